/*
 * Prints a report of the started game for a reader and asserts nothing: the application class, the
 * state after Back, each child of the game window with its ControlIds name and hit rectangle, and
 * the path of a screen capture.
 */
package com.pelvinex.game.matgo01;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.pelvinex.game.state.ControlIds;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start under Robolectric (README): Android creates the application from the manifest
 * and the launcher activity, Back with no window open shows the menu, then the showing state and
 * controls are printed and the screen is saved as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StartRun {
	@Test
	public void start() throws Exception {
		matgontouch01 activity = Robolectric.buildActivity(matgontouch01.class).setup().get();
		activity.onBackPressed();
		// Runs the main looper so the work queued by Back is done before the state is read.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("application: " + GameApplication.getInstance().getClass().getName());
		System.out.println("state: " + activity.state + " (1 menu, 2 item shop, 4 install promotion)");
		for (int i = 0; i < activity.window.getChildCount(); i++) {
			View v = activity.window.getChildAt(i);
			Rect r = new Rect();
			v.getHitRect(r);
			System.out.println("control " + idName(v.getId()) + " " + v.getClass().getSimpleName() + " at " + r.toShortString());
		}

		View root = activity.getWindow().getDecorView().getRootView();
		// NATIVE graphics mode lets this draw real pixels; the bitmap takes the root view's
		// laid-out width and height.
		Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bmp));
		File png = new File("target/start.png");
		// try-with-resources closes the stream even if compress throws; the target path is
		// relative to the working directory.
		try (FileOutputStream out = new FileOutputStream(png)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen saved: " + png.getAbsolutePath());
	}

	/**
	 * Maps an id back to the first public ControlIds field holding it, read as a static int by
	 * reflection; an id that no field holds is printed as its number. getFields gives no fixed
	 * order, so when two fields share a value, either name may appear.
	 */
	private static String idName(int id) throws IllegalAccessException {
		for (Field f : ControlIds.class.getFields()) {
			if (f.getInt(null) == id) {
				return f.getName();
			}
		}
		return String.valueOf(id);
	}
}
