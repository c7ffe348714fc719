package com.free.tips.ucbrowser.fast.downloader.subur;

/**
 * One tip category: its id, the asset file of its picture, its title and its assets folder.
 */
public class CatItem
{
	public int Id;
	public String Image;
	public String Title;
	public String Folder;

	/**
	 * Id also serves as the list row's id, which the home screen's tap handler looks the category
	 * up by.
	 */
	public CatItem(int Id, String Image, String Title, String Folder)
	{
		this.Id = Id;
		this.Image = Image;
		this.Title = Title;
		this.Folder = Folder;
	}
}
