/*
 * Pauses the GProgress control with the given id in the window, then calls OnEnd at once. A
 * missing control, a missing view or a view that is not a GProgress is logged through OnError with
 * code 0, 1 or 2, and the step still ends, so a bad id does not hold up the sequence.
 */
package ss.pchj.glib.action;

import android.util.Log;
import android.view.View;

import ss.pchj.glib.GControl;
import ss.pchj.glib.GWindow;
import ss.pchj.glib.ctrl.GProgress;

public class PauseAnim extends GAnim
{
	public int id;
	
	public PauseAnim( int id )
	{
		this.id = id;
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
					if( v instanceof GProgress )
					{
						((GProgress)v).Pause();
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
		
		Log.e("StopAnim.Run()", err );
	}

	@Override
	public void destroy() {
		
	}
	
}
