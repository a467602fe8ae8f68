package com.pelvinex.game.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UtlDate {

	/**
	 * Today's local calendar day as "yyyyMMdd".
	 */
	public static String getCurrentDate()
	{
		// Locale.US keeps the digits ASCII whatever the device language. The time zone is the
		// device's.
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
	}

	/**
	 * The given time as local "yyyy-MM-dd HH:mm".
	 */
	public static String getCurrentDateTime(long millis)
	{
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(millis));
	}
}
