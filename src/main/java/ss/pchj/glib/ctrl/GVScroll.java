/*
 * A ScrollView created on the engine activity that can be switched off. While bActive is false it
 * does not scroll and does not take touches away from its children.
 */
package ss.pchj.glib.ctrl;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import ss.pchj.glib.GBase;

/**
 * Vertical scroll control, the twin of GHScroll; it ignores touches while inactive.
 */
public class GVScroll extends ScrollView implements IControlView {

	public boolean bActive = true;

	public GVScroll() {
		super(GBase.getActivity());
	}

	@Override
	public View GetView() {
		return this;
	}

	@Override
	public void SetActive(boolean b) {
		this.bActive = b;
	}

	public int Display() {
		return 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returning false leaves the event unhandled, so it goes up to the parent instead of
		// scrolling this view.
		if (!bActive)
			return false;
		else
			return super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Never intercepting while inactive lets the child controls still receive their touches.
		if (!bActive)
			return false;
		else
			return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void destroy() {
		// For IControlView, destroy only drops the drawing cache; the view itself is still usable
		// afterwards.
		super.destroyDrawingCache();
	}

}
