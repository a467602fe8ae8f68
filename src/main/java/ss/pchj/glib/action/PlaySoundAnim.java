/*
 * Starts the sound at path through the SoundPlayer singleton and calls OnEnd as soon as the Play
 * call returns, without waiting on playback.
 */
package ss.pchj.glib.action;

import ss.pchj.glib.GWindow;
import ss.pchj.utils.SoundPlayer;

public class PlaySoundAnim extends GAnim
{
	public String path;
	public boolean bRepeat;
	public float   vol;
	
	public PlaySoundAnim( String path )
	{
		this.path	= path;
		this.bRepeat= false;
		// A volume of 0 means none was given.
		this.vol	= 0;
	}

	//------------------------------------------------------------
	public PlaySoundAnim( String path, boolean bRepeat )
	{
		this.path	= path;
		this.bRepeat= bRepeat;
		this.vol	= 0;
	}

	//------------------------------------------------------------
	public PlaySoundAnim( String path, boolean bRepeat, float vol )
	{
		this.path	= path;
		this.bRepeat= bRepeat;
		this.vol	= vol;
	}
	
	//------------------------------------------------------------
	@Override
	public void Run( GWindow win ) 
	{
		if( !bDone )
		{
			// With vol at 0 the Play overload without a volume is used; any other value is passed
			// on.
			if( vol == 0 )
				SoundPlayer.GetInstance().Play(path, bRepeat );
			else if( vol != 0 )
				SoundPlayer.GetInstance().Play(path, bRepeat, vol);
			
			OnEnd();
		}
	}

	@Override
	public void destroy() 
	{
	}
}
