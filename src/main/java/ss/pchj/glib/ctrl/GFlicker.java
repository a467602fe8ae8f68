/*
 * Image that blinks its background by switching the alpha between fully shown and hidden on an
 * endlessly repeating animation. SetParams builds the animation and starts it straight away, so
 * there is no separate start call. The background must already be set, because each frame writes
 * its alpha.
 */
package ss.pchj.glib.ctrl;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * 闪烁图片基类，继承该类以重用
 *
 */
public class GFlicker extends GImage implements IControlView {
    public boolean bActive = true;
    /**
     * The running animation keeps its own copy of time, so changing this field later does not
     * alter the blink.
     */
    public float tInterval = 1.0f;
    public float tPassed = 0.0f;

    /**
     * The blink starts at once here; time is the full cycle in seconds, visible for the first half
     * and hidden for the second.
     */
    public void SetParams(final float time) {
        tInterval = time;

        startAnimation(new Animation() {
            @Override
            public void initialize(int width, int height, int parentWidth,
                                   int parentHeight) {
                super.initialize(width, height, parentWidth, parentHeight);
                setRepeatCount(INFINITE);
                setDuration((long) (time * 1000));
                setFillAfter(true);
                setInterpolator(new LinearInterpolator());
            }

            @Override
            protected void applyTransformation(float tm, Transformation t) {
                // With time 0.8, alpha is 255 for the first 400 ms of each 800 ms cycle and 0 for
                // the rest.
                if (tm > 0.5f) {
                    getBackground().setAlpha(0);
                } else {
                    getBackground().setAlpha(255);
                }
            }
        });
    }

    @Override
    public View GetView() {
        return this;
    }

    @Override
    public void SetActive(boolean b) {
        bActive = b;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

}
