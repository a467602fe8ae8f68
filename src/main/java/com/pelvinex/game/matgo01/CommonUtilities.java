package com.pelvinex.game.matgo01;

import android.content.Context;
import android.content.Intent;

public final class CommonUtilities {

    // give your server registration url here
    static final String SERVER_URL = "http://203.0.113.10:8080/matgo";

    // Google project id
    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    /**
     * Tag used on log messages.
     */
    static final String TAG = "GCM";

    /**
     * Built from this class's package name, so receivers must listen for the same
     * package-qualified action. Moving the class to another package changes the string.
     */
    public static final String DISPLAY_MESSAGE_ACTION =
            CommonUtilities.class.getPackage().getName() + ".DISPLAY_MESSAGE";

    public static final String EXTRA_MESSAGE = "message";

    /**
     * Notifies UI to display a message.
     * 
     * @param context application's context.
     * @param message message to be displayed.
     */
    static void displayMessage(Context context, String message) {
        // The message may be null; it is put into the extra as given.
        Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
