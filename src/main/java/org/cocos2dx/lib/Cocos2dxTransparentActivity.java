/*
 * Hosts a cocos2d-x GL surface with translucent pixels over a camera preview, both held in one
 * FrameLayout that is the content view. onCreate publishes the activity as the static context,
 * builds the layout through init, initialises Cocos2dxHelper and starts watching device
 * orientation. The camera preview is added 500 ms after each onResume and removed in onPause. The
 * helper and GL view are resumed or paused on window focus changes rather than on lifecycle calls.
 * Dialog requests from the engine are queued as messages to a Cocos2dxHandler.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class Cocos2dxTransparentActivity extends Activity implements Cocos2dxHelper.Cocos2dxHelperListener {
	private static final String TAG = Cocos2dxActivity.class.getSimpleName();
	protected FrameLayout framelayout;
	protected Cocos2dxGLSurfaceView mGLSurfaceView;
	private Cocos2dxHandler mHandler;
	/**
	 * Set in onCreate and never cleared here, so getContext returns null until the first activity
	 * is created.
	 */
	private static Context sContext = null;
	protected boolean isTransparent = true;
	
	public static Context getContext() {
        return sContext;
    }
	
    // Listener that re-orients the camera preview when the display rotation changes
    private OrientationEventListener orientationEventListener;
    // Current display rotation
    private int currentOrientation;
    private CameraPreview mPreview;
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		mHandler = new Cocos2dxHandler(this);
		this.init();	
		Cocos2dxHelper.init(this, this);	
		
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Fires on every change of sensor angle, so the display rotation is compared with
                // the last one seen and the preview is re-oriented only when it changes.
                // currentOrientation starts at 0, so a first reading of 0 triggers nothing.
                try {
                    // Get current display rotation
                    int newOrientation = getWindowManager().getDefaultDisplay().getRotation();
                    // If there is a change, update the camera preview.
                    if (newOrientation != currentOrientation) {
                        currentOrientation = newOrientation;
                        if (mPreview != null) {
                        	mPreview.setCameraOrientation();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        orientationEventListener.enable();
	}

	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Rendering follows window focus, so anything that takes focus pauses the GL view even
        // while the activity stays resumed.
        if (hasFocus) {
        	Cocos2dxHelper.onResume();
            mGLSurfaceView.onResume();
        } else {
        	Cocos2dxHelper.onPause();
            mGLSurfaceView.onPause();
        }
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();		
		try {
			// Stops the sensor callbacks from reaching this activity; the camera itself is already
			// stopped in onPause.
			orientationEventListener.disable();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void showDialog(String pTitle, String pMessage) {
		// The dialog is not built here; the request is packed into a message for mHandler, which
		// shows it.
		Message msg = new Message();
		msg.what = Cocos2dxHandler.HANDLER_SHOW_DIALOG;
		msg.obj = new Cocos2dxHandler.DialogMessage(pTitle, pMessage);
		mHandler.sendMessage(msg);	
	}

	@Override
	public void showEditTextDialog(String pTitle, String pContent, int pInputMode, int pInputFlag, int pReturnType, int pMaxLength) {
		Message msg = new Message();
		msg.what = Cocos2dxHandler.HANDLER_SHOW_EDITBOX_DIALOG;
		msg.obj = new Cocos2dxHandler.EditBoxMessage(pTitle, pContent, pInputMode, pInputFlag, pReturnType, pMaxLength);
		mHandler.sendMessage(msg);
	}

	@Override
	public void runOnGLThread(final Runnable pRunnable) {
		// Runs the task on the GL view's renderer thread rather than on the caller's thread.
		mGLSurfaceView.queueEvent(pRunnable);
	}
	
	public void init() {
		// FrameLayout
		ViewGroup.LayoutParams framelayout_params =
			new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
									   ViewGroup.LayoutParams.FILL_PARENT);
		framelayout = new FrameLayout(this);
		framelayout.setLayoutParams(framelayout_params);

		// Cocos2dxEditText layout
		ViewGroup.LayoutParams edittext_layout_params =
			new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
									   ViewGroup.LayoutParams.WRAP_CONTENT);
		Cocos2dxEditText edittext = new Cocos2dxEditText(this);
		edittext.setLayoutParams(edittext_layout_params);

		// Cocos2dxGLSurfaceView
		this.mGLSurfaceView = this.onCreateView();
		Log.d("MIN", "############ framelayout add mGLSurfaceView");
		framelayout.addView(this.mGLSurfaceView);
		// A translucent surface plus an 8-bit alpha channel in the EGL config (8 red, 8 green, 8
		// blue, 8 alpha, 16 depth, 0 stencil) lets transparent areas of the GL scene show the
		// camera preview underneath.
		this.mGLSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
		this.mGLSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
		this.mGLSurfaceView.setCocos2dxRenderer(new Cocos2dxRenderer(true));
		// Set framelayout as the content view
		setContentView(framelayout);
	}
	
	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	/**	
	 * 判断是否运行在模拟器或模拟器上	
	 * @return 是true,否false	
	 */	
	private final static boolean isAndroidEmulator() {
	    String model = Build.MODEL;	
	    Log.d(TAG, "model=" + model);	
	    String product = Build.PRODUCT;	
	    boolean isEmulator = false;	
	    Log.d(TAG, "product=" + product);	
	    if (product != null) {	
	    	isEmulator = product.equals("sdk") || product.contains("_sdk") || product.contains("sdk_");	
	    }	
	    Log.d(TAG, "isEmulator=" + isEmulator);	
	    return isEmulator;	
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The camera starts 500 ms after resume; onPause removes a start that is still pending, so
		// a quick pause does not open the camera afterwards.
		eventHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				startCamera();
			}
		}, 500);
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		eventHandler.removeCallbacksAndMessages(null);
		stopCamera();
	}
	
	public Handler eventHandler = new Handler();
	public void startCamera() {
		// The null check stops repeated calls from stacking previews; index 0 makes the preview
		// the FrameLayout's first child, so it is drawn beneath the GL view.
		if (isTransparent && mPreview == null) {
			mPreview = new CameraPreview(this, 0, CameraPreview.LayoutMode.FitToParent);
			ViewGroup.LayoutParams previewLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			Log.d("MIN", "############ framelayout add mPreview");
			framelayout.addView(mPreview, 0, previewLayoutParams);
			
		}
		
	}
	
	public void stopCamera() {
		// Nulling mPreview after removal lets the next startCamera build a fresh preview.
		if (mPreview != null) {
			mPreview.stop();
			framelayout.removeView(mPreview);
			mPreview = null;
		}
	}
	
	public boolean isTransparent() {
		return isTransparent;
	}
	
	public void setTransparent(boolean isTransparent) {
		this.isTransparent = isTransparent;
	}
}
