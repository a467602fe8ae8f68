/*
 * Runs the item shop popup. CreateWindow lays out three item buttons with count labels, a charge
 * button, an ad-removal button and a date label, reading every value from the GameApplication
 * singleton. ProcessGUIEvent spends one unit of the chosen item, closes the window and passes the
 * item number to main; if the count is not positive it shows a toast instead. The charge and
 * ad-removal buttons open the NASWall and Tnk offer lists. RefreshState rewrites the same labels,
 * so counts changed elsewhere appear without rebuilding the window.
 */
package com.pelvinex.game.state;

import com.nextapps.naswall.NASWall;
import com.pelvinex.game.matgo01.GameApplication;
import com.tnkfactory.ad.TnkSession;

import ss.pchj.glib.GWindow;
import ss.pchj.glib.action.GAnimationList;
import ss.pchj.glib.ctrl.GClickButton;
import ss.pchj.utils.LogUtil;

public class StateItemShop extends State {

	@Override
	public void ProcessGUIEvent(int eventId) {
		LogUtil.debug(" StateItemShop eventId:" + eventId);
		// Escape and the close button both dismiss the popup without spending anything.
		if (eventId == ControlIds.IDESC || eventId == ControlIds.IDPOPUP_CLOSE) {
			main.windowRemove();
		} else if (eventId == ControlIds.ID_BTN_ITEM1) {
			// A unit is spent only when the count is positive. At 0 the count stays 0 and a toast
			// points the player to the free charging station.
			if(GameApplication.getInstance().getItem1Count() > 0){
				// The decrement reads and then writes through the singleton, so a count of 3
				// becomes 2. The window is removed before setItemUse(1) is called.
				GameApplication.getInstance().setItem1Count(GameApplication.getInstance().getItem1Count() - 1);
				main.windowRemove();
				main.setItemUse(1);
			}else{
				main.toastMessage("아이템이 부족합니다. 무료충전소에서 충전해주세요!!!");
			}
		} else if (eventId == ControlIds.ID_BTN_ITEM2) {
			if(GameApplication.getInstance().getItem2Count() > 0){
				GameApplication.getInstance().setItem2Count(GameApplication.getInstance().getItem2Count() - 1);
				main.windowRemove();
				main.setItemUse(2);
			}else{
				main.toastMessage("아이템이 부족합니다. 무료충전소에서 충전해주세요!!!");
			}
			
			
		} else if (eventId == ControlIds.ID_BTN_ITEM3) {
			if(GameApplication.getInstance().getItem3Count() > 0){
				GameApplication.getInstance().setItem3Count(GameApplication.getInstance().getItem3Count() - 1);
				main.windowRemove();
				main.setItemUse(3);
			}else{
				main.toastMessage("아이템이 부족합니다. 무료충전소에서 충전해주세요!!!");
			}
			
		} else if (eventId == ControlIds.ID_BTN_CHARGE) {
			// The id passed to the offer wall comes from main.createRewardId.
			NASWall.open(main, main.createRewardId());
		} else if (eventId == ControlIds.ID_BTN_ADREMOVE) {
			TnkSession.showAdList(main);
		}
		
	}

	@Override
	public GWindow CreateWindow(int phase) {

		GWindow win = new GWindow();
		
		// The mask is added before AddStart, so it is outside the popup group.
		win.AddImage(ControlIds.IDNONE, "jimages/blackmask70");
		// Child coordinates below run as x-from, x-to, y-from, y-to inside this 491x480 group. For
		// example, the close button spans 431-491 across and 0-60 down; AddEnd closes the group.
		win.AddStart(0.50f, 0.50f, 491, 480, ControlIds.ID_POPUP_GROUP, "jimages/shop/background2");
		
		win.AddLabel(0, 491, 0, 66, ControlIds.ID_TEXT_ITEM_DESC, "매일 24시에 모든아이템이 5개씩 \n자동으로 채워집니다.", false,  CRes.styleRankWhite_C_28);
		
		win.AddClickButton(76, 184, 143, 291, ControlIds.ID_BTN_ITEM1, "jimages/shop/btn_item1", GClickButton.ButtonAction.DownScale);
		win.AddClickButton(190, 298, 143, 291, ControlIds.ID_BTN_ITEM2, "jimages/shop/btn_item2", GClickButton.ButtonAction.DownScale);
		win.AddClickButton(304, 412, 143, 291, ControlIds.ID_BTN_ITEM3, "jimages/shop/btn_item3", GClickButton.ButtonAction.DownScale);
		
		// Each count label covers rows 251-286 inside its button's rows 143-291. The three label
		// ids are the ones RefreshState updates.
		win.AddLabel(76, 184, 251, 286, ControlIds.ID_TEXT_ITEM1, ""+GameApplication.getInstance().getItem1Count()+"개", false, CRes.styleRankWhite_C_20);
		win.AddLabel(190, 298, 251, 286, ControlIds.ID_TEXT_ITEM2, ""+GameApplication.getInstance().getItem2Count()+"개", false, CRes.styleRankWhite_C_20);
		win.AddLabel(304, 412, 251, 286, ControlIds.ID_TEXT_ITEM3, ""+GameApplication.getInstance().getItem3Count()+"개" , false, CRes.styleRankWhite_C_20);
		
		
		win.AddClickButton(128, 362, 313, 375, ControlIds.ID_BTN_CHARGE, "jimages/shop/btn_charge", GClickButton.ButtonAction.DownScale);
		
		win.AddClickButton(431, 491, 0, 60, ControlIds.IDPOPUP_CLOSE, "jimages/shop/btn_close",  GClickButton.ButtonAction.DownScale);

		win.AddImage(195, 437, 430, 480, ControlIds.IDNONE, "jimages/shop/text_back");
		win.AddLabel(195, 437, 430, 480, ControlIds.ID_TEXT_ADREMOVE_DATE, GameApplication.getInstance().getAdRemoveString(), false,  CRes.styleRankBlack_C_28);
		
		win.AddClickButton(55, 200, 421, 480, ControlIds.ID_BTN_ADREMOVE, "jimages/shop/btn_adremove", GClickButton.ButtonAction.DownScale);
		
		
		win.AddEnd();

		return win;
	}

	@Override
	public GAnimationList CreateAnimation(int phase, int old_state, int old_phase) {
		// There is no transition animation; an empty list is returned.
		GAnimationList alist = new GAnimationList();
		return alist;
	}

	@Override
	public void RefreshState() {
		// Texts are set by control id on main.window, so this relies on that window holding the
		// controls built by CreateWindow.
		main.window.SetText(ControlIds.ID_TEXT_ITEM1, ""+GameApplication.getInstance().getItem1Count()+"개");
		main.window.SetText(ControlIds.ID_TEXT_ITEM2, ""+GameApplication.getInstance().getItem2Count()+"개");
		main.window.SetText(ControlIds.ID_TEXT_ITEM3, ""+GameApplication.getInstance().getItem3Count()+"개");
		
		LogUtil.debug("############## RefreshState GameApplication.getInstance().getAdRemoveString():" + GameApplication.getInstance().getAdRemoveString());
		
		main.window.SetText(ControlIds.ID_TEXT_ADREMOVE_DATE, GameApplication.getInstance().getAdRemoveString());
	}

}
