/*
 * Shows or hides either one control or a span of control ids in a GWindow, then calls OnEnd.
 */
package ss.pchj.glib.action;

import ss.pchj.glib.GWindow;

//id 범위의 컨트롤들의 visible 상태를 설정한다.
public class VisibleAnim extends GAnim
{
    public int 		id_from;
    public int 		id_to;
    public boolean 	visible;

    public VisibleAnim(int id_from, int id_to, boolean visible)
    {
      this.id_from = id_from;
      this.id_to = id_to;
      this.visible = visible;
    }

    public VisibleAnim(int id, boolean visible)
    {
        this.id_from = id;
        this.id_to = id;
        this.visible = visible;
    }

    public void Run (GWindow win)
    {
        if( win==null || isDone() )
        	return;

        // Equal ids take the single-id SetVisible overload, and different ids go to the range
        // overload. A null window returns without calling OnEnd.
        if( id_from==id_to )
	        win.SetVisible( id_from, visible );
        else
            win.SetVisible( id_from, id_to, visible );
        OnEnd();
    }

    public void destroy()
    {
    }
}
