/*
 * Slides a control, or the window when id is WINDOW, between two offsets over time seconds,
 * optionally fading it in and looping forever. The translation is built on the first Run call and
 * kept in anim until it ends, so repeated Run calls do not restart it. bDirect makes the step
 * report done as soon as the move starts instead of when it ends. setInterPolator and setAlpha
 * change how the next build is made.
 */
package ss.pchj.glib.action;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import ss.pchj.glib.GWindow;

public class MoveAnim extends GAnim {

	/**
	 * Null means a linear curve is used for both the move and the fade.
	 */
	private Interpolator interPolator;
	private TranslateAnimation anim;

	public int id;
	public float time;
	public float dx;
	public float dy;
	/**
	 * Start offsets for the forward move; the short constructors leave them at 0.
	 */
	public float fx;
	public float fy;
	public boolean bGo;
	/**
	 * Only the constructor taking it sets bDirect; elsewhere it stays false.
	 */
	public boolean bDirect;

	public boolean bAlpha;  //渐入渐出
	public boolean bRepeat;

	public MoveAnim(int id, float dx, float dy, float time) {
		this.id = id;
		this.time = time;
		this.dx = dx;
		this.dy = dy;
		this.fx = 0;
		this.fy = 0;
		this.bGo = true;
	}

	public MoveAnim(int id, float fx, float fy, float dx, float dy, float time) {
		this.id = id;
		this.time = time;
		this.dx = dx;
		this.dy = dy;
		this.fx = fx;
		this.fy = fy;
		this.bGo = true;
	}

	public MoveAnim(int id, float fx, float fy, float dx, float dy, float time, boolean bDirect) {
		this.id = id;
		this.time = time;
		this.dx = dx;
		this.dy = dy;
		this.fx = fx;
		this.fy = fy;
		this.bGo = true;
		this.bDirect = bDirect;
	}

	public MoveAnim(int id, float dx, float dy, float time, boolean bGo) {
		this.id = id;
		this.time = time;
		this.dx = dx;
		this.dy = dy;
		this.fx = 0;
		this.fy = 0;
		this.bGo = bGo;
	}

	public MoveAnim(int id, float dx, float dy, float time, boolean bGo, boolean bRepeat) {
		this.id = id;
		this.time = time;
		this.dx = dx;
		this.dy = dy;
		this.fx = 0;
		this.fy = 0;
		this.bGo = bGo;
		this.bRepeat = bRepeat;
	}

	@Override
	public void destroy() {

	}

	@Override
	public void Run(final GWindow win) {
		if (!bDone) {
			// The animation is built and started once per run; its end clears it so a Reset can
			// run it again.
			if (anim == null) {
				
				if(bAlpha){
					AnimationSet animGroup = new AnimationSet(true);
					if (bGo) {
						// Forward runs from fx,fy to dx,dy; with fx 0 and dx 200 the view slides
						// 200 pixels right.
						anim = new TranslateAnimation(fx, dx, fy, dy);
					} else {
						// The reverse path comes from -dx, -dy back to fx, fy.
						anim = new TranslateAnimation(-dx, fx, -dy, fy);
					}

					anim.setDuration((long) (time * 1000));

					if (bRepeat) {
						// A looping move does not reach its natural end, so without bDirect the
						// step stays unfinished while it loops.
						anim.setRepeatCount(Animation.INFINITE);
					}

					if (interPolator == null) {
						anim.setInterpolator(new LinearInterpolator());
					} else {
						anim.setInterpolator(interPolator);
					}

					anim.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
							// Reporting done at start lets a list go on while the move still
							// plays.
							if (bDirect) {
								OnEnd();
							}
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							anim = null;
							if (!bDirect) {
								OnEnd();
							}
						}
					});
					// The listener sits on the translation, so the step's end follows it rather
					// than the group.
					animGroup.addAnimation(anim);

					// The fade always goes from invisible to opaque, in either direction.
					Animation fade = new AlphaAnimation(0.0f, 1.0f);
					fade.setDuration((long) (time * 1000));
					if (interPolator == null) {
						fade.setInterpolator(new LinearInterpolator());
					} else {
						fade.setInterpolator(interPolator);
					}

					animGroup.addAnimation(fade);

					View view;
					if (this.id == GAnim.WINDOW)
						view = win;
					else
						view = win.findViewById(this.id);
					
					view.startAnimation(animGroup);
				}else{
					
					if (bGo) {
						anim = new TranslateAnimation(fx, dx, fy, dy);
					} else {
						anim = new TranslateAnimation(-dx, fx, -dy, fy);
					}

					anim.setDuration((long) (time * 1000));

					if (bRepeat) {
						anim.setRepeatCount(Animation.INFINITE);
					}

					if (interPolator == null) {
						anim.setInterpolator(new LinearInterpolator());
					} else {
						anim.setInterpolator(interPolator);
					}

					anim.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
							if (bDirect) {
								OnEnd();
							}
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							anim = null;
							if (!bDirect) {
								OnEnd();
							}
						}
					});

					View view;
					if (this.id == GAnim.WINDOW)
						view = win;
					else
						view = win.findViewById(this.id);

					view.startAnimation(anim);
				}
			}
		}
	}

	/**
	 * Read only when the move is built, so set it before the first Run, or after the step ends and
	 * is Reset.
	 */
	public void setInterPolator(Interpolator interPolator) {
		this.interPolator = interPolator;

	}

	/**
	 * Like the interpolator, this is read when the move is built.
	 */
	public void setAlpha(boolean bAlpha) {
		this.bAlpha = bAlpha;
	}
}
