/*
 * Stops whatever animation one control is running. Run finds the control by id and calls Stop on
 * GAlphaImage, GProgress, GAnimImage or GGifImage views. Any other View has its view Animation
 * cleared, so every View that is found gets handled. Missing controls and views are logged, and
 * OnEnd follows every path except the early return on bDone or a null window.
 */
package ss.pchj.glib.action;

import android.util.Log;
import android.view.View;

import ss.pchj.glib.GControl;
import ss.pchj.glib.GWindow;
import ss.pchj.glib.ctrl.GAlphaImage;
import ss.pchj.glib.ctrl.GAnimImage;
import ss.pchj.glib.ctrl.GGifImage;
import ss.pchj.glib.ctrl.GProgress;

/** 애니메이션을 할수 있는 컨트롤들의 애니메이션들을 멈춘다. */
public class StopAnim  extends GAnim
{
    public int			id;

    public StopAnim( int id )
    {
    	this.id = id;
    }

    public void Run(GWindow win)
    {
    	if( bDone==true || win==null ) return;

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
	    	if( view instanceof GAlphaImage )  
	    		((GAlphaImage)view).Stop();
	    	else 
	    	if( view instanceof GProgress )  
    			((GProgress)view).Stop();
	    	else 
	    	if( view instanceof GAnimImage ) 
	    		((GAnimImage)view).Stop();
	    	else 
	    	if( view instanceof GGifImage )  
	    		((GGifImage)view).Stop();
	    	else
		    	view.clearAnimation();
	    	 	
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
    	else
    	if( e==2 ) s = "invalid param!! Unknown View Type : id = " + id;
    	Log.e( "StopAnim.Run()", s );
    }
}
