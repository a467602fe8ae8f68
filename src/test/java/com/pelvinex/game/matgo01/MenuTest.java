/*
 * Opens the in-game menu, taps two of its buttons and checks that each tap closes the menu window
 * and reaches the engine, whose calls ShadowEngine records.
 */
package com.pelvinex.game.matgo01;

import com.pelvinex.game.state.ControlIds;
import com.pelvinex.game.state.StateIf;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class MenuTest extends GameTest {
	@Test
	public void menuButtonsCloseItAndPassTheirCodeToTheEngine() {
		matgontouch01 activity = start();
		activity.showMenu(0);
		idle();
		assertEquals(StateIf.MENU, activity.state);
		assertNotNull(activity.mWinManager.getM_CurWindow());

		tap(activity, ControlIds.IDMENU_CONTINUE);
		assertNull(activity.mWinManager.getM_CurWindow());

		// Back reopens the menu so the second button can be tapped.
		activity.onBackPressed();
		idle();
		tap(activity, ControlIds.IDMENU_SHARE);
		assertNull(activity.mWinManager.getM_CurWindow());
		// CONTINUE reaches the engine as code 1 and SHARE as code 6, in tap order.
		assertEquals("[setMenuClick:1, setMenuClick:6]", ShadowEngine.calls.toString());
	}
}
