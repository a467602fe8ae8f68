/*
 * Declares the single phase value DEFAULT, which equals 1.
 */
package com.pelvinex.game.state;

public interface PhaseIf {
	
   public static final int DEFAULT = 1;

}
