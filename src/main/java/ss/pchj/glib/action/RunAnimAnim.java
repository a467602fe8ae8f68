/*
 * Starts the given Android Animation on the view of the control with id and calls OnEnd right
 * after startAnimation, so later steps run while it plays. A missing control or view is skipped
 * without logging, and the step still ends.
 */
package ss.pchj.glib.action;

import android.view.View;
import android.view.animation.Animation;

import ss.pchj.glib.GControl;
import ss.pchj.glib.GWindow;

//----------------------------------------------------------------------
public class RunAnimAnim extends GAnim
{
	public int id;
	public Animation animation;

	//----------------------------------------------------------------------
	public RunAnimAnim( int id, Animation animation )
	{
		this.id 		= id;
		this.animation	= animation;
	}

	//----------------------------------------------------------------------
	@Override
	public void Run( GWindow win ) 
	{
		if( !bDone )
		{
			GControl c = win.GetControl(this.id);
			if( c != null )
			{
				View v = c.GetView();
				if( v != null )
				{
					v.startAnimation( animation );
				}
			}

			OnEnd();
		}
	}

	//----------------------------------------------------------------------
	@Override
	public void destroy() 
	{
		// Only drops this reference; it does not call cancel on an animation already started.
		animation = null;
	}
}
