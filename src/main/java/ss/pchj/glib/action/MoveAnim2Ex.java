/*
 * Moves window controls along a path supplied by a PathMaker over a given number of seconds,
 * driven by a CountDownTimer that ticks every step milliseconds. On each tick the elapsed fraction
 * t of the duration is passed to GetOffset. The result is rounded, applied as that tick's pixel
 * step to every control from win.GetControls(id_from, id_to) through its FrameLayout margins and
 * its rc rectangle, and added to sumx and sumy. onFinish moves the controls by GetTotal minus
 * those sums, so the path ends at GetTotal despite rounding, then clears the state and calls
 * OnEnd.
 */
package ss.pchj.glib.action;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import ss.pchj.glib.GControl;
import ss.pchj.glib.GMargin;
import ss.pchj.glib.GWindow;
import ss.pchj.types.Vector2;

//-------------------------------------------------
//Path Move Animation - Time : sec
//
public class MoveAnim2Ex extends GAnim
{
	//-------------------------------------------------
	public interface PathMaker
	{
		/**
		 * Called with t rising from 0 toward 1; onTick applies the result directly as that one
		 * tick's displacement and adds it to the running sums, so it is not treated as a position.
		 */
		Vector2 GetOffset(float t);
		/**
		 * The whole displacement the path should reach; onFinish moves by this minus what the
		 * ticks already applied.
		 */
		Vector2 GetTotal();		
	}
	
	//-------------------------------------------------
	public int   id_from;
	public int   id_to;
	public PathMaker pathmaker;
	
	
	/**
	 * Duration in milliseconds; the constructors multiply the seconds by 1000 and truncate.
	 */
	public long  time;
		
	//-------------------------------------------------	
	private CountDownTimer counter;
	/**
	 * Rounded pixels applied by ticks so far on each axis.
	 */
	private int  sumx;
	private int  sumy;

	//-------------------------------------------------
	public MoveAnim2Ex( int id, float time, PathMaker pathmaker )
	{
		this.id_from = id;
		this.id_to   = id;
		this.time    = (long)(time * 1000);
		this.pathmaker = pathmaker;
		
		counter      = null;
		sumx         = 0;
		sumy         = 0;
	}

	//-------------------------------------------------
	public MoveAnim2Ex( int id_from, int id_to, float time, PathMaker pathmaker )
	{
		this.id_from 	= id_from;
		this.id_to   	= id_to;
		this.time    	= (long)(time * 1000);
		this.pathmaker  = pathmaker;
		
		counter      	= null;
		sumx         	= 0;
		sumy         	= 0;
	}
	
	//-------------------------------------------------
	public static final long step = 25;
	
	@Override
	public void Run(final GWindow win)
	{ 
		if( bDone )
			return;
		
		// A running counter makes repeated Run calls return without starting a second timer.
		if( counter != null )
		{
			return;	
		}
		
		counter = new CountDownTimer( time, step)
		{
			// Hold the last tick's step; onFinish declares locals of the same names for its
			// correction.
			int ddx, ddy;
			//-------------------------------------------------
			@Override  
		    public void onFinish() 
			{
				Vector2 d = pathmaker.GetTotal();
				
				// A GetTotal of (30, 0) after ticks summing 28 on x gives a last step of 2.
				int ddx = Math.round(d.x - sumx);
				int ddy = Math.round(d.y - sumy);
				
				ArrayList<GControl> ctrls = win.GetControls( id_from, id_to );
								
				for( int i=0; i<ctrls.size(); i++ )
				{
					GControl ctrl = ctrls.get(i);
					if( ctrl == null )
					{
						OnError(0);
					}
					else
					{
						View v = ctrl.GetView();
						if( v == null )
						{
							OnError(1);
						}
						else
						{
							FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams)v.getLayoutParams();
							GMargin mar = new GMargin(lps.leftMargin, lps.topMargin, lps.rightMargin, lps.bottomMargin );
					
							mar.left += ddx;
							mar.right -= ddx;
							mar.top += ddy;
							mar.bottom -= ddy;
							
							ctrl.rc.left	+= ddx;
							ctrl.rc.right	+= ddx;
							ctrl.rc.top		+= ddy;
							ctrl.rc.bottom	+= ddy;
							
							lps.setMargins(mar.left, mar.top, mar.right, mar.bottom );
					
							v.setLayoutParams(lps);
							v.invalidate();
						}
					}
				}

				// Clean Up
				counter = null;
				
				// Resetting counter and the sums lets a later Run start the path again from zero.
				sumy = sumx = 0;
				
				OnEnd();
			}  
	 
		    //-------------------------------------------------
			@Override  
		    public void onTick(long millisUntilFinished) 
			{  
				// Fraction of the duration elapsed: time 2000 ms with 1500 ms remaining gives t =
				// 0.25.
				float t = 1.0f - (float)millisUntilFinished / (float)time;
				
				Vector2 d = pathmaker.GetOffset(t);
				
				// Logs t and the offset at error level on every tick, that is every 25 ms.
				Log.e("t="+t,"d="+d );
				 
				// Rounding each tick separately can drift from GetTotal; onFinish makes up the
				// difference.
				ddx = Math.round(d.x);
				ddy = Math.round(d.y);
				
				sumx += ddx;
				sumy += ddy;

				Log.e("ddx="+ddx, "ddy="+ddy );
				
				
				ArrayList<GControl> ctrls = win.GetControls( id_from, id_to );
				for( int i=0; i<ctrls.size(); i++ )
				{
					GControl ctrl = ctrls.get(i);
					if( ctrl == null )
					{
						OnError(0);
					}
					else
					{
						View v = ctrl.GetView();
						if( v == null )
						{
							OnError(1);
						}
						else
						{
							FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams)v.getLayoutParams();
							GMargin mar = new GMargin(lps.leftMargin, lps.topMargin, lps.rightMargin, lps.bottomMargin );
					
							// Shifting opposite margins in opposite directions moves the view
							// without resizing it, and rc follows the same shift.
							mar.left += ddx;
							mar.right -= ddx;
							mar.top += ddy;
							mar.bottom -= ddy;
							
							ctrl.rc.left	+= ddx;
							ctrl.rc.right	+= ddx;
							ctrl.rc.top		+= ddy;
							ctrl.rc.bottom	+= ddy;
							
							lps.setMargins(mar.left, mar.top, mar.right, mar.bottom );
							v.setLayoutParams(lps);
							v.invalidate();
						}
					}
				}
			}  
	 
		}.start();
	}

	/**
	 * Codes 0 and 1 name a null control and a null view; any other code logs an empty message.
	 */
	public void OnError( int e )
	{
		String err ="";
		if( e == 0 )
			err = "invalid param!! GetControl() = null : id_from = " + id_from + ", id_to = " + id_to;
		else if( e == 1 )
			err = "invalid param!! GetView() = null : id_from = " + id_from + ", id_to = " + id_to;
			
		Log.e("SetPosAnimData.Run()", err );
	}

	//------------------------------------------------
	@Override
	public void destroy() 
	{
		// Stops a timer already started, then drops it.
		if( counter != null )
			counter.cancel();
		counter = null;
	}
	
}
