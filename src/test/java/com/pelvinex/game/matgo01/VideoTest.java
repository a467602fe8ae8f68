/*
 * Checks when rewarded videos are reported to the engine, as recorded by ShadowEngine. With no
 * video available the report is immediate; with one, it waits until the player leaves and comes
 * back. The type 3 video becomes available only after a wait of more than five minutes.
 */
package com.pelvinex.game.matgo01;

import com.unity3d.ads.android.UnityAds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.Calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rewarded videos through the Unity Ads stand-in, completion reported to the engine. */
public class VideoTest extends GameTest {
	@Test
	public void aVideoIsReportedOnceWhenThePlayerComesBack() {
		ActivityController<matgontouch01> app = Robolectric.buildActivity(matgontouch01.class).setup();
		idle();
		matgontouch01 activity = app.get();
		assertFalse(activity.isVideoAd(1));
		activity.showUnityAds(1);
		// With no video available, showing type 1 reports onVideoAdCompleted at once.
		assertEquals("[onVideoAdCompleted]", ShadowEngine.calls.toString());

		ShadowEngine.calls.clear();
		UnityAds.setVideoAvailable(true);
		assertTrue(activity.isVideoAd(1));
		assertTrue(activity.isVideoAd(2));
		activity.showUnityAds(1);
		idle();
		assertTrue(Calls.log.contains("unity.show:rewardedVideoZone"));
		assertTrue(ShadowEngine.calls.isEmpty());
		// Across a full leave and return plus one more pause and resume, onVideoAdCompletedResult
		// is reported exactly once.
		app.pause().stop().restart().start().resume();
		idle();
		app.pause().resume();
		idle();
		assertEquals("[onVideoAdCompletedResult]", ShadowEngine.calls.toString());

		activity.showUnityAds(2);
		app.pause().resume();
		idle();
		assertEquals("[onVideoAdCompletedResult, onVideoAdCompleted]", ShadowEngine.calls.toString());
	}

	@Test
	public void theSpecialVideoWaitsMoreThanFiveMinutesAfterItWasShown() {
		matgontouch01 activity = start();
		UnityAds.setVideoAvailable(true);
		activity.showUnityAds(3);
		assertFalse(activity.isVideoAd(3));
		// At exactly 300000 ms type 3 is still unavailable and one more millisecond opens it, so
		// the wait is strictly longer than five minutes.
		idleFor(5 * 60000);
		assertFalse(activity.isVideoAd(3));
		idleFor(1);
		assertTrue(activity.isVideoAd(3));
		assertFalse(activity.isVideoAd(4));

		UnityAds.setVideoAvailable(false);
		assertFalse(activity.isVideoAd(3));
	}
}
