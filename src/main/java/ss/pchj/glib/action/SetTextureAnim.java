/*
 * Sets the background or image of one control to a Drawable. The Drawable is either given directly
 * or loaded from path the first time Run needs it. It is then handed to the View according to its
 * type: GImage, GButton and GAnimImage take it as a background, GClickButton takes it through
 * SetBg, and GLatch takes it through SetImage. Failures are logged, and OnEnd is called on every
 * path past the bDone check.
 */
package ss.pchj.glib.action;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import ss.pchj.glib.GControl;
import ss.pchj.glib.GUtils;
import ss.pchj.glib.GWindow;
import ss.pchj.glib.ctrl.GAnimImage;
import ss.pchj.glib.ctrl.GButton;
import ss.pchj.glib.ctrl.GClickButton;
import ss.pchj.glib.ctrl.GImage;
import ss.pchj.glib.ctrl.GLatch;

public class SetTextureAnim extends GAnim
{
    public int 			id;
    public Drawable  	texture;
    public String		path; //texture나 path중 하나만 쓰인다. 

    public SetTextureAnim( int id, Drawable texture )
    {
    	this.id = id;
    	this.texture = texture;
    	path = null;
    }

    public SetTextureAnim( int id, String path )
    {
    	this.id = id;
    	texture = null;
    	this.path = path;
    }

    public void Run(GWindow win)
    {
    	if( bDone==true ) return;

    	do
    	{
	    	GControl ctrl = win.GetControl(id);

	    	if( ctrl == null )
	    	{
	    		OnError(0);
	    		break;
	    	}
	    	View view = ctrl.GetView();
	    	
	    	if( view == null )
	    	{
	    		OnError(1);
	    		break;
	    	}
	    	
	    	// The loaded image is kept in texture, so later runs reuse it. After destroy clears
	    	// texture, an instance built from a path loads the file again on its next Run.
	    	if( texture==null && path!=null )
	    		texture = GUtils.LoadImage( path );    

	    	if( view instanceof GImage )  
                 ((GImage)view).setBackgroundDrawable( texture );
		    else
		    if( view instanceof GClickButton )
		    	((GClickButton)view).SetBg( texture );
			else
	        if( view instanceof GButton )  
	            ((GButton)view).setBackgroundDrawable(texture);
			else
	        if( view instanceof GLatch )
	            ((GLatch)view).SetImage( texture );  	    
		    else
		    if( view instanceof GAnimImage )
			  	 ((GAnimImage)view).setBackgroundDrawable( texture );
	    	else
	    	{
	    		OnError(2);
	    		break;
	    	}    	
    	}
    	while(false);

    	OnEnd();
    }

    public void destroy()
    {
    	texture = null;
    }


    public void OnError( int e )
    {
    	String s = "";
    	if( e==0 ) s = "invalid param!! GetControl() = null : id = " + id;
    	else
    	if( e==1 ) s = "invalid param!! GetView() = null : id = " + id;
    	else
    	if( e==2 ) s = "invalid param!! Unknown View Type : id = " + id;
    	Log.e( "SetTextureAnimData.Run()", s );
    }
}
