package ss.pchj.glib.action;

import android.view.View;
import android.widget.TextView;

import com.pelvinex.game.matgo01.GameTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import ss.pchj.glib.GBase;
import ss.pchj.glib.GWinParam;
import ss.pchj.glib.GWindow;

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
		wm = ReflectionHelpers.getField(start(), "mWinManager");
	}

	private static GWindow window(GWinParam.WindowTransition trans, GBase.GDirection dir) {
		GWindow win = new GWindow();
		win.setParam(new GWinParam(trans, dir, 0.4f));
		return win;
	}

	@Test
	public void addStacksRemoveRestoresChangeAndCurrentRemoveDestroy() {
		GWindow first = new GWindow();
		GWindow second = new GWindow();
		wm.AddWindow(first);
		wm.AddWindow(second);
		assertSame(second, wm.getCurrentWindow());
		assertFalse(first.isEnabled());
		assertEquals(View.GONE, first.getVisibility());

		wm.RemoveWindow(false);
		assertNull(second.getParent());
		assertSame(first, wm.getCurrentWindow());
		assertTrue(first.isEnabled());
		assertEquals(View.VISIBLE, first.getVisibility());

		GWindow third = new GWindow();
		wm.ChangeWindow(third);
		assertNull(first.getParent());
		assertSame(third, wm.getCurrentWindow());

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
		assertFalse(wm.isNormal());
		idleFor(500);
		assertTrue(wm.isNormal());
		assertSame(win, wm.getCurrentWindow());

		wm.RemoveWindow(true);
		assertFalse(wm.isNormal());
		assertSame(win, wm.getM_CurWindow());
		idleFor(500);
		assertTrue(wm.isNormal());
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

	@Test
	public void animationListRunsItsStepsOneAfterAnother() {
		GWindow win = new GWindow();
		win.AddLabel(0, 100, 0, 50, 1, "start", false, null);
		wm.AddWindow(win);
		TextView label = (TextView) win.findViewById(1);
		GAnimationList list = new GAnimationList();
		list.Add(new SetStrAnim(1, "one"));
		list.Add(new WaitAnim(1f));
		list.Add(new SetStrAnim(1, "two"));
		list.Add(new VisibleAnim(1, false));
		wm.SetAnimation(list);
		assertEquals("one", label.getText().toString());
		idleFor(990);
		assertEquals("one", label.getText().toString());
		assertEquals(View.VISIBLE, label.getVisibility());
		assertFalse(wm.isDone());
		idleFor(10);
		assertEquals("two", label.getText().toString());
		assertEquals(View.GONE, label.getVisibility());
		assertTrue(wm.isDone());
	}
}
