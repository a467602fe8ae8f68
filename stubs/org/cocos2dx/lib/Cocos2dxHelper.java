// Stand-in for the cocos2d-x engine's helper: the native engine is not loaded here, so init, pause
// and resume have nothing to pass on.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
	public static void init(Activity activity, Cocos2dxHelperListener listener) {
	}

	public static void onResume() {
	}

	public static void onPause() {
	}

	public interface Cocos2dxHelperListener {
		public void showDialog(String pTitle, String pMessage);

		public void showEditTextDialog(String pTitle, String pContent, int pInputMode, int pInputFlag, int pReturnType, int pMaxLength);

		public void runOnGLThread(Runnable pRunnable);
	}
}
