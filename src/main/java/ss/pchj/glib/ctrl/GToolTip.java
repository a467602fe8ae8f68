package ss.pchj.glib.ctrl;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

/**
 * Label that stays hidden until Start and hides itself again after a set time.
 */
public class GToolTip extends GLabel implements IControlView {
	/** 是否激活 **/
	public boolean bActive = true;
	private CountDownTimer timer = null;

	/**
	 * 设置风格化参数
	 * @param background 图片
	 */
	public void SetParams(Drawable background) {
		this.setBackgroundDrawable(background);
		// Begins invisible; only Start shows it.
		this.setVisibility(View.INVISIBLE);
	}

	@Override
	public void SetText(String str) {
		setText(str);
	}

	public void Start(float time) {
		if (bActive) {
			this.setVisibility(View.VISIBLE);
			// Seconds to milliseconds, e.g. 2.5 becomes 2500.
			long nTime = (long) (time * 1000);
			// The tick interval equals the full length, so only onFinish matters. Calling Start
			// again cancels the earlier timer, so only the latest one hides the label.
			if (timer != null)
				timer.cancel();
			timer = new CountDownTimer(nTime, nTime) {
				public void onTick(long millisUntilFinished) {
				}

				public void onFinish() {
					Log.d("GToolTip", "time is up!");
					Stop();
				}
			}.start();
		}
	}

	public void Stop() {
		this.setVisibility(View.INVISIBLE);
	}

	@Override
	public View GetView() {
		return this;
	}

	/**
	 * 设置是否激活
	 * @param active 激活与否
	 */
	@Override
	public void SetActive(boolean active) {
		bActive = active;
	}
}
