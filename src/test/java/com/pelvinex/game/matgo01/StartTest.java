/*
 * Checks one cold start from end to end. Counts saved earlier reach a freshly created
 * GameApplication. Setting up the launcher activity then sets the music volume, resets the
 * launcher badge, schedules an alarm an hour ahead, fills the CRes styles, starts the listed ad
 * and push SDKs, writes the player info file and registers the install receiver.
 */
package com.pelvinex.game.matgo01;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;

import com.pelvinex.game.state.CRes;
import com.pelvinex.game.util.UtilFile;

import ss.pchj.types.GStyle;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.Calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends GameTest {
	@Test
	public void startLoadsSavedCountsAndSetsUpTheGame() throws Exception {
		// A restart: counts saved by one run are read back by a fresh application's onCreate.
		GameApplication app = GameApplication.getInstance();
		// Each item starts at 5 here.
		assertEquals(5, app.getItem1Count());
		app.setItem1Count(7);
		app.setItem3Count(0);
		app.setAdRemoveEndTime(1234L);
		// A second GameApplication attached to the same base context reads the stored values in
		// onCreate; item2 was never changed and stays 5, and item3's 0 is kept.
		GameApplication restarted = new GameApplication();
		// attachBaseContext is protected, so it is called by reflection.
		ReflectionHelpers.callInstanceMethod(ContextWrapper.class, restarted, "attachBaseContext",
				ClassParameter.from(Context.class, app.getBaseContext()));
		restarted.onCreate();
		assertEquals(7, restarted.getItem1Count());
		assertEquals(5, restarted.getItem2Count());
		assertEquals(0, restarted.getItem3Count());
		assertEquals(1234L, restarted.getAdRemoveEndTime());

		// These are cleared first, so the later non-null checks show that this start assigns them.
		CRes.fntMain = null;
		CRes.styleRankWhite_C_20 = null;
		ActivityController<matgontouch01> controller = Robolectric.buildActivity(matgontouch01.class);
		AudioManager am = (AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE);
		// With a maximum of 15 and a current volume of 12, the music stream reads 7 after setup,
		// so the start sets the volume rather than keeping 12.
		shadowOf(am).setStreamMaxVolume(15);
		am.setStreamVolume(AudioManager.STREAM_MUSIC, 12, 0);
		// Taken before setup so the alarm's trigger time can be compared with start plus one hour.
		long before = ShadowSystem.currentTimeMillis();
		matgontouch01 activity = controller.setup().get();
		idle();

		assertEquals(7, am.getStreamVolume(AudioManager.STREAM_MUSIC));

		Intent badge = null;
		// The last badge broadcast is kept; its count is 0 and its class name is this activity's.
		for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
			if ("android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction()))
				badge = i;
		assertEquals(0, badge.getIntExtra("badge_count", -1));
		assertEquals(matgontouch01.class.getName(), badge.getStringExtra("badge_count_class_name"));

		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
		// The check allows 1000 ms for time passing during setup.
		assertEquals(before + AlarmManager.INTERVAL_HOUR, alarm.triggerAtTime, 1000);
		assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

		assertNotNull(CRes.fntMain);
		assertNotNull(CRes.styleRankWhite_C_20);
		// Each public GStyle field of CRes must be set, not just the two cleared above; the field
		// name labels a failure.
		for (Field style : CRes.class.getFields())
			if (style.getType() == GStyle.class)
				assertNotNull(style.getName(), style.get(null));

		// The full log is the failure message, so a missing call shows what did happen.
		assertTrue(Calls.log.toString(), Calls.log.containsAll(Arrays.asList(
				"admixer.setAdapterDefaultAppCode:admixer," + activity.getString(R.string.admixer_id),
				"gcm.register:YOUR_GCM_SENDER_ID", "tnk.applicationStarted", "naswall.init",
				"unity.init:" + activity.getString(R.string.unityads_game_id), "igaworks.startApplication",
				"igaworks.init", "admob.loadAd:" + activity.getString(R.string.admob_id))));

		String info = new String(UtilFile.readFile(new File(activity.getFilesDir(), "player_gameinfo").getPath()), "UTF-8");
		// The file is read as UTF-8 and must begin with the entry naming the app.
		assertTrue(info, info.startsWith("제명:" + activity.getString(R.string.app_name) + ",상호:"));

		boolean installReceiver = false;
		Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.any"));
		// Any receiver for a package-added intent counts if it is an InstallReceiver; the package
		// name does not matter.
		for (BroadcastReceiver r : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(added))
			installReceiver |= r instanceof InstallReceiver;
		assertTrue(installReceiver);
	}
}
