package ss.pchj.glib.ctrl;

import android.view.View;
import android.widget.ImageButton;

import ss.pchj.glib.GBase;
import ss.pchj.utils.SoundPlayer;

/**
 * Image button drawn by its background; a click plays the button sound and reports this view's id
 * as the event id. Base of GClickButton, GAnimButton and GOption.
 */
public class GButton extends ImageButton implements IControlView {
	public boolean bActive = true;

	public GButton() {
		super(GBase.getActivity());
	}

	@Override
	public View GetView() {
		return this;
	}

	/**
	 * An inactive button is not clickable, so it reports no click.
	 */
	@Override
	public void SetActive(boolean active) {
		bActive = active;
		// Only clickability follows the active flag. The button draws as before.
		setClickable(active);
	}

	public void SetClickListener() {
		// The button reports nothing until this is called.
		setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SoundPlayer.GetInstance().ButtionClick();
				// The view id goes out as the event id, so an id of -2 would be taken as the end
				// of an animation rather than a click.
				GBase.getActivity().SetEventId(v.getId());
			}
		});
	}

	@Override
	public void destroy() {
		super.destroyDrawingCache();
	}
}
