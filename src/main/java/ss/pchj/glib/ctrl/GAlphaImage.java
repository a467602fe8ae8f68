/*
 * Background-image view that pulses its opacity in a fixed stepped pattern on an endlessly
 * repeating animation. SetParams must run before Start, because it sets the background drawable
 * and builds the animation that Start hands to startAnimation. Start shows the view and runs the
 * animation only when bActive is true. Stop clears the animation and hides the view.
 */
package ss.pchj.glib.ctrl;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import ss.pchj.glib.GBase;

/**
 * 带有透明度变换的图片基类，继承该类以调节图片透明度
 *
 */
public class GAlphaImage extends View implements IControlView {
    /**
     * Start is the only reader; Stop works whatever its value.
     */
    public boolean bActive = true;
    public Animation anim = null;

    public GAlphaImage() {
        super(GBase.getActivity());
    }

    /**
     * 子类调用该方法以设置属性
     */
    public void SetParams(Drawable d, final float time) {
        setBackgroundDrawable(d);
        // The animation adds no transform of its own; its progress only drives the background
        // alpha on each frame.
        anim = new Animation() {
            @Override
            public void initialize(int width, int height, int parentWidth,
                                   int parentHeight) {
                super.initialize(width, height, parentWidth, parentHeight);
                // Timing is set here, when the view starts the animation; time is in seconds, so
                // 1.5 gives a 1500 ms cycle that restarts forever.
                setRepeatCount(INFINITE);
                setRepeatMode(RESTART);
                setDuration((long) (time * 1000));
                setFillAfter(true);
                setInterpolator(new LinearInterpolator());
            }

            @Override
            protected void applyTransformation(float tm, Transformation t) {
                // With a 2 s cycle the alpha is 128 for 250 ms, 255 for 1100 ms, 128 for 250 ms
                // and then 80 for the last 400 ms.
                int alpha = 0;
                if (tm < 0.125f) {
                    alpha = 256 >> 1;
                } else if (tm < 0.675f) {
                    alpha = 255;
                } else if (tm < 0.8f) {
                    alpha = 256 >> 1;
                } else {
                    alpha = 80;
                }

                // The alpha goes onto the background drawable, not the Transformation, so
                // SetParams must have been given a non-null drawable.
                getBackground().setAlpha(alpha);
            }
        };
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
     * 开始闪烁
     */
    public void Start() {
        // An inactive view is left untouched: nothing is shown or started.
        if (bActive) {
            this.setVisibility(VISIBLE);
            startAnimation(anim);
        }
    }

    /**
     * 停止闪烁
     */
    public void Stop() {
        clearAnimation();
        this.setVisibility(INVISIBLE);
        // The redraw makes the hidden state take effect at once.
        invalidate();
    }

    @Override
    public void destroy() {
        this.anim = null;
        super.destroyDrawingCache();
    }

    private void recycleBitmap() {
        try {
            Drawable bg = getBackground();
            if (bg != null) {
                if (bg instanceof BitmapDrawable) {
                    ((BitmapDrawable) bg).getBitmap().recycle();
                }
                bg.setCallback(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
