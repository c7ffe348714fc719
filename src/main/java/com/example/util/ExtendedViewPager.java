package com.example.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.free.tips.ucbrowser.fast.downloader.subur.TouchImage_Activity;

/**
 * The pictures' pager: a horizontal drag on a zoomed-in page moves that page's picture instead of
 * turning the page.
 */
public class ExtendedViewPager extends ViewPager
{
	public ExtendedViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y)
	{
		if (v instanceof TouchImage_Activity)
		{
			// A true answer leaves the drag to the zoomed picture; a fitted picture answers false,
			// so the drag turns the page.
			return ((TouchImage_Activity) v).isZoomed();
		}
		return super.canScroll(v, checkV, dx, x, y);
	}
}
