/*
 * Plays a view animation that translates a control between two points while enlarging it, both
 * parts lasting the same number of seconds. Run builds a TranslateAnimation and a ScaleAnimation,
 * adds both to animationSet and starts the set on the view with the given id, or on the window
 * itself for GAnim.WINDOW. The translation's listener reports completion through OnEnd, either at
 * its start or at its end depending on bDirect, and it clears anim and animationSet so that Run
 * can play the step again. Layout margins are left untouched.
 */
package ss.pchj.glib.action;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import ss.pchj.glib.GWindow;

//-------------------------------------------------
//Move + Scale Animation - Time : sec
//
public class MoveScaleAnim extends GAnim
{
	//-------------------------------------------------
	public int   id;
	public float dx;
	public float dy;
	public float time;
	public float fx;
	public float fy;
	/**
	 * True moves from (fx, fy) to (dx, dy); false plays the reverse path from (-dx, -dy) back to
	 * (fx, fy).
	 */
	public boolean bGo;
	/**
	 * When true, OnEnd fires as the animation starts instead of when it ends; only the
	 * seven-argument constructor sets it.
	 */
	public boolean bDirect;
		
	//-------------------------------------------------
	private TranslateAnimation anim;
	private ScaleAnimation sAnim;
	/**
	 * Optional easing for both parts, where null means linear; it must be set before Run to have
	 * any effect.
	 */
	private Interpolator interPolator;
	
	//-------------------------------------------------
	public MoveScaleAnim( int id, float dx, float dy, float time )
	{
		this.id		= id;
		this.time	= time;
		this.dx		= dx;
		this.dy		= dy;
		this.fx		= 0;
		this.fy		= 0;
		this.bGo	= true;	
	}

	//-------------------------------------------------
	public MoveScaleAnim( int id, float fx, float fy, float dx, float dy, float time )
	{
		this.id		= id;
		this.time	= time;
		this.dx		= dx;
		this.dy		= dy;
		this.fx		= fx;
		this.fy		= fy;
		this.bGo	= true;
	}
	
	//-------------------------------------------------
	public MoveScaleAnim( int id, float fx, float fy, float dx, float dy, float time, boolean bDirect )
	{
		this.id		= id;
		this.time	= time;
		this.dx		= dx;
		this.dy		= dy;
		this.fx		= fx;
		this.fy		= fy;
		this.bGo	= true;
		this.bDirect = bDirect;
	}
	

	//-------------------------------------------------
	public MoveScaleAnim( int id, float dx, float dy, float time, boolean bGo )
	{
		this.id		= id;
		this.time	= time;
		this.dx		= dx;
		this.dy		= dy;
		this.fx		= 0;
		this.fy		= 0;
		this.bGo	= bGo;
	}

	/**
	 * One set per run; each Run adds animations to it, so the end replaces it for a Reset to run
	 * the step again.
	 */
	AnimationSet animationSet = new AnimationSet(false);

	//-------------------------------------------------
	@Override
	public void Run(final GWindow win)
	{ 
		if( bDone )
			return;
		
		// A non-null anim marks the animation as already started; Run does nothing the second
		// time until it ends.
		if( anim != null )
		{
			return;	
		}
		

		// With bGo false, dy = 40 and fy = 0, the view slides from -40 back to 0 vertically.
		if( bGo )
			anim = new TranslateAnimation( fx,  dx, fy,	 dy );
		else
			anim = new TranslateAnimation( -dx, fx, -dy, fy );

		anim.setDuration	( (long)(time * 1000) );

		if( interPolator == null )
			anim.setInterpolator( new LinearInterpolator(  ) );
		else
			anim.setInterpolator( interPolator );
	
		anim.setAnimationListener( new TranslateAnimation.AnimationListener()
		{
			@Override
			public void onAnimationEnd(Animation animation) 
			{
				anim = null;
				// A new set is needed because Run adds to the existing one; reusing it would keep
				// the old animations as well.
				animationSet = new AnimationSet(false);
				if( !bDirect )
					OnEnd();
			}

			@Override
			public void onAnimationRepeat(Animation animation) 
			{
			}

			@Override
			public void onAnimationStart(Animation animation)
			{
				if( bDirect )
					OnEnd();
			}
		});

		
		
		// Grows the view from its normal size to 1.34 times on both axes, pivoting on its top-left
		// corner since no pivot is given, so a 100 px wide view reaches 134 px; setRepeatCount(1)
		// requests one repeat.
		sAnim = new ScaleAnimation( 1, 1.34f, 1, 1.34f );
		sAnim.setDuration(( long)(time * 1000));
		sAnim.setRepeatCount(1);
		if( interPolator == null )
			sAnim.setInterpolator(new LinearInterpolator());
		else
			sAnim.setInterpolator( interPolator );
	  	animationSet.addAnimation(sAnim);

	  	//addAnimation
	  	animationSet.addAnimation( anim );

		// GAnim.WINDOW targets the whole window view; any other id is looked up among the window's
		// child views.
		View v = (id == GAnim.WINDOW)? win:win.findViewById(id);
		v.startAnimation( animationSet );
	}

	//------------------------------------------------
	@Override
	public void destroy() 
	{
	}

	public void setInterPolator(Interpolator interPolator) 
	{
		this.interPolator = interPolator;
	}
	
}
