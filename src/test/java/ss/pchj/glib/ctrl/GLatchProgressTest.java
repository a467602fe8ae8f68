package ss.pchj.glib.ctrl;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.pelvinex.game.matgo01.GameTest;
import com.pelvinex.game.matgo01.ShadowEngine;
import com.pelvinex.game.matgo01.matgontouch01;
import com.pelvinex.game.state.ControlIds;

import org.junit.Test;

import ss.pchj.glib.GBase.GDirection;
import ss.pchj.glib.GUtils;
import ss.pchj.glib.GWindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GLatchProgressTest extends GameTest {
	private static final int LATCH = 1, LATCH2 = 2, AUTO = 3;
	private static final String IMAGE = "jimages/shop/btn_close";

	private static void touch(View v, int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	/** Each latch's handle is 100 px long and opens past half of it; its view is 150 px long. */
	@Test
	public void latchesOpenOnceToTheirEndAndNotWhileInactive() {
		start();
		GWindow win = new GWindow();
		win.AddLatch(0, 100, 0, 60, LATCH, IMAGE, GDirection.Left2Right, 0.5f, true, false, true);
		win.AddLatch(0, 60, 100, 200, LATCH2, IMAGE, GDirection.Top2Bottom, 0.5f, true);
		win.AddLatch2(new Rect(200, 0, 260, 100), AUTO, GUtils.LoadImage(IMAGE), GDirection.Top2Bottom, 0.5f, true, true, true);
		win.SetVisible(true);
		idle();

		// A move during the slide that the first move past half started does not start it again.
		View latch = win.findViewById(LATCH);
		touch(latch, MotionEvent.ACTION_DOWN, 1, 1);
		// 60 px is past half the 100 px handle, so this move starts the opening slide.
		touch(latch, MotionEvent.ACTION_MOVE, 61, 1);
		Animation opening = latch.getAnimation();
		touch(latch, MotionEvent.ACTION_MOVE, 71, 1);
		assertSame(opening, latch.getAnimation());
		idle();
		// A latch opened to its end is hidden.
		assertEquals(View.INVISIBLE, latch.getVisibility());

		win.SetActive(LATCH2, false);
		View inactive = win.findViewById(LATCH2);
		touch(inactive, MotionEvent.ACTION_DOWN, 1, 1);
		// An inactive latch does not open even when dragged well past its length.
		touch(inactive, MotionEvent.ACTION_MOVE, 1, 200);
		assertEquals(View.VISIBLE, inactive.getVisibility());

		// A 160 px drag puts the handle's top at 53: the slide lifts it the 3 px to the view's bottom.
		View auto = win.findViewById(AUTO);
		touch(auto, MotionEvent.ACTION_DOWN, 1, 1);
		touch(auto, MotionEvent.ACTION_MOVE, 1, 161);
		Animation slide = auto.getAnimation();
		// The slide is read by hand: sized to the 60x150 view in the 480x800 screen, started at 0
		// and sampled at 500 ms.
		slide.initialize(60, 150, 480, 800);
		slide.setStartTime(0);
		Transformation t = new Transformation();
		slide.getTransformation(500, t);
		float[] m = new float[9];
		t.getMatrix().getValues(m);
		assertEquals(-3f, m[Matrix.MTRANS_Y], 0f);
	}

	/** The bar's id is the menu's continue button's: a timeout closes the menu and passes code 1 on. */
	@Test
	public void aStoppedBarReportsNoTimeoutAndAPauseLeavesTheNextOneReported() {
		matgontouch01 activity = start();
		activity.showMenu(0);
		idle();
		GWindow win = new GWindow();
		GProgress bar = win.AddProgress(0, 480, 0, 20, ControlIds.IDMENU_CONTINUE, IMAGE);
		win.SetVisible(true);
		idle();

		// Here a view animation runs to its end at the next idle; one task is its first frame.
		bar.StartAnim(1f);
		shadowOf(Looper.getMainLooper()).runOneTask();
		// Stopped after its first frame, the bar reports no timeout when the remaining frames
		// would have run.
		bar.Stop();
		idle();
		assertTrue(ShadowEngine.calls.isEmpty());

		// A pause before the next start does not keep that run's timeout from being reported.
		bar.Pause();
		bar.StartAnim(1f);
		idle();
		assertEquals("[setMenuClick:1]", ShadowEngine.calls.toString());
	}
}
