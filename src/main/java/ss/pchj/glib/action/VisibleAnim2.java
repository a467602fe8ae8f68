/*
 * Behaves the same as VisibleAnim: shows or hides one control or a span of control ids in a
 * GWindow, then calls OnEnd.
 */
package ss.pchj.glib.action;

import ss.pchj.glib.GWindow;

/** id 범위의 컨트롤들의 visible 상태를 설정한다. */
public class VisibleAnim2 extends GAnim
{
    public int 		id_from;
    public int 		id_to;           
    public boolean 	visible;

    public VisibleAnim2(int id_from, int id_to, boolean visible)
    {
      this.id_from = id_from;
      this.id_to = id_to;
      this.visible = visible;
    }

    public VisibleAnim2(int id, boolean visible)
    {
        this.id_from = id;
        this.id_to = id;
        this.visible = visible;
    }

    public void Run (GWindow win)
    {
        // Nothing happens, OnEnd included, when the window is null or isDone reports the step
        // finished.
        if( win==null || isDone() )
        	return;

        // Equal ids pick the single-id overload, and different ids pick the range overload.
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
