/*
 * Drives the install promotion. After adPopupCheck, a popup showing an ad image opens once the
 * activity has run three seconds. Leaving the activity while the popup shows marks an install
 * attempt, and a package-added broadcast for the promoted package then pays the reward once.
 * GameApplication's singleton holds the promoted package, the ad image, the item counts and the
 * ad-free end time, and both the activity and these tests read and change it. Other cases cover
 * the locale mapping of AD_SHOW_TYPE, an already rewarded package, and how the reward extends
 * running ad-free time.
 */
package com.pelvinex.game.matgo01;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.pelvinex.game.state.ControlIds;
import com.pelvinex.game.state.StateIf;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import ss.pchj.glib.ctrl.GWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PromotionTest extends GameTest {
	private static final String PROMOTED = "com.example.promoted";
	private static final String AD_URL = "file:///android_asset/jimages/ad/background.png";

	/**
	 * Sets the promoted package and its ad image on the shared application and returns that same
	 * singleton, so tests can read the rewards from it.
	 */
	private static GameApplication promote(String packageName) {
		GameApplication app = GameApplication.getInstance();
		app.setAdPackageName(packageName);
		app.setAdImageUrl(AD_URL);
		return app;
	}

	/**
	 * Registers the package with Robolectric's package manager, so lookups find it before the
	 * broadcast is sent.
	 */
	private static void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	/**
	 * Sends the broadcast Android sends after an install, with the package in a package: URI, and
	 * runs the main looper so registered receivers handle it.
	 */
	private static void sendInstalled(String packageName) {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
		idle();
	}

	@Test
	public void promotionShowsAfterThreeSecondsAndRewardsTheInstallOnce() {
		// The test builds its own controller rather than calling start(), so it can pause and stop
		// the activity later.
		ActivityController<matgontouch01> controller = Robolectric.buildActivity(matgontouch01.class).setup();
		matgontouch01 activity = controller.get();
		GameApplication app = promote(PROMOTED);
		activity.adPopupCheck();
		// The popup waits three seconds. At 2900 ms nothing shows, and 200 ms more (3100 ms in
		// all) crosses the mark.
		idleFor(2900);
		assertNull(activity.mWinManager.getM_CurWindow());
		idleFor(200);
		assertEquals(StateIf.POPUP_AD, activity.state);
		assertNotNull(activity.mWinManager.getM_CurWindow());
		// The popup's web view loads the promoted image URL unchanged.
		GWebView ad = activity.window.findViewById(ControlIds.IDWEBVIEW);
		assertEquals(AD_URL, shadowOf(ad).getLastLoadedUrl());

		// The player leaves for the store while the promotion shows.
		controller.pause().stop();
		// Stopping while the popup shows marks an install attempt and closes the popup window.
		assertTrue(app.isAdTrying());
		assertNull(activity.mWinManager.getM_CurWindow());

		install(PROMOTED);
		long now = ShadowSystem.currentTimeMillis();
		sendInstalled(PROMOTED);
		// Each item count goes from the starting 5 to 15, which is ten more, as the toast says.
		assertEquals(15, app.getItem1Count());
		assertEquals(15, app.getItem2Count());
		assertEquals(15, app.getItem3Count());
		// 43200000 ms is twelve hours added to the current time, because no ad-free time was
		// running; the check allows 1000 ms either way.
		assertEquals(now + 43200000L, app.getAdRemoveEndTime(), 1000);
		assertFalse(app.isAdTrying());
		assertEquals("광고제거 12 시간과 \n 모든 아이템이 10개씩 추가 되었습니다.", ShadowToast.getTextOfLatestToast());

		long end = app.getAdRemoveEndTime();
		// A second broadcast for the same package, and a new check four seconds later, change no
		// count and no end time and raise no further toast.
		sendInstalled(PROMOTED);
		activity.adPopupCheck();
		idleFor(4000);
		assertEquals(15, app.getItem1Count());
		assertEquals(end, app.getAdRemoveEndTime());
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void adTypeIsNormalisedForTheLocale() {
		matgontouch01 activity = start();
		GameApplication app = GameApplication.getInstance();
		// The default locale is process-wide, so it is put back in finally to keep later tests
		// from inheriting KOREA or US.
		Locale saved = Locale.getDefault();
		try {
			// adPopupCheck rewrites each stored type by locale: in Korea 2 and 5 stay and 9
			// becomes 4; elsewhere 2 becomes 3, 5 becomes 6 and 9 becomes 6.
			int[] stored = {2, 5, 9};
			Locale.setDefault(Locale.KOREA);
			int[] korean = new int[3];
			for (int i = 0; i < 3; i++) {
				app.setShowAdType(stored[i]);
				activity.adPopupCheck();
				korean[i] = activity.AD_SHOW_TYPE;
			}
			Locale.setDefault(Locale.US);
			int[] other = new int[3];
			for (int i = 0; i < 3; i++) {
				app.setShowAdType(stored[i]);
				activity.adPopupCheck();
				other[i] = activity.AD_SHOW_TYPE;
			}
			assertEquals("[2, 5, 4]", Arrays.toString(korean));
			assertEquals("[3, 6, 6]", Arrays.toString(other));
		} finally {
			Locale.setDefault(saved);
		}
	}

	@Test
	public void promotionOpensAtOnceWhenStartedMoreThanThreeSecondsAgo() {
		matgontouch01 activity = start();
		// Idling 3500 ms first puts the activity past the three-second mark, so the popup opens on
		// the next idle with no further wait.
		idleFor(3500);
		promote(PROMOTED);
		activity.adPopupCheck();
		idle();
		assertEquals(StateIf.POPUP_AD, activity.state);
		assertNotNull(activity.mWinManager.getM_CurWindow());
	}

	@Test
	public void noPopupWhenRewardedAndNoRewardWithoutAnAttempt() {
		matgontouch01 activity = start();
		GameApplication app = promote(PROMOTED);
		assertFalse(app.isAdSaved());
		// Once this package's history is saved, adPopupCheck opens no popup, even after four
		// seconds.
		app.saveAdHistory(PROMOTED);
		assertTrue(app.isAdSaved());
		activity.adPopupCheck();
		idleFor(4000);
		assertNull(activity.mWinManager.getM_CurWindow());

		// Another package is not covered by that history; installed with no attempt from the popup, it gives nothing.
		promote("com.example.other");
		// isAdSaved is checked against the currently promoted package, so switching packages reads
		// as not saved.
		assertFalse(app.isAdSaved());
		install("com.example.other");
		sendInstalled("com.example.other");
		activity.adPopupCheck();
		// With no attempt made from the popup, the counts stay at the starting 5 and no ad-free
		// time is set.
		assertEquals(5, app.getItem1Count());
		assertEquals(0, app.getAdRemoveEndTime());
	}

	@Test
	public void installRewardStacksTwelveHoursOntoARunningAdFreeTime() {
		matgontouch01 activity = start();
		GameApplication app = GameApplication.getInstance();
		// Ad-free time is already running for one more hour, so adInstallItem adds twelve hours to
		// that end rather than to now: end + 43200000.
		long end = ShadowSystem.currentTimeMillis() + 3600000L;
		app.setAdRemoveEndTime(end);
		activity.adInstallItem();
		assertEquals(end + 43200000L, app.getAdRemoveEndTime());
	}
}
