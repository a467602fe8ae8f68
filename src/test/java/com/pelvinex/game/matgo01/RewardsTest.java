/*
 * Checks three rewards and their side effects: the review refill adds ten to each item with a
 * toast, a server reward refreshes the open item shop's label, and vibratekb vibrates for 500 ms.
 */
package com.pelvinex.game.matgo01;

import android.content.Context;
import android.os.Vibrator;

import com.pelvinex.game.state.ControlIds;
import com.pelvinex.game.util.UtlDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import ss.pchj.glib.ctrl.GLabel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RewardsTest extends GameTest {
	@Test
	public void reviewRefillAndServerRewardShowInTheOpenShopAndVibrate() {
		matgontouch01 activity = start();
		GameApplication app = GameApplication.getInstance();
		app.setAutoRefillDate(UtlDate.getCurrentDate());
		// Item2 starts at 1, so its +10 (giving 11) can be told apart from the other items going
		// from 5 to 15.
		app.setItem2Count(1);
		activity.reviewRefillItem();
		idle();
		assertEquals(15, app.getItem1Count());
		assertEquals(11, app.getItem2Count());
		assertEquals(15, app.getItem3Count());
		assertEquals("모든 아이템이 10개씩 추가 되었습니다.", ShadowToast.getTextOfLatestToast());

		activity.showItem();
		idle();
		// The count changes after the shop is open, so the label reads 18 only if recvReward
		// redraws it.
		app.setItem3Count(18);
		activity.recvReward("아이템 3개 지급");
		idle();
		assertEquals("아이템 3개 지급", ShadowToast.getTextOfLatestToast());
		assertEquals("18개", ((GLabel) activity.window.findViewById(ControlIds.ID_TEXT_ITEM3)).GetText());

		activity.vibratekb();
		assertEquals(500, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}
}
