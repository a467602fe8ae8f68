/*
 * Starts the animation of one control; value, value2 and value3 carry arguments whose meaning
 * depends on the control's View type. GProgress receives a Float plus up to two Integers, and
 * GAlphaImage and GGifImage start without arguments. GAnimImage takes either an AnimationDrawable
 * or a view Animation, and GToolTip takes a Float. Any other View is accepted only when value is
 * an Animation. A wrong value type for GAnimImage or GToolTip logs code 3, and an unsupported view
 * logs code 2. OnEnd follows every path except the early return on bDone or a null window.
 */
package ss.pchj.glib.action;

import android.graphics.drawable.AnimationDrawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import ss.pchj.glib.GControl;
import ss.pchj.glib.GWindow;
import ss.pchj.glib.ctrl.GAlphaImage;
import ss.pchj.glib.ctrl.GAnimImage;
import ss.pchj.glib.ctrl.GGifImage;
import ss.pchj.glib.ctrl.GProgress;
import ss.pchj.glib.ctrl.GToolTip;

/** 애니메이션을 할수 있는 컨트롤들의 애니메이션들을 개시한다. */
public class StartAnim extends GAnim
{
    public int			id;
    public Object       value, value2, value3;

    public StartAnim( int id, Object value )
    {
    	this.id = id;
    	this.value = value;
    	
    	// With value2 null, a GProgress target is started with value alone.
    	value2 = null;
    }

    public StartAnim( int id, Object value, Object value2 )
    {
    	this.id = id;
    	this.value = value;
    	this.value2 = value2;
    }
    
    public StartAnim( int id, Object value, Object value2, Object value3 )
    {
    	this.id = id;
    	this.value = value;
    	this.value2 = value2;
    	this.value3 = value3;
    }

    public void Run(GWindow win)
    {
    	if( bDone==true || win==null )return;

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
	    	if( view instanceof GProgress )
	    	{
	    		// The argument count follows the first null: a null value2 calls the one-argument
	    		// form, and a null value3 calls the two-argument form. The casts throw
	    		// ClassCastException if value is not a Float or the others are not Integers.
	    		if( value2==null )
	    			((GProgress)view).StartAnim( (Float)value );
	    		else
	    		if( value3==null )
	    			((GProgress)view).StartAnim( (Float)value, (Integer)value2 );		
	    		else
	    			((GProgress)view).StartAnim( (Float)value, (Integer)value2, (Integer)value3 );	
	    			
	    	}
	    	else 
	    	if( view instanceof GAlphaImage )  
	    		((GAlphaImage)view).Start();
	    	else 
	    	if( view instanceof GGifImage )  
    			((GGifImage)view).Start();
	    	else 
	    	if( view instanceof GAnimImage )
	    	{
	    		if( value instanceof AnimationDrawable )
	    			((GAnimImage)view).Start( (AnimationDrawable)value );
	    		else
	    		if (value instanceof Animation )	     	    		
				    view.startAnimation( (Animation) value ); 
				else 
		    	{
		    	    OnError(3);
		    	    break;
		    	}
	    	}
	    	else
	    	if( view instanceof GToolTip )
	    	{
				if( value instanceof Float )
		    		((GToolTip) view).Start((Float)value);
		    	else 
		    	{
		    	    OnError(3);
		    	    break;
		    	}
	    	}
	    	else
	    	if( value instanceof Animation)		    	
	    		view.startAnimation( (Animation)value );  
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
    	value = null;
    	value2 = null;
    }


    public void OnError( int e )
    {
    	String s = "";
    	if( e==0 ) s = "invalid param!! GetControl() = null : id = " + id;
    	else
    	if( e==1 ) s = "invalid param!! GetView() = null : id = " + id;
    	else
    	if( e==2 ) s = "invalid param!! Unknown View Type : id = " + id;
    	else
    	if( e==3 ) s = "invalid param!! Unknown Value Type : id = " + id + ", value = " + value;
    	Log.e( "StartAnim.Run()", s );
    }
}
