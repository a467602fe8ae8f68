package com.pelvinex.game.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvinex.game.matgo01.GameApplication;

/**
 * Saved settings and item counts in the application's default shared preferences file, under the keys
 * the callers pass (see PreferenceConstantsIf). First used in GameApplication.onCreate, after its
 * constructor has set the singleton.
 */
public class GamePreferenceManager {

	/**
	 * The preferences are looked up on every call. "<package>_preferences" is the file that
	 * PreferenceManager.getDefaultSharedPreferences uses.
	 */
	private static SharedPreferences getPreferences()
	{
		GameApplication app = GameApplication.getInstance();
		return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
	}

	public static int getInt(String key)
	{
		// A missing key reads as 0.
		return getInt(key, 0);
	}

	public static int getInt(String key, int defValue)
	{
		return getPreferences().getInt(key, defValue);
	}

	public static long getLong(String key, long defValue)
	{
		return getPreferences().getLong(key, defValue);
	}

	public static String getString(String key, String defValue)
	{
		return getPreferences().getString(key, defValue);
	}

	public static boolean getBoolean(String key, boolean defValue)
	{
		return getPreferences().getBoolean(key, defValue);
	}

	public static void saveInt(String key, int value)
	{
		// commit rather than apply: the value is written before the call returns, so a read right
		// after sees it. The same holds for every save below.
		getPreferences().edit().putInt(key, value).commit();
	}

	public static void saveLong(String key, long value)
	{
		getPreferences().edit().putLong(key, value).commit();
	}

	public static void saveString(String key, String value)
	{
		getPreferences().edit().putString(key, value).commit();
	}

	public static void saveBoolean(String key, boolean value)
	{
		getPreferences().edit().putBoolean(key, value).commit();
	}
}
