// Stand-in for the AdMixer SDK's interstitial listener: the callbacks the game implements.
package com.admixer;

public interface InterstitialAdListener {
	void onInterstitialAdClosed(InterstitialAd ad);

	void onInterstitialAdFailedToReceive(int errorCode, String errorMessage, InterstitialAd ad);

	void onInterstitialAdReceived(String adapter, InterstitialAd ad);

	void onInterstitialAdShown(String adapter, InterstitialAd ad);

	void onLeftClicked(String adapter, InterstitialAd ad);

	void onRightClicked(String adapter, InterstitialAd ad);
}
