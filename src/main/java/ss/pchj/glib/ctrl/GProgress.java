/*
 * A countdown bar drawn as a clipped background: the ClipDrawable level, from 0 to 10000, sets how
 * much of the image shows, and StartAnim lowers it linearly over total_time seconds. When the
 * countdown ends on its own, Stop refills and hides the bar and the view id is reported through
 * SetEventId. Pause clears the animation, and bPause keeps that end from counting as a timeout.
 * pauseLevel tracks the level last applied, readable through getPauseLevel.
 */
package ss.pchj.glib.ctrl;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import ss.pchj.glib.GBase;
import ss.pchj.utils.LogUtil;

public class GProgress extends View implements IControlView
{
	public boolean bActive = true;
	public ClipDrawable backimage = null;
	private CountDownTimer soundTimer = null;

	private boolean isWarning;
	
	//일시 정지
	private boolean bPause;
	//마지막 정지 레벨
	private int pauseLevel;
		
	private boolean isSound;

	public GProgress()
	{
		super(GBase.getActivity());
	}

	/**
	 * Gravity.LEFT keeps the left part visible, so the bar shrinks toward the left as the level
	 * falls; the bRtoL overload can anchor it at the right instead.
	 */
	public void SetParams(Drawable d)
	{
		backimage = new ClipDrawable(d, Gravity.LEFT, ClipDrawable.HORIZONTAL);
		setBackgroundDrawable(backimage);
	}

	public void SetParams(Drawable d, boolean bRtoL)
	{
		if (bRtoL) backimage = new ClipDrawable(d, Gravity.RIGHT, ClipDrawable.HORIZONTAL);
		else backimage = new ClipDrawable(d, Gravity.LEFT, ClipDrawable.HORIZONTAL);

		setBackgroundDrawable(backimage);
	}

	public void StartAnim(final float total_time)
	{
		// Starts from a full bar, level 10000.
		StartAnim(total_time, 10000);
	}

	public void setLevel(int level)
	{
		backimage.setLevel(level);
	}

	/**
	 * Needs SetParams first, since backimage is used directly; does nothing while inactive.
	 */
	public void StartAnim(final float total_time, final int start_level)
	{
		if (bActive)
		{
			Animation anim = new Animation()
			{
				@Override
				public void initialize(int width, int height, int parentWidth, int parentHeight)
				{
					super.initialize(width, height, parentWidth, parentHeight);

					// Seconds become milliseconds, so 2.5 gives 2500; fill-after keeps the final
					// level once the animation ends.
					setDuration((long) (total_time * 1000));

					setFillAfter(true);
					setInterpolator(new LinearInterpolator());
				}

				@Override
				protected void applyTransformation(float interpolatedTime, Transformation t)
				{
					// The level falls from start_level at time 0 to 0 at the end, so halfway
					// through a start of 8000 gives 4000. Writing pauseLevel on every frame keeps
					// it at the shown level.
					pauseLevel = Math.round(start_level * (1.0f - interpolatedTime));
					backimage.setLevel(pauseLevel);
				}
			};
			anim.setAnimationListener(new Animation.AnimationListener()
			{
				public void onAnimationStart(Animation animation)
				{
				}

				public void onAnimationRepeat(Animation animation)
				{
				}

				public void onAnimationEnd(Animation animation)
				{
					LogUtil.debug("######## GProgress.onAnimationEnd() getId():" + getId());
					
					// A cleared animation also ends here; bPause tells that case apart and is
					// reset for the next run.
					if (bPause) {
						bPause = false;
					} else {
						Stop();
						GBase.getActivity().SetEventId(getId());
					}
				}
			});
	
			// Shows start_level at once, before the first animation frame.
			backimage.setLevel(start_level);
	
			setVisibility(View.VISIBLE);
			startAnimation(anim);
		}
	}
	
	public void StartAnim(final float total_time, final int start_level, final int end_level)
	{
		if (bActive)
		{
			Animation anim = new Animation()
			{
				@Override
				public void initialize(int width, int height, int parentWidth, int parentHeight)
				{
					super.initialize(width, height, parentWidth, parentHeight);

					setDuration((long) (total_time * 1000));

					setFillAfter(true);
					setInterpolator(new LinearInterpolator());
				}

				@Override
				protected void applyTransformation(float interpolatedTime, Transformation t)
				{
					pauseLevel = Math.round(start_level * (1.0f - interpolatedTime));
					
					// The same countdown, but never below end_level: with start 10000 and end
					// 3000, time 0.5 gives 5000, and time 0.8 gives 2000, which is held at 3000.
					if (pauseLevel < end_level) pauseLevel = end_level;
					
					backimage.setLevel(pauseLevel);
				}
			};
			anim.setAnimationListener(new Animation.AnimationListener()
			{
				public void onAnimationStart(Animation animation)
				{
				}

				public void onAnimationRepeat(Animation animation)
				{
				}

				public void onAnimationEnd(Animation animation)
				{
					LogUtil.debug("######## GProgress.onAnimationEnd() getId():" + getId());
					
					if (bPause) {
						bPause = false;
					} else {
						Stop();
						GBase.getActivity().SetEventId(getId());
					}
				}
			});
	
			backimage.setLevel(start_level);
	
			setVisibility(View.VISIBLE);
			startAnimation(anim);
		}
	}

	public View GetView()
	{
		return this;
	}

	public void SetActive(boolean b)
	{
		bActive = b;
	}
	
	public void Stop()
	{
		LogUtil.debug("######## GProgress Stop() getId():" + getId());
		
		// Posted so it runs on the UI thread and after the current animation callback; it refills
		// the bar before hiding it. It clears the countdown as Pause does, so no timeout is reported.
		post(new Runnable()
		{
			public void run()
			{
				if(backimage != null){
					backimage.setLevel(10000);
				}
				Pause();
				setVisibility(View.INVISIBLE);

				invalidate();
			}
		});
	}

	/**
	 * Set the flag before clearing, since the end callback reads it; only while a countdown runs,
	 * since only then does clearing call it back.
	 */
	public void Pause() {
		if (getAnimation() != null && getAnimation().hasStarted() && !getAnimation().hasEnded())
			bPause = true;
		clearAnimation();
	} 
	
	/**
	 * Reads the level from the drawable itself, which is the refilled 10000 once Stop's posted
	 * step has run.
	 */
	public int GetLevel()
	{
		return backimage.getLevel();
	}

	public void destroy()
	{
		super.destroyDrawingCache();

		backimage = null;
	}

	public void setSound(boolean isSound) {
		this.isSound = isSound;
	}

	public int getPauseLevel() {
		return pauseLevel;
	}

	/**
	 * Only stores the value; the bar itself is not changed.
	 */
	public void setPauseLevel(int pauseLevel) {
		this.pauseLevel = pauseLevel;
	}
	
}
