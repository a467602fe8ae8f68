/*
 * A draggable latch image drawn inside the view. Dragging moves the image's rect along one of four
 * directions. Once the drag passes a fraction of the image size, the latch opens, the view hides
 * and its id is reported through the activity's SetEventId. SetParams and SetSize set the closed
 * position, onTouchEvent moves rect relative to the press point in tpos, and onDraw draws the
 * image at rect with alpha fading by its travel. With bAutoOpenToEnd a 500 ms slide runs first,
 * and bOpening blocks moves until it ends.
 */
package ss.pchj.glib.ctrl;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import ss.pchj.glib.GBase;
import ss.pchj.glib.GBase.GDirection;

public class GLatch2 extends View implements IControlView
{
	public boolean bActive = true;
	public Drawable image = null;

	public GDirection dir = GDirection.Top2Bottom;
	/**
	 * Current image bounds in view coordinates; SetSize gives the closed position, onTouchEvent
	 * moves it and onDraw uses it as the drawable's bounds.
	 */
	public Rect rect = new Rect(0, 0, 0, 0);

	public int inner_w = 0, inner_h = 0;
	/**
	 * Fraction of inner_h or inner_w the image must travel before the latch opens; with 0.5 and
	 * inner_h 400 the Top2Bottom image opens once rect.top reaches 200.
	 */
	public float limit = 0.5f;
	public Point tpos = new Point(0, 0);
	public boolean bChangeAlpha = true;
	
	/**
	 * Last Top2Bottom drag offset that moved the image, kept so jitter of 6 px or less is ignored.
	 */
	public int rectBefor = 0;
	public int rectBeforTop = 0;
	public boolean bAutoOpenToEnd = false;
	public boolean bRestorePos = true;
	private boolean bOpening = false;

	public GLatch2()
	{
		super(GBase.getActivity());
	}

	public void SetParams(Drawable d, GDirection _dir, float _limit, boolean _bChangeAlpha)
	{
		Log.d("GLatch.SetParams()", "d = " + d + ", dir = " + _dir + ", limit = " + _limit);
		
		SetImage(d);
		dir = _dir;
		limit = _limit;
		bChangeAlpha = _bChangeAlpha;
	}
	
	public void SetParamsEx(boolean _bAutoOpenToEnd, boolean _bRestorePos)
	{
		bAutoOpenToEnd = _bAutoOpenToEnd;
		bRestorePos = _bRestorePos;
	}

	/**
	 * Call after SetParams, since the closed position depends on dir: Bottom2Top with h_full 800
	 * and h_inner 200 gives top 600 and bottom 800. Release and opening use getWidth and getHeight
	 * instead, so both agree only when w_full and h_full equal the view size.
	 */
	public void SetSize(int w_full, int h_full, int w_inner, int h_inner)
	{
		inner_w = w_inner;
		inner_h = h_inner;
		
		switch(dir)
		{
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
		}
	}

	public void SetImage(Drawable d)
	{
		image = d;
	}

	public View GetView()
	{
		return this;
	}

	public void SetActive(boolean _bActive)
	{
		bActive = _bActive;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (!bActive)
			return false;

		int x = Math.round(event.getX());
		int y = Math.round(event.getY());
		
		// bBeginEnd marks a press or release, which is reported whether or not the latch opened;
		// bOpen marks a move that passed the limit.
		boolean bBeginEnd = false;
		boolean bOpen = false;

		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			tpos.x = x;
			tpos.y = y;

			bBeginEnd = true;
			break;

		case MotionEvent.ACTION_UP:
			
			// Without bRestorePos the image stays where the drag left it after release.
			if (bRestorePos) {
				switch (dir)
				{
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

			bBeginEnd = true;
			break;

		case MotionEvent.ACTION_MOVE:
			// Once open, or while the open slide runs, further moves leave the latch alone.
			if (getVisibility() != View.VISIBLE || bOpening)
				break;
			switch (dir)
			{
			case Top2Bottom:
				Log.d("touch", "rectBefor = " + rectBefor + ",rect.top = " + rect.top + ",y-tpos.y = " + (y - tpos.y) + ",y = " + y + ",tpos.y = " + tpos.y + ",abd = " + Math.abs(rectBefor - rect.top));
				
				// follow the drag only after it moved more than 6 px; the first 180 px are damped
				if(rectBefor - (y - tpos.y)  > 6 ||(y - tpos.y)  - rectBefor > 6) {
					rectBefor = y - tpos.y;
					// The two ranges meet at 180, where 180 / 3 and 180 - 120 both give 60, so the
					// image does not jump; a drag of 90 gives top 30 and a drag of 300 gives 180.
					if( (y - tpos.y) <=180){
						rect.top = (y - tpos.y)/ 3;
						rectBeforTop = rect.top;
						Log.d("touch2", "rectBeforTop = " + rectBeforTop);
					}else if( (y - tpos.y) >180) {
						rect.top = (y - tpos.y) - 120;
						Log.d("touch3", "(y - tpos.y)-rectBeforTop = " + ((y - tpos.y) -rectBeforTop) );
					}
					
				}
				
				rect.bottom = rect.top + inner_h;

				// The damped top is compared, not the finger offset: with limit 0.5 and inner_h
				// 400 it opens at top 200, reached by a drag of 320. Without bAutoOpenToEnd the
				// image snaps to the bottom edge; with it the rect stays put for the slide.
				if (rect.top >= Math.round(limit * inner_h)) {
					bOpen = true;
					
					if (!bAutoOpenToEnd) {
						rect.top = getHeight() - inner_h;
						rect.bottom = getHeight();
					}
				}
				else
				{
					if (rect.top < 0)
					{
						rect.top = 0;
						rect.bottom = inner_h;
					}
				}
				
				break;
			case Bottom2Top:
				// The other directions follow the finger one to one, with no threshold or damping,
				// and compare the raw drag distance with the limit.
				rect.bottom = getHeight() - (tpos.y - y);
				rect.top = rect.bottom - inner_h;

				if (tpos.y - y >= Math.round(limit * inner_h))
				{
					bOpen = true;
					rect.top = 0;
					rect.bottom = inner_h;
				}
				else
				{
					if (rect.bottom > getHeight())
					{
						rect.top = getHeight() - inner_h;
						rect.bottom = getHeight();
					}
				}

				break;
			case Left2Right:
				rect.left = x - tpos.x;
				rect.right = rect.left + inner_w;

				if (rect.left >= Math.round(limit * inner_w))
				{
					bOpen = true;
					rect.left = getWidth() - inner_w;
					rect.right = getWidth();
				}
				else
				{
					if (rect.left < 0)
					{
						rect.left = 0;
						rect.right = inner_w;
					}
				}

				break;
			case Right2Left:
				rect.right = getWidth() - (tpos.x - x);
				rect.left = rect.right - inner_w;

				if (tpos.x - x >= Math.round(limit * inner_w))
				{
					bOpen = true;
					rect.left = 0;
					rect.right = inner_w;
				}
				else
				{
					if (rect.right > getWidth())
					{
						rect.left = getWidth() - inner_w;
						rect.right = getWidth();
					}
				}

				break;
			}
			break;
		}

		if (bBeginEnd)
		{
			GBase.getActivity().SetEventId(getId());
		}
		else if (bOpen)
		{
			if (!bAutoOpenToEnd)
			{
				// Hiding the view also stops later moves, which check for VISIBLE.
				setVisibility(View.INVISIBLE);
				GBase.getActivity().SetEventId(getId());
			}
			else
			{
				// The Y delta is in pixels: it carries the image from where it is to the bottom.
				TranslateAnimation ishow = new TranslateAnimation(
						Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
						Animation.RELATIVE_TO_PARENT, 0.0f, Animation.ABSOLUTE, getHeight() - inner_h - rect.top);

				ishow.setDuration(500);
				ishow.setAnimationListener(new Animation.AnimationListener()
				{
					public void onAnimationStart(Animation animation)
					{
					}

					public void onAnimationRepeat(Animation animation)
					{
					}

					public void onAnimationEnd(Animation animation)
					{
						bOpening = false;
						setVisibility(View.INVISIBLE);
						GBase.getActivity().SetEventId(getId());
					}
				});

				// Set before starting, so moves that arrive during the slide are ignored;
				// onAnimationEnd clears it, hides the view and reports the id.
				bOpening = true;
				startAnimation(ishow);
			}
		}

		invalidate();

		return true;
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		if (image != null)
		{
			if (bChangeAlpha)
			{
				int alpha = 255;

				// Example for Top2Bottom with inner_h 400: top 100 gives 255 - 63.75, rounded to
				// 191, and top 500 gives a negative value that is clamped to 0.
				switch (dir)
				{
				case Top2Bottom:
					// Alpha falls linearly to 0 as the image travels a full inner size; it is kept
					// within 0 to 255 below when the travel goes outside that range.
					alpha = Math.round(255.0f - 255.0f * rect.top / inner_h);
					break;
				case Bottom2Top:
					// For Bottom2Top and Right2Left the travel is the gap between the view's far
					// edge and the image's far edge.
					alpha = Math.round(255.0f - 255.0f * (getHeight() - rect.bottom) / inner_h);
					break;
				case Left2Right:
					alpha = Math.round(255.0f - 255.0f * rect.left / inner_w);
					break;
				case Right2Left:
					alpha = Math.round(255.0f - 255.0f * (getWidth() - rect.right) / inner_w);
					break;
				}

				image.setAlpha(Math.max(0, Math.min(255, alpha)));
			}

			image.setBounds(rect);
			image.draw(canvas);
		}
	}

	/**
	 * Releases the drawing cache and drops the image and geometry, so the latch is not usable
	 * afterwards.
	 */
	public void destroy()
	{
		super.destroyDrawingCache();

		image = null;
		rect = null;
		tpos = null;
	}
}
