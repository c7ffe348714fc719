/*
 * Shows the splash layout for about two seconds, then closes itself and starts Home_Activity. The
 * wait runs on a separate thread as twenty sleeps of 100 ms. If the thread is interrupted it still
 * moves on to Home_Activity, and any other throwable also triggers the switch before it is
 * rethrown.
 */
package com.free.tips.ucbrowser.fast.downloader.subur;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class Splash_Activity extends Activity {
    /** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		Thread splashThread = new Thread() 
		{
			@Override
			public void run() 
			{
				try 
				{
					int waited = 0;
					// Splash screen pause time
					while (waited < 2000) 
					{
						sleep(100);
						waited += 100;
					}
				} catch (InterruptedException e)
				{
					finish();

					Intent i = new Intent(getApplicationContext(),
							Home_Activity.class);
					startActivity(i);
					return;
				} catch (Throwable e)
				{
					finish();
					Intent i = new Intent(getApplicationContext(),
							Home_Activity.class);
					startActivity(i);
					throw e;
				}
				// Normal path, reached after the full 2000 ms.
				finish();
				Intent i = new Intent(getApplicationContext(),Home_Activity.class);
				startActivity(i);
			}
		};
		splashThread.start();
	}
}
