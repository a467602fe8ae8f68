package com.pelvinex.game.state;

/**
 * 
 * 원스토어인지 아닌지 체크 해줍니다.
 *
 */

public class G {
	
	/**
	 * Flag read elsewhere to tell the One Store build apart; defaults to false.
	 */
	public static boolean isOneStore  = false;
}
