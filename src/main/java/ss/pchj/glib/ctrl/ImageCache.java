/*
 * Holds drawables under string keys for the whole process, each behind a soft reference in an
 * ImageLRUCache built with 50, so the garbage collector may still free them.
 */
package ss.pchj.glib.ctrl;

import android.graphics.drawable.Drawable;
import android.util.Log;

import java.lang.ref.SoftReference;

public class ImageCache {

	private ImageLRUCache<String, SoftReference<Drawable>> cache = new ImageLRUCache<String, SoftReference<Drawable>>(50);

	private static class SingletonHolder {
		static final ImageCache SINGLETON = new ImageCache();
	}

	public static ImageCache getInstance() {
		return SingletonHolder.SINGLETON;
	}

	public Drawable getImage(String key) {
		SoftReference<Drawable> ref = cache.get(key);
		// Null means the key is absent or the drawable was collected.
		return ref != null ? ref.get() : null;
	}

	public void putImage(String key, Drawable image) {
		try {
			cache.put(key, new SoftReference<Drawable>(image));
		} catch (Exception e) {
			Log.d("", "####### LRUCache putImage error e:" + e);
			e.printStackTrace();
		}
	}

}
