/*
 * Tests GWindowManager: how it stacks, removes and changes windows, how its transitions run over
 * time and across a pause, and how animation lists run their steps in order and again after Reset.
 * It also checks that destroyed move steps freeze. Each test uses the manager the activity already
 * owns, fetched after start(), so transition ends are handled the way the running game handles
 * them. Time passes only through idleFor, which advances the Robolectric clock by the given
 * milliseconds.
 */
package ss.pchj.glib.action;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.pelvinex.game.matgo01.GameTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import ss.pchj.glib.GBase;
import ss.pchj.glib.GWinParam;
import ss.pchj.glib.GWindow;
import ss.pchj.types.Vector2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class GWindowManagerTest extends GameTest {
	/** The activity's own manager: the end of every step and transition comes back to it. */
	private GWindowManager wm;

	@Before
	public void startTheActivity() {
		// mWinManager is private to the activity, so it is read by reflection.
		wm = ReflectionHelpers.getField(start(), "mWinManager");
	}

	private static GWindow window(GWinParam.WindowTransition trans, GBase.GDirection dir) {
		GWindow win = new GWindow();
		win.setParam(new GWinParam(trans, dir, 0.4f));
		return win;
	}

	/** A window with label 1 reading "start", open in the manager. */
	private TextView openLabel() {
		GWindow win = new GWindow();
		// Label id 1 spans 0..100 by 0..50.
		win.AddLabel(0, 100, 0, 50, 1, "start", false, null);
		wm.AddWindow(win);
		return (TextView) win.findViewById(1);
	}

	@Test
	public void addStacksRemoveRestoresChangeAndCurrentRemoveDestroy() {
		GWindow first = new GWindow();
		GWindow second = new GWindow();
		wm.AddWindow(first);
		wm.AddWindow(second);
		// The newest window becomes current, and the one under it is disabled and set GONE.
		assertSame(second, wm.getCurrentWindow());
		assertFalse(first.isEnabled());
		assertEquals(View.GONE, first.getVisibility());

		// With no transition, the top window is detached at once and the one under it is restored.
		wm.RemoveWindow(false);
		assertNull(second.getParent());
		assertSame(first, wm.getCurrentWindow());
		assertTrue(first.isEnabled());
		assertEquals(View.VISIBLE, first.getVisibility());

		GWindow third = new GWindow();
		// A change replaces the current window rather than stacking over it, so first is detached.
		wm.ChangeWindow(third);
		assertNull(first.getParent());
		assertSame(third, wm.getCurrentWindow());

		// This leaves the manager with no current window, so getCurrentWindow gives null.
		wm.currentWindowRemove();
		assertNull(third.getParent());
		assertNull(wm.getCurrentWindow());
	}

	/** A window comes in over another and goes again; each transition ends with the manager normal. */
	private void comesAndGoes(GWinParam.WindowTransition trans, GBase.GDirection dir) {
		GWindow under = new GWindow();
		wm.AddWindow(under);
		GWindow win = window(trans, dir);
		wm.AddWindow(win);
		// While a transition runs, the manager is not normal.
		assertFalse(wm.isNormal());
		idleFor(500);
		assertTrue(wm.isNormal());
		assertSame(win, wm.getCurrentWindow());

		wm.RemoveWindow(true);
		assertFalse(wm.isNormal());
		// During the outgoing transition the leaving window is still held as the current one.
		assertSame(win, wm.getM_CurWindow());
		idleFor(500);
		assertTrue(wm.isNormal());
		// Only at the transition's end is the window detached and the one under it re-enabled.
		assertNull(win.getParent());
		assertSame(under, wm.getCurrentWindow());
		assertTrue(under.isEnabled());
	}

	@Test
	public void popupComesAndGoesThenTheManagerIsNormal() {
		comesAndGoes(GWinParam.WindowTransition.Popup, GBase.GDirection.None);
	}

	/** Each slide ends through the activity; the second needs a move of its own (it was built once only). */
	@Test
	public void aWindowSlidesInAndOutThroughTheActivity() {
		comesAndGoes(GWinParam.WindowTransition.Slide, GBase.GDirection.Left2Right);
	}

	/** With no window open before the change, there is no outgoing one to drop at its end. */
	@Test
	public void aChangeWhoseTransitionEndsDuringAPauseIsFinishedOnResume() {
		GWindow win = window(GWinParam.WindowTransition.Popup, GBase.GDirection.None);
		wm.ChangeWindow(win);
		// The transition's end falls inside the pause, and the change is finished when Resume is
		// called.
		wm.Pause(null);
		idleFor(500);
		wm.Resume();
		assertTrue(wm.isNormal());
		assertSame(win, wm.getCurrentWindow());
	}

	@Test
	public void animationListRunsItsStepsOneAfterAnother() {
		TextView label = openLabel();
		GAnimationList list = new GAnimationList();
		// A string step is instant, so the first text shows right after SetAnimation with no
		// idling.
		list.Add(new SetStrAnim(1, "one"));
		list.Add(new WaitAnim(1f));
		list.Add(new SetStrAnim(1, "two"));
		list.Add(new VisibleAnim(1, false));
		wm.SetAnimation(list);
		assertEquals("one", label.getText().toString());
		// At 990 ms the 1 s wait has not ended, so nothing after it has run.
		idleFor(990);
		assertEquals("one", label.getText().toString());
		assertEquals(View.VISIBLE, label.getVisibility());
		assertFalse(wm.isDone());
		// At 1000 ms the wait ends, and both instant steps after it run in the same pass.
		idleFor(10);
		assertEquals("two", label.getText().toString());
		assertEquals(View.GONE, label.getVisibility());
		assertTrue(wm.isDone());
	}

	/** Formats the numbers a count step shows. */
	public static class Count {
		/**
		 * The count step below is given this object and the method name "text", and the label
		 * shows its result: "n5" for the last number, 5.
		 */
		public String text(Long n) {
			return "n" + n;
		}
	}

	@Test
	public void aListPlayedOnceRunsEveryStepAgainAfterReset() {
		TextView label = openLabel();
		GAnimationList list = new GAnimationList();
		list.Add(new SetStrAnim(1, "one"));
		list.Add(new GAnimation(new CameraAnim(1, 0, 0, 0.1f)));
		list.Add(new MoveAnim(1, 10, 0, 0.1f));
		list.Add(new MoveRotateAnim(1, 10, 0, 0.1f));
		list.Add(new MoveScaleAnim(1, 10, 0, 0.1f));
		// A count of no length shows its last number at once.
		list.Add(new SetNumberExAnim(1, 0f, 0, 5, new Count(), "text"));
		wm.SetAnimation(list);
		// 1000 ms outlasts every 0.1 s step, so the list reaches its count step and is done.
		idleFor(1000);
		assertEquals("n5", label.getText().toString());
		assertTrue(wm.isDone());

		// Reset rewinds the list, and RunAnimation starts it from its first step again, so "one"
		// shows at once.
		list.Reset();
		wm.RunAnimation();
		assertEquals("one", label.getText().toString());
		assertFalse(wm.isDone());
		idleFor(1000);
		assertEquals("n5", label.getText().toString());
		assertTrue(wm.isDone());
	}

	@Test
	public void aRectStepMovesAndLengthensAControlAndAFadeOfTheWindowHidesIt() {
		GWindow win = new GWindow();
		win.AddLabel(10, 100, 20, 60, 1, "label", false, null);
		wm.AddWindow(win);
		GAnimationList list = new GAnimationList();
		// The label was 10..100 by 20..60, which is 90 × 40. The step moves it to 30, 40, keeps
		// the 90 width and adds 25 to the height: 40 + 65 = 105.
		list.Add(new SetRectAnim(1, 30, 40, 25));
		// GAnim.WINDOW makes the fade apply to the whole window, which ends GONE once the alpha
		// reaches 0.
		list.Add(new AlphaAnim(GAnim.WINDOW, 1f, 0f, 0.1f));
		wm.SetAnimation(list);
		idle();
		View label = win.findViewById(1);
		assertEquals(new Rect(30, 40, 120, 105), win.GetControlRect(1));
		assertEquals("30 40 120 105", label.getLeft() + " " + label.getTop() + " " + label.getRight() + " " + label.getBottom());
		idleFor(200);
		assertEquals(View.GONE, win.getVisibility());
	}

	@Test
	public void destroyedMovesStopTheirTimers() {
		GWindow win = new GWindow();
		win.AddLabel(0, 100, 0, 50, 1, "a", false, null);
		win.AddLabel(0, 100, 100, 150, 2, "b", false, null);
		wm.AddWindow(win);
		// Moves label 1 by 100 px over 1 s, while the path step moves label 2 by the offsets its
		// PathMaker gives.
		MoveAnim2 move = new MoveAnim2(1, 100, 0, 1f);
		MoveAnim2Ex path = new MoveAnim2Ex(2, 1f, new MoveAnim2Ex.PathMaker() {
			public Vector2 GetOffset(float t) { return new Vector2(1, 0); }
			public Vector2 GetTotal() { return new Vector2(100, 0); }
		});
		move.Run(win);
		path.Run(win);
		idleFor(200);
		// Both moves are destroyed partway, after 200 of their 1000 ms.
		move.destroy();
		path.destroy();
		Rect moved = new Rect(win.GetControlRect(1));
		Rect pathed = new Rect(win.GetControlRect(2));
		// A further 2 s leaves both rects where they stopped, and neither step reports done.
		idleFor(2000);
		assertEquals(moved, win.GetControlRect(1));
		assertEquals(pathed, win.GetControlRect(2));
		assertFalse(move.isDone() || path.isDone());
	}
}
