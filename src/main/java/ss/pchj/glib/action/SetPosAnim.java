/*
 * Moves a control so its top-left corner lands on (x, y) while keeping its size. Run finds the
 * control by id. It shifts the FrameLayout margins of its View by the same offset it applies to
 * the control's rc, then reapplies the layout params. OnEnd follows whether or not the lookup
 * succeeded.
 */
package ss.pchj.glib.action;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import ss.pchj.glib.GControl;
import ss.pchj.glib.GMargin;
import ss.pchj.glib.GWindow;

/** 컨트롤의 위치정보를 대입한다. */
public class SetPosAnim extends GAnim
{
    public int id;
    public int x, y;


    public SetPosAnim( int id, float x, float y )
    {
        this.id = id;
        // Coordinates are rounded to whole pixels, so 12.5 becomes 13.
        this.x = Math.round(x);
        this.y = Math.round(y);
    }

    public void Run(GWindow win)
    {
        if( bDone==true ) return;

        do
        {
            GControl ctrl = win.GetControl(id);

            if( ctrl == null )
            {
                OnError(0);
                break;
            }
            View view = ctrl.GetView();

            if( view == null )
            {
                OnError(1);
                break;
            }
            // The cast requires the View's layout params to be FrameLayout.LayoutParams.
            FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams)view.getLayoutParams();

            GMargin mar = new GMargin(lps.leftMargin, lps.topMargin, lps.rightMargin, lps.bottomMargin);

            // Example: rc.left 10 and x 40 give an offset of 30, so the left margin grows by 30
            // and the right margin shrinks by 30.
            mar.left += (x - ctrl.rc.left);
            mar.right -= (x - ctrl.rc.left);
            mar.top += (y - ctrl.rc.top);
            mar.bottom -= (y - ctrl.rc.top);

            // rc.right is moved before rc.left is overwritten, because the offset is computed from
            // the old left edge.
            ctrl.rc.right += (x - ctrl.rc.left);
            ctrl.rc.left = x;
            ctrl.rc.bottom += (y - ctrl.rc.top);
            ctrl.rc.top = y;

            lps.setMargins(mar.left, mar.top, mar.right, mar.bottom);
            view.setLayoutParams(lps);
        }
        while(false);

        OnEnd();
    }

    public void destroy()
    {
    }


    public void OnError( int e )
    {
        String s = "";
        if( e==0 ) s = "invalid param!! GetControl() = null : id = " + id;
        else
        if( e==1 ) s = "invalid param!! GetView() = null : id = " + id;
        Log.e( "SetPosAnimData.Run()", s );
    }
}
