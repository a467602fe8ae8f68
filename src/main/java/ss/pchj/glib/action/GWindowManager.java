/*
 * Keeps a stack of background windows under one current window and switches windows with an
 * optional transition: slide, popup, 3D turn or scale. AddWindow pushes the current window and
 * shows a new one, ChangeWindow swaps it, ReplaceWindow swaps at once, and RemoveWindow goes back
 * to the previous one. While a transition runs, the state leaves NORMAL, and OnAnimEnd finishes
 * the stack change from the shared TransitionData once the transition reports done. Animation
 * lists for the current window run only in NORMAL state and while not paused. Pause shows a
 * separate window, and most methods do nothing until Resume.
 */
package ss.pchj.glib.action;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import ss.pchj.glib.GBase;
import ss.pchj.glib.GScreen;
import ss.pchj.glib.GUtils;
import ss.pchj.glib.GWinParam;
import ss.pchj.glib.GWindow;
import ss.pchj.types.FocusList;
import ss.pchj.utils.LogUtil;

public final class GWindowManager {
	/**
	 * Passed as ra and ry for Rotate3D transitions: an alpha of 0 at the folded end of the turn,
	 * and a near-edge scale of 0.6 of the view height, against 1.4 on the far edge.
	 */
	public static final float ANIM_Rotate3D_RA = 0.0f;
	public static final float ANIM_Rotate3D_RY = 0.6f;

	/**
	 * SLIDING marks a running Slide transition and POPUP a running Popup, Rotate3D or Scale
	 * transition; anything but NORMAL blocks RunAnimation and makes isNormal false.
	 */
	private static enum GSTATE {
		NORMAL,
		SLIDING,
		POPUP
	}

	/**
	 * Tells OnAnimEnd what to do with the stack once the pending transition is done.
	 */
	public static enum WindowAction {
		Add,
		Change,
		Remove
	}

	/**
	 * Source of the ids stamped by SetAnimation3; incrementAndGet makes the first id handed out
	 * 101.
	 */
	private final AtomicInteger windowIds = new AtomicInteger(100);


	private final AtomicInteger connectionIds = new AtomicInteger(0);

	//animation to show popup dialog
	public static Animation ANIM_PopupAppear(float time) {
		// Child timings are quarters of time seconds: time 0.4 gives 100 ms, so the fade runs 0 to
		// 100 ms, the first move 0 to 200 ms, and the others start at 200 and 300 ms, for 400 ms
		// overall. Offsets are a fraction of the view's own height.
		float offset = 0.015f;
		long duration = (long)(1000 * time / 4);
		AnimationSet anim = new AnimationSet(true);
		// The set is built with shareInterpolator true, so this linear interpolator applies to
		// every child.
		anim.setInterpolator(new LinearInterpolator());
		Animation tmpAnim = new AlphaAnimation(0.0f, 1.0f);
		tmpAnim.setDuration(duration);
		anim.addAnimation(tmpAnim);
		tmpAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, offset,
				Animation.RELATIVE_TO_SELF, -offset);
		tmpAnim.setDuration(duration * 2);
		anim.addAnimation(tmpAnim);
		tmpAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, -offset,
				Animation.RELATIVE_TO_SELF, -offset);
		tmpAnim.setStartOffset(duration * 2);
		tmpAnim.setDuration(duration);
		anim.addAnimation(tmpAnim);
		tmpAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, -offset,
				Animation.RELATIVE_TO_SELF, 0);
		tmpAnim.setStartOffset(duration * 3);
		tmpAnim.setDuration(duration);
		anim.addAnimation(tmpAnim);

		return anim;
	}

	//animation to hide popup dialog
	public static Animation ANIM_PopupDisappear(float time) {
		float offset = 0.015f;
		// Same quarter split as the appear animation in reverse order: moves start at 0, 1 and 2
		// quarters, and the fade to transparent takes the last quarter, ending at time seconds.
		long duration = (long)(1000 * time / 4);
		AnimationSet anim = new AnimationSet(true);
		anim.setInterpolator(new LinearInterpolator());
		Animation tmpAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, -offset);
		tmpAnim.setDuration(duration);
		anim.addAnimation(tmpAnim);
		tmpAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, -offset,
				Animation.RELATIVE_TO_SELF, -offset);
		tmpAnim.setStartOffset(duration);
		tmpAnim.setDuration(duration);
		anim.addAnimation(tmpAnim);
		tmpAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, -offset,
				Animation.RELATIVE_TO_SELF, offset);
		tmpAnim.setStartOffset(duration * 2);
		tmpAnim.setDuration(duration * 2);
		anim.addAnimation(tmpAnim);
		tmpAnim = new AlphaAnimation(1.0f, 0.0f);
		tmpAnim.setStartOffset(duration * 3);
		tmpAnim.setDuration(duration);
		anim.addAnimation(tmpAnim);

		return anim;
	}

	/**
	 * Turns the view about the Y axis from startDegress to endDegress over duration seconds,
	 * pivoting on centerX and centerY in pixels, and keeps the last frame through fillAfter. The
	 * camera depth is 310: with reverse it grows from 0 to 310, otherwise it shrinks from 310 to
	 * 0.
	 */
	public static Animation ANIM_Rotate3dAppear2(float duration, float startDegress, float endDegress, float centerX, float centerY, boolean reverse) {
		class Rotate3dAnimation extends Animation {
			private final float mFromDegrees;
			private final float mToDegrees;
			private final float mCenterX;
			private final float mCenterY;
			private final float mDepthZ;
			private final boolean mReverse;
			private Camera mCamera;

			public Rotate3dAnimation(float fromDegrees, float toDegrees,float centerX, float centerY, float depthZ, boolean reverse) {
				mFromDegrees = fromDegrees;
				mToDegrees = toDegrees;
				mCenterX = centerX;
				mCenterY = centerY;
				mDepthZ = depthZ;
				mReverse = reverse;
			}

			@Override
			public void initialize(int width, int height, int parentWidth, int parentHeight) {
				super.initialize(width, height, parentWidth, parentHeight);
				// The Camera is only created here, so applyTransformation depends on initialize
				// having run first.
				mCamera = new Camera();
			}

			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				final float fromDegrees = mFromDegrees;
				// Linear in the interpolated time: from 0 to 90 degrees at time 0.5 gives 45.
				float degrees = fromDegrees + ((mToDegrees - fromDegrees) * interpolatedTime);

				final float centerX = mCenterX;
				final float centerY = mCenterY;
				final Camera camera = mCamera;

				final Matrix matrix = t.getMatrix();

				// save and restore keep each frame's translate and rotate from piling up on the
				// camera from frame to frame.
				camera.save();
				if (mReverse) {
					camera.translate(0.0f, 0.0f, mDepthZ * interpolatedTime);
				} else {
					camera.translate(0.0f, 0.0f, mDepthZ * (1.0f - interpolatedTime));
				}
				camera.rotateY(degrees);
				camera.getMatrix(matrix);
				camera.restore();

				// Moving the pivot to the origin before and back after makes the turn happen
				// around centerX and centerY, not the top-left corner.
				matrix.preTranslate(-centerX, -centerY);
				matrix.postTranslate(centerX, centerY);
			}
		}

		Rotate3dAnimation rotation = new Rotate3dAnimation(startDegress, endDegress, centerX, centerY, 310.0f, reverse);
		rotation.setDuration((long)(duration * 1000));
		rotation.setFillAfter(true);
		if (reverse) {
			rotation.setInterpolator(new AccelerateInterpolator());
		} else {
			rotation.setInterpolator(new DecelerateInterpolator());
		}
		return rotation;
	}

	//3D animation to show window
	public static Animation ANIM_Rotate3dAppear(final float duration, final float ry, final float ra) {
		// Imitates a turn about the Y axis without a Camera, by mapping the view's four corners
		// onto a trapezoid with setPolyToPoly.
		class _Animation extends Animation {
			float ry, ra;
			float[] src = new float[8];
			float[] dst = new float[8];
			Matrix m = new Matrix();
			float cx, cy;

			public _Animation(float ry, float ra) {
				this.ry = ry;
				this.ra = ra;
			}

			public void initialize(int width, int height, int parentWidth, int parentHeight) {
				// Corners are kept relative to the view centre, in the order top-left,
				// bottom-left, top-right, bottom-right, matching the dst layout below.
				cx = width / 2.0f;
				cy = height / 2.0f;
				src[0] = -cx; src[1] = -cy;
				src[2] = -cx; src[3] = +cy;
				src[4] = +cx; src[5] = -cy;
				src[6] = +cx; src[7] = +cy;
				super.initialize(width, height, parentWidth, parentHeight);
			}

			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				// rx runs from 1 down to 0, so the view starts folded and ends as its full
				// rectangle.
				float rx = 1 - interpolatedTime;
				// Shifting to the centre first makes the corner mapping act around the centre; the
				// postTranslate after postConcat moves it back.
				t.getMatrix().postTranslate(-cx, -cy);
				// Half-width is cx times cos of rx times pi over 2: 0 at rx 1, full cx at rx 0.
				dst[0] = dst[2] = (float) (-Math.cos(rx * Math.PI / 2) * cx);
				dst[4] = dst[6] = -dst[0];
				// The left edge is scaled by 1 plus rx times (1 minus ry) and the right by 1 minus
				// the same amount: with ry 0.6 and rx 1 that gives 1.4 and 0.6, and at rx 0 both
				// are 1, so the mapping becomes the identity.
				dst[1] = -(1 + rx * (1 - ry)) * cy;
				dst[3] = -dst[1];
				dst[5] = -(1 - rx * (1 - ry)) * cy;
				dst[7] = -dst[5];
				m.setPolyToPoly(src, 0, dst, 0, 4);
				t.getMatrix().postConcat(m);
				t.getMatrix().postTranslate(cx, cy);
				// Alpha moves linearly in rx from ra to 1; with ra 0 the view fades in from fully
				// transparent.
				t.setAlpha(1 + rx * (ra - 1));
			}
		}

		Animation anim = new _Animation(ry, ra);
		anim.setInterpolator(new AccelerateInterpolator());
		anim.setDuration((long)(duration * 1000));
		return anim;
	}

	public static Animation ANIM_Rotate3dAppearNonAlpha(final float duration, final float ry, final float ra) {
		// The same corner mapping as ANIM_Rotate3dAppear, but it leaves alpha as it is.
		class _Animation extends Animation {
			float ry, ra;
			float[] src = new float[8];
			float[] dst = new float[8];
			Matrix m = new Matrix();
			float cx, cy;

			public _Animation(float ry, float ra) {
				this.ry = ry;
				this.ra = ra;
			}

			public void initialize(int width, int height, int parentWidth, int parentHeight) {
				cx = width / 2.0f;
				cy = height / 2.0f;
				src[0] = -cx; src[1] = -cy;
				src[2] = -cx; src[3] = +cy;
				src[4] = +cx; src[5] = -cy;
				src[6] = +cx; src[7] = +cy;
				super.initialize(width, height, parentWidth, parentHeight);
			}

			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				float rx = 1 - interpolatedTime;
				t.getMatrix().postTranslate(-cx, -cy);
				dst[0] = dst[2] = (float) (-Math.cos(rx * Math.PI / 2) * cx);
				dst[4] = dst[6] = -dst[0];
				dst[1] = -(1 + rx * (1 - ry)) * cy;
				dst[3] = -dst[1];
				dst[5] = -(1 - rx * (1 - ry)) * cy;
				dst[7] = -dst[5];
				m.setPolyToPoly(src, 0, dst, 0, 4);
				t.getMatrix().postConcat(m);
				t.getMatrix().postTranslate(cx, cy);
			}
		}

		Animation anim = new _Animation(ry, ra);
		anim.setInterpolator(new AccelerateInterpolator());
		anim.setDuration((long)(duration * 1000));
		return anim;
	}

	//3D animation to hide window
	public static Animation ANIM_Rotate3dDisappear(final float duration, final float ry, final float ra) {
		// Mirror of the appear version: rx equals the interpolated time, so the view starts as its
		// full rectangle and folds to zero width. The left edge shrinks to ry times the height
		// while the right grows to 2 minus ry, and alpha goes from 1 to ra.
		class _Animation extends Animation {
			float ry, ra;
			float[] src = new float[8];
			float[] dst = new float[8];
			Matrix m = new Matrix();
			float cx, cy;

			public _Animation(float ry, float ra) {
				this.ry = ry;
				this.ra = ra;
			}

			public void initialize(int width, int height, int parentWidth, int parentHeight) {
				cx = width / 2.0f;
				cy = height / 2.0f;
				src[0] = -cx; src[1] = -cy;
				src[2] = -cx; src[3] = +cy;
				src[4] = +cx; src[5] = -cy;
				src[6] = +cx; src[7] = +cy;
				super.initialize(width, height, parentWidth, parentHeight);
			}

			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				float rx = interpolatedTime;
				t.getMatrix().postTranslate(-cx, -cy);
				dst[0] = dst[2] = (float) (-Math.cos(rx * Math.PI / 2) * cx);
				dst[4] = dst[6] = -dst[0];
				dst[1] = -(1 - rx * (1 - ry)) * cy;
				dst[3] = -dst[1];
				dst[5] = -(1 + rx * (1 - ry)) * cy;
				dst[7] = -dst[5];
				m.setPolyToPoly(src, 0, dst, 0, 4);
				t.getMatrix().postConcat(m);
				t.getMatrix().postTranslate(cx, cy);
				t.setAlpha(1 + rx * ( ra - 1));
			}
		}

		Animation anim = new _Animation(ry, ra);
		anim.setInterpolator(new AccelerateInterpolator());
		anim.setDuration((long)(duration * 1000));
		return anim;
	}

	public static Animation ANIM_Rotate3dDisappearNonAlpha(final float duration, final float ry, final float ra) {
		// The same folding as ANIM_Rotate3dDisappear without the alpha change.
		class _Animation extends Animation {
			float ry, ra;
			float[] src = new float[8];
			float[] dst = new float[8];
			Matrix m = new Matrix();
			float cx, cy;

			public _Animation(float ry, float ra) {
				this.ry = ry;
				this.ra = ra;
			}

			public void initialize(int width, int height, int parentWidth, int parentHeight) {
				cx = width / 2.0f;
				cy = height / 2.0f;
				src[0] = -cx; src[1] = -cy;
				src[2] = -cx; src[3] = +cy;
				src[4] = +cx; src[5] = -cy;
				src[6] = +cx; src[7] = +cy;
				super.initialize(width, height, parentWidth, parentHeight);
			}

			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				float rx = interpolatedTime;
				t.getMatrix().postTranslate(-cx, -cy);
				dst[0] = dst[2] = (float) (-Math.cos(rx * Math.PI / 2) * cx);
				dst[4] = dst[6] = -dst[0];
				dst[1] = -(1 - rx * (1 - ry)) * cy;
				dst[3] = -dst[1];
				dst[5] = -(1 + rx * (1 - ry)) * cy;
				dst[7] = -dst[5];
				m.setPolyToPoly(src, 0, dst, 0, 4);
				t.getMatrix().postConcat(m);
				t.getMatrix().postTranslate(cx, cy);
			}
		}

		Animation anim = new _Animation(ry, ra);
		anim.setInterpolator(new AccelerateInterpolator());
		anim.setDuration((long)(duration * 1000));
		return anim;
	}

	/**
	 * Only transition starts and OnAnimEnd move this between NORMAL and the transition states.
	 */
	private GSTATE m_State = GSTATE.NORMAL;
	/**
	 * Background stack; the last element is the most recently pushed window, and the current
	 * window is never in it.
	 */
	private FocusList<GWindow> m_Windows = new FocusList<GWindow>();
	private GWindow m_CurWindow = null;
	/**
	 * Animation list for the current window, run through RunAnimation() and replaced by
	 * SetAnimation.
	 */
	private GAnimationList m_Animations = null;
	/**
	 * Lists started by SetAnimation3; each one is removed once RunAnimation(anims) sees it done.
	 */
	private ArrayList<GAnimationList> m_AnimationsList = new ArrayList<GAnimationList>();
	private TransitionData m_TransitionData = new TransitionData();
	private boolean m_bPaused = false;
	/**
	 * Shown by Pause in place of the current window and destroyed by Resume.
	 */
	private GWindow m_PauseWindow = null;

	/**
	 * Holds the one transition in flight; every Add, Change or Remove with a transition overwrites
	 * it, and OnAnimEnd reads action, move and anim from it.
	 */
	private class TransitionData {
		public WindowAction action = WindowAction.Add;
		public GWinParam.WindowTransition transition = GWinParam.WindowTransition.Simple;
		/**
		 * Slide movement run on the window being shown or removed; OnAnimEnd checks its isDone.
		 */
		public MoveAnim move = new MoveAnim(GAnim.WINDOW, 0, 0, 0, false);
		/**
		 * Set for Popup, Rotate3D and Scale; for Slide it keeps whatever the last such transition
		 * left here.
		 */
		public Animation anim;

		/**
		 * Sets up the incoming transition. For Simple, only action and transition change.
		 */
		public void Init(WindowAction act, GWinParam.WindowTransition trans, GBase.GDirection dir, float time) {
			action = act;
			transition = trans;
			if (trans == GWinParam.WindowTransition.Slide) {
				move.dx = move.dy = 0;
				// A new MoveAnim for every slide, so the running slide is not the same object as
				// an earlier one.
				move = new MoveAnim(GAnim.WINDOW, 0, 0, 0, false);

				// Distances are one full screen along the direction: Left2Right gives dx =
				// GScreen.width, and Bottom2Top gives dy = -GScreen.height.
				switch (dir) {
					case Top2Bottom: move.dy = GScreen.height; break;
					case Bottom2Top: move.dy = -GScreen.height; break;
					case Left2Right: move.dx = GScreen.width; break;
					case Right2Left: move.dx = -GScreen.width; break;
					default: break;
				}
				move.time = time;
				// Init leaves bGo false; InitReverse sets it true after calling Init with the
				// inverse direction.
				move.bGo = false;
			}//end if
			else if (trans == GWinParam.WindowTransition.Popup) {
				anim = ANIM_PopupAppear(time);
				anim.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationRepeat(Animation animation) {	}

					@Override
					public void onAnimationEnd(Animation animation) {
						// OnAnimEnd is not called from inside the end callback but from a 5 ms
						// CountDownTimer, whose onFinish runs a little later.
						new CountDownTimer(5, 5) {
							@Override
							public void onTick(long millisUntilFinished) {
							}

							@Override
							public void onFinish() {
								OnAnimEnd();
							}
						}.start();
					}

					@Override
					public void onAnimationStart(Animation animation) {	}

				});
			}//end else if
			else if(trans == GWinParam.WindowTransition.Rotate3D){
				anim = ANIM_Rotate3dAppear(time, ANIM_Rotate3D_RY, ANIM_Rotate3D_RA);
				anim.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationEnd(Animation animation) {

						new CountDownTimer(5, 5) {
							@Override
							public void onTick(long millisUntilFinished) {
							}

							@Override
							public void onFinish() {
								OnAnimEnd();
							}
						}.start();

					}
					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationStart(Animation animation) {
					}
				});
			}
			else if(trans == GWinParam.WindowTransition.Scale) {
				// Grows from nothing to full size around the view centre; an overshoot tension of
				// 1.0 lets it pass full size a little before it settles.
				anim = new ScaleAnimation(0f, 1f, 0f, 1f,  ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
						ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
				anim.setDuration((long)(time * 1000));
				anim.setInterpolator(new OvershootInterpolator(1.0f));
				anim.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationEnd(Animation animation) {
						new CountDownTimer(5, 5) {
							@Override
							public void onTick(long millisUntilFinished) {
							}

							@Override
							public void onFinish() {
								OnAnimEnd();
							}
						}.start();
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationStart(Animation animation)
					{
					}
				});
			}
		}//end func

		/**
		 * Sets up the outgoing transition for RemoveWindow. For Simple, nothing is assigned, so
		 * action and transition keep earlier values; RemoveWindow only calls this for other
		 * transitions.
		 */
		public void InitReverse(WindowAction act, GWinParam.WindowTransition trans, GBase.GDirection dir, float time) {
			if (trans == GWinParam.WindowTransition.Slide) {
				// A slide out runs in the opposite direction of the slide in, through
				// GUtils.GetInverseDir.
				Init(act, trans, GUtils.GetInverseDir(dir), time);
				move.bGo = true;
			}//end if
			else if (trans == GWinParam.WindowTransition.Popup) {
				action = act;
				transition = trans;

				anim = ANIM_PopupDisappear(time);
				anim.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationRepeat(Animation animation) { }

					@Override
					public void onAnimationEnd(Animation animation) {
						new CountDownTimer(5, 5) {
							@Override
							public void onTick(long millisUntilFinished) {
							}

							@Override
							public void onFinish() {
								OnAnimEnd();
							}
						}.start();
					}
					@Override
					public void onAnimationStart(Animation animation) {	}
				});
			}//end else if

			else if (trans == GWinParam.WindowTransition.Rotate3D) {
				action = act;
				transition = trans;

				anim = ANIM_Rotate3dDisappear(time, ANIM_Rotate3D_RY, ANIM_Rotate3D_RA);
				anim.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationRepeat(Animation animation) {
					}
					@Override
					public void onAnimationEnd(Animation animation) {

						new CountDownTimer(5, 5) {
							@Override
							public void onTick(long millisUntilFinished) {
							}

							@Override
							public void onFinish() {
								OnAnimEnd();
							}
						}.start();
					}
					@Override
					public void onAnimationStart(Animation animation) {
					}

				});
			}
			else if (trans == GWinParam.WindowTransition.Scale) {
				action = act;
				transition = trans;

				// Shrinks to nothing around the centre, speeding up toward the end.
				anim = new ScaleAnimation(1f, 0f, 1f, 0f,  ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
						ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
				anim.setDuration((long)(time * 1000));
				anim.setInterpolator(new AccelerateInterpolator());
				anim.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationEnd(Animation animation) {
						new CountDownTimer(5, 5) {
							@Override
							public void onTick(long millisUntilFinished) {
							}

							@Override
							public void onFinish() {
								OnAnimEnd();
							}
						}.start();
					}
					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationStart(Animation animation) {
					}
				});
			}
		}//end func
	}//end class

	//constructor
	public GWindowManager() {
	}

	/**
	 * Destroys the stacked, current and pause windows and drops the lists and TransitionData;
	 * after this the manager must not be used again.
	 */
	public void destroy() {
		for (GWindow win : m_Windows) {
			win.destroy();
		}//end for
		m_Windows.clear();
		m_Windows = null;

		if (m_CurWindow != null) {
			m_CurWindow.destroy();
			m_CurWindow = null;
		}//end if
		m_Animations = null;

		m_AnimationsList.clear();
		m_AnimationsList = null;
		m_TransitionData = null;

		if (m_PauseWindow != null) {
			m_PauseWindow.destroy();
			m_PauseWindow = null;
		}//end if
	}

	/**
	 * destroys the current window without restoring the previous one
	 */
	public void currentWindowRemove(){
		// Leaves m_CurWindow null without popping a previous window. An exception from destroy is
		// printed and swallowed, and then m_CurWindow is not cleared.
		try
		{
			if (m_CurWindow != null) {
				m_CurWindow.destroy();
				m_CurWindow = null;
			}//end if
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	//add new window and pause the current
	public void AddWindow(GWindow win) {
		// Calls made while paused are dropped, not queued.
		if (m_bPaused)return;
		Log.i("GWindowManager.AddWindow()", "CurWin = " + m_CurWindow + ", NewWin = " + win);

		if (win == null) {
			return;
		}

		// The old window stays on the stack, inactive; whether it stays visible is decided by
		// ResetBgWindows.
		if (m_CurWindow != null) {
			m_CurWindow.SetActive(false);
			m_Windows.add(m_CurWindow);
		}//end if

		GWinParam param = win.getParam();
		// With a transition, the state leaves NORMAL until OnAnimEnd, so RunAnimation() does
		// nothing until then, and ResetBgWindows is left to OnAnimEnd.
		if (param != null && param.trans != GWinParam.WindowTransition.Simple) {
			m_TransitionData.Init(WindowAction.Add, param.trans, param.dir, param.time);
			m_CurWindow = win;
			m_CurWindow.SetVisible(true);
			if (param.trans == GWinParam.WindowTransition.Slide) {
				m_State = GSTATE.SLIDING;
				m_TransitionData.move.Run(m_CurWindow);
			}//end if
			else if (param.trans == GWinParam.WindowTransition.Popup
					|| param.trans == GWinParam.WindowTransition.Rotate3D
					|| param.trans == GWinParam.WindowTransition.Scale) {
				m_State = GSTATE.POPUP;
				m_CurWindow.startAnimation(m_TransitionData.anim);
			}//end else if
		}//end if
		else {
			m_CurWindow = win;
			m_CurWindow.SetVisible(true);
			m_State = GSTATE.NORMAL;
			this.ResetBgWindows();
		}//end else

		// Destroys any earlier list and sends event id -2 at once, even while a transition is
		// still running; OnAnimEnd sends it again when the transition ends.
		SetAnimation(null);
	}

	//change current window with new window
	public void ChangeWindow(GWindow win) {
		if (m_bPaused)return;
		Log.i("GWindowManager.ChangeWindow()", "CurWin = " + m_CurWindow + ", NewWin = " + win);

		if (win == null) return;//end if
		GWinParam param = win.getParam();
		// With a transition, the outgoing window is pushed rather than destroyed, so it stays on
		// screen under the incoming one.
		if (param != null && param.trans != GWinParam.WindowTransition.Simple) {
			if (m_CurWindow != null) {
				m_CurWindow.SetActive(false);
				m_Windows.add(m_CurWindow);
			}
			m_CurWindow = win;
			m_TransitionData.Init(WindowAction.Change, param.trans, param.dir, param.time);
			m_CurWindow.SetVisible(true);
			if (param.trans == GWinParam.WindowTransition.Slide) {
				m_State = GSTATE.SLIDING;
				m_TransitionData.move.Run(m_CurWindow);
			}//end if
			else if (param.trans == GWinParam.WindowTransition.Popup
					|| param.trans == GWinParam.WindowTransition.Rotate3D
					|| param.trans == GWinParam.WindowTransition.Scale) {
				m_State = GSTATE.POPUP;
				m_CurWindow.startAnimation(m_TransitionData.anim);
			}//end else if
		}//end if
		else {
			// With no transition, the old window is destroyed at once and never reaches the stack.
			if (m_CurWindow != null) {
				m_CurWindow.destroy();
				m_CurWindow = null;
			}//end if
			m_CurWindow = win;
			m_CurWindow.SetVisible(true);
			m_State = GSTATE.NORMAL;
			this.ResetBgWindows();
		}
		this.SetAnimation(null);
		System.gc();
	}

	//replace current window with new window
	public void ReplaceWindow(GWindow win) {
		// Ignores the window's transition and destroys the old window at once. win must not be
		// null, since SetVisible is called on it unchecked.
		if (m_bPaused)return;
		Log.i("GWindowManager.ReplaceWindow()", "CurWin = " + m_CurWindow + ", NewWin = " + win);

		if (m_CurWindow != null) {
			m_CurWindow.destroy();
			m_CurWindow = null;
		}//end if
		m_CurWindow = win;
		m_CurWindow.SetVisible(true);
		m_State = GSTATE.NORMAL;
		this.ResetBgWindows();

		this.SetAnimation(null);
		System.gc();
	}

	//remove current window, and active previous window
	public void RemoveWindow(boolean bAnimate) {
		if (m_bPaused)return;
		Log.i("GWindowManager.RemoveWindow()", "CurWin = " + m_CurWindow);

		// With no current window there is nothing to go back from.
		if (m_CurWindow == null) return;//end if
		GWinParam param = m_CurWindow.getParam();
		if (param
				!= null && param.trans != GWinParam.WindowTransition.Simple && bAnimate) {
			// The actual destroy and pop wait for OnAnimEnd; until then the leaving window stays
			// current and getCurrentWindow reports the stack top.
			m_TransitionData.InitReverse(WindowAction.Remove, param.trans, param.dir, param.time);
			if (param.trans == GWinParam.WindowTransition.Slide) {
				m_State = GSTATE.SLIDING;
				m_TransitionData.move.Run(m_CurWindow);
			}//end if
			else if (param.trans == GWinParam.WindowTransition.Popup
					|| param.trans == GWinParam.WindowTransition.Rotate3D
					|| param.trans == GWinParam.WindowTransition.Scale) {
				m_State = GSTATE.POPUP;
				m_CurWindow.startAnimation(m_TransitionData.anim);
			}//end else
		}//end if
		else
		{//no animation
			// Expects a previous window on the stack: the value returned by Pop is used without a
			// check.
			m_CurWindow.destroy();
			m_CurWindow = null;
			m_CurWindow = m_Windows.Pop();		//get previous window
			m_CurWindow.SetVisible(true);
			m_CurWindow.SetActive(true);
			m_State = GSTATE.NORMAL;
		}
		// Runs on both paths; during a transition the state is not NORMAL, so the stack is scanned
		// for a full window.
		this.ResetBgWindows();
		this.SetAnimation(null);
		System.gc();
	}

	//update background windows
	public void ResetBgWindows() {
		// i is the index of the lowest stacked window that stays visible; everything below it is
		// hidden.
		if (m_bPaused)return;
		if (m_Windows == null) return;

		int i = 0;
		// A full, idle current window covers the whole stack, so i equals the size and every
		// stacked window is hidden.
		if (m_State == GSTATE.NORMAL && m_CurWindow != null && m_CurWindow.getFull()) {
			i = m_Windows.size();
		}//end if
		else if (m_Windows.size() > 0) {
			// Scans down from the top for the highest full window and stops at index 1. With 4
			// stacked windows where only index 2 is full, i is 2: windows 0 and 1 are hidden, 2
			// and 3 shown. With no full window above index 0, i ends at 0 and all stay visible.
			for (i = m_Windows.size() - 1; i > 0; --i) {
				if (m_Windows.get(i).getFull()) {
					break;
				}
			}//end for
		}//end else if

		// i is passed to FocusList.setFocus before visibilities are set.
		m_Windows.setFocus(i);
		int j = 0;
		for (; j < i; ++j) {
			m_Windows.get(j).SetVisible(false);
		}//end for

		for (; j < m_Windows.size(); ++j) {
			m_Windows.get(j).SetVisible(true);
		}//end for
	}

	//set animations for current window
	public void SetAnimation(GAnimationList animation_list) {
		if (m_bPaused)return;
		// The previous list is destroyed even when the same object is passed in again.
		if (m_Animations != null) {
			m_Animations.destroy();
			m_Animations = null;
			System.gc();
		}//end if
		m_Animations = animation_list;
		if (m_Animations != null) {
			// A null or empty list sends event id -2 right away, since there is nothing to run.
			if (m_Animations.isEmpty()) {
				GBase.getActivity().SetEventId(-2);
			}//end if
			else {
				// Runs only if the manager is in NORMAL state and not paused; otherwise the list
				// waits until RunAnimation() is called again.
				this.RunAnimation();
			}
		}//end if
		else {
			GBase.getActivity().SetEventId(-2);
		}
	}

	//add current animation list
	public void AddAnimation(GAnimationList animation_list) {
		if (m_bPaused)return;
		// Unlike SetAnimation, entries are appended to the existing list, which is not destroyed.
		// animation_list must be non-null here.
		if (m_Animations != null) {
			// idx is the first unfinished entry, or 0 if every entry is done, and is used only in
			// the debug log.
			int idx = 0;
			for (int i = 0; i < m_Animations.getAnimations().size(); i++) {
				if (!m_Animations.getAnimations().get(i).isDone()) {
					idx = i;
					break;
				}//end if
			}
			LogUtil.debug("######### AddAnimation idx:" + idx + " , total size:" + m_Animations.getAnimations().size());
			for (int i = 0; i < animation_list.getAnimations().size(); i++) {
				m_Animations.Add(animation_list.getAnimations().get(i));
			}//end for
		}//end if
		else {
			m_Animations = animation_list;
		}//end else

		if (m_Animations != null) {
			if (m_Animations.isEmpty()) {
				GBase.getActivity().SetEventId(-2);
			}//end if
			else {
				this.RunAnimation();
			}//end else
		}//end if
	}

	//set animation for current window but not resend animation finished event
	public void SetAnimation3(GAnimationList animation_list) {
		// Keeps several lists running side by side, without touching m_Animations or sending event
		// id -2.
		LogUtil.debug("############# SetAnimation3 animation_list:" + animation_list + " , m_bPaused:" + m_bPaused + " , m_AnimationsList:" + m_AnimationsList);
		if (animation_list == null || m_bPaused)return;
		if (m_AnimationsList == null) return;		//end if

		m_AnimationsList.add(animation_list);
		// Every call gives the current window a new id and stamps every pending list with it;
		// m_CurWindow must be non-null.
		m_CurWindow.setWindowID(windowIds.incrementAndGet());
		for (int i = 0; i < m_AnimationsList.size(); i++) {
			m_AnimationsList.get(i).setWindowID(m_CurWindow.getWindowID());
		}//end for
		animation_list.setAnimationList();
		this.RunAnimation(animation_list);
	}

	//render animation for current window
	public void RunAnimation() {
		// Runs only in NORMAL, unpaused state with a list that is not yet done.
		if (!this.isNormal() || m_Animations == null || m_Animations.isDone()) return;		//end if
		m_Animations.Run(m_CurWindow);
	}

	//run animationList
	public void RunAnimation(GAnimationList anims) {
		LogUtil.debug("########### RunAnimation isNormal:" + isNormal());
		// A list found done is dropped from m_AnimationsList instead of being run.
		if (!this.isNormal() || anims == null) return;		//end if
		if (anims.isDone()) {
			if (m_AnimationsList != null) {
				m_AnimationsList.remove(anims);
			}//end if
		}//end if
		else {
			if (anims != null) {
				anims.Run(m_CurWindow);
			}//end if
		}//end else
	}

	//get current window
	public GWindow getCurrentWindow() {
		// While paused, callers see the pause window instead of the real current window.
		if (m_bPaused) {
			return m_PauseWindow;
		}//end if
		// During a Remove transition, the window that will be current afterwards is returned: the
		// stack top, not the leaving window. For Add and Change, the incoming window is already
		// current.
		if (m_State != GSTATE.NORMAL && m_TransitionData.action == WindowAction.Remove) {
			return m_Windows.Last();
		}//end if
		return m_CurWindow;
	}

	//find window by windowID
	public GWindow findWindow(int windowID) {
		// Id 0 never matches. Only the current and stacked windows are searched, not the pause
		// window.
		if (windowID == 0)return null;

		if (m_CurWindow != null && m_CurWindow.getWindowID() == windowID) return m_CurWindow;
		for (GWindow win : m_Windows) {
			if (win.getWindowID() == windowID) {
				return win;
			}//end if
		}//end for
		return null;
	}

	//make sure current window is normal
	public boolean isNormal() {
		return (m_State == GSTATE.NORMAL && !m_bPaused);
	}

	public boolean isDone() {
		// True only when no transition is running, the manager is not paused and the current list
		// is absent or finished.
		return isNormal() && (m_Animations == null || m_Animations.isDone());
	}

	//handle animation end event
	public void OnAnimEnd() {
		// An end that arrives during a pause is lost; Resume sends event id -2 in its place.
		if (m_bPaused)return;

		Log.i("GWindowManager.OnAnimEnd()", "m_State = " + m_State + ", win = " + m_CurWindow
				+ ", action = " + m_TransitionData.action + ", transition = " + m_TransitionData.transition);
		// Early or repeated calls do nothing but request GC. The stack is only touched once the
		// slide reports isDone or the animation reports hasEnded.
		if ((m_State == GSTATE.SLIDING && m_TransitionData.move.isDone())
				|| (m_State == GSTATE.POPUP && m_TransitionData.anim.hasEnded())) {

			switch (m_TransitionData.action) {
				case Add: break;
				// For Change, the window pushed in ChangeWindow is the outgoing one. It stays on
				// the stack, still drawn, until the new window has fully arrived, and only then is
				// it popped and destroyed. With no window open before, none was pushed.
				case Change: if (m_Windows.size() > 0) m_Windows.Pop().destroy(); break;
				case Remove: {
					// Remove finishes here: the leaving window is destroyed and the previous one
					// is popped and made active. Pop's result is used unchecked, so the stack must
					// not be empty.
					m_CurWindow.destroy();
					m_CurWindow = null;
					m_CurWindow = m_Windows.Pop();		//get previous window
					m_CurWindow.SetVisible(true);
					m_CurWindow.SetActive(true);
					m_State = GSTATE.NORMAL;
				}//end case
				break;
			}//end switch
			m_State = GSTATE.NORMAL;
			this.ResetBgWindows();

			// Sent once the transition is fully done, so the activity is told after the stack and
			// visibility are settled.
			GBase.getActivity().SetEventId(-2);
		}//end if
		System.gc();
	}

	public boolean isPaused() { return m_bPaused; }
	/**
	 * Running transitions are not stopped: the current window only loses its active flag, and a
	 * transition end during the pause is ignored by OnAnimEnd.
	 */
	public void Pause(GWindow win) {
		m_bPaused = true;
		if (m_CurWindow != null) m_CurWindow.SetActive(false);
		m_PauseWindow = win;
		if (m_PauseWindow != null) m_PauseWindow.SetVisible(true);
	}
	public void Resume() {
		// A second Resume does nothing, so the pause window is destroyed at most once per pause.
		if (m_bPaused) {
			m_bPaused = false;
			if (m_PauseWindow != null) {
				m_PauseWindow.destroy();
				m_PauseWindow = null;
			}//end if
			if (m_CurWindow != null) m_CurWindow.SetActive(true);
			// A transition or step that ended during the pause was dropped: finish it now.
			GBase.getActivity().SetEventId(-2);
			System.gc();
		}//end if
	}

	/**
	 * Returns the field as it is, without the pause and Remove-transition handling of
	 * getCurrentWindow.
	 */
	public GWindow getM_CurWindow() {
		return m_CurWindow;
	}
}//end class
