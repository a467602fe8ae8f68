// Stand-in for the Unity Ads SDK: plays no video. No video is available unless a test calls
// setVideoAvailable(true); show() then records the call and reports the shown, unskipped video
// to the listener later on the main thread.
package com.unity3d.ads.android;

import java.util.Map;

import android.app.Activity;

import standin.Calls;

public class UnityAds {
	private static boolean videoAvailable;
	private static IUnityAdsListener listener;
	private static String zone;

	/** Only tests call this: makes a video available (true) or none (false). */
	public static void setVideoAvailable(boolean available) {
		videoAvailable = available;
	}

	public static void init(Activity activity, String gameId, final IUnityAdsListener l) {
		Calls.add("unity.init:" + gameId);
		listener = l;
		Calls.post(new Runnable() {
			public void run() {
				if (videoAvailable) {
					l.onFetchCompleted();
				} else {
					l.onFetchFailed();
				}
			}
		});
	}

	public static void setListener(IUnityAdsListener l) {
		listener = l;
	}

	public static void changeActivity(Activity activity) {
	}

	public static boolean canShow() {
		return videoAvailable;
	}

	public static void setZone(String zoneId) {
		zone = zoneId;
	}

	public static boolean show(Map<String, Object> options) {
		Calls.add("unity.show:" + zone);
		if (!videoAvailable || listener == null) {
			return false;
		}
		final IUnityAdsListener l = listener;
		final String z = zone;
		Calls.post(new Runnable() {
			public void run() {
				l.onShow();
				l.onVideoStarted();
				l.onVideoCompleted(z, false);
				l.onHide();
			}
		});
		return true;
	}
}
