/*
 * Asks the SoundPlayer singleton to stop its effects, then calls OnEnd in the same Run.
 */
package ss.pchj.glib.action;

import ss.pchj.glib.GWindow;
import ss.pchj.utils.SoundPlayer;

/** 
 * 재생중인 효과음들을 멈춘다.
 */
public class StopSoundAnim extends GAnim
{
    public void Run(GWindow win)
    {
    	if( bDone==true ) return;
    	SoundPlayer.GetInstance().StopEffects();
    	OnEnd();
    }


    public void destroy()
    {
    }
}
