// Stand-in for the AdMixer SDK's ad request settings: holds what the caller sets.
package com.admixer;

public class AdInfo {
	final String appCode;
	boolean testMode;
	int maxRetryCountInSlot;

	public AdInfo(String appCode) {
		this.appCode = appCode;
	}

	public void setTestMode(boolean testMode) {
		this.testMode = testMode;
	}

	public void setMaxRetryCountInSlot(int count) {
		this.maxRetryCountInSlot = count;
	}
}
