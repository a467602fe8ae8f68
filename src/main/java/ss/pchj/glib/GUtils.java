/*
 * Loads images, fonts, text and sounds from the app's assets, most of them through the
 * AssetManager stored in GBase, so GBase.Init must run first. On a null path or a failed load the
 * loaders return null instead of throwing, except LoadFont, which catches nothing. Image paths
 * that don't end in .jpg or .png get a default extension appended. Only LoadImage, and the
 * LoadImages variants built on it, read and fill the shared ImageCache.
 */
package ss.pchj.glib;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.InputStream;
import java.util.ArrayList;

import ss.pchj.glib.ctrl.ImageCache;

public class GUtils {
	
	
	/**
	 * The cache key is the path after the extension is added, so icon and icon.png hit the same
	 * entry. A failed load is not cached and is tried again on the next call.
	 */
	public static Drawable LoadImage(String szPath) {
		Drawable d = null;
		if (szPath == null)
			return d;
		
		if (!szPath.endsWith(".jpg")&&!szPath.endsWith(".png")) {
			szPath+=".png";
		}
		
		d = ImageCache.getInstance().getImage(szPath);
		if (d == null) {
				try {
		            InputStream is = GBase.getAssetManager().open(szPath);
		            BitmapFactory.Options bfOptions = new BitmapFactory.Options();
		            // Decodes with dithering off and a 16 KB scratch buffer; wrapping the bitmap
		            // with the system Resources gives the drawable the system density.
		            bfOptions.inDither = false;
		            bfOptions.inPurgeable = true;
		            bfOptions.inInputShareable = true;
		            bfOptions.inTempStorage = new byte[16 * 1024];
			        Bitmap bitmap = BitmapFactory.decodeStream(is,null,bfOptions);
			        is.close();
			        d = new BitmapDrawable(Resources.getSystem(), bitmap);
			        ImageCache.getInstance().putImage(szPath, d);
	            } catch (Exception e) {
	            	e.printStackTrace();
	            	Log.e("GUtils.LoadImagePNG()", "path = " + szPath + ", result = " + d);
	            }
		}
		
		return d;
	}

	/**
	 * Decodes the same way as LoadImage but bypasses ImageCache, so each call gives a newly
	 * decoded drawable.
	 */
	public static Drawable LoadImage2(String szPath) {
		Drawable d = null;
		if (szPath == null)
			return d;

		if (!szPath.endsWith(".jpg")&&!szPath.endsWith(".png")) {
			szPath+=".png";
		}

			try {
				InputStream is = GBase.getAssetManager().open(szPath);
				BitmapFactory.Options bfOptions = new BitmapFactory.Options();
				bfOptions.inDither = false;
				bfOptions.inPurgeable = true;
				bfOptions.inInputShareable = true;
				bfOptions.inTempStorage = new byte[16 * 1024];
				Bitmap bitmap = BitmapFactory.decodeStream(is,null,bfOptions);
				is.close();
				d = new BitmapDrawable(Resources.getSystem(), bitmap);
			} catch (Exception e) {
				e.printStackTrace();
				Log.e("GUtils.LoadImagePNG()", "path = " + szPath + ", result = " + d);
			}

		return d;
	}
	
	/**
	 * Reads from the AssetManager it is given, so it does not depend on GBase.Init, and decodes
	 * through Drawable.createFromStream without the bitmap options used above.
	 */
	public static Drawable LoadImage2(AssetManager am, String szPath) {
		Drawable d = null;
		if (szPath == null)
			return d;
		
		if (!szPath.endsWith(".jpg")&&!szPath.endsWith(".png")) {
			szPath+=".png";
		}

		try {
            InputStream is = am.open(szPath);
	        d = Drawable.createFromStream(is, szPath);
	        is.close();
        } catch (Exception e) {
        	e.printStackTrace();
        	Log.e("GUtils.LoadImagePNG()", "path = " + szPath + ", result = " + d);
        }
		return d;
	}
	
	public static Drawable LoadImageJPG(String szPath) {
		Drawable d = null;
		if (szPath == null)
			return d;
		
		// Unlike the other image loaders, this one appends .jpg to a bare name.
		if (!szPath.endsWith(".jpg")&&!szPath.endsWith(".png")) {
			szPath+=".jpg";
		}
		
			try {
	            InputStream is = GBase.getAssetManager().open(szPath);
		        d = Drawable.createFromStream(is, szPath);
		        is.close();
	        } catch (Exception e) {
	        	e.printStackTrace();
	        	Log.e("GUtils.LoadImageJPG()", "path = " + szPath + ", result = " + d);
	        }
		return d;
	}
	
	/**
	 * Loads names szPath0 up to szPath(cnt-1) in order. A cnt of 0 gives an empty list, and failed
	 * frames stay as null entries, so each index matches its frame number.
	 */
	public static ArrayList<Drawable> LoadImages(String szPath, int cnt) {
		ArrayList<Drawable> textures = new ArrayList<Drawable>(cnt);
		for (int i = 0; i < cnt; ++i) {
			textures.add(LoadImage(szPath + i));
		}
		return textures;
	}
	
	public static ArrayList<Drawable> LoadImages2(String szPath, int cnt) {
		ArrayList<Drawable> textures = new ArrayList<Drawable>(cnt);
		for (int i = 0; i < cnt; ++i) {
			textures.add(LoadImage2(szPath + i));
		}
		return textures;
	}
 
	/**
	 * Numbers run from start to start+cnt-1; for example, start 2 and cnt 3 load names ending in
	 * 2, 3 and 4.
	 */
	public static ArrayList<Drawable> LoadImages(String szPath, int start, int cnt) {
		ArrayList<Drawable> textures = new ArrayList<Drawable>(cnt);
		for (int i = start; i < (start + cnt); ++i) {
			textures.add(LoadImage(szPath + i));
		}
		return textures;
	}
	
	public static Typeface LoadFont(String szPath) {
		if(szPath == null) {
			return null;
		}
		// There is no try block here, so a font asset that can't be loaded reaches the caller as
		// an exception.
		return Typeface.createFromAsset(GBase.getAssetManager(), szPath);
	}
	
				
	public static String LoadText(String szPath) {
		String result = null;

		if (szPath == null) {
			return result;
		}
        
		try {
            InputStream is = GBase.getAssetManager().open(szPath);
            // Sizes the buffer from available() and fills it with one read; the bytes are decoded
            // with the platform default charset.
            byte[] buf = new byte[is.available()];
            is.read(buf);
            is.close();
            result = new String(buf);
            Log.i("GUtils.LoadText()", "path = " + szPath + ", file lenngth = " + buf.length + ", string length = " + result.length());
        } catch (Exception e) {
        	e.printStackTrace();
        	Log.e("GUtils.LoadText()", "path = " + szPath + ", result = " + result);
        }
        return result;
	}
	
	public static MediaPlayer LoadSound(String szPath) {
		if (szPath == null || szPath.length() == 0) {
			return null;
		}

		MediaPlayer mp = null;
		try {
			AssetFileDescriptor afd = GBase.getAssetManager().openFd(szPath);
			if (afd != null) {
				mp = new MediaPlayer();
				// The descriptor points into the package file, so the start offset and length
				// limit the player to this asset's bytes; afd is closed once the source is set.
				mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
				afd.close();
				mp.prepare();// prepare为mp预置一些工作，如加载metadata等
			} else {
				Log.e("GUtils.LoadSound()", "path = " + szPath + ", afd = " + afd);
			}
		} catch (Exception e) {
			Log.i("GUtils.LoadSound()", "path = " + szPath + ", result = " + mp);
			e.printStackTrace();
			// A player that could not be prepared is released, and null is returned.
			if (mp != null) {
				mp.release();
				mp = null;
			}
		}
		
		return mp;
	}
	
	/**
	 * Swaps each direction with its opposite; None maps to None through the default branch.
	 */
	public static GBase.GDirection GetInverseDir(GBase.GDirection dir) {
		GBase.GDirection result = GBase.GDirection.None;
		switch (dir) {
		case Bottom2Top:
			result = GBase.GDirection.Top2Bottom;
			break;
		case Top2Bottom:
			result = GBase.GDirection.Bottom2Top;
			break;
		case Left2Right:
			result = GBase.GDirection.Right2Left;
			break;
		case Right2Left:
			result = GBase.GDirection.Left2Right;
			break;
		default:
			break;
		}
		
		return result;
	}
}
