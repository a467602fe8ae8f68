/*
 * Checks the two outgoing intents. sendMessage starts a plain-text send whose text ends with the
 * Play Store web link, and openURL views the market: page; both use this package's id.
 */
package com.pelvinex.game.matgo01;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The share text and the store page, both naming this app's package. */
public class ShareTest extends GameTest {
	@Test
	public void shareSendsTheStoreLinkAndOpenURLOpensTheStorePage() {
		matgontouch01 activity = start();
		activity.sendMessage();
		Intent send = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
				"\nhttps://play.google.com/store/apps/details?id=com.pelvinex.game.matgo01"));

		activity.openURL();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.pelvinex.game.matgo01", store.getDataString());
	}

	@Test
	public void shareWithoutTheMessengerInstalledStartsNothingAndGoesOn() {
		matgontouch01 activity = start();
		// checkActivities(true) makes startActivity throw when nothing can handle the intent;
		// sendMessage must absorb that and start nothing.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.sendMessage();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
