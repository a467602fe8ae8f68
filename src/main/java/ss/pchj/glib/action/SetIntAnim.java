/*
 * Assigns an int to one control in a GWindow: Run looks the control up by id, takes its View, and
 * passes value on in a way that depends on the View's type. GImageArr and GPanel take value
 * through SetImage, and GProgress takes it through setLevel. A missing control, a missing view or
 * an unknown type is logged through OnError. OnEnd is called on every path once Run is past the
 * bDone check.
 */
package ss.pchj.glib.action;

import android.util.Log;
import android.view.View;

import ss.pchj.glib.GControl;
import ss.pchj.glib.GWindow;
import ss.pchj.glib.ctrl.GImageArr;
import ss.pchj.glib.ctrl.GPanel;
import ss.pchj.glib.ctrl.GProgress;

//int형 정보를 대입한다.
public class SetIntAnim extends GAnim
{
    public int			id;
    public int			value;


    public SetIntAnim( int id, int value )
    {
    	this.id = id;
    	this.value = value;
    }

    public void Run (GWindow win)
    {
    	if( bDone==true ) return;

    	// The do/while(false) block lets each failure break straight to the single OnEnd call.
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
	    	if( view instanceof GImageArr ) 
	    		((GImageArr)view).SetImage(value);
	    	else if( view instanceof GPanel )
	    		((GPanel)view).SetImage(value);
	    	else if( view instanceof GProgress ) 
	    		((GProgress)view).setLevel(value);
	    	else 
	    	{
	    		OnError(2);
	    		break;
	    	}    	
    	}
    	while(false);

    	OnEnd();
    }

    public void destroy()
    {
    }


    public void OnError( int e )
    {
    	// Codes 0 to 2 pick the message, and any other code logs an empty string.
    	String s = "";
    	if( e==0 ) s = "invalid param!! GetControl() = null : id = " + id;
    	else
    	if( e==1 ) s = "invalid param!! GetView() = null : id = " + id;
    	else
    	if( e==2 ) s = "invalid param!! Unknown View Type : id = " + id;
    	Log.e( "SetIntAnimData.Run()", s );
    }
}
