/*
 * Writes debug or info messages to the Android log under two fixed tags.
 */
package ss.pchj.utils;

import android.util.Log;

public class LogUtil {
	public static void debug(String data) {
		Log.d("MIN", data);
	}
	
	public static void debugAi(String data) {
		Log.d("OMOK_AI", data);
	}
	
	public static void debugAiInfo(String data) {
		Log.i("OMOK_AI", data);
	}
}
