/*
 * Checks the camera preview that Cocos2dxTransparentActivity places behind its GL view. The
 * preview is added half a second after resume, only if the activity is still resumed, and it is
 * removed, with its camera released, on pause. A second test turns the display, sends
 * accelerometer events and reads the camera's display orientation. Before each test, a back camera
 * mounted at 90 degrees and an accelerometer are registered, ahead of the activity being built.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.Surface;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransparentActivityTest {
	/** The shortest caller of the library class: it adds nothing. */
	public static class CameraActivity extends Cocos2dxTransparentActivity {
	}

	/**
	 * One accelerometer is shared by setup, which registers it, and by turn, which sends events
	 * for it.
	 */
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

	@Before
	public void cameraAndAccelerometer() {
		backCameraMountedAt90();
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
	}

	/** Robolectric's camera also writes each display orientation into its info, so it is set again before each turn. */
	private static void backCameraMountedAt90() {
		Camera.CameraInfo info = new Camera.CameraInfo();
		info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		info.orientation = 90;
		ShadowCamera.addCameraInfo(0, info);
	}

	private static void idleFor(long millis) {
		// Runs the main-looper tasks due within the given time while advancing the clock, which is
		// how the half-second preview delay is reached.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void previewGoesUnderTheGlViewHalfASecondAfterResumeAndLeavesOnPause() {
		ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
		CameraActivity activity = controller.get();
		// Left within the half second, the activity opens no camera in the background.
		controller.pause();
		idleFor(500);
		assertEquals(1, activity.framelayout.getChildCount());
		controller.resume();
		idleFor(500);
		// After resume plus 500 ms the preview is at index 0, drawn before the GL view at index 1,
		// so it sits under it.
		CameraPreview preview = (CameraPreview) activity.framelayout.getChildAt(0);
		assertSame(activity.mGLSurfaceView, activity.framelayout.getChildAt(1));
		// The camera is read from the preview's private mCamera field so its release can be
		// checked later.
		Camera camera = ReflectionHelpers.getField(preview, "mCamera");

		// Pause removes the preview at once, with no delay, and releases its camera.
		controller.pause();
		assertEquals(1, activity.framelayout.getChildCount());
		assertNull(preview.getParent());
		assertTrue(shadowOf(camera).isReleased());

		controller.resume();
		// The delay starts over on each resume: 499 ms is not enough and 500 ms is.
		idleFor(499);
		assertEquals(1, activity.framelayout.getChildCount());
		idleFor(1);
		assertTrue(activity.framelayout.getChildAt(0) instanceof CameraPreview);
	}

	@Test
	public void previewTurnsWithTheDisplay() {
		CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
		idleFor(500);
		Camera camera = ReflectionHelpers.getField(activity.framelayout.getChildAt(0), "mCamera");
		// Rotation 270 gives 180 and rotation 90 gives 0, both matching (90 - rotation + 360) %
		// 360 for a back camera mounted at 90.
		turn(activity, Surface.ROTATION_270, -9.8f);
		assertEquals(180, shadowOf(camera).getDisplayOrientation());
		turn(activity, Surface.ROTATION_90, 9.8f);
		assertEquals(0, shadowOf(camera).getDisplayOrientation());
	}

	/** The display takes the rotation and the accelerometer reports gravity along x. */
	private void turn(CameraActivity activity, int rotation, float gravityX) {
		backCameraMountedAt90();
		shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(rotation);
		shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {gravityX, 0, 0}).build());
	}
}
