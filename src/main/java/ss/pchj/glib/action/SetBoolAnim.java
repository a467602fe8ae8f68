/*
 * Sets the selected state of the GOption control with the given id to value, then calls OnEnd. A
 * missing control, a missing view or a view of another type is logged through OnError with code 0,
 * 1 or 2, and the step still ends.
 */
package ss.pchj.glib.action;

import android.util.Log;
import android.view.View;

import ss.pchj.glib.GControl;
import ss.pchj.glib.GWindow;
import ss.pchj.glib.ctrl.GOption;

public class SetBoolAnim extends GAnim
{
	public int 		id;	
	public boolean value;

	public SetBoolAnim( int id, boolean value )
	{
		this.id 	= id;
		this.value	= value;
	}
	
	@Override
	public void Run( GWindow win ) 
	{
		if( !bDone )
		{
			GControl c = win.GetControl(this.id);
			if( c == null )
				OnError(0);
			else
			{
				View v = c.GetView();
				if( v == null )
					OnError(1);
				else
				{
					// Only GOption views have a selected state to set here; other view types fall
					// to code 2.
					if( v instanceof GOption )
					{
						((GOption)v).SetSelected( this.value );
					}
					else
					{
						OnError(2);
					}
				}
			}
			
			OnEnd();
		}
	}

	public void OnError( int e )
	{
		// Codes outside 0 to 2 log an empty message.
		String err ="";
		if( e == 0 )
			err = "invalid param!! GetControl() = null : id = " + this.id;
		else if( e == 1 )
			err = "invalid param!! GetView() = null : id = " + this.id;
		else if( e == 2 )
			err = "invalid param!! Unknown View Type : id = " + this.id;		
		
		Log.e("SetBoolAnim.Run()", err );
	}

	@Override
	public void destroy() {
		
	}
	
	
	
}
