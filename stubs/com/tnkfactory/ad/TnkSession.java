// Stand-in for the TNK SDK's session: loads no ad and opens no ad list screen; records each call,
// and prepareInterstitialAd reports onFailure to the listener later on the main thread.
package com.tnkfactory.ad;

import android.app.Activity;
import android.content.Context;

import standin.Calls;

public class TnkSession {
	public static final int NO_AD = 1;

	public static void enableLogging(boolean enable) {
	}

	public static void applicationStarted(Context context) {
		Calls.add("tnk.applicationStarted");
	}

	public static void setUserName(Context context, String userName) {
		Calls.add("tnk.setUserName:" + userName);
	}

	public static void prepareInterstitialAd(Activity activity, String placement, final TnkAdListener listener) {
		Calls.add("tnk.prepareInterstitialAd:" + placement);
		Calls.post(new Runnable() {
			public void run() {
				listener.onFailure(NO_AD);
			}
		});
	}

	public static void showInterstitialAd(Activity activity) {
		Calls.add("tnk.showInterstitialAd");
	}

	public static void showAdList(Activity activity) {
		Calls.add("tnk.showAdList");
	}
}
