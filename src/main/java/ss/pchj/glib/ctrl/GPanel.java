/*
 * Draws over its background one drawable chosen from a list, each with its own fixed bounds.
 * SetParams scales rects[i] by GScreen's x and y scale into the bounds of images[i] and shows
 * nFirst, SetImage picks another, and onDraw draws the chosen one.
 */
package ss.pchj.glib.ctrl;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

import ss.pchj.glib.GBase;
import ss.pchj.glib.GScreen;

public class GPanel extends View implements IControlView
{
	private Rect[] rects = null;
	private ArrayList<Drawable> images = null;

	private int no = -1;

	public GPanel()
	{
		super(GBase.getActivity());
	}

	public void SetParams(Drawable bg, Rect[] _rects, ArrayList<Drawable> _images, int nFirst)
	{
		setBackgroundDrawable(bg);

		rects = _rects;
		images = _images;

		if (rects != null && images != null)
		{
			// Only pairs present in both arrays get bounds; with x_scale 1.5, a left of 10 becomes
			// 15.
			for (int i = 0; i < Math.min(rects.length, images.size()); i++)
			{
				Drawable d = images.get(i);
				Rect rc = rects[i];

				if (d != null)
				{
					d.setBounds(Math.round(GScreen.x_scale * rc.left), Math.round(GScreen.y_scale * rc.top), Math.round(GScreen.x_scale * rc.right), Math.round(GScreen.y_scale * rc.bottom));
				}
			}

			SetImage(nFirst);
		}
	}

	public void SetImage(int idx)
	{
		// An out-of-range index or a null image sets no to -1, which draws nothing.
		if (rects != null && images != null && idx >= 0 && idx < rects.length && idx < images.size() && images.get(idx) != null) no = idx;
		else no = -1;

		invalidate();

		Log.d("GPanel.SetImage()", "idx = " + idx + ", result = " + no);
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		if (no >= 0 && no < images.size())
		{
			images.get(no).draw(canvas);
		}
	}

	@Override
	public View GetView()
	{
		return this;
	}

	@Override
	public void SetActive(boolean b)
	{
	}

	@Override
	public void destroy()
	{
		super.destroyDrawingCache();

		images = null;
		rects = null;
	}
}
