/*
 * Button that gives visual feedback on touch and, when the feedback ends, reports its id to the
 * activity as an event. Each SetParams overload chooses the feedback style and images, then
 * installs the touch listener. Touch down may start a scaling drawable, and touch up calls
 * SetClicked(true), which plays a sound and runs the style's animation or timer. When that ends,
 * OnClickEnd restores the normal image and posts the event. bClicked blocks new presses while
 * feedback runs, and isDisableEventOk lets an inactive button report a negative id on release.
 */
package ss.pchj.glib.ctrl;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;

import ss.pchj.glib.GBase;
import ss.pchj.glib.action.AnimatedScaleDrawable;
import ss.pchj.utils.SoundPlayer;

/**
 * 带有点击效果的按钮控件
 */
public class GClickButton extends GButton implements IControlView {
    /**
     * ChangeImage shows the clicked image for 200 ms, Expand and Shrink/DownScale play a 100 ms
     * scale animation, and None reports at once.
     */
    public enum ButtonAction {
        ChangeImage,//背景图片改变
        Shrink,    //收缩
        Expand,
        DownScale,
        None
    }

    public static final float tInterval = 0.2f;
    public boolean bClicked = false;

    /**
     * The Shrink touch handling needs scaleDrawable, which only the overloads taking a style
     * build, so a Shrink button must be set up through one of them.
     */
    public ButtonAction action = ButtonAction.Shrink;//缩放
    /**
     * Image shown while idle and active, restored by SetClicked(false).
     */
    public Drawable d0 = null;
    /**
     * Clicked image, used only by ChangeImage.
     */
    public Drawable d1 = null;
    private AnimatedScaleDrawable scaleDrawable;
    /**
     * Image shown while inactive; it is set only by the three-image overload.
     */
    public Drawable d2 = null;
    /**
     * When true, SetActive stores only the flag, and an inactive button reports its negated id on
     * release instead of doing nothing.
     */
    private boolean isDisableEventOk;
    /**
     * Used only with action None: true counts the press on touch down, false on touch up.
     */
    public boolean isDownEvent;

    public GClickButton() {
        super();
    }

    /**
     * 设置图片变换的属性
     */
    public void SetParams(Drawable normal, Drawable clicked) {
        this.action = ButtonAction.ChangeImage;
        this.d0 = normal;
        this.d1 = clicked;

        // Shows the normal image and clears any pending press before the listener is installed.
        SetClicked(false);
        SetClickListener();
    }

    /**
     * 设置图片缩放的属性
     */
    public void SetParams(Drawable d, ButtonAction style) {
        this.d0 = d;
        this.d1 = null;
        this.action = style;
        if (action == ButtonAction.Shrink) {
            scaleDrawable = new AnimatedScaleDrawable(d0);
            // CycleInterpolator(0.5f) follows half a sine wave, rising from 0 to 1 and back to 0,
            // so the scale effect goes out and returns once over 800 ms.
            scaleDrawable.setInterpolator(new CycleInterpolator(0.5f));
            scaleDrawable.setInvertTransformation(true);
            scaleDrawable.setDuration(800);
        }

        SetClicked(false);
        SetClickListener();
    }

    /**
     * 设置三种图片变换的属性，3 status
     */
    public void SetParams(Drawable normal, Drawable disabled,
                          ButtonAction style) {
        this.d0 = normal;
        this.d1 = null;
        this.d2 = disabled;
        this.action = style;
        if (action == ButtonAction.Shrink) {
            scaleDrawable = new AnimatedScaleDrawable(d0);
            // The three-image variant uses a bounce over 500 ms instead.
            scaleDrawable.setInterpolator(new BounceInterpolator());
            scaleDrawable.setInvertTransformation(true);
            scaleDrawable.setDuration(500);
        }

        SetClicked(false);
        SetClickListener();
    }

    /**
     * 设置按钮点击的事件
     */
    @Override
    public void SetClickListener() {
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Touch down only prepares feedback: Shrink swaps in the animated scale drawable,
                // and None with isDownEvent counts the press at once.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (bActive) {
                        if (!bClicked) {
                            if (action == ButtonAction.Shrink) {
                                setBackgroundDrawable(scaleDrawable);
                                scaleDrawable.start();
                            } else if (action == ButtonAction.None && isDownEvent) {
                                SetClicked(true);
                            }
                        }
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (bActive) {
                        if (!bClicked) {
                            // On release the Shrink drawable is stopped, and every style completes
                            // the press except None with isDownEvent, which already fired on down.
                            if (action == ButtonAction.Shrink) {
                                scaleDrawable.stop();
                            }
                            if (action == ButtonAction.None) {
                                if (!isDownEvent) {
                                    SetClicked(true);
                                }
                            } else {
                                SetClicked(true);
                            }
                        }
                    } else if (isDisableEventOk) {
                        // An inactive button reports the negated id, so id 12 posts -12, an event
                        // distinct from a normal click.
                        GBase.getActivity().SetEventId(-getId());
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own touch and click
                // handling still runs.
                return false;
            }
        });
    }

    /**
     * 设置按钮点击的状态
     */
    public void SetClicked(boolean clicked) {
        // While inactive nothing changes, so a disabled button neither swaps images nor reports.
        if (bActive) {
            bClicked = clicked;
            if (bClicked == false) {
                this.setBackgroundDrawable(this.d0);
            } else {
                // Setting the flag plays the sound and starts feedback; its end calls OnClickEnd,
                // which clears the flag again.
                SoundPlayer.GetInstance().ButtionClick();
                switch (action) {
                    case ChangeImage://change Drawable
                        this.setBackgroundDrawable(bClicked ? d1 : d0);
                        // A single 200 ms interval; onFinish posts the event after the clicked
                        // image has shown for that long.
                        CountDownTimer timer = new CountDownTimer(200, 200) {
                            @Override
                            public void onFinish() {
                                OnClickEnd();
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {
                            }
                        };
                        timer.start();
                        break;
                    case Expand:
                        // Grows to 110% around the view's centre over 100 ms; fillAfter is not
                        // set, so the view returns to its normal size when the animation ends.
                        Animation expandAnim = new ScaleAnimation(1.0f, 1.1f, 1.0f,
                                1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                        expandAnim.setDuration(100);
                        expandAnim.setRepeatMode(ScaleAnimation.REVERSE);

                        expandAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                OnClickEnd();
                            }
                        });
                        startAnimation(expandAnim);
                        break;
                    case Shrink:
                        // Shrink and DownScale play the same 90% scale; for Shrink it follows the
                        // scale drawable already run during the touch.
                        Animation shrinkAnim = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                        shrinkAnim.setDuration(100);
                        shrinkAnim.setRepeatMode(Animation.REVERSE);
                        shrinkAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                OnClickEnd();
                            }
                        });
                        startAnimation(shrinkAnim);
                        break;
                    case DownScale:
                        Animation downScaleAnim = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                        downScaleAnim.setDuration(100);
                        downScaleAnim.setRepeatMode(Animation.REVERSE);
                        downScaleAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                OnClickEnd();
                            }
                        });
                        startAnimation(downScaleAnim);
                        break;
                    case None:
                        // None and any other style report at once, with no visual feedback.
                        OnClickEnd();
                        break;
                    default:
                        OnClickEnd();
                        break;
                }
            }
        }
    }

    @Override
    public View GetView() {
        return this;
    }

    @Override
    public void SetActive(boolean b) {
        // SetClicked(false) runs before the flag changes, so it sees the old bActive and may set
        // d0 before the disabled image replaces it.
        if (!b) {
            SetClicked(false);
            if (d2 != null) {
                setBackgroundDrawable(this.d2);
            }
        } else {
            SetClicked(false);
            if (d0 != null) {
                setBackgroundDrawable(this.d0);
            }
        }
        // With isDisableEventOk only bActive is stored and the base SetActive is not called; the
        // release branch of the touch listener depends on that flag.
        if (isDisableEventOk) {
            bActive = b;
        } else {
            super.SetActive(b);
        }
    }

    public void OnClickEnd() {
        // The reset happens before posting, so the button is ready for the next press when the
        // activity handles the event.
        SetClicked(false);

        GBase.getActivity().SetEventId(getId());
    }

    /**
     * 设置按钮的背景图片
     */
    public void SetBg(Drawable texture) {
        // Only the normal image changes; the scale drawable built by SetParams is not rebuilt, so
        // Shrink's touch-down still shows the image it was built with.
        this.d0 = texture;
        this.setBackgroundDrawable(d0);

    }

    @Override
    public void destroy() {
        super.destroy();
        this.d0 = null;
        this.d1 = null;
    }

    public boolean isDisableEventOk() {
        return isDisableEventOk;
    }

    public void setDisableEventOk(boolean isDisableEventOk) {
        this.isDisableEventOk = isDisableEventOk;
    }

    public boolean isDownEvent() {
        return isDownEvent;
    }

    public void setDownEvent(boolean isDownEvent) {
        this.isDownEvent = isDownEvent;
    }
}
