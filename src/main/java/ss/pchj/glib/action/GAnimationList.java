/*
 * Runs steps one after another: each Run call finds the first unfinished step, starts it if it has
 * not started, and stops there. The next step begins only on a later Run, after the current one
 * calls OnEnd.
 */
package ss.pchj.glib.action;

import java.util.ArrayList;

import ss.pchj.glib.GWindow;

/**
 *   异步顺序的动画，异步，用这个。
 *   维护anims上的所有动画顺序，每个动画没Run完返回false，Run完返回true
 *   
 */
public class GAnimationList extends GAnim {

	private ArrayList<GAnim> animations;    //动画组
	private int mWindowId;  // 当前是哪一个Activity的动画列表
	
	public GAnimationList(){
		animations = new ArrayList<GAnim>();
	}
	
	public void Add(GAnim anim){
		animations.add(anim);
	}
	
	@Override
	public boolean isDone(){
		for(int i=0;i<animations.size();i++){
			// 如果有一个没Done的，则返回false
			if(animations.get(i).isDone() == false){
				return false;
			}
		}
		// 全部都是Done，则返回true
		return true;
	}


	/**
	 * For steps A done, B running and C waiting, Run passes A and returns at B without restarting
	 * it.
	 */
	@Override
	public void Run(final GWindow win) {
		// 动画列表，每执行完一个动画，暂停Run()，等待异步回调
		for(int i=0; i<animations.size(); ){
			GAnim anim = animations.get(i);
			// 每个animations不是结束的，被执行
			if(anim.isDone() == false){
				if (anim.isRun() == false) {
					anim.setRun(true);
					// 执行一个Run()后，不执行while()循环，暂停Run()，等待异步回调Run()后执行下一个Run()
					anim.Run(win);
				}
				break;
			}
			// 指向下一个
			++i;
		}
	
	}
	
	@Override
	// 将每个动画的isDone = false
	public void Reset(){
		for(int i=0;i<animations.size();i++){
			animations.get(i).Reset();
		}
	}
	// 将每个动画的*.animationList赋予this
	public void setAnimationList() {
		for(int i=0;i<animations.size();i++){
			animations.get(i).setAnimationList(this);
		}
	}
	
	// 每个动画做Destroy()
	@Override
	public void destroy(){
		if(animations != null){
			for(GAnim ani : animations){
				ani.destroy();
			}
		}
		animations = null;
	}
	
	public boolean isEmpty() {
		// A destroyed list counts as empty.
		return (animations == null) ? true:animations.isEmpty();
	}
	
	public int getWindowID() {
		return mWindowId;
	}
	public void setWindowID(int windowID) {
		this.mWindowId = windowID;
	}
	
	public ArrayList<GAnim> getAnimations() {
		return animations;
	}
	
}
