/*
 * Button whose click plays an optional animation and then reports its view id to the activity as
 * an event. SetParams sets the background and passes the click animation to SetOnClickAnimation,
 * which makes that animation's end call OnClickEnd. The handler from SetClickListener plays a
 * click sound and starts the animation, or calls OnClickEnd directly when there is none. The
 * bClicked flag stops further clicks from restarting the animation until OnClickEnd clears it.
 */
package ss.pchj.glib.ctrl;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import ss.pchj.glib.GBase;
import ss.pchj.utils.SoundPlayer;

/**
 * 带有动画图片的按钮，可继承以重用
 *
 */
public class GAnimButton extends GButton implements IControlView {
    public static final float tInterval = 0.2f;
    /**
     * True from a handled click until OnClickEnd; clicks in between only play the sound and log.
     */
    public boolean bClicked = false;

    public Drawable image = null;     //normal status
    public Animation onclickanim = null;

    public GAnimButton() {
        super();
    }

    public void SetParams(Drawable normal, Animation onclick) {
        this.image = normal;
        this.setBackgroundDrawable(this.image);
        SetOnClickAnimation(onclick);
    }

    @Override
    public View GetView() {
        return this;
    }

    @Override
    public void SetActive(boolean b) {
        // Deactivating resets the click flag, so clicks are accepted again after reactivation.
        if (!b) {
            bClicked = false;
        }
        super.SetActive(b);
    }

    /**
     * The listener is stored on the Animation object itself, so if one instance is shared between
     * buttons, only the last caller's OnClickEnd runs.
     */
    public void SetOnClickAnimation(Animation animation) {
        onclickanim = animation;
        if (onclickanim != null) {
            onclickanim.setAnimationListener(new Animation.AnimationListener() {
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
        }
    }

    @Override
    public void SetClickListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The sound plays on every click, including ones ignored because a click is still
                // in progress.
                SoundPlayer.GetInstance().ButtionClick();

                if (!GAnimButton.this.bClicked) {
                    GAnimButton.this.bClicked = true;
                    if (GAnimButton.this.onclickanim != null) {
                        // Clearing first lets the click animation restart from its beginning.
                        GAnimButton.this.clearAnimation();
                        GAnimButton.this.startAnimation(onclickanim);
                    } else {
                        OnClickEnd();
                    }
                }

                Log.d("GAnimButton.onClick()", "id = " + v.getId() + ", bClicked = " + bClicked);
            }
        });
    }

    public void OnClickEnd() {
        // The flag is reset before the event is posted, so the button already accepts clicks when
        // the activity handles it.
        bClicked = false;

        GBase.getActivity().SetEventId(getId());
    }

    @Override
    public void destroy() {
        super.destroy();
        this.onclickanim = null;
        this.image = null;
    }

}
