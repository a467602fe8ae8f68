/*
 * Starts a given Animation on a window control after clearing any animation already on its view
 * and showing the control. The listener is attached only when bHide or bWait needs the end event:
 * bHide hides the control there, and bWait defers OnEnd to it.
 */
package ss.pchj.glib.action;

import android.view.View;
import android.view.animation.Animation;

import ss.pchj.glib.GControl;
import ss.pchj.glib.GWindow;

public class AnimPlayInfiAnim extends GAnim {
	
	private Animation animation;

	private boolean bHide;
	private boolean bWait;
	
	private int id;
	
	public AnimPlayInfiAnim(int id, Animation animation, boolean bWait, boolean bHide) {
		this.id = id;
		this.animation = animation;
		this.bWait = bWait;
		this.bHide = bHide;
		
		// With Animation.INFINITE no end event comes, so bWait is dropped and the step finishes
		// right after the start.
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

						// Clearing first stops any earlier animation on the view before this one
						// starts.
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
						
						// Without bWait the step is done immediately.
						if(!bWait){
							OnEnd();
						}
					}
				}
			}
		}
	}

}
