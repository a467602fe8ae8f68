/*
 * View that plays a frame animation as its background. Start installs and starts the given
 * AnimationDrawable only when bActive is true. Stop removes the background and hides the view, so
 * each Start needs its drawable passed again.
 */
package ss.pchj.glib.ctrl;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import ss.pchj.glib.GBase;

/**
 * 动画图片基类 ，可继承以重用
 *
 */
public class GAnimImage extends View implements IControlView {
    public boolean bActive = true;

    public GAnimImage() {
        super(GBase.getActivity());
    }

    @Override
    public View GetView() {
        return this;
    }

    @Override
    public void SetActive(boolean b) {
        bActive = b;
    }

    /**
     * 开始动画
     */
    public void Start(AnimationDrawable anim) {
        if (bActive) {
            this.setVisibility(VISIBLE);
            this.setBackgroundDrawable(anim);
            anim.start();
        }
    }

    /**
     * 结束动画
     */
    public void Stop() {
        this.clearAnimation();
        // Dropping the background detaches the frame animation from this view.
        this.setBackgroundDrawable(null);
        this.setVisibility(INVISIBLE);
        invalidate();
    }

    @Override
    public void destroy() {
        super.destroyDrawingCache();
    }

}
