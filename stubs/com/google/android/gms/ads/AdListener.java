// Stand-in for the AdMob ad service's listener: no ad is ever delivered, so nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
