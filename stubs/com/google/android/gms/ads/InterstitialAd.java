// Stand-in for the AdMob SDK's interstitial: nothing is ever loaded; loadAd records the call and
// reports onAdFailedToLoad(NO_FILL) later on the main thread; isLoaded and show are recorded.
package com.google.android.gms.ads;

import android.content.Context;

import standin.Calls;

public class InterstitialAd {
	public static final int NO_FILL = 3;

	private String adUnitId;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/**
	 * No ad unit id check; AdMob throws IllegalStateException.
	 */
	public void loadAd(AdRequest request) {
		Calls.add("admob.loadAd:" + adUnitId);
		final AdListener l = listener;
		if (l == null) {
			return;
		}
		Calls.post(new Runnable() {
			public void run() {
				l.onAdFailedToLoad(NO_FILL);
			}
		});
	}

	public boolean isLoaded() {
		Calls.add("admob.isLoaded");
		return false;
	}

	public void show() {
		Calls.add("admob.show");
	}
}
