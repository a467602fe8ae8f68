/*
 * Base state that keeps the main object, which subclasses call for window actions.
 */
package com.pelvinex.game.state;

import com.pelvinex.game.matgo01.matgontouch01;

public abstract class State implements IState {

	public matgontouch01 main;

	@Override
	public void setContext(matgontouch01 main) {
		this.main = main;
	}
	
	public void stateFinalize() {

	  }
	

}
