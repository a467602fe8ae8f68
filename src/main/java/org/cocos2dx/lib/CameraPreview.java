package org.cocos2dx.lib;

import android.app.Activity;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;

/**
 * Live preview of one camera, drawn in a surface behind the translucent GL view. It opens the
 * camera when built, turns the picture with the display, and keeps the picture's shape inside the
 * parent.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
	private static final String TAG = "CameraPreview";

	public static enum LayoutMode {
		FitToParent,
	}

	private final Activity mActivity;
	private final int mCameraId;
	private final LayoutMode mLayoutMode;
	private Camera mCamera;

	public CameraPreview(Activity activity, int cameraId, LayoutMode mode) {
		super(activity);
		mActivity = activity;
		mCameraId = cameraId;
		mLayoutMode = mode;
		// Camera.open throws when the camera cannot be opened, so the view is not built in that
		// case.
		mCamera = Camera.open(cameraId);
		getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			if (mCamera != null) {
				// The preview is only attached here. It starts in surfaceChanged.
				mCamera.setPreviewDisplay(holder);
			}
		} catch (IOException e) {
			Log.e(TAG, "setPreviewDisplay failed", e);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		if (mCamera == null) {
			return;
		}
		// Every surface change restarts the preview with the orientation for the current display
		// rotation.
		mCamera.stopPreview();
		setCameraOrientation();
		// requestLayout makes onMeasure fit the picture again, since its width and height swap
		// with the rotation.
		requestLayout();
		mCamera.startPreview();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// After release mCamera is null and every method returns early, so this view cannot show a
		// preview again.
		stop();
	}

	/**
	 * Turns the picture so it stands upright for the current display rotation, the way the camera's
	 * own mounting and facing require.
	 */
	public void setCameraOrientation() {
		if (mCamera == null) {
			return;
		}
		int degrees = 0;
		switch (mActivity.getWindowManager().getDefaultDisplay().getRotation()) {
			case Surface.ROTATION_90: degrees = 90; break;
			case Surface.ROTATION_180: degrees = 180; break;
			case Surface.ROTATION_270: degrees = 270; break;
		}
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(mCameraId, info);
		int result;
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			// The front camera's picture is mirrored, so its rotation runs the other way. For
			// example, orientation 270 at display 90 gives (360 - 0) % 360 = 0.
			result = (360 - (info.orientation + degrees) % 360) % 360;
		} else {
			// For example, orientation 90 at display 0 gives 90, and at display 270 gives (90 -
			// 270 + 360) % 360 = 180.
			result = (info.orientation - degrees + 360) % 360;
		}
		mCamera.setDisplayOrientation(result);
	}

	/**
	 * FitToParent: the largest size with the preview's shape that fits in the parent's space.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = View.MeasureSpec.getSize(widthMeasureSpec);
		int height = View.MeasureSpec.getSize(heightMeasureSpec);
		Camera.Size size = mCamera == null ? null : mCamera.getParameters().getPreviewSize();
		// In other modes, or without a camera or a parent size, the size the parent offers is used
		// as it is.
		if (mLayoutMode == LayoutMode.FitToParent && size != null && width > 0 && height > 0) {
			int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
			// The preview size is taken as landscape, so in the portrait rotations its width and
			// height are swapped.
			boolean portrait = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180;
			float previewW = portrait ? size.height : size.width;
			float previewH = portrait ? size.width : size.height;
			// For example, a 480x800 portrait parent and a 640x480 preview give 480x640 and scale
			// min(1, 1.25) = 1, so the view is 480x640.
			float scale = Math.min(width / previewW, height / previewH);
			width = Math.round(previewW * scale);
			height = Math.round(previewH * scale);
		}
		setMeasuredDimension(width, height);
	}

	public void stop() {
		if (mCamera != null) {
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
	}
}
