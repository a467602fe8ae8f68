/*
 * Moves a control, or the window when id is WINDOW, by dx and dy while fading it from a1 to a2,
 * both over time seconds at a linear rate. The step reports done when the combined set ends.
 */
package ss.pchj.glib.action;

import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import ss.pchj.glib.GWindow;

public class MoveAlphaAnim extends GAnim {
	
	public int id;
	public float time;
	public float dx;
	public float dy;
	public boolean bGo;
	public float a1;
	public float a2;

	public MoveAlphaAnim(int id, float dx, float dy, float a1, float a2, float time){
		this.id = id;
		this.time = time;
		this.dx = dx;
		this.dy = dy;
		this.bGo = true;
		this.a1 = a1;
		this.a2 = a2;
	}
	
	public MoveAlphaAnim(int id, float dx, float dy, float a1, float a2, float time, boolean bGo){
		this.id = id;
		this.time = time;
		this.dx = dx;
		this.dy = dy;
		this.bGo = bGo;
		this.a1 = a1;
		this.a2 = a2;
	}
	
	@Override
	public void destroy() {

	}

	@Override
	public void Run(final GWindow win) {
		if(!bDone){
			View view;
			if(id == GAnim.WINDOW)
				view = win;
			else
				view = win.findViewById(id);

			// With true the set shares the linear interpolator given to it below with both
			// children.
			AnimationSet anims = new AnimationSet(true);
			TranslateAnimation animation;
			// bGo moves from the current place out to the offset; otherwise it comes back from the
			// negative offset, e.g. dx 100 runs 0 to 100 or -100 to 0.
			if(bGo){
				animation = new TranslateAnimation(0, dx, 0, dy);
			}else{
				animation = new TranslateAnimation(-dx, 0, -dy, 0);
			}
			
			animation.setDuration((long) (time * 1000));
			anims.addAnimation(animation);

			Animation fade = new AlphaAnimation(a1, a2);
			fade.setDuration((long) (time * 1000));
			anims.addAnimation(fade);

			anims.setInterpolator(new LinearInterpolator());
			anims.setAnimationListener(new Animation.AnimationListener() {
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
					OnEnd();
				}
			});
			Log.d("MoveAlphaAnim.Run()", "started, view = " + view + ", anims = " + anims);
			// A new set is built on each Run before the step ends, so it must not be rerun
			// meanwhile; GAnimationList guards this with isRun.
			view.startAnimation(anims);
		}
	}
}
