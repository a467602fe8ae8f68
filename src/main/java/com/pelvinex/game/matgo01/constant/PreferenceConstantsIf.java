/*
 * Declares the string key constants for the three item counts, a notification id, ad-removal and
 * video-ad timing, ad history, the auto-refill date and background options. Nothing here reads or
 * writes them.
 */
package com.pelvinex.game.matgo01.constant;

public interface PreferenceConstantsIf {
	
	public static final String ITEM1_COUNT = "item1_count";
	public static final String ITEM2_COUNT = "item2_count";
	public static final String ITEM3_COUNT = "item3_count";
	public static final String SAVED_NOTIFICATION = "notification_id";
	
	public static final String AD_REMOVE_ENDTIME = "ad_remove_end_time";
	/**
	 * The constant name and its key text differ, so search by the string when tracing stored
	 * values.
	 */
	public static final String SPECIAL_VIDEO_AD_ENDTIME = "special_video_show_time";
	public static final String AD_TRYING = "adTrying";
	public static final String AD_SAVE_HISTORY = "adSaveHistory";
	public static final String AUTO_REFILL_DATE = "auto_refill_date";

	public static final String BACKGROUND_TYPE = "backGroundType";
	public static final String TRANSPARENT_OFF = "transparent_onoff";
	
}
