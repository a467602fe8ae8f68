/*
 * A toggle button on the shared activity that shows one fixed label in both states and swaps its
 * background between two drawables by checked state. SetParams with drawables builds that
 * background and attaches a click listener that plays a sound and reports the view id to the
 * activity. The text-only overload changes the label without either. SetStyle copies the GStyle
 * fields whose mask bits are set.
 */
package ss.pchj.glib.ctrl;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ToggleButton;

import ss.pchj.glib.GBase;
import ss.pchj.glib.GScreen;
import ss.pchj.types.GStyle;
import ss.pchj.utils.SoundPlayer;

public class GToggleTextButton extends ToggleButton implements IControlView {
	/** 是否激活 **/
	public boolean bActive = true;

	public Drawable d0 = null;
	public Drawable d1 = null;
	public String text = "";

	public GToggleTextButton() {
		super(GBase.getActivity());
		setPadding(1, 1, 1, 1);
	}

	@Override
	public View GetView() {
		return this;
	}

	/**
	 * 设置是否激活
	 * 
	 * @param active
	 *            激活与否
	 */
	@Override
	public void SetActive(boolean active) {
		bActive = active;
		// Only clickability changes here; with it off the click listener cannot run. The flag
		// itself is not read in this class.
		setClickable(active);
	}

	/**
	 * 设置风格化参数
	 * 
	 * @param normalDrawable
	 *            图片
	 * @param pressDrawable
	 *            图片
	 * 
	 * @param text
	 *            按钮上面显示的文字
	 */
	public void SetParams(Drawable normalDrawable, Drawable pressDrawable, String text) {
		this.d0 = normalDrawable;
		this.d1 = pressDrawable;
		this.text = text;
		// On and off text are both set to the label, so toggling never changes what is shown.
		this.setTextOff(text);
		this.setTextOn(text);
		this.setText(text);
		setBackgroundDrawable(imageChange(normalDrawable, pressDrawable));
		SetClickListener();
	}

	public void SetParams(String text) {
		this.text = text;
		this.setTextOff(text);
		this.setTextOn(text);
		this.setText(text);
	}

	/**
	 * 设置正常状态下的图片和点击后的图片
	 * 
	 * @param normal
	 *            正常状态下的图片
	 * @param press
	 *            按下去的图片
	 * @return 按钮模式
	 */
	public StateListDrawable imageChange(Drawable normal, Drawable press) {
		StateListDrawable imageDraw = new StateListDrawable();
		// The second drawable shows while checked, not only while pressed; the first shows while
		// unchecked.
		imageDraw.addState(new int[] { android.R.attr.state_checked }, press);
		imageDraw.addState(new int[] { -android.R.attr.state_checked }, normal);
		return imageDraw;
	}

	/**
	 * 设置点击后的监听
	 */
	public void SetClickListener() {

		this.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundPlayer.GetInstance().ButtionClick();
				GBase.getActivity().SetEventId(v.getId());
				setText(text);
			}
		});
	}

	/**
	 * 更换背景
	 * 
	 * @param texture
	 *            图片
	 */
	public void SetBg(Drawable texture) {
		d0 = texture;
		// This single drawable replaces the state list, so the background no longer follows the
		// checked state.
		this.setBackgroundDrawable(d0);
	}

	/**
	 * 释放内存
	 */
	@Override
	public void destroy() {
		this.destroyDrawingCache();
		d0 = null;
		d1 = null;
	}

	public void SetStyle(GStyle style) {
		if (style == null)
			return;
		if ((style.mask & GStyle.FONT) != 0) {
			if (style.font != null) {
				int stl = Typeface.NORMAL;
				if ((style.mask & GStyle.STYLE) != 0) {
					// Only NORMAL, BOLD and ITALIC are kept; BOLD_ITALIC or any other value falls
					// back to NORMAL.
					if (style.style >= Typeface.NORMAL && style.style <= Typeface.ITALIC)
						stl = style.style;
				}
				this.setTypeface(style.font, stl);
			}
		}
		if ((style.mask & GStyle.SIZE) != 0) {
			if (style.fontsize > 0) {
				this.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.fontsize);
				// Stretches glyphs by the screen's x to y scale ratio, e.g. x_scale 1.5 and
				// y_scale 1.0 give text 1.5 times wider.
				this.setTextScaleX(GScreen.x_scale / GScreen.y_scale);
			}
		}
		if ((style.mask & GStyle.COLOR) != 0) {
			this.setTextColor(style.color);
		}
		if ((style.mask & GStyle.ALIGN) != 0) {
			this.setGravity(style.align);
		}
		if ((style.mask & GStyle.BKCOLOR) != 0) {
			this.setBackgroundColor(style.bkcolor);
		}
		if ((style.mask & GStyle.HIGHLIGHT) != 0) {
			this.setHighlightColor(style.hlcolor);
		}
	}
}
