/*
 * Exercises push messaging: registration with GCM and then with the game's server, re-registration
 * through GCMReady, and the handling of pushed messages and errors by GCMIntentService. Intents
 * are built by hand and handled by a Robolectric-built GCMIntentService, while a local
 * PushRegistrationServer records the ids it receives. The server URL comes from a system property,
 * which a test may change and which is put back after it. Results are read from the call log,
 * GCMRegistrar's stored state, the item counts and ad-free time, notifications and broadcast
 * intents.
 */
package com.pelvinex.game.matgo01;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gcm.GCMRegistrar;
import com.pelvinex.game.server.PushRegistrationServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import standin.Calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registration with the push service and the game's server, and the push callbacks. */
public class PushTest extends GameTest {
	/**
	 * One hour in milliseconds; each unit of the adremovetime extra adds this much.
	 */
	private static final long HOUR = 3600000L;
	/**
	 * This is read when the test instance is built, before any test sets the property, so
	 * restoreServerUrl can put back the old value, or its absence.
	 */
	private final String serverUrl = System.getProperty(ServerUtilities.SERVER_URL_PROPERTY);
	private final Application app = RuntimeEnvironment.getApplication();

	@After
	public void restoreServerUrl() {
		// System.setProperty rejects a null value, so a property that was unset is cleared
		// instead.
		if (serverUrl == null) {
			System.clearProperty(ServerUtilities.SERVER_URL_PROPERTY);
		} else {
			System.setProperty(ServerUtilities.SERVER_URL_PROPERTY, serverUrl);
		}
	}

	/** Delivers an intent of the push service to GCMIntentService. */
	private static void push(String action, String... extras) {
		Intent intent = new Intent(action);
		// Extras come as key, value pairs, so their count must be even; each value is stored as a
		// String.
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		// handleIntent runs onHandleIntent on the calling thread, so its effects are visible as
		// soon as push returns.
		Robolectric.buildIntentService(GCMIntentService.class, intent).create().handleIntent();
	}

	private static void receive(String... extras) {
		push("com.google.android.c2dm.intent.RECEIVE", extras);
	}

	/** GCMReady with its server task run to the end on a background thread. */
	private static void gcmReady(matgontouch01 activity) {
		// AsyncTask work goes to a paused executor, so it runs only when runAll is called, which
		// waits for it to finish; idle then runs what the task posts back to the main looper.
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		activity.GCMReady();
		background.runAll();
		idle();
	}

	@Test
	public void anIdIsAskedForSentToTheServerAndDroppedWhenTheServerIsDown() throws Exception {
		// Port 0 lets the server take any free port; its URL reaches the app through the system
		// property before the activity starts.
		PushRegistrationServer server = PushRegistrationServer.start(0);
		try {
			System.setProperty(ServerUtilities.SERVER_URL_PROPERTY, server.getUrl());
			matgontouch01 activity = start();
			// Starting the activity asks GCM for an id with the sender id.
			assertTrue(Calls.log.contains("gcm.register:" + CommonUtilities.SENDER_ID));

			// A REGISTRATION intent carrying an id makes the service send that id to the server
			// and mark the app as registered there.
			push("com.google.android.c2dm.intent.REGISTRATION", "registration_id", "id-1");
			assertEquals("[id-1]", server.getRegisteredIds().toString());
			assertTrue(GCMRegistrar.isRegisteredOnServer(app));

			Calls.clear();
			gcmReady(activity);
			// When an id is already held, GCMReady sends the same id again, so the server holds it
			// twice, and GCM is not called.
			assertEquals("[id-1, id-1]", server.getRegisteredIds().toString());
			assertEquals("[]", Calls.log.toString());

			server.stop();
			// With the server stopped the send fails, and the app unregisters from GCM, which
			// leaves an empty stored id.
			gcmReady(activity);
			assertEquals("[gcm.unregister]", Calls.log.toString());
			assertEquals("", GCMRegistrar.getRegistrationId(app));
		} finally {
			server.stop();
		}
	}

	@Test
	public void theMessageReceiverLeavesWithTheActivity() {
		ActivityController<matgontouch01> controller = Robolectric.buildActivity(matgontouch01.class).setup();
		Intent shown = new Intent(CommonUtilities.DISPLAY_MESSAGE_ACTION);
		// One receiver for display messages exists while the activity lives; destroying the
		// activity leaves none.
		assertEquals(1, shadowOf(app).getReceiversForIntent(shown).size());
		controller.pause().stop().destroy();
		assertTrue(shadowOf(app).getReceiversForIntent(shown).isEmpty());
	}

	@Test
	public void itemAndAdFreeRewardsArriveByPush() {
		start();
		GameApplication game = GameApplication.getInstance();
		// The message is URL-decoded, with %20 becoming a space, and shown as a toast; itemcount 3
		// raises each count from 5 to 8.
		receive("message", "3%20items", "itemcount", "3");
		idle();
		assertEquals(8, game.getItem1Count());
		assertEquals(8, game.getItem2Count());
		assertEquals(8, game.getItem3Count());
		assertEquals("3 items", ShadowToast.getTextOfLatestToast());

		// Under Robolectric's paused looper the program's clock is SystemClock's.
		long now = SystemClock.uptimeMillis();
		receive("message", "ad-free", "adremovetime", "2");
		// Each push of adremovetime 2 adds two hours to the running end: now + 2h, then now + 4h.
		assertEquals(now + 2 * HOUR, game.getAdRemoveEndTime());
		receive("message", "ad-free", "adremovetime", "2");
		assertEquals(now + 4 * HOUR, game.getAdRemoveEndTime());
		// Messages that carry rewards raise no notification.
		assertTrue(notifications().isEmpty());
	}

	private List<Notification> notifications() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	private String text(Notification n, boolean big) {
		// Each RemoteViews is inflated into a throwaway FrameLayout parent so the text of its
		// push_message view can be read.
		View view = (big ? n.bigContentView : n.contentView).apply(app, new FrameLayout(app));
		return ((TextView) view.findViewById(R.id.push_message)).getText().toString();
	}

	@Test
	public void aMessageAndDeletedMessagesAreNotifiedWithThePushLayout() {
		receive("message", "hello%20there");
		receive("message_type", "deleted_messages", "total_deleted", "5");
		List<String> texts = new ArrayList<String>();
		for (Notification n : notifications()) {
			assertEquals(R.layout.push, n.contentView.getLayoutId());
			assertEquals(R.layout.push, n.bigContentView.getLayoutId());
			assertEquals(text(n, false), text(n, true));
			texts.add(text(n, false));
		}
		// The list is sorted so the check does not depend on the order the notification manager
		// keeps.
		texts.sort(null);
		assertEquals("[Push: 5 pending messages were deleted, hello there]", texts.toString());
	}

	@Test
	public void errorsAreBroadcastAsDisplayMessages() {
		// ACCOUNT_MISSING is reported as an error and SERVICE_NOT_AVAILABLE as a recoverable one,
		// each broadcast as a display message.
		push("com.google.android.c2dm.intent.REGISTRATION", "error", "ACCOUNT_MISSING");
		push("com.google.android.c2dm.intent.REGISTRATION", "error", "SERVICE_NOT_AVAILABLE");
		List<String> shown = new ArrayList<String>();
		// Only display-message broadcasts are kept; other intents sent during the test are
		// skipped.
		for (Intent i : shadowOf(app).getBroadcastIntents()) {
			if (CommonUtilities.DISPLAY_MESSAGE_ACTION.equals(i.getAction())) {
				shown.add(i.getStringExtra(CommonUtilities.EXTRA_MESSAGE));
			}
		}
		assertEquals("[Push: error (ACCOUNT_MISSING), Push: recoverable error (SERVICE_NOT_AVAILABLE)]", shown.toString());
	}
}
