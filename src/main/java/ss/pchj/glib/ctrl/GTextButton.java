/*
 * A button that gives press feedback chosen by action: swapping to a pressed image, scaling with
 * an animation, or none at all. Once the feedback ends, OnClickEnd raises the button again and
 * reports its id to the activity. A SetParams overload must be called first, since each one sets
 * the images and installs the touch listener. The touch listener plays the click sound on press,
 * runs the animated drawable for Shrink, and on release calls SetClicked(true). bActive and
 * bClicked keep disabled or already pressed buttons from starting the sequence.
 */
package ss.pchj.glib.ctrl;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;

import ss.pchj.glib.GBase;
import ss.pchj.glib.GScreen;
import ss.pchj.glib.action.AnimatedScaleDrawable;
import ss.pchj.types.GStyle;
import ss.pchj.utils.LogUtil;
import ss.pchj.utils.SoundPlayer;

public class GTextButton extends Button implements IControlView {
	public boolean bActive = true;
	/**
	 * True from release until OnClickEnd, so a second press during the feedback does nothing.
	 */
	public boolean bClicked = false;

	public GClickButton.ButtonAction action = GClickButton.ButtonAction.Shrink;

	public Drawable d0 = null;
	public Drawable d1 = null;
	public Drawable d2 = null;
	public static final float tInterval = 0.2f;
	
	/**
	 * 按钮按下的缩放动画效果
	 */
	private AnimatedScaleDrawable scaleDrawable;

	/**
	 * 初始化参数
	 */
	public GTextButton() {
		super(GBase.getActivity());
		setPadding(1, 1, 1, 1);
	}

	/**
	 * 设置按钮的图像和动作
	 * 
	 * @param d0
	 *            弹起时的图像
	 * @param d1
	 *            按下时的图像
	 */
	public void SetParams(Drawable d0, Drawable d1) {
		// ChangeImage shows d1 for the press; the other overloads clear d1.
		this.action = GClickButton.ButtonAction.ChangeImage;
		this.d0 = d0;
		this.d1 = d1;
		SetClicked(false);
		SetClickListener();
	}

	/**
	 * 设置按钮的图像和动作
	 * 
	 * @param d0
	 *            弹起时的图像
	 * @param action
	 *            按下时的动作
	 */
	public void SetParams(Drawable d0, GClickButton.ButtonAction action) {
		this.d0 = d0;
		this.d1 = null;
		this.action = action;
		if (action == GClickButton.ButtonAction.Shrink) {
			scaleDrawable = new AnimatedScaleDrawable(d0);
			// A half sine cycle over 800 ms, used while the finger is down.
			scaleDrawable.setInterpolator(new CycleInterpolator(0.5F));
			scaleDrawable.setInvertTransformation(true);
			scaleDrawable.setDuration(800);
		}
		
		SetClicked(false);
		SetClickListener();
	}

	/**
	 * 设置按钮的图像和动作
	 * 
	 * @param d0
	 *            弹起时的图像
	 * @param d2
	 *            失效时的图像
	 * @param action
	 *            按下时的动作
	 */
	public void SetParams(Drawable d0, Drawable d2, GClickButton.ButtonAction action) {
		this.d0 = d0;
		this.d1 = null;
		this.d2 = d2;
		this.action = action;
		
		if (action == GClickButton.ButtonAction.Shrink) {
			scaleDrawable = new AnimatedScaleDrawable(d0);
			scaleDrawable.setInterpolator(new BounceInterpolator());
			scaleDrawable.setInvertTransformation(true);
			scaleDrawable.setDuration(500);
		}

		SetClicked(false);
		SetClickListener();
	}

	/**
	 * 设置按钮的压下状态
	 * 
	 * @param bClicked
	 *            true: 压下, false: 弹起
	 */
	public void SetClicked(boolean bClicked) {
		// An inactive button keeps its look; SetActive depends on this order when it calls this
		// method before updating bActive.
		if (!bActive)
			return;

		this.bClicked = bClicked;

		// Raising always shows d0; pressing picks the feedback by action, and every case reaches
		// OnClickEnd, which raises the button again.
		if (!this.bClicked)
			setBackgroundDrawable(d0);
		else
			switch (action) {
			case ChangeImage:
				// bClicked is true here, so d1 is shown and held for 200 ms before OnClickEnd.
				setBackgroundDrawable(bClicked ? d1 : d0);
				new CountDownTimer(200, 200) {

					@Override
					public void onTick(long millisUntilFinished) {
					}

					@Override
					public void onFinish() {
						OnClickEnd();
					}
					
				}.start();
				break;
			case Shrink: {
				// Shrinks to 90% about the view's centre over 100 ms; the event is reported only
				// when the animation ends.
				ScaleAnimation anim = new ScaleAnimation(1, 0.9f, 1, 0.9f,
						ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
						ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
				anim.setDuration(100);
				anim.setRepeatMode(Animation.REVERSE);
				anim.setAnimationListener(new Animation.AnimationListener() {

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
				startAnimation(anim);
			}
				break;
			case Expand: {
				// Same flow as Shrink but grows to 110%.
				ScaleAnimation anim = new ScaleAnimation(1, 1.1f, 1, 1.1f,
						ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
						ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
				anim.setDuration(100);
				anim.setRepeatMode(Animation.REVERSE);
				anim.setAnimationListener(new Animation.AnimationListener() {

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
				startAnimation(anim);
			}
			break;
			case DownScale: {
				// DownScale uses the same 90% animation as Shrink.
				ScaleAnimation anim = new ScaleAnimation(1, 0.9f, 1, 0.9f,
						ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
						ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
				anim.setDuration(100);
				anim.setRepeatMode(Animation.REVERSE);
				anim.setAnimationListener(new Animation.AnimationListener() {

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
				startAnimation(anim);
			}
				break;
			case None:
				OnClickEnd();
				break;
			// Any other action reports at once, like None.
			default:
				OnClickEnd();
				break;
			}
	}

	@Override
	public View GetView() {
		return this;
	}

	@Override
	public void SetActive(boolean active) {
		if (!active) {
			// Called while bActive still holds the old value: turning off from active still resets
			// the state, while turning on from inactive skips it, so d0 is set here directly.
			SetClicked(false);
			if (d2 != null)
				setBackgroundDrawable(d2);
		} else {
			SetClicked(false);
			if (d0 != null)
				setBackgroundDrawable(d0);
		}
		bActive = active;
		setClickable(active);
	}

	public void SetClickListener() {
		setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					// The sound plays on every press, even when the button is inactive or already
					// pressed.
					SoundPlayer.GetInstance().ButtionClick();
					LogUtil.debug("######## MotionEvent.ACTION_DOWN id = " + v.getId() + ", bClicked = " + bClicked);
					if (bActive && !bClicked) {
						if(action == GClickButton.ButtonAction.Shrink){
							// For Shrink the background becomes the animated drawable during the
							// press; the release stops it, and the scale animation then leads to
							// OnClickEnd, which puts d0 back.
							setBackgroundDrawable(scaleDrawable);
							scaleDrawable.start();
						}
					}
					
				}else if(event.getAction() == MotionEvent.ACTION_UP){
					
					if (bActive && !bClicked) {
						if(action == GClickButton.ButtonAction.Shrink){
							scaleDrawable.stop();
						}
						
						SetClicked(true);
					}
					
					LogUtil.debug("######## MotionEvent.ACTION_UP id = " + v.getId() + ", bClicked = " + bClicked);
				}
				// Returning false lets the view's own touch handling carry on.
				return false;
			}
		});
	}

	public void OnClickEnd() {
		// The state is reset before the id is reported, so the activity sees a raised button.
		SetClicked(false);
		GBase.getActivity().SetEventId(getId());
	}

	public void SetBg(Drawable texture) {
		d0 = texture;
		this.setBackgroundDrawable(d0);
	}

	public void destroy() {
		super.destroyDrawingCache();
		d0 = null;
		d1 = null;
	}
	
	public void SetStyle(GStyle style) {
		if (style == null)
			return;

		// 字体
		if ((style.mask & GStyle.FONT) != 0 && style.font != null) {
			int stl = Typeface.NORMAL;
			// 字体样式
			if ((style.mask & GStyle.STYLE) != 0 && style.style >= Typeface.NORMAL
					&& style.style <= Typeface.ITALIC)
				stl = style.style;

			setTypeface(style.font, stl);
		}
		// 字号
		if ((style.mask & GStyle.SIZE) != 0 && style.fontsize > 0) {
			// Same pixel size and horizontal stretch as the label's style handling.
			setTextSize(TypedValue.COMPLEX_UNIT_PX, style.fontsize);
			setTextScaleX(GScreen.x_scale / GScreen.y_scale);
		}
		// 颜色
		if ((style.mask & GStyle.COLOR) != 0)
			setTextColor(style.color);

		// 对齐
		if ((style.mask & GStyle.ALIGN) != 0)
			setGravity(style.align);

		// 背景色
		if ((style.mask & GStyle.BKCOLOR) != 0)
			setBackgroundColor(style.bkcolor);
		// 高亮色
		if ((style.mask & GStyle.HIGHLIGHT) != 0)
			setHighlightColor(style.hlcolor);

	}

}
