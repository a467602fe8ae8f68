/*
 * Drives the item shop screen of matgontouch01 through the counts and dates that GameApplication
 * stores. Labels show the counts, taps use items or open offer walls, and back, close or resume
 * either close the shop or refresh it. The first test sets today as the refill date so the daily
 * top-up leaves its counts alone; the second uses an old date to see the top-up happen.
 * ShadowEngine.calls and standin.Calls record what reached the engine and the offer services.
 */
package com.pelvinex.game.matgo01;

import com.pelvinex.game.state.ControlIds;
import com.pelvinex.game.state.StateIf;
import com.pelvinex.game.util.UtlDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

import ss.pchj.glib.ctrl.GLabel;

import standin.Calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ItemShopTest extends GameTest {
	private static String label(matgontouch01 activity, int id) {
		// Throws a ClassCastException if the control with this id in the open window is not a
		// GLabel.
		return ((GLabel) activity.window.findViewById(id)).GetText();
	}

	private static void showItem(matgontouch01 activity) {
		activity.showItem();
		// idle runs whatever showItem left queued on the main looper. The checks then confirm the
		// shop is both the current state and an open window.
		idle();
		assertEquals(StateIf.ITEM_SHOP, activity.state);
		assertNotNull(activity.mWinManager.getM_CurWindow());
	}

	@Test
	public void shopUsesItemsOpensOffersAndRefreshesOnResume() {
		ActivityController<matgontouch01> controller = Robolectric.buildActivity(matgontouch01.class).setup();
		matgontouch01 activity = controller.get();
		idle();
		GameApplication app = GameApplication.getInstance();
		// Setting today as the last refill date keeps showItem from topping up the counts, so the
		// labels show exactly what is set here.
		app.setAutoRefillDate(UtlDate.getCurrentDate());
		app.setItem1Count(2);
		app.setItem2Count(4);
		app.setItem3Count(0);
		// One hour past the shadowed clock, so the ad-free label shows an end time rather than the
		// no-purchase text.
		long adFreeEnd = ShadowSystem.currentTimeMillis() + 3600000L;
		app.setAdRemoveEndTime(adFreeEnd);

		showItem(activity);
		assertEquals("2개", label(activity, ControlIds.ID_TEXT_ITEM1));
		assertEquals("4개", label(activity, ControlIds.ID_TEXT_ITEM2));
		assertEquals("0개", label(activity, ControlIds.ID_TEXT_ITEM3));
		assertEquals("~" + UtlDate.getCurrentDateTime(adFreeEnd) + "까지", label(activity, ControlIds.ID_TEXT_ADREMOVE_DATE));
		// Using an item that is in stock lowers its count by one, closes the shop and tells the
		// engine which item was used.
		tap(activity, ControlIds.ID_BTN_ITEM1);
		assertEquals(1, app.getItem1Count());
		assertNull(activity.mWinManager.getM_CurWindow());
		assertEquals("[setItemUse:1]", ShadowEngine.calls.toString());

		showItem(activity);
		assertEquals("1개", label(activity, ControlIds.ID_TEXT_ITEM1));
		// Item 3 has none left. A toast asks the player to recharge, the count stays 0, the shop
		// stays open and no engine call is added.
		tap(activity, ControlIds.ID_BTN_ITEM3);
		assertEquals("아이템이 부족합니다. 무료충전소에서 충전해주세요!!!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, app.getItem3Count());
		assertNotNull(activity.mWinManager.getM_CurWindow());
		assertEquals("[setItemUse:1]", ShadowEngine.calls.toString());

		tap(activity, ControlIds.ID_BTN_CHARGE);
		tap(activity, ControlIds.ID_BTN_ADREMOVE);
		// The offer wall opens with the reward id that matgontouch01 builds. If that call is
		// missing, the failure message shows the whole log.
		assertTrue(Calls.log.toString(), Calls.log.contains("naswall.open:" + activity.createRewardId()));
		assertTrue(Calls.log.contains("tnk.showAdList"));

		// Back from an offer wall: the labels follow the counts it changed.
		app.setItem2Count(14);
		app.setAdRemoveEndTime(0);
		// pause then resume stands for coming back from the offer wall. The open shop reads the
		// counts again on resume.
		controller.pause().resume();
		idle();
		assertEquals("14개", label(activity, ControlIds.ID_TEXT_ITEM2));
		assertEquals("구매내역없음", label(activity, ControlIds.ID_TEXT_ADREMOVE_DATE));

		tap(activity, ControlIds.IDPOPUP_CLOSE);
		assertNull(activity.mWinManager.getM_CurWindow());
	}

	@Test
	public void refillTopsCountsUpToFiveOnceADayAndBackClosesTheShop() {
		matgontouch01 activity = start();
		GameApplication app = GameApplication.getInstance();
		// A refill date long past triggers the daily top-up. Counts under 5 rise to 5, the count
		// of 8 is left as it is, and the new counts are saved.
		app.setAutoRefillDate("20000101");
		app.setItem1Count(2);
		app.setItem2Count(8);
		app.setItem3Count(0);
		showItem(activity);
		assertEquals("5개", label(activity, ControlIds.ID_TEXT_ITEM1));
		assertEquals("8개", label(activity, ControlIds.ID_TEXT_ITEM2));
		assertEquals(5, app.getItem3Count());

		// Back on an open window sends IDESC. That closes the shop but leaves state at ITEM_SHOP.
		activity.onBackPressed();
		idle();
		assertNull(activity.mWinManager.getM_CurWindow());
		assertEquals(StateIf.ITEM_SHOP, activity.state);

		// Reopening the shop on the same day does not refill again, so the 0 set here is what gets
		// shown.
		app.setItem1Count(0);
		showItem(activity);
		assertEquals("0개", label(activity, ControlIds.ID_TEXT_ITEM1));
	}
}
