// Stand-in for the GCM client's registrar: the push service is not here. register and unregister
// record the request (a run delivers the push service's answer to the intent service); the
// registration id and the on-server flag are kept in the "com.google.android.gcm" preferences.
package com.google.android.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import standin.Calls;

public final class GCMRegistrar {
	private static final String PREFERENCES = "com.google.android.gcm";
	private static final String PROPERTY_REG_ID = "regId";
	private static final String PROPERTY_ON_SERVER = "onServer";

	private GCMRegistrar() {
	}

	/**
	 * API level only; GCMRegistrar also throws without the Google Services Framework package.
	 */
	public static void checkDevice(Context context) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
			throw new UnsupportedOperationException("Device must be at least API Level 8 (instead of " + Build.VERSION.SDK_INT + ")");
		}
	}

	/** Checks that the application declares the permission the push service's messages need. */
	public static void checkManifest(Context context) {
		String permission = context.getPackageName() + ".permission.C2D_MESSAGE";
		try {
			context.getPackageManager().getPermissionInfo(permission, 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException("Application does not define permission " + permission);
		}
	}

	public static void register(Context context, String... senderIds) {
		Calls.add("gcm.register:" + TextUtils.join(",", senderIds));
	}

	public static void unregister(Context context) {
		Calls.add("gcm.unregister");
		setRegistrationId(context, "");
	}

	/** Returns the stored registration id, or "" when there is none. */
	public static String getRegistrationId(Context context) {
		// Ignores app updates; GCMRegistrar returns "" once the app version has changed.
		return getPreferences(context).getString(PROPERTY_REG_ID, "");
	}

	/** Stores a new id; the game's server has not seen it yet, so the on-server flag is cleared. */
	static void setRegistrationId(Context context, String regId) {
		getPreferences(context).edit().putString(PROPERTY_REG_ID, regId).putBoolean(PROPERTY_ON_SERVER, false).commit();
	}

	public static boolean isRegisteredOnServer(Context context) {
		return getPreferences(context).getBoolean(PROPERTY_ON_SERVER, false);
	}

	public static void setRegisteredOnServer(Context context, boolean flag) {
		getPreferences(context).edit().putBoolean(PROPERTY_ON_SERVER, flag).commit();
	}

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}
}
