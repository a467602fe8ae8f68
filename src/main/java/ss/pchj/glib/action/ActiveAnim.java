/*
 * Sets a control, or the controls from id_from to id_to, active or inactive on a window as one
 * step that ends within its own Run call.
 */
package ss.pchj.glib.action;

import ss.pchj.glib.GWindow;

public class ActiveAnim extends GAnim {
	
	public int id_from;
	public int id_to;
	public boolean active;

	public ActiveAnim(int id_from, int id_to, boolean active){
		this.id_from = id_from;
		this.id_to = id_to;
		this.active = active;
	}
	
	/**
	 * Both ends equal select the single-control call in Run.
	 */
	public ActiveAnim(int id, boolean active){
		this.id_to = this.id_from = id;
		this.active = active;
	}
	
	@Override
	public void destroy() {
		// do nothing
	}

	@Override
	public void Run(final GWindow win) {
		if(!bDone){
			if(this.id_from == this.id_to){
				win.SetActive(this.id_from, active);
			}else {
				win.SetActive(this.id_from, this.id_to, active);
			}
			OnEnd();
		}
	}

}
