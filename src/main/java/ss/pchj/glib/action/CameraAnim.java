/*
 * Spins a control, or the window when id is WINDOW, through one full turn over time seconds at a
 * steady rate. The step reports done only when the turn ends, so a list waits for it.
 */
package ss.pchj.glib.action;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import ss.pchj.glib.GWindow;

public class CameraAnim extends GAnim {

	public int id;
	public float time;
	public float dx;
	public float dy;
	public boolean bGo;
	
	private RotateAnimation anim;

	public CameraAnim(int id, float dx, float dy, float time){
		this.id = id;
		this.time = time;
		this.dx = dx;
		this.dy = dy;
		this.bGo = true;
	}
	
	public CameraAnim(int id, float dx, float dy, float time, boolean bGo){
		this.id = id;
		this.time = time;
		this.dx = dx;
		this.dy = dy;
		this.bGo = bGo;
	}

	@Override
	public void destroy() {

	}

	@Override
	public void Run(final GWindow win) {
		if(!bDone){
			View view;
			// WINDOW rotates the window's own view instead of a child found by id.
			if(id == GAnim.WINDOW)
				view = win;
			else
				view = win.findViewById(id);

			// The rotation is built and started once; later Run calls do nothing until it ends,
			// which clears it so a Reset can run it again.
			if(anim == null){
				// The two-argument RotateAnimation turns from 0 to 360 degrees about the view's
				// top-left corner.
				anim = new RotateAnimation(0, 360);//取得该动画对象 
				// A time of 2 gives a 2000 ms turn.
				anim.setDuration((long) (time * 1000));
				anim.setInterpolator(new LinearInterpolator());
				anim.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
						Log.d("MIN", "##### CameraAnim Start id:" + id);
					}
					@Override
					public void onAnimationRepeat(Animation animation) {
						Log.d("MIN", "##### CameraAnim Repeat id:" + id);
					}
					@Override
					public void onAnimationEnd(Animation animation) {
						Log.d("MIN", "##### CameraAnim End id:" + id);

						anim = null;
						OnEnd();
					}
				});
				
				view.startAnimation(anim);
			}
		}
	}
}
