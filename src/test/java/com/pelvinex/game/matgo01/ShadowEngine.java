package com.pelvinex.game.matgo01;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Plays the native engine's side of matgontouch01's natives: records each call as "name:arg". It
 * extends the activity shadow, since a shadow of an activity class takes that shadow's place.
 */
@Implements(matgontouch01.class)
public class ShadowEngine extends ShadowActivity {
	/**
	 * Static, so it is shared by every instance and test. Exact-list assertions rely on it being
	 * empty when the test begins.
	 */
	public static final List<String> calls = new ArrayList<String>();

	@Implementation
	public void setMenuClick(int type) {
		calls.add("setMenuClick:" + type);
	}

	@Implementation
	public void setItemUse(int type) {
		calls.add("setItemUse:" + type);
	}

	@Implementation
	protected void onVideoAdCompleted() {
		calls.add("onVideoAdCompleted");
	}

	@Implementation
	protected void onVideoAdCompletedResult() {
		calls.add("onVideoAdCompletedResult");
	}
}
