/*
 * The layout resource for each cell has to have an ImageView as its root, because getView casts
 * both reused and newly inflated views to ImageView. Each cell's picture is loaded from the app's
 * assets by Picasso.
 */
package com.free.tips.ucbrowser.fast.downloader.subur;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The grid's adapter: shows each List_Item's picture, the asset Foldername/name.
 */
public class ListView_Adapter extends ArrayAdapter<List_Item>
{
	/**
	 * Layout resource id, kept so that getView can inflate new cells.
	 */
	private int row;
	private String Foldername;

	public ListView_Adapter(Context context, int resource, List<List_Item> arrayList, String Foldername)
	{
		super(context, resource, arrayList);
		this.row = resource;
		this.Foldername = Foldername;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ImageView view = (ImageView) convertView;
		if (view == null)
		{
			view = (ImageView) LayoutInflater.from(getContext()).inflate(row, parent, false);
		}
		Picasso.with(getContext()).load("file:///android_asset/" + Foldername + "/" + getItem(position).getimg()).into(view);
		return view;
	}
}
