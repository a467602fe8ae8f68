package ss.pchj.glib;

import android.graphics.Rect;

/**
 * Insets of a control inside its parent rect, in the order left, top, right, bottom; right and
 * bottom are measured from the parent's right and bottom edges.
 */
public class GMargin {
	public int left, top, right, bottom;

	public GMargin(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	/**
	 * A new instance is returned each time, so callers may change it.
	 */
	static public GMargin zero() {
		return new GMargin(0, 0, 0, 0);
	}

	/**
	 * The insets of inner inside outer; e.g. outer (0,0,100,50) and inner (10,5,60,45) give
	 * (10,5,40,5).
	 */
	static public GMargin Diff(Rect outer, Rect inner) {
		// A side comes out negative when inner reaches past outer on that side.
		return new GMargin(inner.left - outer.left, inner.top - outer.top
				, outer.right - inner.right, outer.bottom - inner.bottom);
	}
}
