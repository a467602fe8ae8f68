/*
 * Waits a fixed time before ending. The constructor builds a CountDownTimer whose tick interval
 * equals the whole duration, so onFinish alone calls OnEnd. Run starts the timer once, and Reset
 * cancels it so the wait can start again.
 */
package ss.pchj.glib.action;

import android.os.CountDownTimer;

import ss.pchj.glib.GWindow;

/** 일정한 시간만큼 기다리는 애니메이션. time - 기다릴 시간(초단위) */
public class WaitAnim extends GAnim
{
    public WaitAnim(float time )
    {
    	// Seconds to milliseconds, so 2.5 becomes 2500.
    	nTime = (long)(time * 1000);

    	timer = new CountDownTimer(nTime, nTime )
        {
           @Override
           public void onTick(long millisUntilFinished)
           {
           }
  
           @Override
           public void onFinish()
           {
            OnEnd();
           }
        };
    }

    public void Run(GWindow win)
    {
    	if( bDone==true || bStarted==true ) return;
    	timer.start();
    	bStarted = true;
    }

    public void destroy()
    {
        if( timer != null )
            timer.cancel();
        timer = null;
    }


    public void Reset()
    {
    	super.Reset();
    	timer.cancel();
    	bStarted = false;
    }

  
    public CountDownTimer timer;
    public boolean bStarted = false;
    private long nTime;
}
