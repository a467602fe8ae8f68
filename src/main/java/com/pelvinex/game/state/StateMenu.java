/*
 * Builds the in-game menu popup of five buttons over a dimming mask and turns each click into a
 * numbered menu request: continue 1, end 2, setting 3, ranking 5, share 6. Every handled event
 * removes the window before calling main, and escape only closes it. The window opens no AddStart
 * group and returns an empty animation list.
 */
package com.pelvinex.game.state;

import ss.pchj.glib.GWindow;
import ss.pchj.glib.action.GAnimationList;
import ss.pchj.glib.ctrl.GClickButton;
import ss.pchj.utils.LogUtil;

public class StateMenu extends State {

	@Override
	public void ProcessGUIEvent(int eventId) {
		LogUtil.debug(" StateSplash eventId:" + eventId);
		if (eventId == ControlIds.IDESC) {
			main.windowRemove();
		} else if (eventId == ControlIds.IDMENU_CONTINUE) {
			main.windowRemove();
			// Code 4 is never sent from this menu. The numbers are what main.setMenuClick
			// receives, so a new button needs a code that main handles.
			main.setMenuClick(1);
		} else if (eventId == ControlIds.IDMENU_END) {
			main.windowRemove();
			main.setMenuClick(2);
		} else if (eventId == ControlIds.IDMENU_SETTING) {
			main.windowRemove();
			main.setMenuClick(3);
		} else if (eventId == ControlIds.IDMENU_RANKING) {
			main.windowRemove();
			main.setMenuClick(5);
		} else if (eventId == ControlIds.IDMENU_SHARE) {
			main.windowRemove();
			main.setMenuClick(6);
		}		
	}

	@Override
	public GWindow CreateWindow(int phase) {

		GWindow win = new GWindow();
		
		win.AddImage(ControlIds.IDNONE, "jimages/blackmask70");
		
		// Four buttons of equal width are stacked 64 pixels tall with 2-pixel gaps (tops at 202,
		// 268, 334, 400). The share button sits beside the ranking row.
		win.AddClickButton(146, 333, 202, 266, ControlIds.IDMENU_CONTINUE, "images/popup/btn_continue", GClickButton.ButtonAction.DownScale);
		win.AddClickButton(146, 333, 268, 332, ControlIds.IDMENU_END, "images/popup/btn_cease", GClickButton.ButtonAction.DownScale);
		win.AddClickButton(146, 333, 334, 398, ControlIds.IDMENU_SETTING, "images/popup/btn_setting", GClickButton.ButtonAction.DownScale);
		win.AddClickButton(146, 333, 400, 464, ControlIds.IDMENU_RANKING, "images/popup/btn_ranking", GClickButton.ButtonAction.DownScale);
		
		win.AddClickButton(340, 449, 400, 455, ControlIds.IDMENU_SHARE, "images/popup/btn_message", GClickButton.ButtonAction.DownScale);

		return win;
	}

	@Override
	public GAnimationList CreateAnimation(int phase, int old_state, int old_phase) {
		GAnimationList alist = new GAnimationList();
		return alist;
	}

	@Override
	public void RefreshState() {
		
	}

}
