/*
 * Treats the view as a wheel split into divCount equal angular sectors around its centre.
 * setDivCount must run before touches arrive, since it fixes the sector width and the optional
 * half-sector offset. On each touch down the listener turns the touch point into an angle and maps
 * it to a sector index, kept in touchIndex. It then shows list entry touchIndex + 1 as the
 * background and reports the view's id to the activity.
 */
package ss.pchj.glib.ctrl;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import ss.pchj.glib.GBase;
import ss.pchj.types.ImageList;
import ss.pchj.utils.LogUtil;
import ss.pchj.utils.SoundPlayer;

public class GImageArrRoulette extends GImage implements IControlView {

	public ImageList images = null;

	private int divAngle;
	public int divCount;

	private boolean firstCenter;
	private double startRotation;
	private int touchIndex = -1;

	public GImageArrRoulette() {

	}

	/** child class must implement below functions - IControlView Interface **/

	@Override
	public int Display() {
		return 0;
	}

	@Override
	public View GetView() {
		return this;
	}

	/** child class can override below functions - IControlView Interface **/

	@Override
	public void SetActive(boolean b) {
	}

	@Override
	public void destroy() {
		super.destroy();
		if (images != null)
			images.destory();
		images = null;
	}

	/** child class's custom functions define **/
	public void SetParams(ImageList al) {
		images = al;
	}

	/**
	 * divCount must be nonzero. The angle is whole degrees: 360 / 7 gives 51, so with a count that
	 * does not divide 360 the last sector is wider (the touch handler keeps the leftover in it).
	 */
	public void setDivCount(int divCount, boolean firstCenter) {
		this.divCount = divCount;
		this.firstCenter = firstCenter;
		divAngle = 360 / divCount;
		if (firstCenter)
			startRotation = (divAngle / 2) * -1;
	}

	public double getStartRotation() {
		return firstCenter ? startRotation : 0;
	}

	public void SetParams(ImageList al, boolean bClickEvent) {
		images = al;
		if (bClickEvent) {
			setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						SoundPlayer.GetInstance().ButtionClick();
						GBase.getActivity().SetEventId(GImageArrRoulette.this.getId());
						LogUtil.debug("############# GImageArrRoulette x:" + event.getX() + " , y:" + event.getY());

						double tAngle = getAngle((double)event.getX(), (double)event.getY());

						// getAngle counts counterclockwise from the right, and subtracting 90
						// measures from the top instead. With 4 centred sectors, a touch straight
						// up gives 90 - 45 = 45, which is sector 0; a touch to the left gives 135,
						// which is sector 1.
						tAngle -= 90 + getStartRotation();
						if (tAngle < 0)
							tAngle += 360;
						touchIndex = Math.min((int)(tAngle / divAngle), divCount - 1);
						LogUtil.debug("idx:" + touchIndex + ", tAngle:" + tAngle + ", dAngle:" + divAngle);

						// Sector n shows entry n + 1, so entry 0 is never picked by a touch and
						// the list needs divCount + 1 entries; with fewer, SetImage clears the
						// background.
						SetImage(touchIndex + 1);
					}
					return false;
				}
			});
		}
	}

	public void SetImage(final int idx) {
		if (images == null || idx < 0 || idx >= images.size()) {
			try {
				setBackgroundDrawable(null);
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.debug("############# GImageArr error2:" + e);
				post(new Runnable() {
					@Override
					public void run() {
						setBackgroundDrawable(null);
					}
				});
			}
		} else {
			try {
				setBackgroundDrawable(images.get(idx));
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.debug("############# GImageArr error1:" + e);
				post(new Runnable() {
					@Override
					public void run() {
						setBackgroundDrawable(images.get(idx));
					}
				});
			}
		}
	}

	private double getAngle(double xTouch, double yTouch) {
		int width = getWidth();
		int height = getHeight();

		Log.d("MIN", "###### getAngle x:" + xTouch + " , y:" + yTouch + " , width:" + width + " , height:" + height);

		// Moves the origin to the view centre and flips y so that up is positive. A touch exactly
		// at the centre gives 0/0, a NaN angle that the caller's int cast turns into sector 0.
		double x = xTouch - (width / 2d);
		double y = height - yTouch - (height / 2d);

		switch (getQuadrant(x, y)) {
			case 1:
				return Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI;
			case 2:
			case 3:
				return 180 - (Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI);
			// asin only yields -90 to 90, so points in the lower right add 360: a point 30 degrees
			// below the right axis gives 330.
			case 4:
				return 360 + Math.asin(y / Math.hypot(x, y)) * 180 / Math.PI;
			default:
				return 0;
		}
	}

	private int getQuadrant(double x, double y) {
		if (x >= 0) {
			return y >= 0 ? 1 : 4;
		} else {
			return y >= 0 ? 2 : 3;
		}
	}

	public int getTouchIndex() {
		return touchIndex;
	}
}
