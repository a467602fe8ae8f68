package com.pelvinex.game.matgo01;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Receives package installs (ACTION_PACKAGE_ADDED, data "package:<name>"). When the installed
 * package is the promoted one, adPopupCheck runs its reward path, which grants the reward once.
 */
public class InstallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent)
	{
		Uri data = intent.getData();
		if(data == null)
		{
			return;
		}
		// For data "package:com.example.game" this gives "com.example.game".
		String packageName = data.getSchemeSpecificPart();
		Log.d("MIN", "############## InstallReceiver packageName:"+packageName);
		if(packageName != null && packageName.equals(GameApplication.getInstance().getAdPackageName()))
		{
			matgontouch01 main = matgontouch01.getInstance();
			// When no game activity instance exists, the install is ignored by this receiver.
			if(main != null)
			{
				main.adPopupCheck();
			}
		}
	}
}
