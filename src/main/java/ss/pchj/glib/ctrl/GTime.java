/*
 * Draws a time string as a row of images, one for each digit or colon, inside a box of _width by
 * _height. SetParams supplies the images and the scaled figure size and gap, and SetSize gives the
 * box. Both must come before SetTime, which turns the string into image indexes in numbers and
 * works out each rect in advance. onDraw then only draws the first count entries.
 */
package ss.pchj.glib.ctrl;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import ss.pchj.glib.GBase;
import ss.pchj.glib.GScreen;
import ss.pchj.types.Vector2;

public class GTime extends View implements IControlView {
	/**
	 * 时钟最大位数
	 */
	public static final int MAX_FIGURES = 20;
	
	/**
	 * Index 0 to 9 holds the digits and index 10 the colon, as SetTime maps them.
	 */
	public ArrayList<Drawable> images = null;
	/**
	 * Rects are reused between calls and created only the first time a slot is needed.
	 */
	public Rect[] rects = new Rect[MAX_FIGURES];
	public Vector2 size = Vector2.zero();
	public float gap = 0;
	public GBase.GAlign align = GBase.GAlign.Center;
	
	/**
	 * Layout box used for alignment; it is set through SetSize, not taken from the view's measured
	 * size.
	 */
	public int _width = 0;
	public int _height = 0;
	/**
	 * 时钟位数
	 */
	public int count = 0;
	/**
	 * 时钟对应的数字
	 */
	public int[] numbers = new int[MAX_FIGURES];
	
	/**
	 * 初始化参数
	 */
	public GTime() {
		super(GBase.getActivity());
	}
	
	/**
	 * 设置时钟显示参数
	 * @param images 0-9, :数字图像
	 * @param align 显示对齐, Left: 左对齐, Center: 中心对齐, Right: 右对齐
	 * @param figure_w 数字的宽度
	 * @param figure_h 数字的高度
	 * @param gap 数字之间的间隔
	 */
	public void SetParams(ArrayList<Drawable> images, GBase.GAlign align, float figure_w, float figure_h, float gap) {
		this.images = images;
		this.align = align;
		this.size.x = GScreen.x_scale * figure_w;
		this.size.y = GScreen.y_scale * figure_h;
		this.gap = GScreen.x_scale * gap;
	}

	public void SetImages(ArrayList<Drawable> images) {
		this.images = images;
	}
	
	public void SetSize(int width, int height) {
		_width = width;
		_height = height;
	}

	/**
	 * 设置显示的时间
	 * @param ctime 要显示的时间格式为: "0-9:"
	 */
	public void SetTime(String ctime) {
		try {
			count = 0;
			if (!TextUtils.isEmpty(ctime)) {
				char[] chars = ctime.toCharArray();
				// At most MAX_FIGURES characters are read; any other character is skipped, because
				// its count-- and the later count++ cancel out.
				for(int i = 0; i < chars.length && i < MAX_FIGURES; i++) {
					char ch = chars[i];
					if (ch == '0') {
						numbers[count] = 0;
					}
					else if (ch == '1') {
						numbers[count] = 1;
					}
					else if (ch == '2') {
						numbers[count] = 2;
					}
					else if (ch == '3') {
						numbers[count] = 3;
					}
					else if (ch == '4') {
						numbers[count] = 4;
					}
					else if (ch == '5') {
						numbers[count] = 5;
					}
					else if (ch == '6') {
						numbers[count] = 6;
					}
					else if (ch == '7') {
						numbers[count] = 7;
					}
					else if (ch == '8') {
						numbers[count] = 8;
					}
					else if (ch == '9') {
						numbers[count] = 9;
					}
					else if (ch == ':') {
						numbers[count] = 10;
					}
					else
						count--;
					
					// A figure with no image slot is dropped; for example, a colon when the list
					// holds only the ten digits.
					if(count >= 0 && numbers[count] >= images.size()) {
						count--;
					}
					
					count++;
				}
				
				if (count > 0) {
					// With figure width 20, gap 4 and 5 figures, total is 116; centred in a width
					// of 200, left is 42, and right alignment gives 84.
					float total_w = size.x * count + gap * (count-1);
					float left = 0;
					if (align == GBase.GAlign.Center) {
						left = (_width - total_w) / 2;
					}
					
					else if (align == GBase.GAlign.Right) {
						left = _width - total_w;
					}
					
					// Centres the figures vertically: height 60 and figure height 40 give top 10
					// and bottom 50.
					int top = Math.round((_height-size.y) / 2);
					int bottom = Math.round((_height+size.y) / 2);
					
					for(int i = 0; i < count; i++) {
						// A null image gets no rect and does not move left; onDraw skips the same
						// entry.
						if (images.get(numbers[i]) != null) {
							if (rects[i] == null)
								rects[i] = new Rect();
							
							rects[i].left = Math.round(left);
							rects[i].right = Math.round(size.x + left);
							rects[i].top = top;
							rects[i].bottom = bottom;
							
							left += size.x + gap;
						}
					}
				}
			}
			
			// Redraws even for an empty string, which clears the display because count is 0.
			invalidate();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for(int i = 0; i < count; i++) {
			Drawable d = images.get(numbers[i]);
			if (d != null) {
				d.setBounds(rects[i]);
				d.draw(canvas);
			}
		}
	}
	
	public View GetView() {
		return this;
	}

	public void SetActive(boolean active) {}

	public void destroy() {
		super.destroyDrawingCache();
		images = null;
		rects = null;
		numbers = null;
	}
}
