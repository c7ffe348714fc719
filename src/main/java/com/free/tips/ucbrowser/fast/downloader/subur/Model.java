/*
 * Keeps a static list of five CatItem entries filled by LoadModel, which must run before GetbyId;
 * GetbyId scans in order and returns the first entry whose Id matches, or null.
 */
package com.free.tips.ucbrowser.fast.downloader.subur;

import java.util.ArrayList;

public class Model {

	
	public static ArrayList<CatItem> Items;
	
	public static void LoadModel()
	{
		Items = new ArrayList<CatItem>();

		Items.add(new CatItem(1,"app1.png" , "Tips 1", "CAT1"));
		Items.add(new CatItem(2,"app2.png" , "Tips 2", "CAT2"));
		Items.add(new CatItem(3,"app3.png" , "Tips 3", "CAT3"));
		Items.add(new CatItem(4,"app4.png" , "Tips 4", "CAT4"));
		Items.add(new CatItem(5,"app5.png" , "Tips 5", "CAT5"));
	}
	
	public static CatItem GetbyId(int id)
	{
		for (CatItem catItem : Items) {
			if(catItem.Id == id){
				return catItem;
			}
		}
		return null;
	}
	
}
