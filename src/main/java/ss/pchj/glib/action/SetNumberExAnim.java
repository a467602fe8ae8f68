/*
 * Counts the number shown in a text control from one value to another over a set time. The
 * constructor looks up a public method named funcname on obj that takes a Long, and its result is
 * cast to the String to display. Run finds the control by id and accepts GNumber, GToolTip and
 * GLabel views. For those it starts an inner CountDownTimer that adds a fixed step every 30 ms and
 * formats each value through that method. OnEnd is called at once on a lookup or type error;
 * otherwise only the timer's onFinish calls it.
 */
package ss.pchj.glib.action;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Method;

import ss.pchj.glib.GControl;
import ss.pchj.glib.GWindow;
import ss.pchj.glib.ctrl.GLabel;
import ss.pchj.glib.ctrl.GNumber;
import ss.pchj.glib.ctrl.GToolTip;

public class SetNumberExAnim extends GAnim
{
    public int			id;
    public float		time;
    public long			from, to;
    public Object 		obj;
    public Method 		func;
    /**
     * Non-null while a count runs, which also keeps a second Run from starting another.
     */
    private CountDownTimer_ timer;
    

    public SetNumberExAnim( int id, float time, long from, long to, Object obj, String funcname )
    {
    	this.id = id;
    	this.time = time;
    	this.from = from;
    	this.to = to;
    	this.obj = obj;
        try
        {
            // getMethod matches parameter types exactly, so only a public method whose single
            // parameter is Long.class is found; one taking a primitive long is not, and func stays
            // null.
            this.func = obj.getClass().getMethod( funcname, Long.class );
        }
        catch( Exception ex )
        {
        	ex.printStackTrace();
        	this.func = null;
        }
    }

    public void Run (GWindow win)
    {
    	if( bDone || timer!=null )return;

    	boolean bError = true;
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
	    	if( view instanceof GNumber || view instanceof GToolTip || view instanceof GLabel )
	    	{
	    		// time is in seconds, so 1.5 becomes a 1500 ms countdown.
	    		timer = new CountDownTimer_( (long)(time * 1000), view );
	    		timer.start();
	    		bError = false;
	    	}
	    	else
	    	{
	    		OnError(2);
	    		break;
	    	}
    	}
    	while(false);

    	if( bError )OnEnd();
    }

    public void destroy()
    {
    	obj = null;
    	func = null;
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


    
    class CountDownTimer_ extends CountDownTimer
    {
        /**
         * mValue reads the outer from whenever a timer is built, so every started count begins at
         * from again.
         */
        long mValue = from, mStep;
        View mView;
    	public CountDownTimer_( long t, View v )
        {
	    	super(t, 30);
	    	// Step per 30 ms tick, e.g. from 0 to 1000 over 1500 ms gives 50 ticks of 20. A
	    	// duration under 30 ms counts as one tick.
	    	mStep = (to - from) / Math.max(1, t/30);
	    	mView = v;
        }
  
	    @Override
	    public void onTick( long millisUntilFinished )
	    {
	    	mValue += mStep;
	    	SetNumber( mValue );
	    }


	    @Override
	    public void onFinish()
	    {
	    	// OnEnd is signalled only here, after the final value is shown. The timer is cleared
	    	// so a Reset can run the count again.
	    	SetNumber( to );
	    	timer = null;
	    	OnEnd();
	    }



   		private void SetNumber( long value )
        {
            String str;
            try
            {
                // value is boxed to Long to match the looked-up method. If func is null or the
                // call throws, the exception is printed and this tick leaves the view unchanged.
                str = (String) func.invoke(obj, value);
            }
            catch( Exception ex )
            {
            	ex.printStackTrace();
                return;
            }
            if( mView instanceof GNumber)
                ((GNumber)mView).SetNumber( str );
            else
            if( mView instanceof GToolTip )
                ((GToolTip)mView).SetText( str );
            else
            if( mView instanceof GLabel )
                ((GLabel)mView).SetText( str );
        }
    } 
    
}
