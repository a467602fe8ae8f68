/*
 * Gives static access to one SharedPreferences store opened in private mode. Init must run before
 * any getter or setter, since the field stays null until then.
 */
package ss.pchj.utils;

import android.app.Activity;
import android.content.SharedPreferences;

public class PlayerPrefs {
	private static SharedPreferences m_sps = null;

	public static void Init(Activity a, String szName) {
		m_sps = a.getSharedPreferences(szName, Activity.MODE_PRIVATE);
	}

	/**
	 * Getters return defValue when the key has never been written.
	 */
	public static boolean GetBoolean(String strKey, boolean defValue) {
		return m_sps.getBoolean(strKey, defValue);
	}

	/**
	 * Each setter commits on its own, writing synchronously before it returns.
	 */
	public static void SetBoolean(String strKey, boolean value) {
		SharedPreferences.Editor ed = m_sps.edit();
		ed.putBoolean(strKey, value);
		ed.commit();
	}

	public static int GetInt(String strKey, int defValue) {
		return m_sps.getInt(strKey, defValue);
	}

	public static void SetInt(String strKey, int value) {
		SharedPreferences.Editor ed = m_sps.edit();
		ed.putInt(strKey, value);
		ed.commit();
	}

	public static String GetString(String strKey, String defValue) {
		return m_sps.getString(strKey, defValue);
	}

	public static void SetString(String strKey, String value) {
		SharedPreferences.Editor ed = m_sps.edit();
		ed.putString(strKey, value);
		ed.commit();
	}
}
