// Stand-in for the AdMixer SDK's manager: serves no ads; records the app code it is given.
package com.admixer;

import standin.Calls;

public class AdMixerManager {
	private static final AdMixerManager instance = new AdMixerManager();

	public static AdMixerManager getInstance() {
		return instance;
	}

	public void setAdapterDefaultAppCode(String adapter, String appCode) {
		Calls.add("admixer.setAdapterDefaultAppCode:" + adapter + "," + appCode);
	}
}
