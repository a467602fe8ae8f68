/*
 * Frame layout container for the shared control interface: it is built on the GBase activity, and
 * SetActive toggles enabled, clickable and focusable together.
 */
package ss.pchj.glib.ctrl;

import android.view.View;
import android.widget.FrameLayout;

import ss.pchj.glib.GBase;

/**
 * 帧布局控件，可继承以重用
 *
 */
public class GFrame extends FrameLayout implements IControlView {

    public GFrame() {
        super(GBase.getActivity());
    }

    @Override
    public View GetView() {
        return this;
    }

    @Override
    public void SetActive(boolean b) {
        setEnabled(b);
        setClickable(b);
        setFocusable(b);
    }

    public int Display() {
        return 0;
    }

    @Override
    public void destroy() {
        super.destroyDrawingCache();
    }

}
