package ss.pchj.glib.ctrl;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import ss.pchj.glib.GBase;
import ss.pchj.glib.GScreen;
import ss.pchj.types.GStyle;

public class GLabel extends TextView implements IControlView {
	/** Font size unit constant **/
	public static final int FONTSIZE_UNIT_PX = TypedValue.COMPLEX_UNIT_PX; // pixel unit

	/** Constructors **/
	public GLabel() {
		super(GBase.getActivity());
		setPadding(1, 1, 1, 1);
	}

	/** child class must implement below functions - IControlView Interface **/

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
		super.destroyDrawingCache();
	}

	/** child class's custom functions define **/
	public void SetStyle(GStyle gs) {
		// Each field of the style is applied only when its mask bit is set.
		if (gs != null) {
			// mask bits: 1 font, 2 style, 4 font size, 8 color, 0x10 align
			if ((gs.mask & GStyle.FONT) != 0) {
				if (gs.font != null) {
					int stl = Typeface.NORMAL;
					// A style value outside 0..2 falls back to 0.
					if ((gs.mask & GStyle.STYLE) != 0 && gs.style >= Typeface.NORMAL && gs.style <= Typeface.ITALIC)
						stl = gs.style;

					setTypeface(gs.font, stl);
				}
			}

			if ((gs.mask & GStyle.SIZE) != 0 && gs.fontsize > 0) {
				setTextSize(GLabel.FONTSIZE_UNIT_PX, gs.fontsize);
				// Font size is in raw pixels; the horizontal text scale is set to x_scale/y_scale
				// so text follows the screen's horizontal stretch.
				setTextScaleX(GScreen.x_scale/GScreen.y_scale);
			}

			if ((gs.mask & GStyle.COLOR) != 0)
				setTextColor(gs.color);

			if ((gs.mask & GStyle.ALIGN) != 0)
				setGravity(gs.align);

		}
	}

	public void SetText(String s) {
		setText(s);

	}

	/**
	 * Posts the update to the view's message queue, so it can be called off the UI thread; the
	 * text changes later, not at once.
	 */
	public void SetText2(final String s) {
		post(new Runnable() {
			@Override
			public void run() {
				setText(s);

			}
		});
	}

	public String GetText() {
		return super.getText().toString();
	}

}
