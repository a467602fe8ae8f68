// Stand-in for the IGAWorks display-ad SDK: loads no ad; showInterstitialAd records the call and
// reports a failed receive to the listener later on the main thread, as the service with no ad would.
package com.igaworks.displayad;

import android.app.Activity;
import android.content.Context;

import com.igaworks.displayad.common.DAErrorCode;
import com.igaworks.displayad.interfaces.IInterstitialEventCallbackListener;

import standin.Calls;

public class IgawDisplayAd {
	public static final int NO_AD = 1;

	private static IInterstitialEventCallbackListener listener;

	public static void init(Context context) {
		Calls.add("igaworks.init");
	}

	public static void setInterstitialEventCallbackListener(Activity activity, String key, IInterstitialEventCallbackListener l) {
		listener = l;
	}

	public static void showInterstitialAd(Activity activity, String key) {
		Calls.add("igaworks.showInterstitialAd:" + key);
		final IInterstitialEventCallbackListener l = listener;
		if (l == null) {
			return;
		}
		Calls.post(new Runnable() {
			public void run() {
				l.OnInterstitialReceiveFailed(new DAErrorCode(NO_AD, "no ad"));
			}
		});
	}

	public static void destroy() {
		Calls.add("igaworks.destroy");
		listener = null;
	}
}
