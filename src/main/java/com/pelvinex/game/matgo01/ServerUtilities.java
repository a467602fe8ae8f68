/*
 * Tries to post the push registration id to the server and reports how it went, both as the
 * returned boolean and as on-screen messages through CommonUtilities.displayMessage. post makes
 * one form-encoded POST and turns any answer other than 200 into an IOException. register's retry
 * loop catches that exception, pauses, and tries again. Only a try that gets through post tells
 * GCMRegistrar that the server knows the device.
 */
package com.pelvinex.game.matgo01;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import android.content.Context;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;

/**
 * Registers the push registration id with the game's server. The server address is
 * CommonUtilities.SERVER_URL unless the system property "matgo.server.url" names another.
 */
public final class ServerUtilities {

	public static final String SERVER_URL_PROPERTY = "matgo.server.url";

	/**
	 * This counts all tries, not only the retries. With 2 the loop runs for i = 1 and i = 2 and
	 * sleeps once between them.
	 */
	private static final int MAX_ATTEMPTS = 2;
	private static final long BACKOFF_MILLI_SECONDS = 500;
	private static final int TIMEOUT_MILLI_SECONDS = 5000;

	/**
	 * Posts regId to the server's /register. True when the server answered 200 (the device is then
	 * marked registered on the server); false when it could not be reached or refused.
	 */
	public static boolean register(final Context context, final String regId)
	{
		Log.i(CommonUtilities.TAG, "registering device (regId = " + regId + ")");
		// The property is read on every call, so setting it before register sends later posts
		// elsewhere. "/register" is added to whichever base is used.
		String serverUrl = System.getProperty(SERVER_URL_PROPERTY, CommonUtilities.SERVER_URL) + "/register";
		for(int i = 1; i <= MAX_ATTEMPTS; i++)
		{
			try
			{
				CommonUtilities.displayMessage(context, context.getString(R.string.server_registering, i, MAX_ATTEMPTS));
				post(serverUrl, "regId=" + URLEncoder.encode(regId, "UTF-8"));
				GCMRegistrar.setRegisteredOnServer(context, true);
				CommonUtilities.displayMessage(context, context.getString(R.string.server_registered));
				return true;
			}
			catch(IOException e)
			{
				Log.e(CommonUtilities.TAG, "Failed to register on attempt " + i + ":" + e);
				// There is no pause after the last failed try; the loop ends and the error message
				// follows.
				if(i == MAX_ATTEMPTS)
				{
					break;
				}
				try
				{
					Thread.sleep(BACKOFF_MILLI_SECONDS);
				}
				catch(InterruptedException e1)
				{
					// Sets the interrupt flag again, since catching the exception cleared it, and
					// gives up without making the remaining try.
					Thread.currentThread().interrupt();
					break;
				}
			}
		}
		CommonUtilities.displayMessage(context, context.getString(R.string.server_register_error, MAX_ATTEMPTS));
		return false;
	}

	private static void post(String endpoint, String body) throws IOException
	{
		byte[] bytes = body.getBytes("UTF-8");
		HttpURLConnection conn = (HttpURLConnection) new URL(endpoint).openConnection();
		try
		{
			conn.setConnectTimeout(TIMEOUT_MILLI_SECONDS);
			conn.setReadTimeout(TIMEOUT_MILLI_SECONDS);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			// Fixed-length mode needs the exact byte count, which is why the body is encoded to
			// UTF-8 first. The count is in bytes, not characters.
			conn.setFixedLengthStreamingMode(bytes.length);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(bytes);
			out.close();
			// This call sends the request and waits for the reply, which is limited by the read
			// timeout.
			int status = conn.getResponseCode();
			if(status != 200)
			{
				throw new IOException("Post failed with error code " + status);
			}
		}
		finally
		{
			conn.disconnect();
		}
	}
}
