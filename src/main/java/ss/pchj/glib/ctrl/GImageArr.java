/*
 * Shows one drawable from an ImageList as the view's background, chosen by index through SetImage.
 * A missing list or an index out of range leaves the background empty. The clickable form of
 * SetParams shrinks the view to 90% around its centre for 100 ms on each tap, and reports the
 * view's id to the activity only when that animation ends. destroy hands the list to its own
 * destory method and then drops it.
 */
package ss.pchj.glib.ctrl;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import ss.pchj.glib.GBase;
import ss.pchj.types.ImageList;
import ss.pchj.utils.LogUtil;
import ss.pchj.utils.SoundPlayer;

public class GImageArr extends GImage implements IControlView {
	public static final float tInterval = 0.2f;

	public ImageList images = null;

	/**
	 * Keeps the requested index even when it is out of range, so after SetImage(-1) getImageIndex
	 * returns -1 while no image is shown.
	 */
	protected int imageIndex;

	public GImageArr() {

	}

	/** child class must implement below functions - IControlView Interface **/

	@Override
	public int Display() {
		return 0;
	}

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
		super.destroy();
		if (images != null)
			images.destory();
		images = null;
	}

	/** child class's custom functions define **/
	public void SetParams(ImageList al) {
		images = al;
	}

	public void SetParams(ImageList al, boolean bClickEvent) {
		images = al;
		if (bClickEvent) {
			setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SoundPlayer.GetInstance().ButtionClick();
					anim = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
							ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
							ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
					anim.setDuration(100);
					anim.setRepeatMode(Animation.REVERSE);
					anim.setAnimationListener(new Animation.AnimationListener() {
						public void onAnimationStart(Animation a) {
						}

						public void onAnimationRepeat(Animation a) {
						}

						public void onAnimationEnd(Animation a) {
							GBase.getActivity().SetEventId(GImageArr.this.getId());
						}
					});
					startAnimation(anim);
				}

			});
		}
	}

	public void SetImage(final int idx) {
		imageIndex = idx;

		if (images == null || idx < 0 || idx >= images.size()) {
			try {
				setBackgroundDrawable(null);
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.debug("############# GImageArr error2:" + e);
				// If setting the background throws, the same call is retried later on the view's
				// message queue.
				post(new Runnable() {
					@Override
					public void run() {
						setBackgroundDrawable(null);
					}
				});
			}
		} else {
			try {
				setBackgroundDrawable(images.get(idx));
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.debug("############# GImageArr error1:" + e);
				post(new Runnable() {
					@Override
					public void run() {
						// The retry reads the images field when it runs, not when it was posted.
						setBackgroundDrawable(images.get(idx));
					}
				});
			}
		}
	}

	public int getImageIndex() {
		return this.imageIndex;
	}

}
