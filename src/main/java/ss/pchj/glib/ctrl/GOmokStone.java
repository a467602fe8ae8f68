/*
 * A board stone view built on GImageArr, whose current image index is the stone value: setStone
 * and getStone write and read it, changeImage cycles it and wraps to 0 after the last image, and
 * init resets it to 0 and turns on click reporting.
 */
package ss.pchj.glib.ctrl;

import android.view.View;

import ss.pchj.glib.GBase;
import ss.pchj.glib.action.AnimatedScaleDrawable;

public class GOmokStone extends GImageArr {

	private AnimatedScaleDrawable scaleDrawable;

	public void changeImage() {

		imageIndex++;

		if (imageIndex >= images.size())
			imageIndex = 0;

		SetImage(imageIndex);

	}

	public void setStone(int stone) {

		imageIndex = stone;

		SetImage(imageIndex);

	}

	public int getStone() {
		return imageIndex;
	}

	public void clearTempInfo() {
		this.SetImage(0);
	}

	public void setEvent(boolean flag) {

		if (flag) {
			this.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					GBase.getActivity().SetEventId(getId());
				}
			});
		} else {
			this.setOnClickListener(null);
		}

	}

	public void init() {

		if (scaleDrawable != null) {
			scaleDrawable.stop();
			scaleDrawable = null;
		}
		SetImage(0);
		setEvent(true);
	}
	
	public void animationStart(){
	}
	
	public void animationStop(){
		
	}

}
