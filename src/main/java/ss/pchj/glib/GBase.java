/*
 * Static registry filled by Init and read through its getters, for example the asset manager that
 * the GUtils loaders use; every getter returns null until Init runs. Init also initialises GScreen
 * from the activity.
 */
package ss.pchj.glib;

import android.content.res.AssetManager;
import android.widget.FrameLayout;

import com.pelvinex.game.matgo01.BaseGameActivity;

public final class GBase {
	private static BaseGameActivity		m_Activity		= null;
	private static FrameLayout			m_TopFrame		= null;
	private static AssetManager			m_AssetManager	= null;

	public static void Init(BaseGameActivity activity, FrameLayout frame) {
		m_Activity		= activity;
		m_TopFrame		= frame;
		m_AssetManager	= activity.getAssets();
		GScreen.Init(activity);
	}

	public static BaseGameActivity	getActivity() {
		return m_Activity;
	}

	public static FrameLayout getTopFrame() {
		return m_TopFrame;
	}

	public static AssetManager getAssetManager() {
		return m_AssetManager;
	}

	public static enum GDirection
	{
		None,
		Top2Bottom,
		Bottom2Top,
		Left2Right,
		Right2Left,
	}
	public static enum GAlign
	{
		Left,
		Center,
		Right,
	}
}
