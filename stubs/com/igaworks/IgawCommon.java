// Stand-in for the IGAWorks SDK's app tracking: sends nothing; records the start and the sessions.
package com.igaworks;

import android.app.Activity;

import standin.Calls;

public class IgawCommon {
	public static void startApplication(Activity activity) {
		Calls.add("igaworks.startApplication");
	}

	public static void startSession(Activity activity) {
		Calls.add("igaworks.startSession");
	}

	public static void endSession() {
		Calls.add("igaworks.endSession");
	}
}
