/*
 * A single-line label that scrolls its text sideways as a marquee, driven by a Scroller with a
 * linear interpolator. startScroll resets the start position and calls resumeScroll, which works
 * out the remaining distance and a matching share of the full-pass time. pauseScroll saves the
 * current x and stops the Scroller. computeScroll starts a new pass whenever a running one
 * finishes. mPaused gates resume and pause so each only acts from the opposite state, and the
 * label stays hidden until its first scroll.
 */
package ss.pchj.glib.ctrl;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import ss.pchj.glib.GBase;
import ss.pchj.glib.GScreen;
import ss.pchj.types.GStyle;

public class GScrollLabel extends TextView implements IControlView {
	/**
	 * Time in milliseconds for one full pass; a resumed pass gets the share that matches the
	 * distance left.
	 */
	private int mRndDuration = 10000;
	/**
	 * Scroll x at which the next resume starts; minus the view width puts the start of the text at
	 * the right edge.
	 */
	private int mXPaused = 0;
	private boolean mPaused = true;

	private Scroller mSlr;

	public static final int FONTSIZE_UNIT_PX = TypedValue.COMPLEX_UNIT_PX; // 使用像素数

	/*
	 * 初始化参数
	 */
	public GScrollLabel() {
		super(GBase.getActivity());
		setPadding(1, 1, 1, 1);
		setSingleLine();
		setEllipsize(null);
		
		// Kept hidden until resumeScroll makes it visible, so the text is not shown at rest before
		// scrolling begins.
		setVisibility(INVISIBLE);
	}

	/*
	 * 设置显示样式
	 */
	public void SetStyle(GStyle style) {
		if (style == null)
			return;

		// 字体
		if ((style.mask & GStyle.FONT) != 0 && style.font != null) {
			int stl = Typeface.NORMAL;
			// 字体样式
			if ((style.mask & GStyle.STYLE) != 0 && style.style >= Typeface.NORMAL
					&& style.style <= Typeface.ITALIC)
				stl = style.style;

			setTypeface(style.font, stl);
		}
		// 字号
		if ((style.mask & GStyle.SIZE) != 0 && style.fontsize > 0) {
			// Size is in pixels, and the horizontal stretch is the ratio of the screen's x scale
			// to its y scale.
			setTextSize(FONTSIZE_UNIT_PX, style.fontsize);
			setTextScaleX(GScreen.x_scale / GScreen.y_scale);
		}
		// 颜色
		if ((style.mask & GStyle.COLOR) != 0)
			setTextColor(style.color);
		// 对齐
		if ((style.mask & GStyle.ALIGN) != 0)
			setGravity(style.align);
	}

	/*
	 * 设置字符串
	 */
	public void SetText(String s) {
		setText(s);
	}

	/*
	 * 设置字符串(通过post在UI线程中运行)
	 */
	public void SetText2(final String s) {
		// post runs setText on the UI thread, so this can be called from other threads.
		post(new Runnable() {

			@Override
			public void run() {
				setText(s);
			}

		});
	}

	/*
	 * 取得字符串
	 */
	public String GetText() {
		return super.getText().toString();
	}

	@Override
	public View GetView() {
		return this;
	}

	@Override
	public void SetActive(boolean active) {
	}

	/*
	 * 清除绘图缓存
	 */
	@Override
	public void destroy() {
		super.destroyDrawingCache();
	}
	
	public void startScroll() {

		// 初始化
		mXPaused = -1 * getWidth();

		// 开始滚动
		mPaused = true;
		resumeScroll();
	}

	public void resumeScroll() {

		if (!mPaused)
			return;

		// Create a Scroller to control the scroll animation that happens
		// inside a TextView
		setHorizontallyScrolling(true);
		mSlr = new Scroller(getContext(), new LinearInterpolator());
		setScroller(mSlr);

		// Total scrolling length: text width plus view width
		int scrollingLen = calculateScrollingLen();
		
		
		
		// With width 200 and text 300 wide, scrollingLen is 500; from the start (-200) distance is
		// 500 and duration 10000; after a pause at x 50, distance is 250 and duration 5000. Every
		// pass ends at x equal to the text width, with the text fully off the left edge.
		int distance = scrollingLen - (getWidth() + mXPaused);
		int duration = new Double(mRndDuration * distance * 1.0
				/ scrollingLen).intValue();

		setVisibility(View.VISIBLE);

		mSlr.startScroll(mXPaused, 0, distance, 0, duration);

		// Invalidate the view so that it draws the scrolled text
		invalidate();

		// The text is "resumed"
		mPaused = false;
	}

	private int calculateScrollingLen() {
		TextPaint tp = getPaint();
		Rect rect = new Rect();
		String strTxt = getText().toString();
		tp.getTextBounds(strTxt, 0, strTxt.length(), rect);
		// getTextBounds gives the drawn bounds of the whole text, so the length is text width plus
		// view width.
		return rect.width() + getWidth();
	}

	public void pauseScroll() {

		if (null == mSlr)
			return;

		if (mPaused)
			return;

		// mPaused is set before the abort so that computeScroll, which then sees a finished
		// Scroller, does not start a new pass.
		mPaused = true;

		// Remember the current x position and stop the scroller
		mXPaused = mSlr.getCurrX();
		mSlr.abortAnimation();
	}

	// restart scrolling when the scroll has finished
	@Override
	public void computeScroll() {
		super.computeScroll();

		// A finished Scroller while running means a pass ended, so it starts again from the right
		// edge, using the current width and text.
		if (null != mSlr && mSlr.isFinished() && (!mPaused)) {
			startScroll();
		}
	}

	public int getRndDuration() {
		return mRndDuration;
	}

	public void setRndDuration(int duration) {
		this.mRndDuration = duration;
	}

	public boolean isPaused() {
		return mPaused;
	}
}
