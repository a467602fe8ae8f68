/*
 * Base for every animation step: it holds the done and running flags that lists and groups poll,
 * and OnEnd, which marks the step done and posts event id -2 to the activity, with the owning list
 * when one is set.
 */
package ss.pchj.glib.action;

import ss.pchj.glib.GBase;
import ss.pchj.glib.GWindow;

public abstract class GAnim {
	/**
	 * Passing WINDOW as an id targets the window view itself.
	 */
	public static final int WINDOW = -1;
	protected boolean bDone = false;
	public boolean isDone(){
		return bDone;
	}
	public void Reset(){
		bDone = false;
		isRun = false;
	}
	public abstract void destroy();
	public abstract void Run(final GWindow win);
	public final void OnEnd(){
		bDone = true;
		if(animationList != null) {
			 GBase.getActivity().SetEventId(-2, animationList);
		}else {
			GBase.getActivity().SetEventId(-2);
		}
	}
	
	public GAnim(){
		
	}
	
	protected GAnimationList animationList;
	
	public GAnimationList getAnimationList() {
		return animationList;
	}
	public void setAnimationList(GAnimationList animationList) {
		this.animationList = animationList;
	}
	
	/**
	 * Set by GAnimationList so a step that is still running is not started twice; Reset clears it.
	 */
	private boolean isRun =false;
	
	public boolean isRun() {
		return isRun;
	}
	public void setRun(boolean isRun) {
		this.isRun = isRun;
	}


}
