package com.pelvinex.game.matgo01;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.Calls;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the program: the activity as Android starts it, with the engine's
 * natives recorded by ShadowEngine and the outside services' calls in standin.Calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEngine.class, qualifiers = "w480dp-h800dp-mdpi")
public abstract class GameTest {
	@Before
	public void clearRecords() {
		ShadowEngine.calls.clear();
		Calls.clear();
		// Video is unavailable by default, so a test that needs video has to turn it on itself.
		com.unity3d.ads.android.UnityAds.setVideoAvailable(false);
		// Every sound the program plays is taken as a short clip that plays silently.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	protected static matgontouch01 start() {
		// setup takes the activity through create, start, resume and visible, as a launch does.
		matgontouch01 activity = Robolectric.buildActivity(matgontouch01.class).setup().get();
		// This runs what the lifecycle posted to the main looper before any check.
		idle();
		return activity;
	}

	protected static void idle() {
		// This runs only the tasks that are already due. The clock does not move.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A finger down and up on the control with this id in the open window, then its press effect. */
	protected static void tap(matgontouch01 activity, int id) {
		// This throws when the open window has no control with this id.
		press(activity.window.findViewById(id));
	}

	/** A finger down and up on the view, then its press effect. */
	protected static void press(View v) {
		long t = SystemClock.uptimeMillis();
		// The points (1,1) are in the view's coordinates. Down and up 50 ms apart make a tap, not
		// a long press.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
		// The click runs from a runnable posted after ACTION_UP. 500 ms covers it and the press
		// effect.
		idleFor(500);
	}
}
