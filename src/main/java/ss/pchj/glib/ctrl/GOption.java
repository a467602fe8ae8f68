/*
 * A toggle button whose background shows d1 when selected and d0 when not; SetParams stores both
 * and applies the given state at once.
 */
package ss.pchj.glib.ctrl;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import ss.pchj.glib.GBase;
import ss.pchj.utils.SoundPlayer;

public class GOption extends GButton implements IControlView
{
	public Drawable d0 = null, d1 = null;
	public boolean bSelected = false;

	public void SetParams(Drawable _d0, Drawable _d1, boolean _bSelected)
	{
		d0 = _d0;
		d1 = _d1;

		SetSelected(_bSelected);
	}

	public void SetSelected(boolean b)
	{
		bSelected = b;
		setBackgroundDrawable(bSelected ? d1 : d0);
	}

	public View GetView()
	{
		return this;
	}

	public void SetActive(boolean b)
	{
		super.SetActive(b);
	}

	public int Display()
	{
		return 0;
	}

	/**
	 * Must be called before clicks toggle anything: each click plays the button sound, flips
	 * bSelected and reports the view id to the activity.
	 */
	public void SetClickListener()
	{
		setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				SoundPlayer.GetInstance().ButtionClick();

				SetSelected(!bSelected);
				GBase.getActivity().SetEventId(v.getId());
				Log.d("GOption.onClick()", "id = " + v.getId());
			}
		});
	}

	public void destroy()
	{
		super.destroy();

		d0 = null;
		d1 = null;
	}
}
