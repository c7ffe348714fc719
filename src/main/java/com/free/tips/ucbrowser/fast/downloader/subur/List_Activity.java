/*
 * Builds a grid from the file names in an asset folder passed in the "Folder" extra. Tapping a
 * cell opens ViewPager_Activity at that position with the same folder, so the pager can list the
 * folder again. An interstitial ad is shown as soon as it finishes loading, and a banner ad loads
 * alongside it. onCreate does all the work; listAssetFiles supplies the name array that both the
 * item list and the adapter depend on.
 */
package com.free.tips.ucbrowser.fast.downloader.subur;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

public class List_Activity extends Activity {

	ListView_Adapter objAdapter;
	ArrayList<List_Item> arritem;
	String Foldername;
	GridView gridView;
	private String[] arrImagesStrings;
// admob
	    private InterstitialAd mInterstitial;
	private AdView mAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_activity);
		
		
		
	    mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId(getResources().getString(
				R.string.admob_publisher_interstitial_id));
		mInterstitial.loadAd(new AdRequest.Builder().build());
		
		mInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				if (mInterstitial.isLoaded()) {
					mInterstitial.show();
				}
			}
		});
		
				
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	
		gridView = (GridView) findViewById(R.id.home_gridview);
		arritem = new ArrayList<List_Item>();
		
		Foldername = getIntent().getStringExtra("Folder");
		// Each List_Item holds only the bare file name; the folder name is passed to the adapter
		// separately.
		arrImagesStrings = listAssetFiles(Foldername);
		for (int i = 0; i < arrImagesStrings.length; i++) 
		{
			List_Item item = new List_Item();
			item.setimg(arrImagesStrings[i]);
			arritem.add(item);

		}

		objAdapter = new ListView_Adapter(this, R.layout.list_item, arritem,Foldername);
		gridView.setAdapter(objAdapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{
				Intent intent = new Intent(getApplicationContext(),
						ViewPager_Activity.class);
				// Only the index and the folder are sent; the pager lists the folder again and
				// uses position as an index into that array.
				intent.putExtra("position", position);
				intent.putExtra("Folder", Foldername);
				Log.e("id", ""+Foldername);
				startActivity(intent);

			}
		});
	}

	/**
	 * Returns the folder's entry names, or null when the folder has no entries or listing it
	 * throws.
	 */
	private String[] listAssetFiles(String path)
	{

		try {
			String[] list = getAssets().list(path);
			if (list.length > 0)
			{
				System.out.println(list.length);
				return list;
			}
			} catch (IOException e) 
			{
				// unreadable folder is treated like an empty one
			}
	    return null;
	}
}
