/*
 * Defines integer ids for window controls and GUI events. The states place controls under these
 * ids in CreateWindow and branch on the same values in ProcessGUIEvent. StateItemShop and
 * StatePopupAd treat IDESC as a close request alongside IDPOPUP_CLOSE, and StateMenu treats IDESC
 * alone that way.
 */
package com.pelvinex.game.state;

/**
 * The values are distinct but out of numeric order (for example, 24 is declared after 25), so
 * check a new id against every value, not just its neighbours.
 */
public interface ControlIds {

	/**
	 * This is the only negative id, so it cannot collide with any control id declared here.
	 */
	public static final int IDESC = -99;

	/**
	 * Used for masks and background images; no state here handles an event with this id.
	 */
	public static final int IDNONE = 5;
	public static final int IDOK = 6;
	public static final int IDCANCLE = 7;
	
	////////////////////////////////////////////////////메뉴
	public static final int IDMENU_CONTINUE = 21;
	public static final int IDMENU_END = 23;
	public static final int IDMENU_BACKGROUND_RANDOM = 25;
	public static final int IDMENU_BACKGROUND_SAVE = 24;
	public static final int IDMENU_SETTING = 22;
	
	/**
	 * Passed to AddStart as the id of the grouped popup panel in the shop and ad popups.
	 */
	public static final int ID_POPUP_GROUP = 99999;
	
	////////////////////////////////////////////////////팝업
	public static final int IDPOPUP_OK = 9;
	public static final int IDPOPUP_CANCEL = 10;
	public static final int IDPOPUP_CLOSE = 11;

	public static final int IDPOPUP_BACK = 12;
	
	////////////////////////////////////////////////////아이템샵
	public static final int ID_BTN_ITEM1 = 31;
	public static final int ID_BTN_ITEM2 = 32;
	public static final int ID_BTN_ITEM3 = 33;
	
	public static final int ID_TEXT_ITEM1 = 34;
	public static final int ID_TEXT_ITEM2 = 35;
	public static final int ID_TEXT_ITEM3 = 36;
	
	public static final int ID_BTN_CHARGE = 37;
	public static final int ID_BTN_ADREMOVE = 38;
	
	public static final int ID_TEXT_ITEM_DESC = 39;
	public static final int ID_TEXT_ADREMOVE_DATE = 40;
	
	
	public static final int ID_BTN_BACKGROUND_CHANGE = 54;
	
	////////////////////////////////////////////////////랭킹
	public static final int IDMENU_RANKING = 26;
	

	////////////////////////////////////////////////////웹뷰
	public static final int IDMENU_SHARE = 27;
	public static final int IDWEBVIEW = 55;

	

	public static final int IDMENU_BACKGROUND_SETTING = 28;
	

	public static final int ID_BACKGROUND_SETTING_CHECK1 = 51;
	public static final int ID_BACKGROUND_SETTING_CHECK2 = 52;
	public static final int ID_BACKGROUND_SETTING_CHECK3 = 53;
	
}
