// Stand-in for the IGAWorks display-ad SDK's interstitial listener: the callbacks the game implements.
package com.igaworks.displayad.interfaces;

import com.igaworks.displayad.common.DAErrorCode;

public interface IInterstitialEventCallbackListener {
	void OnInterstitialClosed();

	void OnInterstitialReceiveFailed(DAErrorCode errorCode);

	void OnInterstitialReceiveSuccess();
}
