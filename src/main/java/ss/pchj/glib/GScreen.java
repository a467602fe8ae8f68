/*
 * Records the display size at Init and derives scale factors against a 480 x 800 reference layout;
 * X, Y and Scale map reference coordinates to pixels. GBase.Init calls Init. Until it runs, both
 * scales are 0 and rect is null.
 */
package ss.pchj.glib;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;

import ss.pchj.types.Vector2;
import ss.pchj.utils.LogUtil;

public class GScreen {
    public static final int STD_WIDTH   = 480   ;
    public static final int STD_HEIGHT  = 800   ;

    public static int       width       ;
    public static int       height      ;

    public static float     x_scale     ;
    public static float     y_scale     ;
    /**
     * The per-axis ratios, kept before Init makes the two scales equal.
     */
    public static float     x_scale_org ;
    public static float     y_scale_org ;

    public static Rect      rect        ;

    public static void Init(Context context) {
    	Log.d("MIN", "###### GScreen Init");
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        GScreen.width  = dm.widthPixels;
        GScreen.height = dm.heightPixels;
        GScreen.rect = new Rect(0, 0, width, height);
        GScreen.x_scale = GScreen.width / (float) STD_WIDTH;
        GScreen.y_scale = GScreen.height / (float) STD_HEIGHT;
        GScreen.x_scale_org = GScreen.x_scale;
        GScreen.y_scale_org = GScreen.y_scale;
        int gap = 0;
        // Use the smaller of the two scales for both axes
        if (GScreen.y_scale < GScreen.x_scale) {
            GScreen.x_scale = GScreen.y_scale;
        } else if (GScreen.y_scale > GScreen.x_scale) {
            GScreen.y_scale = GScreen.x_scale;
        }
        LogUtil.debug("GScreen Init w = " + GScreen.width + ", h = " + GScreen.height + ", rc = " + GScreen.rect + ", sx = " + GScreen.x_scale + ", sy = " + GScreen.y_scale + " , gap:" + gap);
    }

    public static float X(float v) {
        return v * GScreen.x_scale;
    }

    public static float Y(float v) {
        return v * GScreen.y_scale;
    }

    /**
     * Each edge is rounded on its own, so the scaled width can differ by one pixel from the
     * rounded scaled width.
     */
    public static Rect Scale(Rect rc) {
    	return new Rect(
                Math.round(rc.left  * GScreen.x_scale),
                Math.round(rc.top   * GScreen.y_scale),
                Math.round(rc.right * GScreen.x_scale),
                Math.round(rc.bottom* GScreen.y_scale)
        );
    }

    public static Rect MoveRect(Rect rc, Vector2 vtMove) {
        return new Rect(
            rc.left     + vtMove.intx(),
            rc.top      + vtMove.inty(),
            rc.right    + vtMove.intx(),
            rc.bottom   + vtMove.inty()
        );
    }
    
    /**
     * True only for displays narrower than 0.6 width to height. The 480 x 800 reference is exactly
     * 0.6 and gives false, while 720 x 1280 (0.5625) gives true.
     */
    public static boolean isAdOk() {
        return (float) GScreen.width / (float) GScreen.height < 0.6f;
    }
}
