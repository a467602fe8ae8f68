/*
 * Moves one or more window controls by (dx, dy) pixels over a given number of seconds, using a
 * CountDownTimer that fires every step milliseconds. Run starts the timer once. Each onTick turns
 * the time since the previous tick into a proportional pixel step, shifts every control from
 * win.GetControls(id_from, id_to) by that step through its FrameLayout margins and its rc
 * rectangle, and adds the step to sumx and sumy. onFinish applies whatever rounding left over so
 * the total reaches the target, resets the shared state and calls OnEnd.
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

//-------------------------------------------------
//Linear Move Animation - Time : sec
//
public class MoveAnim2 extends GAnim
{
	//-------------------------------------------------
	public int   id_from;
	/**
	 * Passed with id_from to win.GetControls on every tick to fetch the controls to move; the
	 * single-id constructor sets both to the same id.
	 */
	public int   id_to;
	public float dx;
	public float dy;
	/**
	 * Duration in milliseconds, converted from the seconds given to the constructor.
	 */
	public long  time;
		
	//-------------------------------------------------	
	private CountDownTimer counter;
	/**
	 * Milliseconds already used up by earlier ticks, so that each tick moves only for the time
	 * since the previous one.
	 */
	private long prev_elapsed;	
	/**
	 * Pixels applied so far on each axis; onFinish subtracts them from dx and dy to find the last
	 * step.
	 */
	private int  sumx;
	private int  sumy;

	//-------------------------------------------------
	public MoveAnim2( int id, float dx, float dy, float time )
	{
		this.id_from = id;
		this.id_to   = id;
		this.dx      = dx;
		this.dy      = dy;
		// The cast truncates, so 0.75 s gives 750 ms and 0.0005 s gives 0.
		this.time    = (long)(time * 1000);
		
		prev_elapsed = 0;
		counter      = null;
		sumx         = 0;
		sumy         = 0;
	}

	//-------------------------------------------------
	public MoveAnim2( int id_from, int id_to, float dx, float dy, float time )
	{
		this.id_from = id_from;
		this.id_to   = id_to;
		this.dx      = dx;
		this.dy      = dy;
		this.time    = (long)(time * 1000);
		
		prev_elapsed = 0;
		counter      = null;
		sumx         = 0;
		sumy         = 0;
	}
	
	//-------------------------------------------------
	public static final long step = 50;
	
	@Override
	public void Run(final GWindow win)
	{ 
		if( bDone )
			return;
		
		// A live counter means a move is already running, so repeated Run calls return here
		// instead of starting a second timer that would double the motion.
		if( counter != null )
		{
			return;	
		}
		
		counter = new CountDownTimer( time, step)
		{
			//-------------------------------------------------
			@Override  
		    public void onFinish() 
			{
				// Final correction for per-tick rounding: with dx = 10 over 1000 ms, each 50 ms
				// tick rounds 0.5 up to 1, so if the ticks summed 19 this last step is -9 and the
				// total lands on 10.
				int ddx = Math.round(dx - sumx);
				int ddy = Math.round(dy - sumy);
				
				ArrayList<GControl> ctrls = win.GetControls( id_from, id_to );
				if( ctrls == null )
				{
					return;
				}
				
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
					
							// Adding the step to left/top and subtracting it from right/bottom
							// moves the view without changing its size; rc is shifted by the same
							// amount so the control's stored rectangle matches what is drawn.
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
				prev_elapsed = 0;
				// Clearing counter and the sums lets a later Run start a fresh move from zero.
				counter = null;
				
				sumy = sumx = 0;
				
				OnEnd();
			}  
	 
		    //-------------------------------------------------
			@Override  
		    public void onTick(long millisUntilFinished) 
			{  
				// Time since the previous tick: time = 1000, millisUntilFinished = 900 and
				// prev_elapsed = 50 give 50 ms, and prev_elapsed becomes 100.
				long elapsed = time - millisUntilFinished - prev_elapsed;
				prev_elapsed += elapsed;
				// A tick that reports no time since the last one moves nothing.
				if( elapsed <= 0 )
					return;
				 
				// The step is proportional to the share of the duration just spent: 50 ms of 1000
				// with dx = 100 gives r = 0.05 and ddx = 5.
				float r = (float)elapsed / (float)time;
				int ddx = Math.round(dx * r);
				int ddy = Math.round(dy * r);
				
				sumx += ddx;
				sumy += ddy;
				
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
			}  
	 
		}.start();
	}

	/**
	 * Codes 0 and 1 name a null control and a null view; any other code logs an empty message. The
	 * caller goes on with the remaining controls after logging.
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
