/*
 * Shows the about layout full screen; the title bar is dropped before content is set, because the
 * platform requires that order.
 */
package com.free.tips.ucbrowser.fast.downloader.subur;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class About_Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_activity);
	}
}
