/*
 * Gives access to a numbered run of images under a path prefix, either from a list preloaded
 * through GUtils.LoadImages or, failing that, by loading one image on each get call.
 */
package ss.pchj.types;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import ss.pchj.glib.GUtils;

public class ImageList {
	private ArrayList<Drawable> images;
	private int count;
	private int startCount;
	private String path = null;

	public ImageList(String tpath, int cnt) {
		path = tpath;
		count = cnt;
		images = null;
	}

	public ImageList(String tpath, int scnt, int ecnt) {
		path = tpath;
		startCount = scnt;
		// Both ends are inclusive, so 3 to 7 gives count 5 and get(0) loads path + "3".
		count = ecnt - scnt+1;
		images = null;
	}

	public ImageList(String tpath, int cnt, boolean bLoad) {
		path = tpath;
		count = cnt;
		images = bLoad ? GUtils.LoadImages(tpath, cnt) : null;
	}

	public Drawable get(int i) {
		Drawable d = null;
		// Indexes outside 0 to count-1 return null.
		if (images != null && i >= 0 && i < images.size())
			d = images.get(i);
		else if (path != null && i >= 0 && i < count) {
			d = GUtils.LoadImage(path + getPosToCount(i));
		}
		return d;
	}

	public void destory() {
		images = null;
	}

	public int size() {
		return count;
	}

	public int getPosToCount(int i) {
		return startCount + i;
	}

	public void deletImages() {
	}
}
