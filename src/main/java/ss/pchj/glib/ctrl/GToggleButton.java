/*
 * A toggle button whose background is a state list, showing d1 when checked and d0 when not, with
 * all text cleared. Each click plays the sound and reports the button's id to the activity.
 */
package ss.pchj.glib.ctrl;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ToggleButton;

import ss.pchj.glib.GBase;
import ss.pchj.utils.SoundPlayer;

public class GToggleButton extends ToggleButton implements IControlView {
	public boolean bActive = true;

	public Drawable d0 = null;
	public Drawable d1 = null;

	public GToggleButton() {
		super(GBase.getActivity());
	}

	public View GetView() {
		return this;
	}

	/**
	 * Only clickability changes; the background stays as it is.
	 */
	public void SetActive(boolean active) {
		bActive = active;
		setClickable(active);

	}

	public void SetParams(Drawable d0, Drawable d1) {
		this.d0 = d0;
		this.d1 = d1;
		// Empty on and off texts leave only the images visible.
		setTextOff("");
		setTextOn("");
		setText("");
		setBackgroundDrawable(imageChange(d0, d1));
		SetClickListener();
	}

	public StateListDrawable imageChange(Drawable normal, Drawable press) {

		StateListDrawable imageDraw = new StateListDrawable();
		// The checked and unchecked states exclude each other, so every state matches exactly one
		// image.
		imageDraw.addState(new int[] { android.R.attr.state_checked }, press);
		imageDraw.addState(new int[] { -android.R.attr.state_checked }, normal);

		return imageDraw;

	}

	public void SetClickListener() {
		setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SoundPlayer.GetInstance().ButtionClick();
				
				// By the time this listener runs, the toggle has already flipped its checked
				// state, so the activity sees the new state.
				GBase.getActivity().SetEventId(v.getId());
			}
		});
	}

	public void destroy() {
		super.destroyDrawingCache();
	}
}
