package com.pelvinex.game.matgo01;

import android.os.SystemClock;

import org.junit.Test;

import standin.Calls;

import static org.junit.Assert.assertEquals;

/** The interstitial waterfall over AdMixer, IGAWorks and AdMob, none of which has an ad. */
public class WaterfallTest extends GameTest {
	/** One walk from its start with this ad type: the networks asked, in order. */
	private static String walk(matgontouch01 activity, int type, boolean showad) {
		Calls.clear();
		// Set before initAdState, which restarts the walk so each type begins at its first
		// network.
		activity.AD_SHOW_TYPE = type;
		activity.initAdState();
		if (showad) {
			activity.showad();
		} else {
			activity.showad2();
		}
		idle();
		return asked();
	}

	private static String asked() {
		StringBuilder s = new StringBuilder();
		synchronized (Calls.log) {
			for (String call : Calls.log) {
				if (call.startsWith("admixer.startInterstitial")) {
					s.append(" admixer");
				} else if (call.startsWith("igaworks.showInterstitialAd")) {
					s.append(" igaworks");
				} else if (call.equals("admob.isLoaded")) {
					s.append(" admob");
				}
			}
		}
		return s.toString().trim();
	}

	@Test
	public void eachAdTypeAsksTheNetworksInItsOrder() {
		matgontouch01 activity = start();
		// AdMob with nothing loaded always goes on; a failed IGAWorks goes on only for types 1 and 3,
		// a failed AdMixer only for 4 and 6.
		String[] order = {
				"igaworks admixer",
				"igaworks",
				"admob igaworks admixer",
				"admixer igaworks",
				"admixer",
				"admob admixer igaworks" };
		for (int type = 1; type <= 6; type++) {
			assertEquals("type " + type, order[type - 1], walk(activity, type, false));
		}
		// After the third network the walk is over until it is started again.
		Calls.clear();
		// The walk ended after its third network, so a further step asks no one.
		activity.showNextAd();
		idle();
		assertEquals("", asked());
	}

	@Test
	public void showadSkipsTypes3And6AndNothingShowsWhileAdFree() {
		matgontouch01 activity = start();
		// showad asks nothing for types 3 and 6. For type 4 it asks in the same order as showad2.
		assertEquals("", walk(activity, 3, true));
		assertEquals("", walk(activity, 6, true));
		assertEquals("admixer igaworks", walk(activity, 4, true));

		// With ad-free time running on SystemClock, neither showad nor showad2 asks any network.
		GameApplication.getInstance().setAdRemoveEndTime(SystemClock.uptimeMillis() + 60000);
		assertEquals("", walk(activity, 4, true));
		assertEquals("", walk(activity, 3, false));
	}
}
