/*
 * Frame-by-frame image player that steps its background through an ImageList as an animation's
 * progress advances. SetParams stores the list and start index and builds the animation. Start
 * resets the shown frame and runs the animation when bActive is true, and Stop hides the view and
 * clears it. When the animation ends, the view id is posted to the activity and, with bHide, the
 * view stops itself. Repeating playback can wait repeatDelayTime before later cycles.
 */
package ss.pchj.glib.ctrl;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import ss.pchj.glib.GBase;
import ss.pchj.types.ImageList;

/**
 * 图片帧动画基本类，可以继承以重用
 *
 */
public class GGifImage extends View implements IControlView {
    public boolean bActive = true;
    public ImageList images = null;
    /**
     * Offset of the shown frame from start_idx, or -1 before any frame, so the first progress
     * value always sets a background.
     */
    public int cur_idx = -1;
    public Animation anim = null;
    /**
     * First list index played; earlier images are skipped.
     */
    public int start_idx;
    /**
     * Milliseconds, applied as the start offset from the repeat callback; 0 means no pause.
     */
    private long repeatDelayTime;

    public GGifImage() {
        super(GBase.getActivity());
    }

    /**
     * 设置属性，播放结束后不隐藏，从第一帧开始
     */
    public void SetParams(ImageList ds, final float time, boolean bRepeat) {
        SetParams(ds, time, bRepeat, false, 0);

    }

    /**
     * 子类调度时设置属性
     *
     * @param bRepeat 是否重复播放
     * @param bHide   播放结束后是否停止并隐藏
     */
    public void SetParams(ImageList ds, final float time, boolean bRepeat, final boolean bHide,
                          final int startidx) {
        this.start_idx = startidx;
        this.images = ds;
        anim = new Animation() {
            @Override
            public void initialize(int width, int height, int parentWidth,
                                   int parentHeight) {
                super.initialize(width, height, parentWidth, parentHeight);
                setDuration((long) (time * 1000));
                setInterpolator(new LinearInterpolator());
            }

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Scans from the last frame down for the highest i whose boundary i/n the progress
                // has reached, where n is the number of frames from start_idx on. With 5 images
                // and start_idx 1, n is 4, and progress 0.6 fails 3/4, passes 2/4, and shows
                // images.get(3).
                for (int i = images.size() - 1 - start_idx; i >= 0; i--) {
                    if (interpolatedTime >= ((float) (i)) / (images.size() - start_idx)) {
                        // The background is replaced only when the frame changes, not on every
                        // animation tick.
                        if (i != cur_idx) {
                            setBackgroundDrawable(images.get(start_idx + i));
                            cur_idx = i;
                        }
                        break;
                    }
                }
            }
        };

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

                if (repeatDelayTime > 0) {
                    // Set only when a repeat happens, so the first cycle starts with no delay.
                    animation.setStartOffset(repeatDelayTime);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                GBase.getActivity().SetEventId(getId());
                // With bHide, the event is posted first and the view then hides itself.
                if (bHide) Stop();
            }
        });

        // Without bRepeat the animation runs once and then ends.
        if (bRepeat) {
            anim.setRepeatMode(Animation.RESTART);
            anim.setRepeatCount(Animation.INFINITE);
        }
    }

    @Override
    public View GetView() {
        return this;
    }

    @Override
    public void SetActive(boolean b) {
        bActive = true;
    }

    public void Start() {
        if (bActive) {
            this.setVisibility(VISIBLE);
            // The reset makes the first frame draw even if the same frame was last shown.
            cur_idx = -1;
            startAnimation(anim);
        }
    }

    public void Stop() {
        this.setVisibility(INVISIBLE);
        clearAnimation();
    }

    @Override
    public void destroy() {
        super.destroyDrawingCache();
        // The list goes to its destory call before both references are dropped, so Start needs a
        // new SetParams afterwards.
        if (images != null)
            images.destory();
        images = null;
        anim = null;
    }

    public void setRepeatDelayTime(long repeatDelayTime) {
        this.repeatDelayTime = repeatDelayTime;
    }

    @SuppressWarnings("unused")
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
