/*
 * Groups steps that run together: Run starts every unfinished child in one call, and the group
 * counts as done only once all children are done.
 */
package ss.pchj.glib.action;

import java.util.ArrayList;

import ss.pchj.glib.GWindow;

public class GAnimation extends GAnim{

	private ArrayList<GAnim> anims; //动画组
	
	public GAnimation(){
		anims = new ArrayList<GAnim>();
	}
	
	public GAnimation(GAnim anim){
		// 要同步的动画        一个
		anims = new ArrayList<GAnim>(1);
		anims.add(anim);
	}
	
	public void Add(GAnim anim){
		anims.add(anim);
	}
	
	@Override
	public boolean isDone(){
		// After destroy the list is null, and like an empty group that counts as done.
		if (anims != null) {
			for(int i=0; i< anims.size(); i++){
				// 只要有一个Anim未结束，则返回false
				if (anims.get(i).isDone() == false) {
					return false;
				}
			}
			// 如果全部都是Done的，则返回true
			return true;
		}
		return true;
	}

	@Override
	public void Run(final GWindow win) {
		// 每个anim都执行Run()
		for(int i=0; i< anims.size(); i++){
			GAnim anim = anims.get(i);
			if(anim.isDone() == false)
				anim.Run(win);
		}
	}
	
	@Override
	public void Reset() {
		super.Reset();
		// 每个anim都执行Reset()
		for(int i=0; i<anims.size(); i++){
			anims.get(i).Reset();
		}
	}

	
	@Override
	public void setAnimationList(GAnimationList animationList) {
		// 每个anim都执行setAnimationList()
		for(int i=0; i<anims.size(); i++){
			anims.get(i).setAnimationList(animationList);
		}
	}
	
	public int AnimCount() {
		return anims.size();
	}
	
	@Override
	public void destroy() {
		//清空对象信息
		if (anims != null) {
			for (GAnim ani : anims) {
				ani.destroy();
			}
		}
		anims = null;
		
	}


}
