/*
 * Bundles a window transition style, its direction and a time value, stored as given;
 * WindowTransition lists the styles.
 */
package ss.pchj.glib;

public class GWinParam
{
    public static enum WindowTransition
    {
        Simple,
        Slide,
        Popup,
        Rotate3D,
        Scale,
    }

    public WindowTransition trans   ;
    public GBase.GDirection dir        ;
    public float            time    ;

    public GWinParam(WindowTransition trans, GBase.GDirection dir , float time)
    {
        this.trans  = trans ;
        this.dir    = dir ;
        this.time   = time ;
    }
}
