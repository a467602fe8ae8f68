/*
 * Fades a control, or the whole window when id is WINDOW, from alpha a1 to a2 over time seconds
 * with an accelerating curve. When the fade ends the faded view is hidden and the optional id2 and
 * id3 controls are shown. The step itself reports done as soon as the fade starts, so a list moves
 * on without waiting for it.
 */
package ss.pchj.glib.action;

import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import ss.pchj.glib.GWindow;

public class AlphaAnim extends GAnim {

	public int id;
	public float time;
	public float a1;
	public float a2;
	public int id2;
	public int id3;

	public AlphaAnim(int id, float a1, float a2, float time) {
		this.id = id;
		this.time = time;
		this.a1 = a1;
		this.a2 = a2;
	}
	
	
	public AlphaAnim(int id, int id2, float a1, float a2, float time) {
		this.id = id;
		this.id2 = id2;
		this.time = time;
		this.a1 = a1;
		this.a2 = a2;
	}
	
	public AlphaAnim(int id, int id2, int id3, float a1, float a2, float time) {
		this.id = id;
		this.id2 = id2;
		this.id3 = id3;
		this.time = time;
		this.a1 = a1;
		this.a2 = a2;
	}

	@Override
	public void destroy() {

	}

	@Override
	public void Run(final GWindow win) {
		if (!bDone) {
			View view;
			if (id == GAnim.WINDOW)
				view = win;
			else
				view = win.findViewById(id);

			Animation fade = new AlphaAnimation(a1, a2);
			// Seconds become milliseconds: a time of 0.5 gives 500 ms.
			fade.setDuration((long) (time * 1000));
			fade.setInterpolator(new AccelerateInterpolator());
			fade.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					Log.d("MoveAlphaAnim.Run()", "onAnimationStart()");
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				@Override
				public void onAnimationEnd(Animation animation) {
					Log.d("MoveAlphaAnim.Run()", "onAnimationEnd()");
					
					// WINDOW has no control, so the window itself is hidden.
					if (id == GAnim.WINDOW)
						win.SetVisible(false);
					else
						win.GetControl(id).SetVisible(false);
					
					// The extra ids default to 0, so only a positive id is shown; an unset id or
					// WINDOW is skipped.
					if(id2 > 0){
						win.GetControl(id2).SetVisible(true);
					}
					if(id3 > 0){
						win.GetControl(id3).SetVisible(true);
					}
					
				}
			});

			view.startAnimation(fade);
			OnEnd();
		}
	}

}
