/*
 * Waits until the SoundPlayer singleton stops playing, for at most fMaxWait seconds. Run ends
 * immediately if nothing is playing. Otherwise the timer checks every INTERVAL ms and ends the
 * wait once playback stops, or ends it in onFinish when the limit is reached.
 */
package ss.pchj.glib.action;

import android.os.CountDownTimer;

import ss.pchj.glib.GWindow;
import ss.pchj.utils.SoundPlayer;

//소리재생이 끝날때까지 기다린다. fMaxWait - 최대기다림시간(초단위)
public class WaitSoundAnim extends GAnim
{
   
    public CountDownTimer timer;
    public static final long MAXWAIT = 10000; /* 10 secs */
    public static final long INTERVAL = 100;

    
    public WaitSoundAnim(float fMaxWait )
    {
        timer = new CountDownTimer(
                (long)(fMaxWait * 1000), INTERVAL )
        {
           @Override
           public void onTick(long millisUntilFinished)
           {
               if (!SoundPlayer.GetInstance().isPlaying())
               {
                  cancel();
                  OnEnd();
               }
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
    	if( bDone==true ) return;

    	// Checking before starting the timer means a silent player ends the step without waiting
    	// for a first tick.
    	if (!SoundPlayer.GetInstance().isPlaying())
    	{
      	   OnEnd();
          return;
    	}
    	timer.start();
    }


    public void destroy()
    {
    	try
    	{
    		if (timer != null)
    			timer.cancel();

    	} catch (Exception e)
    	{
        	e.printStackTrace();
        }
    }
    
}
