/*
 * Writes a string into one control of a GWindow. Run finds the control by id and hands value to
 * whatever text setter its View type offers. Number and text widgets display the string, a
 * GWebView loads it as a URL, and a GToggleTextButton gets it both as parameters and as text.
 * Unknown types, missing controls and missing views are logged, and OnEnd is called on every path
 * past the bDone check.
 */
package ss.pchj.glib.action;

import android.util.Log;
import android.view.View;

import ss.pchj.glib.GControl;
import ss.pchj.glib.GWindow;
import ss.pchj.glib.ctrl.GEdit;
import ss.pchj.glib.ctrl.GLabel;
import ss.pchj.glib.ctrl.GNumber;
import ss.pchj.glib.ctrl.GTextButton;
import ss.pchj.glib.ctrl.GToggleTextButton;
import ss.pchj.glib.ctrl.GToolTip;
import ss.pchj.glib.ctrl.GWebView;

//스트링정보를 대입한다.
public class SetStrAnim  extends GAnim
{
    public int			id;
    public String	    value;


    public SetStrAnim( int id, String value )
    {
    	this.id = id;
    	this.value = value;
    }

    public void Run (GWindow win)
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
	    	// Types are tested in this order and the first match wins, so a View that is an
	    	// instance of more than one listed class takes the earliest branch.
	    	if( view instanceof GNumber )
	    	{
	    		 ((GNumber)view).SetNumber( value );
	    	}
	    	else 
	    	if( view instanceof GToolTip ) 
	    		((GToolTip)view).SetText(value);    
	    	else 
	    	if( view instanceof GLabel ) 
	    		((GLabel)view).SetText(value);    
	    	else 
		    if( view instanceof GEdit)  
		    	((GEdit) view).SetText(value);
		    else if( view instanceof GTextButton )
		    	((GTextButton) view).setText(value);
		    else
		    if( view instanceof GWebView )
		    	((GWebView)view).LoadUrl(value);
		    else
		    if( view instanceof GToggleTextButton)
		    {
		    	((GToggleTextButton) view).SetParams(value);
		    	((GToggleTextButton) view).setText(value);
		    }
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
    	String s = "";
    	if( e==0 ) s = "invalid param!! GetControl() = null : id = " + id;
    	else
    	if( e==1 ) s = "invalid param!! GetView() = null : id = " + id;
    	else
    	if( e==2 ) s = "invalid param!! Unknown View Type : id = " + id;
    	Log.e( "SetStrAnimData.Run()", s );
    }
}
