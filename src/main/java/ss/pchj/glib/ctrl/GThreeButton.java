/*
 * Extends GClickButton with a third image, d2, shown while the button is disabled, and replaces
 * the activation and click handling. A click plays the sound and presses the button only if it is
 * not already pressed.
 */
package ss.pchj.glib.ctrl;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import ss.pchj.utils.SoundPlayer;

public class GThreeButton extends GClickButton implements IControlView {
	public Drawable d2 = null;

	public void SetParams(Drawable d0, Drawable d1, Drawable d2) {
		super.SetParams(d0, d1);
		this.d2 = d2;
	}

	public void SetParams(Drawable d0, ButtonAction action, Drawable d2) {
		super.SetParams(d0, action);
		this.d2 = d2;
	}
	
	public View GetView() {
		return this;
	}

	public void SetActive(boolean active) {
		bActive = active;
		setClickable(active);
		// Turning on calls the inherited SetClicked(false); turning off shows d2 directly, after
		// bActive is already false.
		if (active) {
			SetClicked(false);
		} else {
			setBackgroundDrawable(d2);
		}
	}

	public void SetClickListener() {
		setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SoundPlayer.GetInstance().ButtionClick();
				// Clicks that arrive while the button is still pressed are ignored.
				if (!bClicked) {
					SetClicked(true);
				}
				Log.d("GThreeButton.onClick()", "id = " + v.getId() + ", bClicked = " + bClicked);
			}
		});
	}

	public void destroy() {
		super.destroy();
		d2 = null;
	}
}
