/*
 * Shows an ad popup: a 480x339 non-full window whose web view loads the URL from GameApplication,
 * with a close button on top. Escape, close and a web-view event all simply remove the window.
 */
package com.pelvinex.game.state;

import com.pelvinex.game.matgo01.GameApplication;

import ss.pchj.glib.GWindow;
import ss.pchj.glib.action.GAnimationList;
import ss.pchj.glib.ctrl.GClickButton;
import ss.pchj.glib.ctrl.GWebView;
import ss.pchj.utils.LogUtil;

public class StatePopupAd extends State {

	@Override
	public void ProcessGUIEvent(int eventId) {
		LogUtil.debug(" StateItemShop eventId:" + eventId);
		if (eventId == ControlIds.IDESC || eventId == ControlIds.IDPOPUP_CLOSE) {
			main.windowRemove();
		} 	else if (eventId == ControlIds.IDWEBVIEW) {
			main.windowRemove();
			
		}
		
	}

	@Override
	public GWindow CreateWindow(int phase) {

		GWindow win = new GWindow();
		
		// setFull(false) is called before AddStart; the shop popup never calls it.
		win.setFull(false);
		win.AddStart(0.50f, 0.50f, 480, 339, ControlIds.ID_POPUP_GROUP, "jimages/ad/background");
		
		// The web view covers the whole 480x339 group. The close button added after it overlaps
		// its top-right 47x47 corner (433-480 across, 0-47 down).
		GWebView webView = win.AddWebView(0, 480, 0, 339, ControlIds.IDWEBVIEW, 0xFFFFFF, false);
		webView.LoadUrl(GameApplication.getInstance().getAdImageUrl());
		win.AddClickButton(433, 480, 0, 47, ControlIds.IDPOPUP_CLOSE, "jimages/ad/close", GClickButton.ButtonAction.DownScale);
		
		win.AddEnd();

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
