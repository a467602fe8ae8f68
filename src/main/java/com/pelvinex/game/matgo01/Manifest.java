/*
 * Permission name constants: the app's own cloud-to-device message permission and the full
 * cross-user interaction permission.
 */
package com.pelvinex.game.matgo01;

public final class Manifest 
{
	public static final class permission 
	{
		public static final String C2D_MESSAGE = "com.pelvinex.game.matgo01.permission.C2D_MESSAGE";
		public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
	}
}
