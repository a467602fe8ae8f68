/*
 * Package-private holder that pairs a FrameLayout with its Rect; destroy drops both references.
 */
package ss.pchj.glib;

import android.graphics.Rect;
import android.widget.FrameLayout;

final class TGroup
{
	FrameLayout		frame	;
    Rect			rect	;

    public TGroup(Rect rect, FrameLayout frame)
    {
        this.rect = rect ;
        this.frame = frame ;
    }

    public void destroy()
    {
        this.rect = null ;
        this.frame = null ;
    }
}
