/*
 * Fires the pending alarm by hand, then counts the badge broadcasts that follow it.
 */
package com.pelvinex.game.matgo01;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The alarm the start sets reaches AlarmReceiver, which sets the launcher badge to 1. */
public class AlarmReceiverTest extends GameTest {
	@Test
	public void theHourlyAlarmSetsTheLauncherBadgeToOne() throws Exception {
		matgontouch01 activity = start();
		Application app = RuntimeEnvironment.getApplication();
		// Clearing first means only the broadcasts caused by the alarm are counted, not the ones
		// sent while the activity started.
		shadowOf(app).clearBroadcastIntents();
		AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		// Fires the PendingIntent of the next scheduled alarm directly instead of waiting for its
		// time. idle then lets the receiver run on the main looper.
		shadowOf(alarms).getNextScheduledAlarm().operation.send();
		idle();

		List<Integer> badges = new ArrayList<Integer>();
		for (Intent i : shadowOf(app).getBroadcastIntents()) {
			if ("android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())) {
				// A value of -1 would mark a badge broadcast that lacks the count extra.
				badges.add(i.getIntExtra("badge_count", -1));
			}
		}
		// One from ShortcutBadger, one from CommonFunc.setBadge.
		assertEquals("[1, 1]", badges.toString());
	}
}
