/*
 * Pages full size through the images of one asset folder, starting at the index sent by the grid,
 * with buttons to step back and forth and to share or save a capture of the pager. onCreate lists
 * the folder into the static name array that TouchImageAdapter reads for the page count and asset
 * paths. It also sets LAST_INDEX, which the step buttons use to wrap around. Share and save both
 * go through SaveBackground, which writes a PNG under a folder named after the app on external
 * storage and returns its path. Each button first asks both ad SDKs to show an interstitial.
 */
package com.free.tips.ucbrowser.fast.downloader.subur;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.util.ExtendedViewPager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.StartAppAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ViewPager_Activity extends Activity 
{

	ExtendedViewPager mViewPager;
	/**
	 * Set to the page built most recently, which is not necessarily the one on screen because
	 * ViewPager also builds neighbouring pages.
	 */
	TouchImage_Activity img;
	private static String[] arrImagesStrings;
	private static int LAST_INDEX;
	private int currentPosition = 0;
	String Foldername;
	int pos;
	static Dialog d;
	TextView tv;
	ImageView imagenext, imagprev, imageshare,imgdown;
	StringBuilder sb;
	
	//StartAPp Ads
	private StartAppAd startAppAd = new StartAppAd(this);
	// admob
	private InterstitialAd mInterstitial;
	private AdView mAdView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		// The listener shows the interstitial the moment it reports loaded, so it can appear over
		// this screen without any user action.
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
		
		// Removing the title must happen before setContentView, because the platform rejects
		// feature requests once content is installed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);

		startAppAd.showAd();
		startAppAd.loadAd();
		
		// Directory path reused by SaveBackground both for the folder it creates and for the file
		// path it returns.
		sb = new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().toString())
		.append(File.separator)
		.append(getString(R.string.app_name));
		
		mAdView = (AdView) findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());
		
		mViewPager = (ExtendedViewPager) findViewById(R.id.view_pager);

		imagprev = (ImageView) findViewById(R.id.prev_image);
		imageshare = (ImageView) findViewById(R.id.share_image);
		imagenext = (ImageView) findViewById(R.id.next_image);
		imgdown = (ImageView) findViewById(R.id.setwall_down);
	

		Intent i = getIntent();
		pos = i.getIntExtra("position", 0);
		Foldername = i.getStringExtra("Folder");

		// Must be filled before the adapter is set, since getCount and instantiateItem read this
		// array.
		arrImagesStrings = listAssetFiles(Foldername);

		mViewPager.setAdapter(new TouchImageAdapter());
		// Jumps straight to the tapped image; pos comes from the grid and defaults to 0 when the
		// extra is absent.
		mViewPager.setCurrentItem(pos);
		// Highest valid page index, for example 4 for five files; both wrap-around buttons use it.
		LAST_INDEX = arrImagesStrings.length - 1;
		Picasso.with(getApplicationContext()).load(Uri.parse("file:///android_asset/" + Foldername + "/" +mViewPager));
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() 
		{
				
			@Override
			public void onPageSelected(int position) 
			{
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) 
			{


			}

			@Override
			public void onPageScrollStateChanged(int state) 
			{
				
				
			}
		});

		imagprev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) 
			{
				startAppAd.showAd();
				// Reads the live page from the pager, so swipes made since the last click are
				// taken into account.
				currentPosition = mViewPager.getCurrentItem();
				mInterstitial.show();
				int positionToMoveTo = currentPosition;
				positionToMoveTo--;
				// Stepping back from page 0 wraps to LAST_INDEX, so with five files page 0 becomes
				// page 4.
				if (positionToMoveTo < 0) {
					// at first
					positionToMoveTo = LAST_INDEX;
				}
				mViewPager.setCurrentItem(positionToMoveTo);
			}
		});
		
		imagenext.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v)
			{
			    mInterstitial.show();
			    startAppAd.showAd();	
				currentPosition = mViewPager.getCurrentItem();
				int positionToMoveTo = currentPosition;
				positionToMoveTo++;
				// Stepping forward from the last page wraps to 0; with five files page 4 goes to 0
				// and page 2 goes to 3.
				if (currentPosition == LAST_INDEX) {
					// at last
					positionToMoveTo = 0;
				}
				mViewPager.setCurrentItem(positionToMoveTo);
			}
		});
		
		imageshare.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				mInterstitial.show();
				startAppAd.showAd();
				// The shared image is a fresh capture saved to disk, not the asset itself; a null
				// path means saving failed and SaveBackground has already said so.
				String path=SaveBackground();
				if (path == null) return;
                File imageFileToShare = new File(path);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");     
                Uri uri = Uri.fromFile(imageFileToShare);
                share.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(share, "Share Image"));
			}
		});
		imgdown.setOnClickListener(new View.OnClickListener() {
	
			@Override
			public void onClick(View v) {
				mInterstitial.show();
				startAppAd.showAd();
				// The success toast appears only when a path came back; failures show their own
				// toast inside SaveBackground.
				if (SaveBackground() != null)
				Toast.makeText(ViewPager_Activity.this, "Image Save Sucessfull", Toast.LENGTH_SHORT).show();
			}
		});

	}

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
	
	/**
	 * Captures the pager as drawn and scales it to the full display width and height. The aspect
	 * ratio can change. It writes the result as a PNG into the save directory, has it
	 * media-scanned, and returns its path, or null, after saying so, when the file cannot be made.
	 */
	public String SaveBackground()
	{
		// Rebuilds the drawing cache so the capture matches what the pager shows now.
		mViewPager.invalidate();
		mViewPager.setDrawingCacheEnabled(true);
		mViewPager.buildDrawingCache();

		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int height = displayMetrics.heightPixels;
		int width = displayMetrics.widthPixels;

		// Copies the cache before it is disabled, because turning the cache off can release that
		// bitmap.
		Bitmap catPicture = Bitmap.createBitmap(mViewPager.getDrawingCache());
		// Scales to the display size whatever the source shape; for example, a 1080x1500 pager
		// capture on a 1080x1920 display is stretched vertically.
		Bitmap bitmap = Bitmap.createScaledBitmap(catPicture, width, height, true);
		mViewPager.setDrawingCacheEnabled(false);

		File myDir = new File(sb.toString());
		if (!myDir.isDirectory()) {
			myDir.mkdir();
		}

		
		// The millisecond timestamp keeps repeated saves from overwriting each other.
		String pictureName = "App_Images_" + System.currentTimeMillis() + ".png";

		FileOutputStream outStream = null;
		try {
			outStream = new FileOutputStream(new File(myDir, pictureName));
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			Toast.makeText(this, "Image Save Failed", Toast.LENGTH_SHORT).show();
			return null;
		}

		// The quality value 100 is ignored for PNG, which is lossless.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);

		StringBuilder s = new StringBuilder();
		s.append(sb.toString()).append(File.separator)
				.append(pictureName);

		try {
			outStream.flush();
			outStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Registering the file with the media scanner lets gallery apps find it; the completion
		// callback does nothing.
		MediaScannerConnection.scanFile(this, new String[] { s.toString() },
				null, new MediaScannerConnection.OnScanCompletedListener() {
					public void onScanCompleted(String path, Uri uri) {

					}
				});
		return s.toString();
	}
	public class TouchImageAdapter extends PagerAdapter 
	{
		@Override
		public int getCount() 
		{
			// The page count is the full file count, one more than LAST_INDEX.
			return arrImagesStrings.length;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) 
		{
			// Page views are never reused; each call builds a new one from the container's
			// context.
			img = new TouchImage_Activity(container.getContext());

			InputStream ims = null;
			try 
			{
				// The asset path is folder/name, matching what listAssetFiles returned for this
				// folder.
				ims = getAssets().open(Foldername+"/"+arrImagesStrings[position]);
				} catch (IOException e) 
				{
					e.printStackTrace();
				}
					Drawable d = Drawable.createFromStream(ims, null);
					// The stream is closed right after decoding, since the drawable no longer
					// needs it.
					if (ims != null) try { ims.close(); } catch (IOException e) { }
					img.setImageDrawable(d);
					// The view itself is the page key, which is why isViewFromObject compares by
					// identity and destroyItem removes the object directly.
					container.addView(img, ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT);
					return img;
			}

			@Override
			public void destroyItem(ViewGroup container, int position,Object object)
			{
				container.removeView((View) object);
			}

			@Override
			public boolean isViewFromObject(View view, Object object) 
			{
				return view == object;
			}
		}
	
}
