/*
 * Robolectric tests of GWindow, in which controls are laid out by rect inside nested groups and a
 * vertical scroll, then changed by id through text, visibility, position and removal. The tests
 * also cover the float-centre "2" variants, a button press reaching the activity's menu state,
 * margins, screen scaling and the image cache. The layout tests share build(), which must run
 * after GameTest.start() because it idles the main looper so that views hold their laid-out
 * bounds. The margin and screen tests need no activity.
 */
package ss.pchj.glib;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvinex.game.matgo01.GameTest;
import com.pelvinex.game.matgo01.ShadowEngine;
import com.pelvinex.game.matgo01.matgontouch01;
import com.pelvinex.game.state.ControlIds;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ss.pchj.glib.ctrl.GClickButton;
import ss.pchj.glib.ctrl.GVScroll;
import ss.pchj.glib.ctrl.GWebView;
import ss.pchj.glib.ctrl.ImageCache;
import ss.pchj.types.ImageList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class GWindowTest extends GameTest {
	/**
	 * Distinct view ids: findViewById, SetText, SetVisible and the other by-id calls find each
	 * control by these.
	 */
	private static final int GROUP = 1, LABEL = 2, IMAGE = 3, CLICK = 4, SCROLL = 6, INNER = 7, WEB = 8;
	/**
	 * Shares the menu's continue id, so once a menu is shown a press on this button is taken by
	 * the menu state as its own continue button.
	 */
	private static final int BUTTON = ControlIds.IDMENU_CONTINUE;

	/** The int Add* calls take left, right, top, bottom, local to the open group; 1 design px is 1 px on this 480x800 screen. */
	private static GWindow build() {
		GWindow win = new GWindow();
		// AddStart opens a group, and the Add calls that follow are placed inside it until AddEnd
		// closes it.
		win.AddStart(40, 440, 100, 700, GROUP, "jimages/shop/background2");
		win.AddLabel(10, 200, 20, 60, LABEL, "label", false, null);
		win.AddImage(10, 70, 80, 140, IMAGE, "jimages/shop/btn_close");
		win.AddClickButton(200, 387, 80, 144, CLICK, "images/popup/btn_continue", GClickButton.ButtonAction.DownScale);
		win.AddButton(200, 387, 150, 214, BUTTON, "images/popup/btn_cease");
		// AddVScroll opens a scroll, and the INNER label becomes its child until AddVEnd, at 5, 15
		// within the scroll rather than within the group.
		win.AddVScroll(10, 390, 300, 500, SCROLL, 1f, true);
		win.AddLabel(5, 300, 15, 600, INNER, "scrolled", false, null);
		win.AddVEnd();
		win.AddEnd();
		// Comes after AddEnd, so it is a child of the window itself and not of the group: 0..480
		// wide and 720..800 high, giving an 80 px height.
		win.AddWebView(0, 480, 720, 800, WEB, Color.WHITE);
		win.SetVisible(true);
		// Runs pending layout so that getLeft, getTop and the other bound getters give the placed
		// values.
		idle();
		return win;
	}

	/**
	 * Bounds are in the parent's coordinates, so a control inside the group is compared against
	 * rects local to the group.
	 */
	private static Rect placed(View v) {
		return new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
	}

	@Test
	public void eachControlSitsAtItsRectInsideItsGroup() {
		start();
		GWindow win = build();
		View group = win.findViewById(GROUP);
		// Add order 40, 440, 100, 700 (left, right, top, bottom) becomes Rect(40, 100, 440, 700)
		// in Android's left, top, right, bottom order.
		assertEquals(new Rect(40, 100, 440, 700), placed(group));
		assertSame(group, win.findViewById(LABEL).getParent());
		assertEquals(new Rect(10, 20, 200, 60), placed(win.findViewById(LABEL)));
		// Image 10, 70, 80, 140 gives left 10, top 80, right 70, bottom 140: a 60 px square.
		assertEquals(new Rect(10, 80, 70, 140), placed(win.findViewById(IMAGE)));
		assertEquals(new Rect(200, 80, 387, 144), placed(win.findViewById(CLICK)));
		assertEquals(new Rect(200, 150, 387, 214), placed(win.findViewById(BUTTON)));
		GVScroll scroll = (GVScroll) win.findViewById(SCROLL);
		assertEquals(new Rect(10, 300, 390, 500), placed(scroll));
		View inner = win.findViewById(INNER);
		assertSame(scroll, inner.getParent());
		// Only the origin is checked: the label is 600 px tall, which is more than the 200 px
		// scroll holds.
		assertEquals(5, inner.getLeft());
		assertEquals(15, inner.getTop());
		// Robolectric's web view measures to nothing: its layout params carry the place.
		GWebView web = (GWebView) win.findViewById(WEB);
		assertSame(win, web.getParent());
		FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) web.getLayoutParams();
		assertEquals(480, lps.width);
		// Height is 800 - 720 = 80, and the top margin keeps the 720 offset.
		assertEquals(80, lps.height);
		assertEquals(720, lps.topMargin);
		assertEquals(0, lps.bottomMargin);
	}

	@Test
	public void setTextVisibleAndPosChangeTheControls() {
		start();
		GWindow win = build();
		win.SetText(LABEL, "7");
		assertEquals("7", ((TextView) win.findViewById(LABEL)).getText().toString());
		win.SetVisible(IMAGE, false);
		assertEquals(View.GONE, win.findViewById(IMAGE).getVisibility());
		win.SetVisible(IMAGE, true);
		assertEquals(View.VISIBLE, win.findViewById(IMAGE).getVisibility());
		win.SetPos(IMAGE, 30, 90);
		idle();
		// SetPos moves the origin and keeps the 60 px size: 30 + 60 = 90 and 90 + 60 = 150.
		assertEquals(new Rect(30, 90, 90, 150), placed(win.findViewById(IMAGE)));
		assertEquals(new Rect(30, 90, 90, 150), win.GetControlRect(IMAGE));
		// The image sits in a group closed since: removing it takes its view from that group.
		win.removeRealControl(win.GetControl(IMAGE));
		// Removal drops the control from the window's own lookup as well as from the view tree.
		assertNull(win.GetControl(IMAGE));
		assertNull(win.findViewById(IMAGE));
	}

	/** The "2" variants take 1.5 times the centre fractions and sizes: a centre of 0.5 is at 0.75 of the area. */
	@Test
	public void theFloatCentreOneAndAHalfVariantsKeepTheirFractions() {
		start();
		GWindow win = new GWindow();
		// Centre 0.5 × 1.5 = 0.75 of 480 × 800 gives 360, 600, and the 40 px size × 1.5 gives 60,
		// so the rect runs from 360 - 30 = 330 to 390.
		win.AddImage2(0.5f, 0.5f, 40, 40, 1, "jimages/shop/btn_close");
		win.AddAnimImage2(0.5f, 0.25f, 40, 40, 2, GWindow.ScaleFactor.NoScale);
		win.AddImageArr2(0.25f, 0.5f, 40, 40, 3, new ImageList("jimages/shop/btn_close", 1), GWindow.ScaleFactor.NoScale);
		assertEquals(new Rect(330, 570, 390, 630), win.GetControlRect(1));
		// y 0.25 × 1.5 = 0.375 of 800 gives 300, so the rect runs 270..330, and x matches the
		// first image.
		assertEquals(new Rect(330, 270, 390, 330), win.GetControlRect(2));
		// x 0.25 × 1.5 × 480 = 180, so the rect runs 150..210.
		assertEquals(new Rect(150, 570, 210, 630), win.GetControlRect(3));
	}

	@Test
	public void aButtonReportsItsIdToTheActivityOnlyWhileActive() {
		matgontouch01 activity = start();
		// Shows the menu whose state claims the continue id that BUTTON shares.
		activity.showMenu(0);
		idle();
		GWindow menu = activity.window;
		GWindow win = build();
		// While inactive, a press reaches no engine call.
		win.SetActive(BUTTON, false);
		press(win.findViewById(BUTTON));
		assertTrue(ShadowEngine.calls.isEmpty());

		win.SetActive(BUTTON, true);
		press(win.findViewById(BUTTON));
		// The menu state took the id as its continue button's: it closed and passed code 1 on.
		assertEquals("[setMenuClick:1]", ShadowEngine.calls.toString());
		// The menu window was taken off its parent when the menu closed.
		assertNull(menu.getParent());
	}

	@Test
	public void marginsAreTheInsetsOfTheInnerRect() {
		GMargin m = GMargin.Diff(new Rect(10, 20, 110, 70), new Rect(15, 30, 100, 60));
		// Insets are inner minus outer on each side: 15 - 10, 30 - 20, 110 - 100 and 70 - 60.
		assertEquals("5 10 10 10", m.left + " " + m.top + " " + m.right + " " + m.bottom);
	}

	@Test
	@Config(qualifiers = "w360dp-h800dp-mdpi")
	public void screenScalesByTheSmallerRatioToTheDesignSize() {
		GScreen.Init(RuntimeEnvironment.getApplication());
		assertEquals(new Rect(0, 0, 360, 800), GScreen.rect);
		// The ratios are 360/480 = 0.75 and 800/800 = 1, and the smaller one is used for both
		// axes.
		assertEquals(0.75f, GScreen.x_scale, 0f);
		assertEquals(0.75f, GScreen.y_scale, 0f);
		// The unclamped y ratio is kept apart from the y_scale that is used.
		assertEquals(1f, GScreen.y_scale_org, 0f);
		// Each edge is scaled by 0.75 and rounded: 7.5 becomes 8, 15 stays 15, 22.5 becomes 23 and
		// 30.75 becomes 31.
		assertEquals(new Rect(8, 15, 23, 31), GScreen.Scale(new Rect(10, 20, 30, 41)));
		assertEquals(75f, GScreen.X(100), 0f);
		assertEquals(75f, GScreen.Y(100), 0f);
	}

	@Test
	public void imagesLoadFromAssetsAndTheCacheDropsTheLeastRecentlyUsedPast50() {
		start();
		Drawable close = GUtils.LoadImage("jimages/shop/btn_close");
		assertEquals(60, close.getIntrinsicWidth());
		// The name with and without ".png" gives the same cached drawable, so the extension is
		// added when it is missing.
		assertSame(close, GUtils.LoadImage("jimages/shop/btn_close.png"));
		// A missing asset gives null rather than throwing.
		assertNull(GUtils.LoadImage("jimages/none"));
		GUtils.LoadImage("images/popup/btn_cease");
		ImageCache cache = ImageCache.getInstance();
		// With the two images loaded above, the 48 fillers fill the cache to its 50.
		for (int i = 0; i < 48; i++) {
			cache.putImage("filler" + i, new ColorDrawable());
		}
		// This read makes the close image the most recently used, which leaves btn_cease as the
		// eldest.
		assertSame(close, cache.getImage("jimages/shop/btn_close.png"));
		// A 51st entry evicts btn_cease, the least recently used entry.
		cache.putImage("filler48", new ColorDrawable());
		assertNull(cache.getImage("images/popup/btn_cease.png"));
		assertSame(close, cache.getImage("jimages/shop/btn_close.png"));
		// filler0 survives because it was newer than btn_cease.
		assertNotNull(cache.getImage("filler0"));
	}
}
