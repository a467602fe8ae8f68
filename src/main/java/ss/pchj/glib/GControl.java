/*
 * Wraps one IControlView with its on-screen Rect, an id and a type of SINGLE, START or END, and
 * forwards visibility, activation, moves and destruction to the wrapped view. Each method does
 * nothing when ctrl or its view is null.
 */
package ss.pchj.glib;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import ss.pchj.glib.ctrl.GGifImage;
import ss.pchj.glib.ctrl.IControlView;
import ss.pchj.utils.LogUtil;

public class GControl {
	public static final int SINGLE	= 0;
	public static final int START	= 1;
	public static final int END		= 2;

	public Rect			rc;
	public int			id;
	public int			type;
	public IControlView	ctrl;

	public GControl(Rect rc, int id, IControlView ctrl) {
		this.type = GControl.SINGLE;
		this.rc		= rc;
		this.id		= id;
		this.ctrl	= ctrl;
	}
	
	public GControl(int type, Rect rc, int id, IControlView ctrl) {
		this.type = type;
		this.rc		= rc;
		this.id		= id;
		this.ctrl	= ctrl;
	}

	public View GetView() {
		return ctrl == null ? null : ctrl.GetView();
	}

	/**
	 * Visibility changes only when it differs from the request. Hiding uses GONE, so the view
	 * gives up its layout space, and a hidden GGifImage is also stopped.
	 */
	public void SetVisible(boolean b) {
		if (ctrl != null) {
			View view = ctrl.GetView();
			if (view != null) {
				if (b) {
					if (view.getVisibility() == View.GONE || view.getVisibility() == View.INVISIBLE) {
						view.setVisibility(View.VISIBLE);						
					}
				} else {
					if (view.getVisibility() == View.VISIBLE) {
						view.setVisibility(View.GONE);
						try {
							if (view instanceof GGifImage) {
								((GGifImage) view).Stop();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
	/**
	 * Follows the same rules as SetVisible, but the visibility change is posted to the view's
	 * queue; the GGifImage stop still happens at once, before the posted hide runs.
	 */
	public void SetVisible2(boolean b) {
		if (ctrl != null) {
			final View view = ctrl.GetView();
			if (view != null) {
				if (b) {
					if (view.getVisibility() == View.GONE || view.getVisibility() == View.INVISIBLE) {
						view.post(new Runnable() {
							@Override
							public void run() {
								view.setVisibility(View.VISIBLE);
							}
						});
					}
				} else {
					if (view.getVisibility() == View.VISIBLE) {
						view.post(new Runnable() {
							@Override
							public void run() {
								view.setVisibility(View.GONE);
							}
						});
						try {
							if (view instanceof GGifImage) {
								((GGifImage) view).Stop();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}

	public void SetActive(boolean b) {
		if (ctrl != null) {
			ctrl.SetActive(b);
		}
	}

	/**
	 * Moves the view by shifting its FrameLayout margins by the offset from rc's old top-left
	 * corner, then moves rc the same way so its size is kept. Example: rc (10,20,110,70) moved to
	 * (30,50) gives dx 20 and dy 30, so the left and top margins grow by 20 and 30, the right and
	 * bottom margins shrink by 20 and 30, and rc becomes (30,50,130,100).
	 */
	public void setPos(int xx, int yy) {
		LogUtil.debug("########## GControl setPos id:" + id + " , xx:" + xx + " , y:" + yy + " , ctrl:" + ctrl);
		if (ctrl != null) {
			View view = ctrl.GetView();
			LogUtil.debug("########## GControl setPos id:" + id + " , xx:" + xx + " , y:" + yy + " , view:" + view);
			if (view != null) {
				FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) view.getLayoutParams();
				GMargin mar = new GMargin(lps.leftMargin, lps.topMargin, lps.rightMargin, lps.bottomMargin);
				mar.left += xx - rc.left;
				mar.right -= xx - rc.left;
				mar.top += yy - rc.top;
				mar.bottom -= yy - rc.top;
				rc.right=rc.right+xx-rc.left;
				rc.left=xx;
				rc.bottom=rc.bottom+yy-rc.top;
				rc.top=yy;
				lps.setMargins(mar.left, mar.top, mar.right, mar.bottom);
				view.setLayoutParams(lps);
				view.invalidate();
			}
		}
	}

	/**
	 * Afterwards ctrl is null, so the visibility and activation methods do nothing.
	 */
	public void destory() {
		if (ctrl != null) {
			ctrl.destroy();
		}
		ctrl = null;
		rc = null;
	}
}
