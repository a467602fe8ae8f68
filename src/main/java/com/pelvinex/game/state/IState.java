/*
 * Contract for a screen state: it takes the main context, handles GUI event ids, builds its window
 * and animation list, and refreshes the values it displays.
 */
package com.pelvinex.game.state;

import com.pelvinex.game.matgo01.matgontouch01;

import ss.pchj.glib.GWindow;
import ss.pchj.glib.action.GAnimationList;

public interface IState  {

	public void setContext(matgontouch01 main);
	
	public void ProcessGUIEvent(int eventid);

	public GWindow CreateWindow(int phase);

	public GAnimationList CreateAnimation(int phase, int old_state, int old_phase);

	public void RefreshState();

}
