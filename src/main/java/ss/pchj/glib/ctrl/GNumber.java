/*
 * Draws a string as a row of glyph images. SetNumber maps each character to an index into images,
 * drops characters with no mapping or no image, and computes one rect per kept glyph; onDraw then
 * draws them. The scaled glyph size and gap from SetParams and the box from SetSize feed that
 * layout, so both must be set before SetNumber.
 */
package ss.pchj.glib.ctrl;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import ss.pchj.glib.GBase;
import ss.pchj.glib.GBase.GAlign;
import ss.pchj.glib.GScreen;
import ss.pchj.types.Vector2;

public class GNumber extends View implements IControlView
{
	/**
	 * Caps both the characters read and the glyph rects kept.
	 */
	public static final int MAX_FIGURES = 20;

	public ArrayList<Drawable> images = null;
	public Rect[] rects = new Rect[MAX_FIGURES];

	public Vector2 size = Vector2.zero();
	public float gap = 0.0f;
	public GAlign align = GAlign.Center;

	public int _width = 0, _height = 0;

	public int count = 0;
	public int[] numbers = new int[MAX_FIGURES];

	public GNumber()
	{
		super(GBase.getActivity());
	}

	public void SetParams(ArrayList<Drawable> _images, GAlign _align, float _size_x, float _size_y, float _gap)
	{
		images = _images;
		align = _align;
		size.x = GScreen.x_scale * _size_x;
		size.y = GScreen.y_scale * _size_y;
		gap = GScreen.x_scale * _gap;
	}

	public void SetImages(ArrayList<Drawable> _images)
	{
		images = _images;
	}

	public void SetSize(int width, int height)
	{
		_width = width;
		_height = height;
	}

	/**
	 * Maps 0 to 9 to indices 0 to 9 and + - . , x * / and space to 10 to 17. Empty input leaves
	 * count 0, so nothing is drawn. Only the first 20 characters are read, and skipped ones still
	 * use up that limit.
	 */
	public void SetNumber(String numb)
	{
		try{
			count = 0;
		
		if ( !TextUtils.isEmpty(numb))
		{
			char[] nums = numb.toCharArray();

			for (int i = 0; i < nums.length && i < MAX_FIGURES; i++)
			{
				char ch = nums[i];

				if (ch == '0') numbers[count] = 0;
				else if (ch == '1') numbers[count] = 1;
				else if (ch == '2') numbers[count] = 2;
				else if (ch == '3') numbers[count] = 3;
				else if (ch == '4') numbers[count] = 4;
				else if (ch == '5') numbers[count] = 5;
				else if (ch == '6') numbers[count] = 6;
				else if (ch == '7') numbers[count] = 7;
				else if (ch == '8') numbers[count] = 8;
				else if (ch == '9') numbers[count] = 9;
				else if (ch == '+') numbers[count] = 10;
				else if (ch == '-') numbers[count] = 11;
				else if (ch == '.') numbers[count] = 12;
				else if (ch == ',') numbers[count] = 13;
				else if (ch == 'x') numbers[count] = 14;
				else if (ch == '*') numbers[count] = 15;
				else if (ch == '/') numbers[count] = 16;
				else if (ch == ' ') numbers[count] = 17;
				else { count--; }
				
				// A glyph with no entry at its index in images is dropped by stepping count back
				// before the increment below.
				if (count >= 0 && numbers[count] >= images.size()) { count--; }

				count++;
			}

			if (count > 0)
			{
				// Example: 3 glyphs of width 30 with gap 5 span 100; in a 200 px box Center starts
				// at 50, Right at 100 and any other align at 0.
				float total_w = size.x * count + gap * (count - 1);

				float x1 = 0.0f;
				if (align == GAlign.Center) x1 = (_width - total_w) / 2.0f;
				else if (align == GAlign.Right) x1 = _width - total_w;
				
				int y1 = Math.round((_height - size.y) / 2.0f);
				int y2 = Math.round((_height + size.y) / 2.0f);

				for (int i = 0; i < count; i++)
				{
					if (images.get(numbers[i]) != null)
					{
						if (rects[i] == null) rects[i] = new Rect();
						rects[i].left = Math.round(x1);
						rects[i].right = Math.round(size.x + x1);
						rects[i].top = y1;
						rects[i].bottom = y2;

						x1 += size.x + gap;
					}
				}
			}
		}

		invalidate();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);

		for (int i = 0; i < count; i++)
		{
			Drawable image = images.get(numbers[i]);
			if (image != null)
			{
				image.setBounds(rects[i]);
				image.draw(canvas);
			}
		}
	}

	public View GetView()
	{
		return this;
	}

	public void SetActive(boolean b) {}

	public void destroy()
	{
		super.destroyDrawingCache();

		images = null;
		rects = null;
		numbers = null;
	}
}
