// Stand-in for the cocos2d-x engine's GL view: a GLSurfaceView that starts no GL thread, since the
// native renderer is not loaded here: it keeps no renderer, and queued events run on the main thread.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}

	public void setCocos2dxRenderer(Cocos2dxRenderer renderer) {
	}

	/**
	 * Unlike the engine, skips super, which needs a renderer.
	 */
	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void queueEvent(Runnable r) {
		mHandler.post(r);
	}
}
