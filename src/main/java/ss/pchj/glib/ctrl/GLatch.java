/*
 * Draws a drawable inside a rectangle that the user drags along the direction in dir, a latch that
 * opens once it is dragged far enough. SetParams must be called before SetSize, because SetSize
 * reads dir to place the rectangle at rest. onTouchEvent moves the rectangle and onDraw draws it,
 * fading it with distance when bChangeAlpha is set. Touch down and touch up report event ids 998
 * and 999 to the activity. Passing the limit, or calling timeOut, starts an animation that hides
 * the view and reports 1000; two seconds later the vertical position is reset.
 */
package ss.pchj.glib.ctrl;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import ss.pchj.glib.GBase;
import ss.pchj.utils.LogUtil;

public class GLatch extends View implements IControlView {
	public boolean bActive = true;

	public Drawable image = null;

	public GBase.GDirection dir = GBase.GDirection.Top2Bottom;

	public Rect rect = new Rect(0, 0, 0, 0);

	public int inner_w = 0;
	public int inner_h = 0;

	/**
	 * Fraction of the inner size the drag must reach to open: 0.5 with an inner height of 200
	 * opens at 100 px.
	 */
	public float limit = 0.5f;

	public Point tpos = new Point(0, 0);

	public boolean bChangeAlpha = true;

	/**
	 * rectBefor is the last drag offset applied in Top2Bottom; rectBeforTop is the top at the last
	 * release, the base those offsets are added to.
	 */
	public int rectBefor = 0;
	public int rectBeforTop = 0;

	public boolean bAutoOpenToEnd = false;
	public boolean bRestorePos = true;

	private boolean isAnimationStart = false;

	/**
	 * Runs on the looper of the thread that created the view. It resets only the vertical span to
	 * the Top2Bottom rest position and does not redraw.
	 */
	private Handler initHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (rect != null) {
				rect.top = 0;
				rect.bottom = inner_h;
			}
		}
	};

	private boolean isOpenAnimationStart = false;

	public GLatch() {
		super(GBase.getActivity());
	}

	public void SetParams(Drawable d, GBase.GDirection dir, float limit, boolean bChangeAlpha) {
		SetImage(d);
		this.dir = dir;
		this.limit = limit;
		this.bChangeAlpha = bChangeAlpha;
	}

	public void SetParamsEx(boolean bAutoOpenToEnd, boolean bRestorePos) {
		this.bAutoOpenToEnd = bAutoOpenToEnd;
		this.bRestorePos = bRestorePos;
	}

	public void SetSize(int w_full, int h_full, int w_inner, int h_inner) {
		inner_w = w_inner;
		inner_h = h_inner;

		// At rest, the inner rectangle sits at the edge it starts from: Bottom2Top with full
		// height 400 and inner height 100 gives top 300 and bottom 400.
		switch (dir) {
			case Top2Bottom:
			case Left2Right:
				rect.top = rect.left = 0;
				rect.right = w_inner;
				rect.bottom = h_inner;
				break;
			case Bottom2Top:
				rect.left = 0;
				rect.top = h_full - h_inner;
				rect.right = w_inner;
				rect.bottom = h_full;
				break;
			case Right2Left:
				rect.left = w_full - w_inner;
				rect.top = 0;
				rect.right = w_full;
				rect.bottom = h_inner;
				break;
			default:
				break;
		}
	}

	public void SetImage(Drawable d) {
		image = d;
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
	public boolean onTouchEvent(MotionEvent event) {
		// Touches are ignored while inactive, while the open animation runs or while the view is not
		// visible.
		if (!bActive)
			return false;

		int x = Math.round(event.getX());
		int y = Math.round(event.getY());
		boolean bOpen = false;
		boolean bDownEvent = false;
		boolean bUpEvent = false;

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if ( !isAnimationStart && getVisibility() == View.VISIBLE) {
					tpos.x = x;
					tpos.y = y;
					bDownEvent = true;
				}

				break;

			case MotionEvent.ACTION_UP:
				if ( !isAnimationStart && getVisibility() == View.VISIBLE) {
					// bOpen is only set by move events, so on release the rectangle snaps back to
					// rest whenever bRestorePos is set.
					if (bRestorePos && !bOpen) {
						switch (dir) {
							case Top2Bottom:
								rect.top = 0;
								rect.bottom = inner_h;
								break;
							case Bottom2Top:
								rect.top = getHeight() - inner_h;
								rect.bottom = getHeight();
								break;
							case Left2Right:
								rect.left = 0;
								rect.right = inner_w;
								break;
							case Right2Left:
								rect.left = getWidth() - inner_w;
								rect.right = getWidth();
								break;
						}
					}

					if ( !bOpen)
						rectBeforTop = rect.top;

					bUpEvent = true;
				}
				break;

			case MotionEvent.ACTION_MOVE:
				if (isAnimationStart || getVisibility() != View.VISIBLE)
					break;
				switch (dir) {
					case Top2Bottom:
						if ( !isAnimationStart && getVisibility() == View.VISIBLE) {
							// The limit test sees the top left by the previous move, so opening
							// takes one more move event after the top crosses the limit.
							if (rect.top >= Math.round(limit * inner_h)) {
								bOpen = true;
							} else if (rect.top < 0) {
								rect.top = 0;
								rect.bottom = inner_h;
							} else {
								// follow the finger only after more than 6px of change; damped until 180px
								if (rectBefor - (y - tpos.y) > 6 || (y - tpos.y) - rectBefor > 6) {
									rectBefor = y - tpos.y;

									// The drag is damped to a tenth up to 180 px and followed
									// one-to-one after that; both formulas give 18 at 180, so the
									// position does not jump. From a top of 0, a 300 px drag puts
									// the top at 138.
									if (rectBefor <= 180)
										rect.top = rectBeforTop + (rectBefor / 10);
									else
										rect.top = rectBeforTop + rectBefor - 162;
								}
								rect.bottom = rect.top + inner_h;
							}
						}
						break;

					case Bottom2Top:
						rect.bottom = getHeight() - (tpos.y - y);
						rect.top = rect.bottom - inner_h;

						// Opening snaps the rectangle to the top of the view, and a downward drag
						// is clamped at the rest position.
						if (tpos.y - y >= Math.round(limit * inner_h)) {
							bOpen = true;
							rect.top = 0;
							rect.bottom = inner_h;
						} else if (rect.bottom > getHeight()) {
							rect.top = getHeight() - inner_h;
							rect.bottom = getHeight();
						}
						break;

					case Left2Right:
						rect.left = x - tpos.x;
						rect.right = rect.left + inner_w;

						if (rect.left >= Math.round(limit * inner_w)) {
							bOpen = true;
							rect.left = getWidth() - inner_w;
							rect.right = getWidth();
						} else if (rect.left < 0) {
							rect.left = 0;
							rect.right = inner_w;
						}
						break;

					case Right2Left:
						rect.right = getWidth() - (tpos.x - x);
						rect.left = rect.right - inner_w;

						if (tpos.x - x >= Math.round(limit * inner_w)) {
							bOpen = true;
							rect.left = 0;
							rect.right = inner_w;
						} else if (rect.right > getWidth()) {
							rect.left = getWidth() - inner_w;
							rect.right = getWidth();
						}
						break;
				}
				break;
		}

		if (bDownEvent)
			GBase.getActivity().SetEventId(998);

		if (bUpEvent)
			GBase.getActivity().SetEventId(999);
		
		if (bOpen) {
			isOpenAnimationStart = true;
			this.startAnimation();
		}

		invalidate();
		return true;
	}

	private void startAnimation() {
		LogUtil.debug("######## GLatch startAnimation");
		
		isAnimationStart = true;

		// Slides the view down by inner_h over 600 ms, whatever the direction.
		Animation anim = new TranslateAnimation(0F, 0F, 0F, inner_h);
		anim.setDuration(600);
		anim.setInterpolator(new AccelerateInterpolator());

		anim.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation a) {
			}

			public void onAnimationRepeat(Animation a) {
			}

			public void onAnimationEnd(Animation a) {
				LogUtil.debug("######## GLatch LatchAnimationEnd 222");
				setVisibility(View.INVISIBLE);
				GBase.getActivity().SetEventId(1000);
				rectBefor = 0;
				rectBeforTop = 0;
				isAnimationStart = false;
				initHandler.sendEmptyMessageDelayed(0, 2000);
			}
		});

		this.startAnimation(anim);
	}

	public void onDraw(Canvas canvas) {
		if (image != null) {
			if (bChangeAlpha) {
				int alpha = 255;
				switch (dir) {
					case Top2Bottom:
						// Alpha falls with the offset from rest: a top of 100 with an inner height
						// of 200 gives 128, and the result is clamped to 0–255.
						alpha = Math.round(255f - ((float) rect.top * 255f / (float) inner_h));
						break;
					case Bottom2Top:
						alpha = Math.round(255f - ((float) (getHeight() - rect.bottom) * 255f / (float) inner_h));
						break;
					case Left2Right:
						alpha = Math.round(255f - ((float) rect.left * 255f / (float) inner_w));
						break;
					case Right2Left:
						alpha = Math.round(255f - ((float) (getWidth() - rect.right) * 255f / (float) inner_w));
						break;
				}
				image.setAlpha(Math.max(0, Math.min(255, alpha)));
			}

			image.setBounds(rect);
			image.draw(canvas);
		}
	}

	/**
	 * rect is nulled here, which is why initHandler and StopLatch check it for null.
	 */
	public void destroy() {
		super.destroyDrawingCache();
		image = null;
		rect = null;
		tpos = null;
	}

	/**
	 * Starts the closing animation without a touch and without setting isOpenAnimationStart.
	 */
	public void timeOut() {
		LogUtil.debug("######## GLatch timeOut");
		startAnimation();
	}

	/**
	 * Resets the same way as the end of the animation, but at once, without reporting an event id
	 * or scheduling the delayed reset.
	 */
	public void StopLatch() {
		setVisibility(View.INVISIBLE);
		rectBefor = 0;
		rectBeforTop = 0;
		isAnimationStart = false;

		if (rect != null) {
			rect.top = 0;
			rect.bottom = inner_h;
		}
	}

	/**
	 * Set when a drag opens the latch, and cleared only through setOpenAnimationStart.
	 */
	public boolean isOpenAnimationStart() {
		return isOpenAnimationStart;
	}

	public void setOpenAnimationStart(boolean isOpenAnimationStart) {
		this.isOpenAnimationStart = isOpenAnimationStart;
	}
}
