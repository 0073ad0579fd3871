package com.google.ads;

import android.app.Activity;

/** Stand-in for the ad service's full-screen ad (the ad SDK is not to be had here): it loads and shows nothing. */
public class InterstitialAd {
	public InterstitialAd(Activity activity) {
	}

	/**
	 * Ignores the request; the SDK's loadAd fetches an ad.
	 */
	public void loadAd(AdRequest request) {
	}
}
