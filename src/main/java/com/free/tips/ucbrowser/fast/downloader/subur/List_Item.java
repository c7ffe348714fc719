/*
 * Holds one image file name for a grid cell, set by the constructor or the setter.
 */
package com.free.tips.ucbrowser.fast.downloader.subur;

public class List_Item
{
	String img;
	public List_Item(String img)
	{
		super();
		this.img = img;
	}
	public List_Item()
	{
	}

	public String getimg()
	{
		return img;
	}

	public void setimg(String img)
	{
		this.img = img;
	}



}
