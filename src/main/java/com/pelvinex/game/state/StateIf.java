/*
 * State type numbers 1 to 4: menu, shop, background-setting popup and ad popup.
 */
package com.pelvinex.game.state;

public interface StateIf {

	//////////////////////  스테이트 타입
	public static final int MENU = 1;
	public static final int ITEM_SHOP = 2;
	public static final int POPUP_BACK_SETTING = 3;
	public static final int POPUP_AD = 4;
}
