/*
 * Receives cloud push callbacks and turns them into UI broadcasts, stored rewards and status-bar
 * notifications. Each callback first broadcasts a display message through CommonUtilities, and
 * registration passes the new id to ServerUtilities. Incoming messages reach the Bundle overload
 * of notificationWithColorFont. That overload may grant item counts or extend the ad-removal end
 * time in GameApplication, then either hands the message to the running main activity or posts a
 * custom-layout notification. Notification ids come from counters, so each notification gets its
 * own id and PendingIntent request code.
 */
package com.pelvinex.game.matgo01;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.RemoteViews;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;
import com.pelvinex.game.util.CommonFunc;
import com.pelvinex.game.util.UtlByte;

/**
 * IntentService responsible for handling GCM messages.
 */
public class GCMIntentService extends GCMBaseIntentService {

    @SuppressWarnings("hiding")
    private static final String TAG = "GCM";

    /**
     * The sender id is handed to the base service, which uses it when registering the device.
     */
    public GCMIntentService() {
        super(CommonUtilities.SENDER_ID);
    }

    /**
     * Method called on device registered
     **/
    @Override
    protected void onRegistered(Context context, String registrationId) {
        Log.i(TAG, "Device registered: regId = " + registrationId);
        Log.i("MIN", "Device registered: regId = " + registrationId);
        
        // Listeners hear of the registration before the id is forwarded; this method only logs and
        // forwards the id and keeps no copy of it.
        CommonUtilities.displayMessage(context, getString(R.string.gcm_registered));
        
        ServerUtilities.register(context, registrationId);
    }

    /**
     * Method called on device un registred
     * */
    @Override
    protected void onUnregistered(Context context, String registrationId) {
        Log.i(TAG, "Device unregistered");
        CommonUtilities.displayMessage(context, getString(R.string.gcm_unregistered));
        if (!GCMRegistrar.isRegisteredOnServer(context)) {
            Log.i(TAG, "Ignoring unregister callback");
        }
    }

    /**
     * Method called on Receiving a new message
     * **/
    @Override
    protected void onMessage(Context context, Intent intent) {
        Log.i(TAG, "Received message");
        Bundle extras = intent.getExtras();
        
        // The broadcast gets the raw message string; only the Bundle overload called below decodes
        // it.
        String message = extras.getString("message");
        CommonUtilities.displayMessage(context, message);

        // Routed to the Bundle overload so reward fields sent along with the message are applied
        // as well.
        notificationWithColorFont(context, extras);
    }

    /**
     * Method called on receiving a deleted message
     * */
    @Override
    protected void onDeletedMessages(Context context, int total) {
        Log.i(TAG, "Received deleted messages notification");
        // The string resource is formatted with the number of messages the server discarded.
        String message = getString(R.string.gcm_deleted, total);
        CommonUtilities.displayMessage(context, message);
        // notifies user
        notificationWithColorFont(context, message);
    }

    /**
     * Method called on Error
     * */
    @Override
    public void onError(Context context, String errorId) {
        Log.i(TAG, "Received error: " + errorId);
        CommonUtilities.displayMessage(context, getString(R.string.gcm_error, errorId));
    }

    @Override
    protected boolean onRecoverableError(Context context, String errorId) {
        // log message
        Log.i(TAG, "Received recoverable error: " + errorId);
        CommonUtilities.displayMessage(context, getString(R.string.gcm_recoverable_error, errorId));
        // Returning the base class result leaves the retry decision to the library.
        return super.onRecoverableError(context, errorId);
    }

    /**
     * Issues a notification to inform the user that server has sent a message.
     */
    private void generateNotification(Context context, String message) {
    	// Builds a plain notification with the platform constructor rather than the custom push
    	// layout.
    	Log.d("MIN","######## generateNotification message:"+message);
    	
        int icon = R.drawable.icon;
        long when = System.currentTimeMillis();
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification(icon, message, when);

        String title = context.getString(R.string.app_name);
        
        Intent notificationIntent = new Intent(context, matgontouch01.class);
        
        // A fresh id per call keeps earlier notifications from being replaced and gives each
        // PendingIntent its own request code.
        int notificationId 										= notificationId();
        
        // set intent so it does not start a new activity
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once, so a single tap opens the
        // activity.
        PendingIntent intent =
                PendingIntent.getActivity(context, notificationId, notificationIntent,
                		PendingIntent.FLAG_ONE_SHOT);
        notification.setLatestEventInfo(context, title, message, intent);
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // Lights, sound and vibration all use the device defaults.
        notification.defaults = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;
    
        notificationManager.notify(notificationId, notification);
    }
    
    /**
     * Reads, increments and saves the counter in GameApplication before returning it, so ids keep
     * advancing across restarts. A stored 0 yields 1; when the increment reaches Integer.MAX_VALUE
     * the id restarts at 0, so values stay in 0 to MAX_VALUE - 1.
     */
    private int notificationId()
	{
    	int notificationId 	= GameApplication.getInstance().getNotificationId();
    	if(++notificationId >= Integer.MAX_VALUE) notificationId = 0;
		GameApplication.getInstance().saveNotificationId(notificationId);
		Log.d("MIN", "########### type: notificationId:"+notificationId);
		return notificationId;
	}
    
    /**
     * Posts a notification whose views use the push layout filled with the app name, the current
     * time and the message; a null message posts nothing. Unlike the Bundle overload it applies no
     * rewards and takes its id from notificationId() in this class.
     */
    private void notificationWithColorFont(Context context, String message)
    {
    	if(message != null)
		{
			Log.d("MIN", "######## notificationWithColorFont message:"+message);
			Bitmap bm 	= BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
			// The push layout's text views are filled in below, after setContent but before the
			// notification is built and posted.
			RemoteViews remoteviews = new RemoteViews(getPackageName(), R.layout.push);
	        
	        String title 			= context.getString(R.string.app_name);
	        int notificationId 		= notificationId();
	        
	        Intent notificationIntent 	= new Intent(context, matgontouch01.class);
	        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
	        // The notification id doubles as the request code, so each notification keeps a
	        // separate PendingIntent; FLAG_UPDATE_CURRENT updates one that already has that code
	        // instead of making another.
	        PendingIntent intent 		= PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	        
	        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
	         	.setAutoCancel(true)
		        .setSmallIcon(R.drawable.icon)
		        .setLargeIcon(bm)
		        .setWhen(System.currentTimeMillis())
	        	.setTicker(title)    											// 상태바에 표시할 글자
	        	.setContentTitle(title)     									// 제목
	        	.setContentText(message)  										// 내용
	        	.setContentIntent(intent)
	        	.setContent(remoteviews)
	        	;
	        
	        remoteviews.setTextViewText(R.id.push_title, title);
	        // Pattern "a h:mm" gives a 12-hour time with the AM/PM marker first, for example PM
	        // 3:05; the marker text follows the device locale.
	        remoteviews.setTextViewText(R.id.push_time, DateFormat.format("a h:mm",System.currentTimeMillis()).toString());
	        remoteviews.setTextViewText(R.id.push_message,message);
	        
	        // On API 16 and above the fields are set on the built Notification, adding the
	        // expanded bigContentView and the LED color and timing. Older versions only get
	        // priority and the default sound, vibration and lights through the builder.
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) 
			{
			    Notification notification = builder.build();					// api level 16
			    notification.bigContentView = remoteviews;
			    notification.priority |= Notification.PRIORITY_MAX; 
			    notification.defaults |= Notification.DEFAULT_ALL;
				notification.ledARGB = Color.GREEN;								// 불빛 색상
				notification.ledOffMS = 500; 									// LED 안 들어오는 시간
				// The LED stays on for 1000 ms and off for 500 ms, and FLAG_SHOW_LIGHTS below
				// turns the LED settings on.
				notification.ledOnMS = 1000;
				notification.flags |= Notification.FLAG_SHOW_LIGHTS;			// LED 활성화
			    
				NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				notificationManager.notify(notificationId, notification);
			} 
			else
			{
			    builder.setPriority(Notification.PRIORITY_MAX);
			    builder.setDefaults(Notification.DEFAULT_ALL);
			    
				NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				notificationManager.notify(notificationId, builder.build());
			   	
			}
		}
    }
    
    /**
     * Reads message, itemcount and adremovetime from the push extras; it does nothing when message
     * is missing.
     */
    private void notificationWithColorFont(Context context, Bundle extras)
    {
		String message 		= extras.getString("message");
		
		if(message != null)
		{
			int itemcount 		= 0;
			int adremovetime 	= 0;
			
			try
			{
				// Decoding runs first. If it or either parse throws, the catch prints the error
				// and processing continues: any value not yet assigned keeps its start value, so
				// the message stays raw and the counts stay 0.
				message 			= UtlByte.getDecoding(message);
				String itemcount_s 	= extras.getString("itemcount");
				// A missing or empty field counts as 0, so a plain text push grants nothing; a
				// non-number such as "abc" throws into the catch.
				if(itemcount_s == null || itemcount_s.length() == 0 ) itemcount_s 					= "0";
				itemcount 			= Integer.parseInt(itemcount_s);
				
				String adremovetime_s 	= extras.getString("adremovetime");
				if(adremovetime_s == null || adremovetime_s.length() == 0 ) adremovetime_s 			= "0";
				adremovetime 		= Integer.parseInt(adremovetime_s);
				
				Log.d("MIN", "######## notificationWithColorFont message:"+message);
				Log.d("MIN", "######## notificationWithColorFont itemcount:"+itemcount_s);
				Log.d("MIN", "######## notificationWithColorFont adremovetime:"+adremovetime_s);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			// Each of the three item counts rises by the same amount, so itemcount 3 turns 5/5/5
			// into 8/8/8.
			if(itemcount > 0)
			{
				GameApplication.getInstance().setItem1Count(GameApplication.getInstance().getItem1Count()+itemcount);
				GameApplication.getInstance().setItem2Count(GameApplication.getInstance().getItem2Count()+itemcount);
				GameApplication.getInstance().setItem3Count(GameApplication.getInstance().getItem3Count()+itemcount);
				matgontouch01 main = matgontouch01.getInstance();
				Log.d("MIN", "######## notificationWithColorFont main:"+main);
				// When the main activity instance exists, it shows the reward and the method
				// returns, which skips the ad-removal step and the notification; otherwise
				// processing falls through.
				if(main != null)
				{
					main.recvReward(message);
					return;
				}
				
			}
			
			// adremovetime is in hours: 24 becomes 24*60*60*1000 = 86,400,000 ms. The arithmetic
			// becomes long only at 1000L, so the hours*3600 part is computed as an int.
			if(adremovetime > 0)
			{
				// An expired or never-set end time (0) starts the period from now, while an active
				// one is extended, so two 24-hour grants stack to 48 hours.
				if(GameApplication.getInstance().getAdRemoveEndTime() <= System.currentTimeMillis())
				{
					GameApplication.getInstance().setAdRemoveEndTime(System.currentTimeMillis()+(adremovetime*60*60*1000L));
				}
				else
				{
					GameApplication.getInstance().setAdRemoveEndTime(GameApplication.getInstance().getAdRemoveEndTime()+(adremovetime*60*60*1000L));
				}
				
				matgontouch01 main = matgontouch01.getInstance();
				Log.d("MIN", "######## notificationWithColorFont main:"+main);
				// As above, a running main activity takes over and no notification is posted.
				if(main != null)
				{
					main.recvReward(message);
					return;
				}
			}
			
			try
			{
				// Same notification as the String overload, except that the id comes from
				// CommonFunc.notificationId() rather than this class's counter. Any failure while
				// building or posting is caught and printed.
				Bitmap bm 	= BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
				RemoteViews remoteviews = new RemoteViews(getPackageName(), R.layout.push);
		        
		        String title 			= context.getString(R.string.app_name);
		        int notificationId 		= CommonFunc.notificationId();
		        
		        Intent notificationIntent 	= new Intent(context, matgontouch01.class);
		        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		        PendingIntent intent 		= PendingIntent.getActivity(context, notificationId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		        
		        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
		         	.setAutoCancel(true)
			        .setSmallIcon(R.drawable.icon)
			        .setLargeIcon(bm)
			        .setWhen(System.currentTimeMillis())
		        	.setTicker(title)    											// 상태바에 표시할 글자
		        	.setContentTitle(title)     									// 제목
		        	.setContentText(message)  										// 내용
		        	.setContentIntent(intent)
		        	.setContent(remoteviews)
		        	;
		        
		        remoteviews.setTextViewText(R.id.push_title, title);
		        remoteviews.setTextViewText(R.id.push_time, DateFormat.format("a h:mm",System.currentTimeMillis()).toString());
		        remoteviews.setTextViewText(R.id.push_message,message);
		        
		        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) 
				{
				    Notification notification = builder.build();					// api level 16
				    notification.bigContentView = remoteviews;
				    notification.priority |= Notification.PRIORITY_MAX; 
				    notification.defaults |= Notification.DEFAULT_ALL;
					notification.ledARGB = Color.GREEN;								// 불빛 색상
					notification.ledOffMS = 500; 									// LED 안 들어오는 시간
					notification.ledOnMS = 1000;
					notification.flags |= Notification.FLAG_SHOW_LIGHTS;			// LED 활성화
				    
					NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
					notificationManager.notify(notificationId, notification);
				} 
				else
				{
				    builder.setPriority(Notification.PRIORITY_MAX);
				    builder.setDefaults(Notification.DEFAULT_ALL);
				    
					NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
					notificationManager.notify(notificationId, builder.build());
				   	
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
    }
}
