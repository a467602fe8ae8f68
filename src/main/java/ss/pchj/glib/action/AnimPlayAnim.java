/*
 * Plays a caller-supplied Animation on one control of a window, making the control visible first.
 * If bHide is set the control is hidden again when the animation ends. If bWait is set the step
 * reports done only at that end, otherwise right after starting.
 */
package ss.pchj.glib.action;

import android.view.View;
import android.view.animation.Animation;

import ss.pchj.glib.GControl;
import ss.pchj.glib.GWindow;

public class AnimPlayAnim extends GAnim {
	
	private Animation animation;

	private boolean bHide;
	private boolean bWait;
	
	private int id;
	
	public AnimPlayAnim(int id, Animation animation, boolean bWait, boolean bHide) {
		this.id = id;
		this.animation = animation;
		this.bWait = bWait;
		this.bHide = bHide;
		
		// An infinitely repeating animation never ends on its own, so waiting for it would leave a
		// list stuck on this step.
		if(animation != null && animation.getRepeatCount() == Animation.INFINITE)
			this.bWait = false;
	}
	
	@Override
	public void destroy() {
		animation = null;
	}

	@Override
	public void Run(GWindow win) {
	
		if(!bDone){
			
			// A missing animation, control or view ends the step at once so a list is not blocked.
			if(animation == null){
				
				OnEnd();
				
			}else{
				
				final GControl ctrl = win.GetControl(this.id);
				if(ctrl == null){
					
					OnEnd();
					
				}else{
					
					final View view = ctrl.GetView();
					if(view == null){
						OnEnd();
					}else{

						view.clearAnimation();

						ctrl.SetVisible(true);
						
						if(bHide || bWait){
							animation.setAnimationListener(new Animation.AnimationListener() {
								
								@Override public void onAnimationStart(Animation animation) {}
								@Override public void onAnimationRepeat(Animation animation) {}
								@Override
								public void onAnimationEnd(Animation animation) {
									
									if(bHide){
										try{
											view.clearAnimation();
											ctrl.SetVisible(false);
										}catch(Exception e){
											e.printStackTrace();
										}
									}

									if(bWait){
										OnEnd();
									}
								}
							});
						}
						
						view.startAnimation(this.animation);
						
						if(!bWait){
							OnEnd();
						}
					}
				}
			}
		}
	}

}
