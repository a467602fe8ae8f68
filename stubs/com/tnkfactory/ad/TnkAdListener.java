// Stand-in for the TNK SDK's ad listener: the callbacks the game implements.
package com.tnkfactory.ad;

public interface TnkAdListener {
	void onClose(int type);

	void onFailure(int errorCode);

	void onLoad();

	void onShow();
}
