/*
 * Horizontal scroll view that ignores touch while bActive is false. Both onTouchEvent and
 * onInterceptTouchEvent return false when inactive, so the view neither scrolls nor takes touches
 * from its children. SetActive only flips the flag.
 */
package ss.pchj.glib.ctrl;

import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import ss.pchj.glib.GBase;

/**
 * 水平滚动控件，未激活时不响应触摸
 *
 */
public class GHScroll extends HorizontalScrollView implements IControlView {

    public boolean bActive = true;

    public GHScroll() {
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
        // Returning false declines the gesture, so later events of it are not delivered here.
        if (!bActive)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!bActive)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void destroy() {
        super.destroyDrawingCache();
    }

}
