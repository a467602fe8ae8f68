/*
 * Broadcast receiver that, for any intent delivered to it, sets the launcher icon badge count to 1
 * through GameApplication.
 */
package com.pelvinex.game.matgo01;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
    	Log.d("MIN","############## AlarmReceiver setIconMessageCount");
    	GameApplication.getInstance().setIconMessageCount(1);
    }
}
