package com.pelvinex.game.util;

import java.util.UUID;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.pelvinex.game.matgo01.GameApplication;

public class CommonFunc {

	private static final String DEVICE_UUID = "device_uuid";
	private static final String BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

	/**
	 * A stable id of this device: ANDROID_ID, or when there is none a generated UUID kept in the
	 * preferences.
	 */
	public static String getAdpopcornDeviceId(Context context)
	{
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// The generated UUID is saved on first use and read back afterwards, so the id stays the
		// same across runs until the preferences are cleared.
		if(id == null || id.length() == 0)
		{
			id = GamePreferenceManager.getString(DEVICE_UUID, "");
			if(id.length() == 0)
			{
				id = UUID.randomUUID().toString();
				GamePreferenceManager.saveString(DEVICE_UUID, id);
			}
		}
		return id;
	}

	/**
	 * Any package the package manager knows counts, enabled or not. Only NameNotFoundException
	 * maps to false.
	 */
	public static boolean isInstall(Context context, String packageName)
	{
		try
		{
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		}
		catch(PackageManager.NameNotFoundException e)
		{
			return false;
		}
	}

	/**
	 * Sends the launcher badge broadcast with the count for this app's launcher activity.
	 */
	public static void setBadge(Context context, int count)
	{
		Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Without a launcher activity there is no class name to send, so no badge broadcast goes
		// out.
		if(launchIntent == null || launchIntent.getComponent() == null)
		{
			return;
		}
		Intent intent = new Intent(BADGE_COUNT_UPDATE);
		intent.putExtra("badge_count", count);
		intent.putExtra("badge_count_package_name", context.getPackageName());
		intent.putExtra("badge_count_class_name", launchIntent.getComponent().getClassName());
		context.sendBroadcast(intent);
	}

	/**
	 * The next notification id, kept in GameApplication; wraps to 0 at Integer.MAX_VALUE.
	 */
	public static int notificationId()
	{
		int notificationId 	= GameApplication.getInstance().getNotificationId();
		// For example, stored 41 gives 42, and stored Integer.MAX_VALUE - 1 gives 0, so the value
		// returned is never Integer.MAX_VALUE.
		if(++notificationId >= Integer.MAX_VALUE) notificationId = 0;
		GameApplication.getInstance().saveNotificationId(notificationId);
		return notificationId;
	}
}
