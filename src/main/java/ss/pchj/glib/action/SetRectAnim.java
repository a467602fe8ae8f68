/*
 * Moves a control's top-left corner to (x, y) the same way SetPosAnim does, and also pushes its
 * bottom edge down by bottom pixels. Run updates the View's FrameLayout margins and the control's
 * rc together. It then sets the layout height from the new rc and calls invalidate and
 * requestLayout so the change is drawn. OnEnd follows whether or not the lookup succeeded.
 */
package ss.pchj.glib.action;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import ss.pchj.glib.GControl;
import ss.pchj.glib.GMargin;
import ss.pchj.glib.GWindow;
import ss.pchj.utils.LogUtil;

/** 컨트롤의 위치정보를 대입한다. */
public class SetRectAnim extends GAnim
{
    public int id;
    public int x, y, bottom;


    public SetRectAnim( int id, float x, float y, float bottom)
    {
        this.id = id;
        this.x = Math.round(x);
        this.y = Math.round(y);
        this.bottom = Math.round(bottom);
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
            FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams)view.getLayoutParams();

            GMargin mar = new GMargin(lps.leftMargin, lps.topMargin, lps.rightMargin, lps.bottomMargin);

            LogUtil.debug("####### message height2:"+lps.bottomMargin);

            // bottom lowers the bottom edge by that many pixels, on top of the y move.
            int bottomMargin = lps.bottomMargin-bottom;
            // Same shift as SetPosAnim: margins move with the control so its width is kept.
            mar.left += (x - ctrl.rc.left);
            mar.right -= (x - ctrl.rc.left);
            mar.top += (y - ctrl.rc.top);
            // The bottom margin starts from the original margin rather than from mar, so it
            // combines the stretch and the vertical move: margin 50, bottom 30 and a move of 20
            // give 50 - 30 - 20 = 0.
            mar.bottom = bottomMargin - (y - ctrl.rc.top);

            LogUtil.debug("####### message height3:"+mar.bottom);

            ctrl.rc.right += (x - ctrl.rc.left);
            ctrl.rc.left = x;
            // Example: top 100, bottom 200, y 120 and bottom 30 give a new bottom of 250 and a
            // height of 130. This line must run before rc.top is overwritten.
            ctrl.rc.bottom += (y - ctrl.rc.top) + bottom;
            ctrl.rc.top = y;

            LogUtil.debug("####### message height4:"+ctrl.rc.bottom);
            lps.setMargins(mar.left, mar.top, mar.right, mar.bottom);
            lps.height = ctrl.rc.height();
            view.setLayoutParams(lps);
            view.invalidate(); view.requestLayout();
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
