/*
 * Looks up the control with the given id in the window and its view, reporting the outcome through
 * OnError, then calls OnEnd so that the action sequence moves on whatever happened.
 */
package ss.pchj.glib.action;

import android.util.Log;
import android.view.View;

import ss.pchj.glib.GControl;
import ss.pchj.glib.GWindow;

public class SetFloatAnim extends GAnim
{
	//------------------------------------------------------
	public int 		id;	
	public float 	value;

	//------------------------------------------------------
	public SetFloatAnim( int id, float value )
	{
		this.id 	= id;
		this.value	= value;
	}

	//------------------------------------------------------
	@Override
	public void Run( GWindow win ) 
	{
		if( !bDone )
		{
			// A null control logs code 0 and skips the view check.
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
					OnError(2);
				}
			}
			
			OnEnd();
		}
	}

	//------------------------------------------------------
	public void OnError( int e )
	{
		// Maps codes 0, 1 and 2 to messages naming the null control, the null view or the
		// unrecognised view type along with id; any other code logs an empty string.
		String err ="";
		if( e == 0 )
			err = "invalid param!! GetControl() = null : id = " + this.id;
		else if( e == 1 )
			err = "invalid param!! GetView() = null : id = " + this.id;
		else if( e == 2 )
			err = "invalid param!! Unknown View Type : id = " + this.id;		
		
		Log.e("SetFloatAnim.Run()", err );
	}

	//------------------------------------------------------
	@Override
	public void destroy() {
	}

}
