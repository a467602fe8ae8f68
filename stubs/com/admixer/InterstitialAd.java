// Stand-in for the AdMixer SDK's interstitial: loads no ad; startInterstitial records the call and
// reports a failed receive to the listener later on the main thread, as the service with no ad would.
package com.admixer;

import android.app.Activity;
import android.content.Context;

import standin.Calls;

public class InterstitialAd {
	public static final int NO_AD = 1;

	private AdInfo adInfo;
	private InterstitialAdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdInfo(AdInfo adInfo, Activity activity) {
		this.adInfo = adInfo;
	}

	public void setInterstitialAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void startInterstitial() {
		Calls.add("admixer.startInterstitial:" + (adInfo == null ? null : adInfo.appCode));
		final InterstitialAdListener l = listener;
		if (l == null) {
			return;
		}
		Calls.post(new Runnable() {
			public void run() {
				l.onInterstitialAdFailedToReceive(NO_AD, "no ad", InterstitialAd.this);
			}
		});
	}
}
