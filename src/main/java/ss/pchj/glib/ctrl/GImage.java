/*
 * Wraps an ImageView built on the activity returned by GBase.getActivity(). SetParams(true)
 * attaches a click listener that plays the click sound and hands the view's id to the activity as
 * its event id. Positive values from SetMeasureWidth and SetMeasureHeight override the size that
 * onMeasure reports.
 */
package ss.pchj.glib.ctrl;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import ss.pchj.glib.GBase;
import ss.pchj.utils.SoundPlayer;

public class GImage extends ImageView implements IControlView {
	public Animation anim = null;

	private int m_nMeasureWidth = 0;
	private int m_nMeasureHeight = 0;

	public GImage() {
		super(GBase.getActivity());
	}

	/** child class must implement below functions - IControlView Interface **/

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

	/** child class's custom functions define **/
	public void SetParams(boolean bClickEvent) {
		// With false no listener is set, and a listener set by an earlier call stays in place.
		if (bClickEvent) {
			setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SoundPlayer.GetInstance().ButtionClick();
					// GImage.this is needed because inside the anonymous listener, this refers to
					// the listener, not the view.
					GBase.getActivity().SetEventId(GImage.this.getId());
				}

			});
		}
	}

	public void SetMeasureWidth(int w) {
		m_nMeasureWidth = w;
	}

	public void SetMeasureHeight(int h) {
		m_nMeasureHeight = h;
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Both sizes must be positive; setting only a width of 100 leaves measuring to ImageView.
		if (m_nMeasureWidth > 0 && m_nMeasureHeight > 0)
			setMeasuredDimension(m_nMeasureWidth, m_nMeasureHeight);
		else
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void destroy() {
		super.destroyDrawingCache();
	}

	public void stop() {
		clearAnimation();
		setVisibility(View.INVISIBLE);
	}

	private void recycleBitmap() {
		try {
			Drawable d = getDrawable();
			if (d != null) {
				if (d instanceof BitmapDrawable) {
					((BitmapDrawable) d).getBitmap().recycle();
				}

				d.setCallback(null);
			}

			d = getBackground();
			if (d != null) {
				if (d instanceof BitmapDrawable) {
					((BitmapDrawable) d).getBitmap().recycle();
				}

				d.setCallback(null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
