/*
 * The wrapped drawable takes this drawable's bounds, alpha and colour filter, so it draws where
 * this one is placed. start records the start time. Each later draw works out what fraction of the
 * duration has passed and asks for another frame until that fraction reaches 1. After that the
 * scale holds at its end value until stop is called.
 */
package ss.pchj.glib.action;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Draws another drawable scaled about its centre while started. Over the duration the scale runs
 * from 1 towards 1.1 (towards 0.9 when inverted), shaped by the interpolator; stopped, it draws
 * the drawable as it is.
 */
public class AnimatedScaleDrawable extends Drawable {
	/**
	 * Largest change in scale: an interpolator output of 1 gives 1.1, or 0.9 when inverted.
	 */
	private static final float SCALE = 0.1f;

	private final Drawable drawable;
	private Interpolator interpolator = new LinearInterpolator();
	private boolean invert = false;
	private long duration = 300;
	private long startTime = 0;
	private boolean running = false;

	public AnimatedScaleDrawable(Drawable drawable) {
		this.drawable = drawable;
	}

	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	public void setInvertTransformation(boolean invert) {
		this.invert = invert;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void start() {
		startTime = SystemClock.uptimeMillis();
		running = true;
		invalidateSelf();
	}

	public void stop() {
		running = false;
		invalidateSelf();
	}

	@Override
	public void draw(Canvas canvas) {
		if (drawable == null)
			return;
		float t = 1.0f;
		// With a duration of 0 or less, t stays at 1, so a started drawable jumps straight to its
		// end scale. Example: 150 ms into a 300 ms run, t is 0.5, and the linear interpolator
		// gives a scale of 1.05.
		if (running && duration > 0)
			t = Math.min(1.0f, (SystemClock.uptimeMillis() - startTime) / (float) duration);
		float scale = 1.0f;
		if (running) {
			float d = SCALE * interpolator.getInterpolation(t);
			scale = invert ? 1.0f - d : 1.0f + d;
		}
		Rect b = getBounds();
		canvas.save();
		// Scaling about the centre of the bounds keeps the picture centred as it grows or shrinks.
		// save and restore keep the scale from affecting later drawing on the same canvas.
		canvas.scale(scale, scale, b.exactCenterX(), b.exactCenterY());
		drawable.draw(canvas);
		canvas.restore();
		// Asks for another frame only while the run is unfinished, so a finished or stopped
		// drawable stops redrawing itself.
		if (running && t < 1.0f)
			invalidateSelf();
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		if (drawable != null)
			drawable.setBounds(bounds);
	}

	@Override
	public void setAlpha(int alpha) {
		if (drawable != null)
			drawable.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		if (drawable != null)
			drawable.setColorFilter(cf);
	}

	@Override
	public int getOpacity() {
		// Always reported as translucent, whatever the wrapped drawable's own opacity is.
		return PixelFormat.TRANSLUCENT;
	}
}
