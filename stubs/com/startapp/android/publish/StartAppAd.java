// Stand-in for the StartApp ad service's interstitial: it never loads and never shows an ad.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void loadAd() {
	}

	public void showAd() {
	}
}
