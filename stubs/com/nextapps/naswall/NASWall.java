// Stand-in for the NASWall offer wall SDK: opens no offer wall screen; records init and the user id
// each open is given.
package com.nextapps.naswall;

import android.app.Activity;

import standin.Calls;

public class NASWall {
	public static void init(Activity activity, boolean testMode) {
		Calls.add("naswall.init");
	}

	public static void open(Activity activity, String userId) {
		Calls.add("naswall.open:" + userId);
	}
}
