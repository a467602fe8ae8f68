/*
 * Builds a full-screen window of custom controls on top of the shared top frame and keeps a list
 * of those controls for later lookup by id. Each Add overload turns its coordinates into a screen
 * rectangle through one of the GetSubRect helpers, builds and configures the control, and hands it
 * to AddControl, which places the control's view inside the current frame and records it in
 * m_Controls. Group start and end entries work as a stack: while a group is open, m_Rect and
 * m_Frame point at the group's local area and view, so controls added before the matching end nest
 * inside it with coordinates relative to it. Lookups by id walk m_Controls in insertion order, and
 * the absolute-rect helpers replay the start and end entries to add up group offsets. Extras
 * attach arbitrary data to ids, and destroy tears all of this down.
 */
package ss.pchj.glib;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Stack;

import ss.pchj.glib.ctrl.GAlphaImage;
import ss.pchj.glib.ctrl.GAnimButton;
import ss.pchj.glib.ctrl.GAnimImage;
import ss.pchj.glib.ctrl.GButton;
import ss.pchj.glib.ctrl.GClickButton;
import ss.pchj.glib.ctrl.GEdit;
import ss.pchj.glib.ctrl.GFlicker;
import ss.pchj.glib.ctrl.GFrame;
import ss.pchj.glib.ctrl.GGifImage;
import ss.pchj.glib.ctrl.GHScroll;
import ss.pchj.glib.ctrl.GImage;
import ss.pchj.glib.ctrl.GImageArr;
import ss.pchj.glib.ctrl.GImageArrRoulette;
import ss.pchj.glib.ctrl.GLabel;
import ss.pchj.glib.ctrl.GLatch;
import ss.pchj.glib.ctrl.GLatch2;
import ss.pchj.glib.ctrl.GNumber;
import ss.pchj.glib.ctrl.GOmokStone;
import ss.pchj.glib.ctrl.GOption;
import ss.pchj.glib.ctrl.GPanel;
import ss.pchj.glib.ctrl.GProgress;
import ss.pchj.glib.ctrl.GScrollLabel;
import ss.pchj.glib.ctrl.GSeekBar;
import ss.pchj.glib.ctrl.GTextButton;
import ss.pchj.glib.ctrl.GThreeButton;
import ss.pchj.glib.ctrl.GTime;
import ss.pchj.glib.ctrl.GToggleButton;
import ss.pchj.glib.ctrl.GToggleTextButton;
import ss.pchj.glib.ctrl.GToolTip;
import ss.pchj.glib.ctrl.GVScroll;
import ss.pchj.glib.ctrl.GViewPager;
import ss.pchj.glib.ctrl.GWebView;
import ss.pchj.types.GStyle;
import ss.pchj.types.ImageList;
import ss.pchj.types.Vector2;
import ss.pchj.utils.LogUtil;

/**
 * Extends GFrame, which is a FrameLayout because the constructor assigns this to m_Frame, so the
 * window is itself the view that top-level controls are attached to.
 */
public class GWindow extends GFrame {
	/**
	 * A new window holds this id until setWindowID assigns another.
	 */
	public static final int INVALID_WINDOWID = 0;
	protected int m_windowID = INVALID_WINDOWID;
	public int getWindowID() { return m_windowID; }
	public void setWindowID(int wid) { m_windowID = wid; }
	/**
	 * Starts true and is only stored and returned here.
	 */
	protected boolean m_bFull = true;
	public boolean getFull() { return m_bFull; }
	public void setFull(boolean b) { m_bFull = b; }
	/**
	 * Stays null until setParam is called.
	 */
	protected GWinParam m_Param = null;
	public GWinParam getParam() { return m_Param; }
	public void setParam(GWinParam _param) { m_Param = _param; }
	
	/**
	 * Every added control in insertion order, including group start and end markers. The order
	 * matters because GetAbsRect, GetControlAbsRect and the range methods read the list front to
	 * back. destroy sets it to null, which is why the lookup methods test it for null first.
	 */
	protected ArrayList<GControl> m_Controls;
	/**
	 * Id and data pairs in insertion order; the same id may appear more than once.
	 */
	protected ArrayList<GExtra> m_Extras;
	/**
	 * Area that new controls are laid out in. At top level it is the screen rect; inside an open
	 * group it is (0, 0, width, height) of the innermost group.
	 */
	protected Rect m_Rect;
	/**
	 * View that AddControl attaches new views to: the window itself at top level, or the view of
	 * the innermost open group.
	 */
	protected FrameLayout m_Frame;
	/**
	 * One saved rect and frame pair for each enclosing level of an open group, pushed by a start
	 * entry and popped by an end entry.
	 */
	protected Stack<TGroup> m_Groups;
	
	public GWindow() {
		super();
		m_windowID = INVALID_WINDOWID;
		m_bFull = true;
		m_Param = null;
		m_Controls = new ArrayList<GControl>(0);
		m_Extras = new ArrayList<GExtra>(0);
		m_Groups = new Stack<TGroup>();
		// Fill-parent size with no gravity makes the window cover the whole top frame.
		FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT
				, Gravity.NO_GRAVITY);
		GBase.getTopFrame().addView(this, lps);
		// The window is attached at once but starts INVISIBLE; callers show it through SetVisible.
		setVisibility(FrameLayout.INVISIBLE);
		// m_Rect refers to the same Rect object as GScreen.rect rather than to a copy of it.
		m_Frame = this;
		m_Rect = GScreen.rect;
	}
	public void SetVisible(boolean b) {
		// Hiding uses GONE rather than the INVISIBLE set in the constructor, so a hidden window
		// also takes no layout space.
		setVisibility(b ? FrameLayout.VISIBLE : FrameLayout.GONE);
	}
	/**
	 * Sets the window's enabled, clickable and focusable state, then forwards the same flag to
	 * each recorded control. Controls do not keep their own earlier state, so SetActive(true)
	 * re-enables every control, including ones that were disabled by id.
	 */
	@Override
	public void SetActive(boolean b) {
		setEnabled(b);
		setClickable(b);
		setFocusable(b);
		
		if(null != m_Controls) {
			for(int i = 0; i < m_Controls.size(); i++) {
				GControl ctrl = m_Controls.get(i);
				ctrl.SetActive(b);
			}
		}
	}

	/**
	 * Removes all child views and detaches the window from the top frame before destroying the
	 * controls, extras and group entries, then nulls the lists. After this the lookup methods
	 * return null or false through their null checks, while the Add methods need m_Controls and
	 * must not be called.
	 */
	@Override
	public void destroy() {
		removeAllViews();
		GBase.getTopFrame().removeView(this);
		for(GControl ctrl : m_Controls) {
			ctrl.destory();
		}
		if(null != m_Controls) {
			m_Controls.clear();
		}
		m_Controls = null;
		for(GExtra e : m_Extras) {
			e.destory();
		}
		if(null != m_Extras) {
			m_Extras.clear();
		}
		m_Extras = null;
		
		for(TGroup tg : m_Groups) {
			tg.destroy();
		}
		if(null != m_Groups) {
			m_Groups.clear();
		}
		m_Groups = null;
		m_Rect = null;
	}
	
	/**
	 * Central placement step for every Add overload. The rectangle in ctrl.rc must already be in
	 * the coordinates of the current area, m_Rect. The view is sized from that rectangle and given
	 * margins for its position inside m_Frame. Start and end entries then switch the current area
	 * and frame.
	 */
	protected void AddControl(GControl ctrl) {
		View view = ctrl.GetView();
		if(null != view) {
			// The view is given exactly the rectangle's size. The margins come from GMargin.Diff
			// of the current area and the rectangle, and they position the view inside the current
			// frame.
			FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(
					ctrl.rc.width(), ctrl.rc.height(), Gravity.NO_GRAVITY);
			GMargin mar = GMargin.Diff(m_Rect, ctrl.rc);
			lps.setMargins(mar.left, mar.top, mar.right, mar.bottom);
			view.setLayoutParams(lps);
			// The view gets the control's id so that findViewById in GetText, SetText, GetOption
			// and SetOption can reach it. Many overloads pass 0 as the id.
			view.setId(ctrl.id);
			m_Frame.addView(view, lps);
		}
		// The control is recorded even when GetView returns null, so entries without a view, such
		// as group ends, still mark their place in the list.
		m_Controls.add(ctrl);
		// type 1 opens a nested group, type 2 closes it
		if(GControl.START == ctrl.type) {
			// The outer rect and frame are saved before they are replaced. The new area has its
			// origin at zero because children are positioned relative to the group's own view. For
			// example, a group at (100, 50, 500, 350) makes m_Rect (0, 0, 400, 300).
			m_Groups.push(new TGroup(m_Rect, m_Frame));
			m_Rect = new Rect(0, 0, ctrl.rc.width(), ctrl.rc.height());
			// The group's view must be a FrameLayout for this cast to succeed; later AddControl
			// calls attach their views to it.
			m_Frame = (FrameLayout)view;
		} else if(GControl.END == ctrl.type) {
			// Restores the enclosing area and frame. An end entry with no open group makes
			// Stack.pop throw EmptyStackException.
			TGroup group = m_Groups.pop();
			m_Rect = group.rect;
			m_Frame = group.frame;
		}
	}
	/**
	 * Only drops the record. The view stays attached and can still be found by findViewById, but
	 * id lookups over m_Controls no longer see the control.
	 */
	public void removeControl(GControl ctrl) {
		m_Controls.remove(ctrl);
	}
	/**
	 * Drops the record and also detaches the view from whatever ViewGroup holds it.
	 */
	public void removeRealControl(GControl ctrl) {
		m_Controls.remove(ctrl);
		// Removes the view from its own parent, which is another frame than the current one when
		// the view was added inside a group that is already closed.
		View view = ctrl.GetView();
		if(null != view && view.getParent() instanceof ViewGroup)
			((ViewGroup)view.getParent()).removeView(view);
	}
	
	/**
	 * Reads the FrameLayout.LayoutParams that AddControl gave the view and adds bottom to its
	 * height before requesting a redraw. For example, a height of 120 with bottom 30 becomes 150,
	 * and a negative value shrinks the view.
	 */
	public void reSizeControl(GControl ctrl, int left, int right, int top, int bottom) {
		View view = ctrl.GetView();
		if(null != view) {
			FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) view.getLayoutParams();
			lps.height += bottom;
			view.setLayoutParams(lps);
			view.invalidate();
		}
	}
	
	/**
	 * Core image overload that the other AddImage variants end in. It sets the drawable as
	 * background, optionally fixes the measured size to the rectangle's size, and returns the
	 * GImage so callers can keep a reference.
	 */
	public GImage AddImage(Rect rc, int id, Drawable texture, boolean bMeasure, boolean bClick) {
		GImage img = new GImage();
		img.setBackgroundDrawable(texture);
		if(bMeasure) {
			img.SetMeasureWidth(rc.width()); 
			img.SetMeasureHeight(rc.height()); 
		}
		// SetParams is called only when bClick is true, so false leaves the GImage's default click
		// setting in place.
		if(bClick)
			img.SetParams(bClick);
		AddControl(new GControl(rc, id, img));
		return img;
	}
	
	public void AddImage(int[] rint, int id, String path) {
		// The array holds left, right, top, bottom in that order, and its entries are reordered
		// into GetSubRect's left, top, right, bottom.
		AddImage(GetSubRect(rint[0], rint[2], rint[1], rint[3]), id, GUtils.LoadImage(path), false, false);
	}
	
	public void AddImage(Rect rc, int id, String path) {
		AddImage(rc, id, GUtils.LoadImage(path), false, false);
	}
	public void AddImage(int id, Drawable texture) {
		AddImage(GetFullRect(), id, texture, false, false);
	}
	public void AddImage(int id, Drawable texture, boolean bMeasure) {
		AddImage(GetFullRect(), id, texture, bMeasure, false);
	}
	public void AddImage(int id, String path) {
		AddImage(GetFullRect(), id, path);
	}
	public void AddImage(String path) {
		AddImage(GetFullRect(), 0, path);
	}
	public void AddImage(Drawable texture) {
		AddImage(GetFullRect(), 0, texture, false, false);
	}
	
	/**
	 * Like the other overloads that take four ints, this takes left, right, top, bottom and
	 * reorders them into GetSubRect's left, top, right, bottom, so the scaled screen rectangle
	 * comes from design coordinates.
	 */
	public void AddImageFull(int left, int right, int top, int bottom, int id, String path) {
		AddImage(GetSubRect(left, top, right, bottom), id, path);
	}
	
	/**
	 * The centre is a fraction of the current area and the size is in design units scaled
	 * separately by the x and y screen scales.
	 */
	public void AddImage(float rx, float ry, int width, int height, int id, String path) {
		AddImage(GetSubRect(m_Rect, rx, ry, width, height), id, GUtils.LoadImage(path), false, false);
	}
	public void AddImage2(float rx, float ry, int width, int height, int id, String path) {
		// The "2" variants scale the design coordinates by 1.5 and truncate before screen scaling.
		// For example, 101 becomes 151. Centre fractions are scaled but kept as fractions.
		AddImage(GetSubRect(m_Rect, (float)(rx * 1.5), (float)(ry * 1.5), (int)(width * 1.5), (int)(height * 1.5)), id, GUtils.LoadImage(path), false, false);
	}
	
	/**
	 * Selects which screen scale GetSubRect applies to width and height alike. One factor for both
	 * axes keeps the control's aspect ratio, unlike the overload that scales x and y separately.
	 */
	public enum ScaleFactor {
		NoScale,
		XScale,
		YScale,
		MinScale,
		MaxScale,
		MidScale,
	}
	public void AddImage(float rx, float ry, int width, int height, int id, String path, ScaleFactor sf) {
		AddImage(GetSubRect(m_Rect, rx, ry, width, height, sf), id, GUtils.LoadImage(path), false, false);
	}
	
	/**
	 * Both the centre and the size are fractions of the current area, so the image grows with the
	 * area in both directions.
	 */
	public void AddImage(float rx, float ry, float sx, float sy, int id, String path) {
		AddImage(GetSubRect(m_Rect, rx, ry, sx, sy), id, GUtils.LoadImage(path), false, false);
	}
	public void AddImage(float rx, float ry, float sx, float sy, int id, Drawable texture) {
		AddImage(GetSubRect(m_Rect, rx, ry, sx, sy), id, texture, false, false);
	}
	
	public GImage AddImage(int left, int right, int top, int bottom, int id, String path) {
		return AddImage(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), false, false);
	}
	/**
	 * Same as the int overload above, but the drawable comes from GUtils.LoadImage2 rather than
	 * GUtils.LoadImage.
	 */
	public GImage AddImageNoCache(int left, int right, int top, int bottom, int id, String path) {
		return AddImage(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage2(path), false, false);
	}
	public GImage AddImage(int left, int right, int top, int bottom, int id, String path, boolean bMeasure, boolean bClick) {
		return AddImage(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), false, bClick);
	}
	public GImage AddImageNoCache(int left, int right, int top, int bottom, int id, String path, boolean bMeasure, boolean bClick) {
		return AddImage(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage2(path), false, bClick);
	}
	public void AddImageOrg(int left, int right, int top, int bottom, int id, String path, boolean bMeasure, boolean bClick) {
		// The Org variants scale design coordinates by GScreen.x_scale_org and y_scale_org in
		// place of the usual scale factors.
		AddImage(GetSubRectOrg(left, top, right, bottom), id, GUtils.LoadImage(path), false, bClick);
	}
	public void AddImage2(int left, int right, int top, int bottom, int id, String path) {
		// Each edge is scaled by 1.5 and truncated to int before the screen scale is applied, so
		// 101 becomes 151 and 3 becomes 4.
		AddImage(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, GUtils.LoadImage(path), false, false);
	}
	public void AddImage(int left, int right, int top, int bottom, int id, Drawable texture) {
		AddImage(GetSubRect(left, top, right, bottom), id, texture, false, false);
	}
	public void AddImageOrg(int left, int right, int top, int bottom, int id, Drawable texture) {
		AddImage(GetSubRectOrg(left, top, right, bottom), id, texture, false, false);
	}
	public void AddImage2(int left, int right, int top, int bottom, int id, Drawable texture) {
		AddImage(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, texture, false, false);
	}
	public void AddImage(int left, int right, int top, int bottom, int id, String path, boolean bMeasure) {
		AddImage(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), bMeasure, false);
	}
	public void AddImage2(int left, int right, int top, int bottom, int id, String path, boolean bMeasure) {
		AddImage(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, GUtils.LoadImage(path), bMeasure, false);
	}
	/**
	 * Builds a GAlphaImage from a drawable and a time value, places it, and returns it.
	 */
	public GAlphaImage AddAlphaImage(Rect rc, int id, Drawable texture, float time) {
		GAlphaImage img = new GAlphaImage();
		img.SetParams(texture, time);
		AddControl(new GControl(rc, id, img));
		return img;
	}
	public GAlphaImage AddAlphaImage(int left, int right, int top, int bottom, int id, String path, float time) {
		// This overload loads with GUtils.LoadImage2, while AddAlphaImage2 below loads with
		// GUtils.LoadImage.
		return AddAlphaImage(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage2(path), time);
	}
	public void AddAlphaImage2(int left, int right, int top, int bottom, int id, String path, float time) {
		AddAlphaImage(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, GUtils.LoadImage(path), time);
	}
	
	/**
	 * Builds a GSeekBar with a value range separate from its progress range. The value bounds,
	 * thumb and track drawables are set before the max and the starting progress.
	 */
	public GSeekBar AddSeekBar(int left, int right, int top, int bottom, int id, Drawable progressDrawable, Drawable thumb,  int progress, int max, int minValue, int maxValue){
		GSeekBar img = new GSeekBar();
		img.setMinValue(minValue);
		img.setMaxValue(maxValue);
		Rect rc = GetSubRect(left, top, right, bottom);
		img.setThumb(thumb);
		img.setProgressDrawable(progressDrawable);
		img.setMax(max);
		// Progress is set after the max because Android's ProgressBar clamps progress to the
		// current max. Setting it first could cut a starting value above the default max.
		img.setProgress(progress);
		AddControl(new GControl(rc, id, img));	
		return img;
	}
	
	public GGifImage AddGifImage(Rect rc, int id, ImageList textures, float total_time, boolean bRepeat) {
		// Shorthand that starts from frame 0 and does not hide the image.
		return AddGifImage(rc, id, textures, total_time, bRepeat, false, 0);
	}
	public GGifImage AddGifImage(Rect rc, int id, ImageList textures, float total_time, boolean bRepeat, boolean bHide, int startidx) {
		GGifImage img = new GGifImage();
		// All animation settings go to the GGifImage in one call before it is placed.
		img.SetParams(textures, total_time, bRepeat, bHide, startidx);
		AddControl(new GControl(rc, id, img));
		return img;
	}
	public GGifImage AddGifImage(int left, int right, int top, int bottom, int id, ImageList textures, float total_time, boolean bRepeat) {
		return AddGifImage(GetSubRect(left, top, right, bottom), id, textures, total_time, bRepeat);
	}
	public GGifImage AddGifImage(float rx, float ry, int width, int height, int id, ImageList textures, float total_time, boolean bRepeat) {
		return AddGifImage(GetSubRect(m_Rect, rx, ry, width, height), id, textures, total_time, bRepeat);
	}
	public void AddGifImage(int left, int right, int top, int bottom, int id, ImageList textures, float total_time, boolean bRepeat, int startidx) {
		AddGifImage(GetSubRect(left, top, right, bottom), id, textures, total_time, bRepeat, false, startidx);
	}
	public void AddGifImage2(int left, int right, int top, int bottom, int id, ImageList textures, float total_time, boolean bRepeat) {
		AddGifImage(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, textures, total_time, bRepeat);
	}
	public void AddGifImage2(int left, int right, int top, int bottom, int id, ImageList textures, float total_time, boolean bRepeat, boolean bHide) {
		AddGifImage(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, textures, total_time, bRepeat, bHide, 0);
	}
	
	public void AddAnimImage(Rect rc, int id) {
		// A null drawable leaves the GAnimImage's default background in place.
		AddAnimImage(rc, id, null);
	}
	//==========GAnimImage==============
	public void AddAnimImage(Rect rc, int id, Drawable drawable) {
		GAnimImage img = new GAnimImage();
		if(null != drawable)
			img.setBackgroundDrawable(drawable);
		
		AddControl(new GControl(rc, id, img));
	}
	public void AddAnimImage(int left, int right, int top, int bottom, int id) {
		AddAnimImage(GetSubRect(left, top, right, bottom), id);
	}
	public void AddAnimImage(int left, int right, int top, int bottom, int id, String path) {
		AddAnimImage(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path));
	}
	public void AddAnimImage2(int left, int right, int top, int bottom, int id) {
		AddAnimImage(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id);
	}
	public void AddAnimImage2(int left, int right, int top, int bottom, int id, String path) {
		AddAnimImage(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, GUtils.LoadImage(path));
	}
	public void AddAnimImage(float rx, float ry, int width, int height, int id) {
		AddAnimImage(GetSubRect(m_Rect, rx, ry, width, height), id);
	}
	public void AddAnimImage(float rx, float ry, int width, int height, int id, ScaleFactor sf) {
		AddAnimImage(GetSubRect(m_Rect, rx, ry, width, height, sf), id);
	}
	public void AddAnimImage2(float rx, float ry, int width, int height, int id, ScaleFactor sf) {
		AddAnimImage(GetSubRect(m_Rect, (float)(rx * 1.5), (float)(ry * 1.5), (int)(width * 1.5), (int)(height * 1.5), sf), id);
	}
	
	//===========GPanel===============
	public void AddPanel(Rect rc, int id, Drawable bg, Rect[] rects, ArrayList<Drawable> textures, int nFirst) {
		// The background, sub-rectangles, textures and starting index are all handed to
		// GPanel.SetParams unchanged.
		GPanel pnl = new GPanel();
		pnl.SetParams(bg, rects, textures, nFirst);
		AddControl(new GControl(rc, id, pnl));
	}
	public void AddPanel(int left, int right, int top, int bottom, int id, String path, Rect[] rects, ArrayList<Drawable> textures, int nFirst) {
		AddPanel(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), rects, textures, nFirst);
	}
	public void AddPanel2(int left, int right, int top, int bottom, int id, String path, Rect[] rects, ArrayList<Drawable> textures, int nFirst) {
		AddPanel(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, GUtils.LoadImage(path), rects, textures, nFirst);
	}
	//=========GImageArr==========
	public GImageArr AddImageArr(Rect rc, int id, ImageList textures, int nFirst) {
		// Defaults to no click events.
		return AddImageArr(rc, id, textures, nFirst, false);
	}
	public GImageArr AddImageArr(Rect rc, int id, ImageList textures, int nFirst, boolean bClickEvent) {
		GImageArr ima = new GImageArr();
		// The image list is set before SetImage, so nFirst is an index into that list.
		ima.SetParams(textures, bClickEvent);
		ima.SetImage(nFirst);
		AddControl(new GControl(rc, id, ima));
		return ima;
	}
	public GOmokStone AddOmokStone(Rect rc, int id, ImageList textures, int nFirst, boolean bClickEvent) {
		// Follows the same set-list-then-select order as AddImageArr, with a GOmokStone in place
		// of a GImageArr.
		GOmokStone ima = new GOmokStone();
		ima.SetParams(textures, bClickEvent);
		ima.SetImage(nFirst);
		AddControl(new GControl(rc, id, ima));
		return ima;
	}
	public void AddViewPager(Rect rc, int id, ImageList textures, boolean infinite, boolean smooth)
	{
		// The infinite flag goes to SetParams with the textures, and smooth paging is set
		// separately before the pager is placed.
		GViewPager ima = new GViewPager();
		ima.SetParams(textures, infinite);
		ima.SetSmooth(smooth);
		AddControl(new GControl(rc, id, ima));
	}
	public void AddImageArr(int id, ImageList textures) {
		AddImageArr(GetFullRect(), id, textures, 0);
	}
	public void AddImageArr(int id, ImageList textures, int first){
		AddImageArr(GetFullRect(), id, textures, first);
	}
	
	public void AddImageArrCenter(int id, ImageList textures, int first) {
		// Uses GetFullRectPos, so on an area taller than the standard height the image array fills
		// only the vertically centred band.
		AddImageArr(GetFullRectPos(), id, textures, first);
	}
	public void AddImageArr(float rx, float ry, int w, int h, int id, ImageList textures) {
		AddImageArr(GetSubRect(m_Rect, rx, ry, w, h), id, textures, 0);
	}
	public void AddImageArr(float rx, float ry, int w, int h, int id, ImageList textures, ScaleFactor sf) {
		AddImageArr(GetSubRect(m_Rect, rx, ry, w, h, sf), id, textures, 0);
	}
	public void AddImageArr(float rx, float ry, int w, int h, int id, ImageList textures, ScaleFactor sf, int first) {
		AddImageArr(GetSubRect(m_Rect, rx, ry, w, h, sf), id, textures, first);
	}
	public void AddImageArr2(float rx, float ry, int w, int h, int id, ImageList textures, ScaleFactor sf) {
		AddImageArr(GetSubRect(m_Rect, (float)(rx * 1.5), (float)(ry * 1.5), (int)(w * 1.5), (int)(h * 1.5), sf), id, textures, 0);
	}
	public void AddImageArr(float rx, float ry, float sx, float sy, int id, ImageList textures) {
		AddImageArr(GetSubRect(m_Rect, rx, ry, sx, sy), id, textures, 0);
	}
	public GImageArr AddImageArr(int left, int right, int top, int bottom, int id, ImageList textures, int nFirst, boolean bClickEvent) {
		return AddImageArr(GetSubRect(left, top, right, bottom), id, textures, nFirst, bClickEvent);
	}
	public GOmokStone AddOmokStone(int left, int right, int top, int bottom, int id, ImageList textures, int nFirst, boolean bClickEvent) {
		return AddOmokStone(GetSubRect(left, top, right, bottom), id, textures, nFirst, bClickEvent);
	}
	public GImageArr AddImageArr(int left, int right, int top, int bottom, int id, ImageList textures, int nFirst) {
		return AddImageArr(GetSubRect(left, top, right, bottom), id, textures, nFirst);
	}
	public void AddImageArr2(int left, int right, int top, int bottom, int id, ImageList textures, int nFirst) {
		AddImageArr(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, textures, nFirst);
	}
	public void AddImageArr(int left, int right, int top, int bottom, int id, ImageList textures) {
		AddImageArr(GetSubRect(left, top, right, bottom), id, textures, 0);
	}
	public void AddViewPagerOrg(int left, int right, int top, int bottom, int id, ImageList textures)
	{
		AddViewPager(GetSubRectOrg(left, top, right, bottom), id, textures, false, false);
	}
	public void AddViewPager(int left, int right, int top, int bottom, int id, ImageList textures)
	{
		AddViewPager(GetSubRect(left, top, right, bottom), id, textures, false, false);
	}
	
	public void AddViewPager(int left, int right, int top, int bottom, int id, ImageList textures, boolean infinite)
	{
		AddViewPager(GetSubRect(left, top, right, bottom), id, textures, infinite, false);
	}
	public void AddViewPagerOrg(int left, int right, int top, int bottom, int id, ImageList textures, boolean infinite)
	{
		AddViewPager(GetSubRectOrg(left, top, right, bottom), id, textures, infinite, false);
	}
	public void AddViewPager(int left, int right, int top, int bottom, int id, ImageList textures, boolean infinite, boolean smooth)
	{
		AddViewPager(GetSubRect(left, top, right, bottom), id, textures, infinite, smooth);
	}
	public void AddImageArr(int left, int right, int top, int bottom, int id, ImageList textures, boolean bClickEvent) {
		AddImageArr(GetSubRect(left, top, right, bottom), id, textures, 0, bClickEvent);
	}
	public void AddImageArr2(int left, int right, int top, int bottom, int id, ImageList textures) {
		AddImageArr(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, textures, 0);
	}
	public void AddImageArr(int left, int right, int top, int bottom, int id, String path, int nCount) {
		// Builds the ImageList from a path and a count and always starts at index 0.
		AddImageArr(GetSubRect(left, top, right, bottom), id, new ImageList(path, nCount), 0);
	}
	public void AddImageArr(int left, int right, int top, int bottom, int id, String path, int nCount, int nFirst) {
		AddImageArr(GetSubRect(left, top, right, bottom), id, new ImageList(path, nCount), nFirst);
	}
	
	public void AddImageArrRoulette(Rect rc, int id, ImageList textures, int nFirst, int divCount, boolean bClickEvent, boolean nFirstCenter) {
		// The division count and whether nFirst is centred are set before the textures and the
		// starting image are given.
		GImageArrRoulette ima = new GImageArrRoulette();
		ima.setDivCount(divCount, nFirstCenter);
		ima.SetParams(textures, bClickEvent);
		ima.SetImage(nFirst);
		AddControl(new GControl(rc, id, ima));
	}
	public void AddImageArrRoulette(int left, int right, int top, int bottom, int id, ImageList textures, int nFirst, boolean bClickEvent) {
		// Shorthand with 12 divisions and nFirst centred.
		AddImageArrRoulette(GetSubRect(left, top, right, bottom), id, textures, nFirst, 12, bClickEvent, true);
	}
	public void AddImageArrRoulette(int left, int right, int top, int bottom, int id, ImageList textures, int nFirst, int divCount, boolean bClickEvent) {
		AddImageArrRoulette(GetSubRect(left, top, right, bottom), id, textures, nFirst, divCount, bClickEvent, true);
	}
	public void AddImageArrRoulette(int left, int right, int top, int bottom, int id, ImageList textures, int nFirst, int divCount, boolean bClickEvent, boolean nFirstCenter) {
		AddImageArrRoulette(GetSubRect(left, top, right, bottom), id, textures, nFirst, divCount, bClickEvent, nFirstCenter);
	}
	
	//===========GLatch==============
	public void AddLatch(Rect rc, int id, Drawable texture, GBase.GDirection dir, float limit, boolean bAlpha
			, boolean bAutoOpenToEnd, boolean bRestorePos) {
		// Builds a GLatch whose view covers both its closed rectangle and the distance it can
		// slide. The slide distance is limit times the closed size along the direction of travel,
		// converted through GScreen.Y or GScreen.X and rounded.
		GLatch lat = new GLatch();
		lat.SetParams(texture, dir, limit, bAlpha);
		lat.SetParamsEx(bAutoOpenToEnd, bRestorePos);
		// Copying keeps rc as the closed size, which SetSize needs next to the enlarged size.
		Rect rc_full = new Rect(rc);
		// Top2Bottom and Left2Right extend the far edge, and Bottom2Top and Right2Left move the
		// near edge back. For example, Top2Bottom with a height of 100 and a limit of 2 adds
		// round(GScreen.Y(200)) to the bottom. Any other direction leaves the rectangle unchanged.
		switch(dir) {
		case Top2Bottom:
			rc_full.bottom += Math.round(GScreen.Y(rc.height() * limit));
			break;
		case Bottom2Top:
			rc_full.top -= Math.round(GScreen.Y(rc.height() * limit));
			break;
		case Left2Right:
			rc_full.right += Math.round(GScreen.X(rc.width() * limit));
			break;
		case Right2Left:
			rc_full.left -= Math.round(GScreen.X(rc.width() * limit));
			break;
		default:
			break;
		}
		// The full size comes first and the closed size second.
		lat.SetSize(rc_full.width(), rc_full.height(), rc.width(), rc.height());
		// The control is placed at the enlarged rectangle, so its view covers the whole sliding
		// range.
		AddControl(new GControl(rc_full, id, lat));
	}
	/**
	 * Same rectangle growth and sizing as AddLatch, but the control is a GLatch2.
	 */
	public void AddLatch2(Rect rc, int id, Drawable texture, GBase.GDirection dir, float limit, boolean bAlpha
			, boolean bAutoOpenToEnd, boolean bRestorePos) {
		GLatch2 lat = new GLatch2();
		lat.SetParams(texture, dir, limit, bAlpha);
		lat.SetParamsEx(bAutoOpenToEnd, bRestorePos);
		Rect rc_full = new Rect(rc);
		switch(dir) {
		case Top2Bottom:
			rc_full.bottom += Math.round(GScreen.Y(rc.height() * limit));
			break;
		case Bottom2Top:
			rc_full.top -= Math.round(GScreen.Y(rc.height() * limit));
			break;
		case Left2Right:
			rc_full.right += Math.round(GScreen.X(rc.width() * limit));
			break;
		case Right2Left:
			rc_full.left -= Math.round(GScreen.X(rc.width() * limit));
			break;
		default:
			break;
		}
		lat.SetSize(rc_full.width(), rc_full.height(), rc.width(), rc.height());
		AddControl(new GControl(rc_full, id, lat));
	}
	public void AddLatch2(int left, int right, int top, int bottom, int id, Drawable texture, GBase.GDirection dir, float limit, boolean bAlpha) {
		// Despite its name, this builds a GLatch through AddLatch. It uses the 1.5 design scaling,
		// with auto-open and position restore both off.
		AddLatch(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, texture, dir, limit, bAlpha, false, false);
	}
	public void AddLatch(int left, int right, int top, int bottom, int id, String path, GBase.GDirection dir, float limit, boolean bAlpha) {
		// This overload builds a GLatch2 through AddLatch2, with auto-open off and position
		// restore on.
		AddLatch2(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), dir, limit, bAlpha, false, true);
	}
	public void AddLatch(int left, int right, int top, int bottom, int id, String path, GBase.GDirection dir, float limit, boolean bAlpha, boolean bAutoOpenToEnd, boolean bRestorePos) {
		// Passes every latch option through and builds a GLatch.
		AddLatch(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), dir, limit, bAlpha, bAutoOpenToEnd, bRestorePos);
	}
	//=========GButton==============
	public GButton AddButton(Rect rc, int id, Drawable texture) {
		// The click listener is installed after the background is set, and the GButton is returned
		// so callers can keep it.
		GButton btn = new GButton();
		btn.setBackgroundDrawable(texture);
		btn.SetClickListener();
		AddControl(new GControl(rc, id, btn));
		return btn;
	}
	public GButton AddButton(int id, String path) {
		return AddButton(GetFullRect(), id, GUtils.LoadImage(path));
	}
	public GButton AddButton(int id, Drawable texture) {
		return AddButton(GetFullRect(), id, texture);
	}
	public GButton AddButton(float rx, float ry, int width, int height, int id, String path) {
		return AddButton(GetSubRect(m_Rect, rx, ry, width, height), id , GUtils.LoadImage(path));
	}
	public GButton AddButton(float rx, float ry, float sx, float sy, int id, String path) {
		return AddButton(GetSubRect(m_Rect, rx, ry, sx, sy), id, GUtils.LoadImage(path));
	}
	public GButton AddButton(int left, int right, int top, int bottom, int id, String path) {
		return AddButton(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path));
	}
	public GButton AddButton2(int left, int right, int top, int bottom, int id, String path) {
		return AddButton(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, GUtils.LoadImage(path));
	}
	public GButton AddButton(float rx, float ry, float sx, float sy, int id, Drawable texture) {
		return AddButton(GetSubRect(m_Rect, rx, ry, sx, sy), id, texture);
	}
	public GButton AddButton(int left, int right, int top, int bottom, int id, Drawable texture) {
		return AddButton(GetSubRect(left, top, right, bottom), id, texture);
	}
	/**
	 * Two-texture form with no action; the second texture's role is decided by
	 * GClickButton.SetParams.
	 */
	public GClickButton AddClickButton(Rect rc, int id, Drawable texture, Drawable texture2) {
		GClickButton btn = new GClickButton();
		btn.SetParams(texture, texture2);
		AddControl(new GControl(rc, id, btn));
		return btn;
	}
	/**
	 * Texture-and-action form of GClickButton, placed and returned.
	 */
	public GClickButton AddClickButton(Rect rc, int id, Drawable texture, GClickButton.ButtonAction action) {
		GClickButton btn = new GClickButton();
		btn.SetParams(texture, action);
		AddControl(new GControl(rc, id, btn));
		return btn;
	}
	
    public GTextButton AddTextButton(Rect rc, int id, Drawable texture, GClickButton.ButtonAction action, GStyle style, String text)
    {	    	
		// Texture and action go in first, then the style, then the text, so the text is shown with
		// the style already applied.
		GTextButton btn = new GTextButton();
		btn.SetParams(texture, action);		
		btn.SetStyle(style);		
		btn.setText(text);
		AddControl(new GControl(rc, id, btn));		
		return btn;
    }
	
	public GClickButton AddClickButton(Rect rc, int id, Drawable texture, Drawable texture2, GClickButton.ButtonAction action) {
		GClickButton btn = new GClickButton();
		btn.SetParams(texture, texture2, action);
		AddControl(new GControl(rc, id, btn));
		return btn;
	}
	public GClickButton AddClickButton(int[] rint, int id, String path, GClickButton.ButtonAction action) {
		// The array holds left, right, top, bottom.
		return AddClickButton(GetSubRect(rint[0], rint[2], rint[1], rint[3]), id, GUtils.LoadImage(path), action);
	}
	
	public GClickButton AddClickButton(int id, String path, GClickButton.ButtonAction action) {
		return AddClickButton(GetFullRect(), id, GUtils.LoadImage(path), action);
	}
	public GClickButton AddClickButton(int id, String path, String path2) {
		return AddClickButton(GetFullRect(), id, GUtils.LoadImage(path), GUtils.LoadImage(path2));
	}
	public GClickButton AddClickButton(float rx, float ry, int w, int h, int id, String path, GClickButton.ButtonAction action) {
		return AddClickButton(GetSubRect(m_Rect, rx, ry, w, h), id, GUtils.LoadImage(path), action);
	}
	public GClickButton AddClickButton(float rx, float ry, int w, int h, int id, String path, String path2) {
		return AddClickButton(GetSubRect(m_Rect, rx, ry, w, h), id, GUtils.LoadImage(path), GUtils.LoadImage(path2));
	}
	public GClickButton AddClickButton(float rx, float ry, float sx, float sy, int id, String path, GClickButton.ButtonAction action) {
		return AddClickButton(GetSubRect(m_Rect, rx, ry, sx, sy), id, GUtils.LoadImage(path), action);
	}
	public GClickButton AddClickButton(float rx, float ry, float sx, float sy, int id, String path, String path2) {
		return AddClickButton(GetSubRect(m_Rect, rx, ry, sx, sy), id, GUtils.LoadImage(path), GUtils.LoadImage(path2));
	}
	public GClickButton AddClickButton(float rx, float ry, float sx, float sy, int id, Drawable texture, GClickButton.ButtonAction action) {
		return AddClickButton(GetSubRect(m_Rect, rx, ry, sx, sy), id, texture, action);
	}
	public GClickButton AddClickButton(int left, int right, int top, int bottom, int id, String path, GClickButton.ButtonAction action) {
		return AddClickButton(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), action);
	}
	public GTextButton AddTextButton(int left, int right, int top, int bottom, int id, String path, GClickButton.ButtonAction action, GStyle style, String text) {
		return AddTextButton(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), action, style, text);
	}
	
	public GClickButton AddClickButton2(int left, int right, int top, int bottom, int id, String path, GClickButton.ButtonAction action) {
		return AddClickButton(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, GUtils.LoadImage(path), action);
	}
	public GClickButton AddClickButton(int left, int right, int top, int bottom, int id, String path, String path2, GClickButton.ButtonAction action) {
		return AddClickButton(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), GUtils.LoadImage(path2), action);
	}
	public GClickButton AddClickButton(int left, int right, int top, int bottom, int id, String path, String path2) {
		return AddClickButton(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), GUtils.LoadImage(path2));
	}
	public GClickButton AddClickButton(int left, int right, int top, int bottom, int id, Drawable texture, GClickButton.ButtonAction action) {
		return AddClickButton(GetSubRect(left, top, right, bottom), id, texture, action);
	}
	
	public GToggleButton AddToggleButton(int[] rint, int id, String path, String path2) {
		// The array holds left, right, top, bottom, as in the other int-array overloads.
		return AddToggleButton(GetSubRect(rint[0], rint[2], rint[1], rint[3]), id, GUtils.LoadImage(path), GUtils.LoadImage(path2));
	}
	public GToggleButton AddToggleButton(int[] rint, int id, Drawable texture, Drawable texture2) {
		return AddToggleButton(GetSubRect(rint[0], rint[2], rint[1], rint[3]), id, texture, texture2);
	}
	public GToggleButton AddToggleButton(int left, int right, int top, int bottom, int id, String path, String path2) {
		return AddToggleButton(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), GUtils.LoadImage(path2));
	}
	public GToggleButton AddToggleButton2(int left, int right, int top, int bottom, int id, String path, String path2) {
		return AddToggleButton(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, GUtils.LoadImage(path), GUtils.LoadImage(path2));
	}
	public GToggleButton AddToggleButton(Rect rc, int id, Drawable texture, Drawable texture2) {
		// Both textures go to GToggleButton.SetParams before the button is placed.
		GToggleButton btn = new GToggleButton();
		btn.SetParams(texture, texture2);
		AddControl(new GControl(rc, id, btn));
		return btn;
	}
	
	public GToggleTextButton AddToggleTextButton(int[] rint, int id, String path, String path2, GStyle style, String text) {
		return AddToggleTextButton(GetSubRect(rint[0], rint[2], rint[1], rint[3]), id, GUtils.LoadImage(path), GUtils.LoadImage(path2), style, text);
	}
	public GToggleTextButton AddToggleTextButton(Rect rc, int id, Drawable texture, Drawable texture2, GStyle style, String text) {		
		// The text is passed to SetParams and also set directly after the style.
		GToggleTextButton btn = new GToggleTextButton();
		btn.SetParams(texture, texture2, text);
		btn.SetStyle(style);		
		btn.setText(text);
		AddControl(new GControl(rc, id, btn));
		return btn;
	}
	
	public void AddThreeButton(Rect rc, int id, Drawable texture, Drawable texture2, Drawable texture3) {
		// Three-texture form; the other overloads give either three drawables or a drawable, an
		// action and a drawable.
		GThreeButton btn = new GThreeButton();
		btn.SetParams(texture, texture2, texture3);
		AddControl(new GControl(rc, id, btn));
	}
	public void AddThreeButton(Rect rc, int id, Drawable texture, GClickButton.ButtonAction action, Drawable texture3) {
		GThreeButton btn = new GThreeButton();
		btn.SetParams(texture, action, texture3);
		AddControl(new GControl(rc, id, btn));
	}
	public void AddThreeButton(int id, String path, GClickButton.ButtonAction action, String path3) {
		AddThreeButton(GetFullRect(), id, GUtils.LoadImage(path), action, GUtils.LoadImage(path3));
	}
	public void AddThreeButton(float rx, float ry, int w, int h, int id, String path, GClickButton.ButtonAction action, String path3) {
		AddThreeButton(GetSubRect(m_Rect, rx, ry, w, h), id, GUtils.LoadImage(path), action, GUtils.LoadImage(path3));
	}
	public void AddThreeButton(float rx, float ry, int w, int h, int id, String path, String path2, String path3) {
		AddThreeButton(GetSubRect(m_Rect, rx, ry, w, h), id, GUtils.LoadImage(path), GUtils.LoadImage(path2), GUtils.LoadImage(path3));
	}
	public void AddThreeButton(float rx, float ry, float sx, float sy, int id, String path, GClickButton.ButtonAction action, String path3) {
		AddThreeButton(GetSubRect(m_Rect, rx, ry, sx, sy), id, GUtils.LoadImage(path), action, GUtils.LoadImage(path3));
	}
	public void AddThreeButton(float rx, float ry, float sx, float sy, int id, String path, String path2, String path3) {
		AddThreeButton(GetSubRect(m_Rect, rx, ry, sx, sy), id, GUtils.LoadImage(path), GUtils.LoadImage(path2), GUtils.LoadImage(path3));
	}
	public void AddThreeButton(float rx, float ry, float sx, float sy, int id, Drawable texture, GClickButton.ButtonAction action, Drawable texture3) {
		AddThreeButton(GetSubRect(m_Rect, rx, ry, sx, sy), id, texture, action, texture3);
	}
	public void AddThreeButton(int left, int right, int top, int bottom, int id, String path, GClickButton.ButtonAction action, String path3) {
		AddThreeButton(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), action, GUtils.LoadImage(path3));
	}
	public void AddThreeButton(int left, int right, int top, int bottom, int id, String path, String path2, String path3) {
		AddThreeButton(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), GUtils.LoadImage(path2), GUtils.LoadImage(path3));
	}
	public void AddThreeButton(int left, int right, int top, int bottom, int id, Drawable texture, GClickButton.ButtonAction action, Drawable texture3) {
		AddThreeButton(GetSubRect(left, top, right, bottom), id, texture, action, texture3);
	}
	public void AddThreeButton(int left, int right, int top, int bottom, int id, ArrayList<Drawable> textures) {
		// Uses the first three entries of the list. A list with fewer than three entries makes
		// ArrayList.get throw IndexOutOfBoundsException.
		AddThreeButton(GetSubRect(left, top, right, bottom), id, textures.get(0), textures.get(1), textures.get(2));
	}
	public void AddThreeButton2(int left, int right, int top, int bottom, int id, ArrayList<Drawable> textures) {
		AddThreeButton(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, textures.get(0), textures.get(1), textures.get(2));
	}

	//==========GAnimButton==============
	public void AddAnimButton(Rect rc, int id, Drawable texture, Animation anim) {
		// Sets the texture and animation, installs the click listener, then places the button.
		GAnimButton btn = new GAnimButton();
		btn.SetParams(texture, anim);
		btn.SetClickListener(); 
		AddControl(new GControl(rc, id, btn));
	}
	public void AddAnimButton(int left, int right, int top, int bottom, int id, Drawable texture, Animation anim) {
		AddAnimButton(GetSubRect(left, top, right, bottom), id, texture, anim);
	}
	public void AddAnimButton(int left, int right, int top, int bottom, int id, String path, Animation anim) {
		AddAnimButton(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), anim);
	}
	
	public void AddAnimButton(int left, int right, int top, int bottom, int id, String path, Animation anim, boolean click)
	{
		AddAnimButton(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), anim, click);
	}
	
	public void AddAnimButton(Rect rc, int id, Drawable texture, Animation anim, boolean click)
	{
		// Unlike the four-argument form, this one fires the click handler once right after
		// installing it, then clears focus and sets bClicked back to false before the button is
		// placed.
		GAnimButton btn = new GAnimButton();
		btn.SetParams(texture, anim);
		btn.SetClickListener();
		btn.performClick();
		btn.clearFocus();
		btn.bClicked = false;
		AddControl(new GControl(rc, id, btn));
	}
	
	//=============GOption===============
	public void AddOption(Rect rc, int id, Drawable texture, Drawable texture2, boolean bSelected) {
		// The selected state is given with both textures, and the click listener is installed
		// before placement.
		GOption opt = new GOption();
		opt.SetParams(texture, texture2, bSelected);
		opt.SetClickListener();
		AddControl(new GControl(rc, id, opt));
	}
	public void AddOption(float rx, float ry, float sx, float sy, int id, String path, String path2, boolean bSelected) {
		AddOption(GetSubRect(m_Rect, rx, ry, sx, sy), id, GUtils.LoadImage(path), GUtils.LoadImage(path2), bSelected);
	}
	public void AddOption(int left, int right, int top, int bottom, int id, String path, String path2, boolean bSelected) {
		AddOption(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), GUtils.LoadImage(path2), bSelected);
	}
	public void AddOption(int left, int right, int top, int bottom, int id, Drawable texture, Drawable texture2, boolean bSelected) {
		AddOption(GetSubRect(left, top, right, bottom), id, texture, texture2, bSelected);
	}
	//=================GFlicker======================
	public void AddFlicker(Rect rc, int id, Drawable texture, float tInterval) {
		// The drawable becomes the background, and the interval goes to GFlicker.SetParams.
		GFlicker flk = new GFlicker();
		flk.setBackgroundDrawable(texture);
		flk.SetParams(tInterval);
		AddControl(new GControl(rc, id, flk));
	}
	public void AddFlicker(int id, String path, float tInterval) {
		AddFlicker(GetFullRect(), id, GUtils.LoadImage(path), tInterval);
	}
	public void AddFlicker(Rect rc, int id, String path, float tInterval) {
		AddFlicker(rc, id, GUtils.LoadImage(path), tInterval);
	}
	public void AddFlicker(float rx, float ry, int width, int height, int id, String path, float tInterval) {
		AddFlicker(GetSubRect(m_Rect, rx, ry, width, height), id, GUtils.LoadImage(path), tInterval);
	}
	public void AddFlicker(float rx, float ry, float sx, float sy, int id, String path, float tInterval) {
		AddFlicker(GetSubRect(m_Rect, rx, ry, sx, sy), id, GUtils.LoadImage(path), tInterval);
	}
	public void AddFlicker(int left, int right, int top, int bottom, int id, String path, float tInterval) {
		AddFlicker(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), tInterval);
	}
	
	//============GProgress================
	public GProgress AddProgress(Rect rc, int id, Drawable texture) {
		// Shorthand with sound off.
		return AddProgress(rc, id, texture, false);
	}
	public GProgress AddProgress(Rect rc, int id, Drawable texture, boolean isSound) {
		GProgress prg = new GProgress();
		prg.SetParams(texture);
		// setSound is called only for true, so false keeps the GProgress default.
		if(isSound) {
			prg.setSound(isSound);
		}
		AddControl(new GControl(rc, id, prg));
		return prg;
	}
	public GProgress AddProgress(Rect rc, int id, Drawable texture, boolean isSound, boolean isRight) {
		// Same as above, but the isRight flag goes to the two-argument SetParams.
		GProgress prg = new GProgress();
		prg.SetParams(texture, isRight);
		if(isSound) {
			prg.setSound(isSound);
		}
		AddControl(new GControl(rc, id, prg));
		return prg;
	}
	public GProgress AddProgress(Rect rc, int id, String path) {
		return AddProgress(rc, id, GUtils.LoadImage(path));
	}
	public GProgress AddProgress(Rect rc, int id, String path, boolean isSound) {
		return AddProgress(rc, id, GUtils.LoadImage(path), isSound);
	}
	public GProgress AddProgress(Rect rc, int id, String path, boolean isSound, boolean isRight) {
		return AddProgress(rc, id, GUtils.LoadImage(path), isSound, isRight);
	}
	public void AddProgress(float rx, float ry, int w, int h, int id, String path) {
		AddProgress(GetSubRect(m_Rect, rx, ry, w, h), id, GUtils.LoadImage(path));
	}
	public void AddProgress(float rx, float ry, float sx, float sy, int id, String path) {
		// Size and centre are fractions of the current area, and the image is loaded by the Rect
		// and path overload.
		AddProgress(GetSubRect(m_Rect, rx, ry, sx, sy), id, path);
	}
	public GProgress AddProgress(int left, int right, int top, int bottom, int id, String path) {
		return AddProgress(GetSubRect(left, top, right, bottom), id, path);
	}
	public GProgress AddProgress(int left, int right, int top, int bottom, int id, String path, boolean isSound) {
		return AddProgress(GetSubRect(left, top, right, bottom), id, path, isSound);
	}
	public GProgress AddProgress(int left, int right, int top, int bottom, int id, String path, boolean isSound, boolean isRight) {
		return AddProgress(GetSubRect(left, top, right, bottom), id, path, isSound, isRight);
	}
	public void AddProgress2(int left, int right, int top, int bottom, int id, String path) {
		AddProgress(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, path);
	}

	//==============GNumber===============
	public GNumber AddNumber(Rect rc, int id, GBase.GAlign align, String number, ArrayList<Drawable> images, float w, float h, float gap) {
		// Digit images, alignment and digit metrics are set first, then the control's pixel size,
		// and only then the number, so the digits are laid out with all of those values in place.
		GNumber num = new GNumber();
		num.SetParams(images, align, w, h, gap);
		num.SetSize(rc.width(), rc.height());
		num.SetNumber(number);
		AddControl(new GControl(rc, id, num));
		return num;
	}
	public GTime AddTime(Rect rc, int id, GBase.GAlign align, String number, ArrayList<Drawable> images, float w, float h, float gap) {
		// Same setup order as AddNumber, but the string goes through GTime.SetTime.
		GTime num = new GTime();
		num.SetParams(images, align, w, h, gap);
		num.SetSize(rc.width(), rc.height());
		num.SetTime(number);
		AddControl(new GControl(rc, id, num));
		return num;
	}
	public void AddNumber(float rx, float ry, float sx, float sy, int id, GBase.GAlign align, String number, ArrayList<Drawable> images, float w, float h, float gap) {
		AddNumber(GetSubRect(m_Rect, rx, ry, sx, sy), id, align, number, images, w, h, gap);
	}
	public GNumber AddNumber(int left, int right, int top, int bottom, int id, GBase.GAlign align, String number, ArrayList<Drawable> images, float w, float h, float gap) {
		return AddNumber(GetSubRect(left, top, right, bottom), id, align, number, images, w, h, gap);
	}
	public GTime AddTime(int left, int right, int top, int bottom, int id, GBase.GAlign align, String number, ArrayList<Drawable> images, float w, float h, float gap) {
		return AddTime(GetSubRect(left, top, right, bottom), id, align, number, images, w, h, gap);
	}
	public void AddNumber2(int left, int right, int top, int bottom, int id, GBase.GAlign align, String number, ArrayList<Drawable> images, float w, float h, float gap) {
		AddNumber(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, align, number, images, w, h, gap);
	}
	
	//==============GToolTip===============
	public void AddToolTip(Rect rc, int id, Drawable texture, GMargin m, String text, GStyle style) {
		// The margin becomes the tooltip's padding, so the text sits inside the texture's border.
		GToolTip tip = new GToolTip();
		tip.SetParams(texture);
		tip.setPadding(m.left, m.top, m.right, m.bottom);
		tip.SetText(text);
		tip.SetStyle(style);
		AddControl(new GControl(rc, id, tip));
	}
	public void AddToolTip(int left, int right, int top, int bottom, int id, String path, GMargin m, String text, GStyle style) {
		AddToolTip(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), m, text, style);
	}
	public void AddToolTip(int left, int right, int top, int bottom, int id, String path, String text, GStyle style) {
		// Uses GMargin.zero(), so the text has no padding.
		AddToolTip(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path), GMargin.zero(), text, style);
	}
	//==============Group=================
	public GFrame AddStart(Rect rc, int id, Drawable texture) {
		// Opens a group: the returned GFrame becomes the container for every control added until
		// the matching end call, and their coordinates are relative to this frame.
		GFrame frm = new GFrame();
		frm.setBackgroundDrawable(texture);
		// The START type makes AddControl push the current area and frame and switch to this
		// frame.
		AddControl(new GControl(GControl.START, rc, id, frm));
		return frm;
	}
	public void AddStart(Rect rc, int id, String path) {
		AddStart(rc, id, GUtils.LoadImage(path));
	}
	public void AddStart(float rx, float ry, int width, int height, String path) {
		// This overload always uses id 0.
		AddStart(GetSubRect(m_Rect, rx, ry, width, height), 0, GUtils.LoadImage(path));
	}
	public void AddStart(int id, String path) {
		AddStart(GetFullRect(), id, path);
	}
	public void AddStart(int id, Drawable texture) {
		AddStart(GetFullRect(), id, texture);
	}
	public void AddStart(float rx, float ry, int width, int height, int id, Drawable texture) {
		AddStart(GetSubRect(m_Rect, rx, ry, width, height), id, texture);
	}
	public GFrame AddStart(float rx, float ry, int width, int height, int id, String path) {
		return AddStart(GetSubRect(m_Rect, rx, ry, width, height), id, GUtils.LoadImage(path));
	}
	public void AddStart(float rx, float ry, float sx, float sy, int id, String path) {
		AddStart(GetSubRect(m_Rect, rx, ry, sx, sy), id, GUtils.LoadImage(path));
	}
	public void AddStart(int left, int right, int top, int bottom, int id, String path) {
		AddStart(GetSubRect(left, top, right, bottom), id, GUtils.LoadImage(path));
	}
	public void AddStart2(int left, int right, int top, int bottom, int id, String path) {
		AddStart(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, GUtils.LoadImage(path));
	}
	public GFrame AddStart(int left, int right, int top, int bottom, int id, Drawable texture) {
		return AddStart(GetSubRect(left, top, right, bottom), id, texture);
	}
	public void AddStart2(int left, int right, int top, int bottom, int id, Drawable texture) {
		AddStart(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, texture);
	}
	public void AddEnd(int id) {
		// Closes the innermost open group. The entry carries the current area and no view. Because
		// AddVEnd and AddHEnd build the same entry, any of the three closes whichever group was
		// opened last.
		AddControl(new GControl(GControl.END, m_Rect, id, null));
	}
	public void AddEnd() {
		AddEnd(0);
	}
	
	//==============GLabel===============
	public GLabel AddLabel(Rect rc, int id, String text, boolean bAutoEllipsis, GStyle style) {
		// Style is applied before the text. With bAutoEllipsis the label becomes single-line and
		// is cut with an ellipsis at the end.
		GLabel lbl = new GLabel();
		lbl.SetStyle(style);
		lbl.SetText(text);
		if(bAutoEllipsis) {
			// The label is also marked selected in this mode.
			lbl.setSelected(true);
			lbl.setSingleLine();
			lbl.setEllipsize(TextUtils.TruncateAt.END);
		}
		
		AddControl(new GControl(rc, id, lbl));
		return lbl;
	}
	public void AddScrollLabel(Rect rc, int id, String text, boolean bAutoEllipsis, GStyle style) {
		// Builds a GScrollLabel with style and text only.
		GScrollLabel lbl = new GScrollLabel();
		lbl.SetStyle(style);
		lbl.SetText(text);
		AddControl(new GControl(rc, id, lbl));
	}
	public void AddLabel(int[] rint, int id, String text, boolean bAutoEllipsis, GStyle style) {
		AddLabel(GetSubRect(rint[0], rint[2], rint[1], rint[3]), id, text, bAutoEllipsis, style);
	}
	public void AddLabel(float rx, float ry, float sx, float sy, String text, boolean bAutoEllipsis, GStyle style) {
		AddLabel(GetSubRect(m_Rect, rx, ry, sx, sy), 0, text, bAutoEllipsis, style);
	}
	public void AddLabel(float rx, float ry, float sx, float sy, int id, String text, boolean bAutoEllipsis, GStyle style) {
		AddLabel(GetSubRect(m_Rect, rx, ry, sx, sy), id, text, bAutoEllipsis, style);
	}
	public void AddLabel(int left, int right, int top, int bottom, String text, boolean bAutoEllipsis, GStyle style) {
		AddLabel(GetSubRect(left, top, right, bottom), 0, text, bAutoEllipsis, style);
	}
	public GLabel AddLabel(int left, int right, int top, int bottom, int id, String text, boolean bAutoEllipsis, GStyle style) {
		return AddLabel(GetSubRect(left, top, right, bottom), id, text, bAutoEllipsis, style);
	}
	public void AddScrollLabel(int left, int right, int top, int bottom, int id,
			String text, boolean bAutoEllipsis, GStyle style) {
		AddScrollLabel(GetSubRect(left, top, right, bottom), id, text, bAutoEllipsis, style);
	}
	
	public void AddLabel2(int left, int right, int top, int bottom, int id, String text, boolean bAutoEllipsis, GStyle style) {
		AddLabel(GetSubRect((int)(left * 1.5), (int)(top * 1.5), (int)(right * 1.5), (int)(bottom * 1.5)), id, text, bAutoEllipsis, style);
	}
	
	//===============GEdit=================
	public GEdit AddTextField(Rect rc, int id, String text, final String hint, GStyle style, boolean bSingleLine, Drawable texture, boolean isPw, boolean isEvent) {
		// Builds a text field whose hint is hidden while it has focus. The GEdit is final because
		// the focus listener below captures it.
		final GEdit edt = new GEdit();
		edt.setBackgroundDrawable(texture);
		edt.SetStyle(style);
		edt.SetText(text);
		edt.SetHint(hint);
		edt.setSingleLine(bSingleLine);
		// The hint color is always cyan, whatever the style sets.
		edt.setHintTextColor(Color.CYAN);
		if(isPw) {
			// Password mode combines the text class with the password variation, so the input is
			// masked.
			edt.setInputType(InputType.TYPE_CLASS_TEXT 
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		if(isEvent)
			edt.setEvent();
		try {
			// The hint string is captured from the parameter, so it can be restored when focus
			// leaves.
			edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					try {
						// Clearing the hint on focus hides it while the user types; losing focus
						// puts the original hint back.
						if (hasFocus)
							edt.setHint("");
						else
							edt.setHint(hint);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		AddControl(new GControl(rc, id, edt));
		return edt;
	}
	public void AddTextField(int left, int right, int top, int bottom, int id, String text, String hint, GStyle style, boolean bSingleLine, String path) {
		AddTextField(left, right, top, bottom, id, text, hint, style, bSingleLine, path, false);
	}
	public void AddTextField(int left, int right, int top, int bottom, int id, String text, String hint, GStyle style, boolean bSingleLine, String path, boolean isPw) {
		AddTextField(GetSubRect(left, top, right, bottom), id, text, hint, style, bSingleLine, GUtils.LoadImage(path), isPw, false);
	}
	public GEdit AddTextField(int left, int right, int top, int bottom, int id, String text, String hint, GStyle style, boolean bSingleLine, String path, boolean isPw, boolean isEvent) {
		return AddTextField(GetSubRect(left, top, right, bottom), id, text, hint, style, bSingleLine, GUtils.LoadImage(path), isPw, isEvent);
	}
	//==============GVScroll================
	public GVScroll AddVScroll(Rect rc, int id, float scale, float start_pos, boolean bShowThumb, boolean isFadingEnable)
	{
		// Opens a group backed by a GVScroll: controls added until AddVEnd or another end call go
		// inside the scroll view.
		GVScroll gvs = new GVScroll();
		gvs.setVerticalScrollBarEnabled(bShowThumb);
		gvs.setScrollbarFadingEnabled(isFadingEnable);
		// Registered as START, so AddControl makes the scroll view the current frame with a
		// zero-origin area of its own size.
		AddControl(new GControl(GControl.START, rc, id, gvs));
		return gvs;
	}
	public void AddVScroll(float rx, float ry, float sx, float sy, int id, float scale, boolean bShowThumb)
	{
		AddVScroll(GetSubRect(m_Rect, rx, ry, sx, sy), id, scale, 0.0f, bShowThumb, true);
	}
	
	public void AddVScroll(int left, int right, int top, int bottom, int id, float scale, boolean bShowThumb)
	{
		AddVScroll(GetSubRect(left, top, right, bottom), id, scale, 0.0f, bShowThumb, true);
	}
	public GVScroll AddVScroll(int left, int right, int top, int bottom, int id, float scale, 
			boolean bShowThumb, boolean isFadingEnable)
	{
		return AddVScroll(GetSubRect(left, top, right, bottom), id, scale, 0.0f, bShowThumb, isFadingEnable);
	}
	public GVScroll AddVScrollOrg(int left, int right, int top, int bottom, int id, float scale, boolean bShowThumb, boolean isFadingEnable)
	{
		return AddVScroll(GetSubRectOrg(left, top, right, bottom), id, scale, 0.0f, bShowThumb, isFadingEnable);
	}
	public void AddVScroll(float rx, float ry, float sx, float sy, int id, float scale, float start_pos, boolean bShowThumb)
	{
		AddVScroll(GetSubRect(m_Rect, rx, ry, sx, sy), id, scale, start_pos, bShowThumb, true);
	}
	
	public void AddVScroll(int left, int right, int top, int bottom, int id, float scale, float start_pos, boolean bShowThumb)
	{
		AddVScroll(GetSubRect(left, top, right, bottom), id, scale, start_pos, bShowThumb, true);
	}
	
	public void AddVEnd(int id) {
		// Builds the same END entry as AddEnd and closes the innermost group.
		AddControl(new GControl(GControl.END, m_Rect, id, null));
	}
	public void AddVEnd() {
		AddVEnd(0);
	}
	//==============GHScroll================
	public GHScroll AddHScroll(Rect rc, int id, float scale, float start_pos, boolean bShowThumb)
	{
		// Horizontal counterpart of AddVScroll. The scroll view becomes the current frame until a
		// matching end call.
		GHScroll ghs = new GHScroll();
		ghs.setHorizontalScrollBarEnabled(bShowThumb);
		AddControl(new GControl(GControl.START, rc, id, ghs));
		return ghs;
	}
	public void AddHScroll(float rx, float ry, float sx, float sy, int id, float scale, boolean bShowThumb)
	{
		AddHScroll(GetSubRect(m_Rect, rx, ry, sx, sy), id, scale, 0.0f, bShowThumb);
	}
	
	public GHScroll AddHScroll(int left, int right, int top, int bottom, int id, float scale, boolean bShowThumb)
	{
		return AddHScroll(GetSubRect(left, top, right, bottom), id, scale, 0.0f, bShowThumb);
	}
	public void AddHScroll(float rx, float ry, float sx, float sy, int id, float scale, float start_pos, boolean bShowThumb)
	{
		AddHScroll(GetSubRect(m_Rect, rx, ry, sx, sy), id, scale, start_pos, bShowThumb);
	}
	
	public void AddHScroll(int left, int right, int top, int bottom, int id, float scale, float start_pos, boolean bShowThumb)
	{
		AddHScroll(GetSubRect(left, top, right, bottom), id, scale, start_pos, bShowThumb);
	}
	public void AddHEnd(int id) {
		// Builds the same END entry as AddEnd.
		AddControl(new GControl(GControl.END, m_Rect, id, null));
	}
	public void AddHEnd() {	AddHEnd(0); }
	//==============GWebView================
	public GWebView AddWebView(Rect rc, int id, int bkcolor, boolean isImage, boolean isLoadInView)
	{
		// Colour, image flag and load mode go to GWebView.SetParams in one call.
		GWebView gwv = new GWebView();
		gwv.SetParams(bkcolor, isImage, isLoadInView);
		AddControl(new GControl(rc, id, gwv));
		return gwv;
	}
	public void AddWebView(float rx, float ry, float sx, float sy, int id, int bkcolor, boolean isLoadInView)
	{
		AddWebView(GetSubRect(m_Rect, rx, ry, sx, sy), id, bkcolor, false, isLoadInView);
	}
	
	public void AddWebView(int left, int right, int top, int bottom, int id, int bkcolor)
	{
		// Shorthand with isImage and isLoadInView both false.
		AddWebView(left, right, top, bottom, id, bkcolor, false, false);
	}
	public GWebView AddWebView(int left, int right, int top, int bottom, int id, int bkcolor, boolean isImage)
	{
		return AddWebView(GetSubRect(left, top, right, bottom), id, bkcolor, isImage, false);
	}
	
	public void AddWebView(int left, int right, int top, int bottom, int id, int bkcolor, boolean isImage, boolean isLoadInView)
	{
		AddWebView(GetSubRect(left, top, right, bottom), id, bkcolor, isImage, isLoadInView);
	}
	
	/**
	 * Turns a rectangle given in the current area's coordinates into window coordinates. It
	 * replays the whole control list and adds the origin of each group still open at the end, so
	 * the result depends on the groups open at the time of the call.
	 */
	public Rect GetAbsRect(Rect rc) {
		int ax = 0;
		int ay = 0;
		
		Stack<Rect> stack = new Stack<Rect>();
		for(int i = 0; i < m_Controls.size(); i++) {
			GControl ctrl = m_Controls.get(i);
			if(GControl.START == ctrl.type) {
				Rect rect = ctrl.rc;
				ax += rect.left;
				ay += rect.top;
				stack.push(rect);
			} else if(GControl.END == ctrl.type) {
				Rect rect = stack.pop();
				ax -= rect.left;
				ay -= rect.top;
			}
		}
		// For example, with a group open at (100, 50, ...) and an inner group open at (10, 20,
		// ...), a rectangle (5, 5, 15, 15) becomes (115, 75, 125, 85). If the inner group had
		// already been closed, only 100 and 50 would be added.
		return new Rect(rc.left + ax, rc.top + ay, rc.right + ax, rc.bottom + ay);
	}
	
	/**
	 * Centre and size are both fractions of rc, and the result is relative to rc's own origin. For
	 * example, with rc 1000 by 600 and 0.5, 0.5, 0.2, 0.1, the result is (400, 270, 600, 330).
	 */
	public static Rect GetSubRect(Rect rc, float rx, float ry, float sx, float sy) {
		return new Rect(
				Math.round(rc.width() * rx - rc.width() * sx / 2)
				, Math.round(rc.height() * ry - rc.height() * sy / 2)
				, Math.round(rc.width() * rx + rc.width() * sx / 2)
				, Math.round(rc.height() * ry + rc.height() * sy / 2)
		);
	}
	
	/**
	 * The centre is a fraction of rc, and the size is in design units scaled by the x and y screen
	 * scales. For example, with rc width 1000, rx 0.5, width 100 and x_scale 1.5, the left edge is
	 * 425 and the right edge 575.
	 */
	public static Rect GetSubRect(Rect rc, float rx, float ry, int width, int height) {
		return new Rect(
				Math.round(rc.width() * rx - GScreen.x_scale * width / 2)
				, Math.round(rc.height() * ry - GScreen.y_scale * height / 2)
				, Math.round(rc.width() * rx + GScreen.x_scale * width / 2)
				, Math.round(rc.height() * ry + GScreen.y_scale * height / 2)
		);
	}
	
	/**
	 * Like the overload above, except that the centre is computed against 1.5 times rc's size.
	 * With rc width 1000 and rx 0.5, the centre lands at 750.
	 */
	public static Rect GetSubRect2(Rect rc, float rx, float ry, int width, int height) {
		return new Rect(
				Math.round(rc.width() * 1.5f * rx - GScreen.x_scale * width / 2)
				, Math.round(rc.height() * 1.5f * ry - GScreen.y_scale * height / 2)
				, Math.round(rc.width() * 1.5f * rx + GScreen.x_scale * width / 2)
				, Math.round(rc.height() * 1.5f * ry + GScreen.y_scale * height / 2)
		);
	}
	public static Rect GetSubRect(Rect rc, float rx, float ry, int width, int height, ScaleFactor sf) {
		// NoScale keeps the default 1.0, so the size is taken as pixels.
		float scale = 1.0f;
		switch(sf) {
		case NoScale:
			break;
		case XScale:
			scale = GScreen.x_scale;
			break;
		case YScale:
			scale = GScreen.y_scale;
			break;
		case MinScale:
			// For example, with x_scale 1.5 and y_scale 1.2, MinScale gives 1.2, MaxScale 1.5 and
			// MidScale 1.35.
			scale = Math.min(GScreen.x_scale, GScreen.y_scale);
			break;
		case MaxScale:
			scale = Math.max(GScreen.x_scale, GScreen.y_scale);
			break;
		case MidScale:
			scale = (GScreen.x_scale + GScreen.y_scale) / 2.0f;
			break;
		}
		// The same factor multiplies width and height, and the rectangle is centred on the
		// fractional position.
		return new Rect(
				Math.round(rc.width() * rx - width * scale / 2)
				, Math.round(rc.height() * ry - height * scale / 2)
				, Math.round(rc.width() * rx + width * scale / 2)
				, Math.round(rc.height() * ry + height * scale / 2)
		);
	}
	
	/**
	 * Parameters here are left, top, right, bottom, unlike the public Add overloads, which take
	 * left, right, top, bottom and reorder them. For example, with scales 1.5 and 1.2, (10, 20,
	 * 110, 70) becomes (15, 24, 165, 84).
	 */
	public static Rect GetSubRect(int left, int top, int right, int bottom) {
		return new Rect(Math.round(GScreen.x_scale * left)
				, Math.round(GScreen.y_scale * top)
				, Math.round(GScreen.x_scale * right)
				, Math.round(GScreen.y_scale * bottom));
	}
	/**
	 * Same as GetSubRect but uses the _org screen scales.
	 */
	public static Rect GetSubRectOrg(int left, int top, int right, int bottom) {
		return new Rect(Math.round(GScreen.x_scale_org * left)
				, Math.round(GScreen.y_scale_org * top)
				, Math.round(GScreen.x_scale_org * right)
				, Math.round(GScreen.y_scale_org * bottom));
	}
	
	/**
	 * Adds rc's origin to the relative result of the fractional GetSubRect, giving coordinates in
	 * rc's parent space.
	 */
	public static Rect GetAbsSubRect(Rect rc, float rx, float ry, float sx, float sy) {
		Rect abs_rc = GetSubRect(rc, rx, ry, sx, sy);
		abs_rc.left += rc.left;
		abs_rc.top += rc.top;
		abs_rc.right += rc.left;
		abs_rc.bottom += rc.top;
		return abs_rc;
	}
	
	/**
	 * The size is in unscaled pixels, and right and bottom are the rounded left and top plus the
	 * size, so the width and height stay exact after rounding. For example, with rc width 1000, rx
	 * 0.5 and width 101, left rounds 449.5 up to 450 and right is 551.
	 */
	public static Rect GetFixSubRect(Rect rc, float rx, float ry, int width, int height) {
		return new Rect(
				Math.round(rc.width() * rx - width / 2.0f)
				, Math.round(rc.height() * ry - height / 2.0f)
				, Math.round(rc.width() * rx - width / 2.0f) + width
				, Math.round(rc.height() * ry - height / 2.0f) + height
		);
	}
	
	/**
	 * Same calculation as the static version, done against the current area.
	 */
	public Rect GetFixSubRect(float rx, float ry, int width, int height) {
		return new Rect(
				Math.round(m_Rect.width() * rx - width / 2.0f)
				, Math.round(m_Rect.height() * ry - height / 2.0f)
				, Math.round(m_Rect.width() * rx - width / 2.0f) + width
				, Math.round(m_Rect.height() * ry - height / 2.0f) + height
		);
	}
	
	/**
	 * At top level this returns the m_Rect object itself, not a copy, so changing the result
	 * changes the window's area. Inside a group it returns a new rectangle of the group's size.
	 */
	public Rect GetFullRect() {
		if (m_Groups.size() == 0)
			return m_Rect;
		else
			return new Rect(0, 0, m_Rect.width(), m_Rect.height());
	}
	
	public Rect GetFullRectPos() {
		// centers a band 800 units tall (scaled) vertically when the area is taller
		if(m_Groups.size() == 0) {
			int yy = Math.round(GScreen.y_scale * GScreen.STD_HEIGHT);
			if(m_Rect.height() > yy) {
				// For example, a height of 1500 with a scaled standard height of 1200 gives a gap
				// of 150 and the band (0, 150, width, 1350). The integer division means an odd
				// difference, such as 1501, leaves the band one pixel taller.
				int gap = (m_Rect.height() - yy) / 2;
				return new Rect(0, gap, m_Rect.width(), m_Rect.height() - gap);
			} else
				return new Rect(0, 0, m_Rect.width(), m_Rect.height());
		} else {
			// Inside a group the band is computed the same way from the group's own area.
			int yy = Math.round(GScreen.y_scale * GScreen.STD_HEIGHT);
			if(m_Rect.height() > yy) {
				int gap = (m_Rect.height() - yy) / 2;
				return new Rect(0, gap, m_Rect.width(), m_Rect.height() - gap);
			} else
				return new Rect(0, 0, m_Rect.width(), m_Rect.height());
		}
	}
	public void ResetPos() {
		// Clearing the margins puts the window back at the top frame's origin.
		FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) this.getLayoutParams();
		lps.setMargins(0, 0, 0, 0);
		setLayoutParams(lps);
	}
	public void SetPos(Vector2 pos) {
		FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) this.getLayoutParams();
		// The right and bottom margins are the negatives of the left and top ones, so a
		// fill-parent window shifts without changing size. For example, a position of (40, -10)
		// gives margins (40, -10, -40, 10).
		lps.setMargins(Math.round(pos.x), Math.round(pos.y), Math.round(-pos.x), Math.round(-pos.y));
		setLayoutParams(lps);
	}
	
	public String GetText(int id) {
		// Uses findViewById on the ids set in AddControl. Returns null when no view has the id or
		// when the view is neither a GLabel nor a GEdit.
		View v = findViewById(id);
		if(null != v) {
			if(v instanceof GLabel)
				return ((GLabel)v).GetText();
			else if(v instanceof GEdit)
				return ((GEdit)v).GetText();
		}
		return null;
	}
	public void SetText(int id, String s) {
		// The first matching type in this order decides how the string is applied. A view of any
		// other type, or a missing id, is silently ignored.
		View v = findViewById(id);
		if(null != v) {
			if(v instanceof GNumber) {
				((GNumber)v).SetNumber(s);
			} else if(v instanceof GLabel) {
				((GLabel)v).SetText(s);
			} else if(v instanceof GEdit) {
				((GEdit)v).SetText(s);
			} else if(v instanceof GTime) {
				((GTime)v).SetTime(s);
			}
		}
	}
	
	public boolean GetOption(int id) {
		View v = findViewById(id);
		// Returns false when the id is missing or the view is not a GOption.
		return null != v && v instanceof GOption ? ((GOption)v).bSelected : false;
	}
	public void SetOption(int id, boolean b) {
		View v = findViewById(id);
		// Does nothing unless the id belongs to a GOption.
		if(null != v && v instanceof GOption)
			((GOption)v).SetSelected(b);
	}
	
	public GControl GetControl(int id) {
		// Returns the first control with the id in insertion order, so a later duplicate id is
		// never found here. Also returns null after destroy.
		if(null != m_Controls) {
			for(int i = 0; i < m_Controls.size(); i++) {
				GControl ctrl = m_Controls.get(i);
				if(ctrl.id == id)
					return ctrl;
			}
			return null;
		}
		return null;
	}
	
	public ArrayList<GControl> GetControls(int id_from, int id_to) {
		// Collects from the first control whose id is id_from up to and including the first later
		// control whose id is id_to. For example, with ids 3, 7, 9, 4 in that order, 7 to 9 gives
		// [7, 9], 7 to 99 gives [7, 9, 4], and 99 to anything gives null.
		ArrayList<GControl> ctrls = null;
		if(null != m_Controls) {
			int i = 0;
			while(i < m_Controls.size() && m_Controls.get(i).id != id_from) i++;
			if(i != m_Controls.size()) {
				ctrls = new ArrayList<GControl>();
				while(i < m_Controls.size()) {
					ctrls.add(m_Controls.get(i));
					if(m_Controls.get(i).id == id_to)
						break;
					i++;
				}
			}
			return ctrls;
		}
		return ctrls;
	}
	
	public Rect GetControlRect(int id) {
		// Returns the stored rectangle itself, in the coordinates of the group the control was
		// added to, or null when the id is missing.
		Rect rect = null;
		if(null != m_Controls) {
			for(int i = 0; i < m_Controls.size(); i++) {
				GControl ctrl = m_Controls.get(i);
				if(ctrl.id == id)
					return ctrl.rc;
			}
			return rect;
		}
		return rect;
	}
	
	public Rect GetControlAbsRect(int id) {
		// Walks the list in order, adding the origin of each group opened so far and taking it off
		// again at each group end. A match returns its rectangle shifted by the groups still open
		// at that point. A group start with the id gets only the offsets of the groups around it,
		// because the check happens before its own origin is added.
		Rect rect = null;
		if(null != m_Controls) {
			int ax = 0;
			int ay = 0;
			
			Stack<Rect> stack = new Stack<Rect>();
			for(int i = 0; i < m_Controls.size(); i++) {
				GControl ctrl = m_Controls.get(i);
				if(ctrl.id == id)
					return new Rect(ctrl.rc.left + ax, ctrl.rc.top + ay, ctrl.rc.right + ax, ctrl.rc.bottom + ay);
				
				if(GControl.START == ctrl.type) {
					ax += ctrl.rc.left;
					ay += ctrl.rc.top;
					stack.push(ctrl.rc);
				} else if(GControl.END == ctrl.type) {
					Rect groupRect = stack.pop();
					ax -= groupRect.left;
					ay -= groupRect.top;
				}
			}
			return rect;
		}
		return rect;
	}
	
	public boolean GetVisible(int id) {
		// Reports only the first control with the id. A control without a view, or a missing id,
		// gives false.
		boolean b = false;
		if(null != m_Controls) {
			for(int i = 0; i < m_Controls.size(); i++) {
				GControl ctrl = m_Controls.get(i);
				if(ctrl.id != id)
					continue;
				View view = ctrl.GetView();
				if(null != view) {
					if(view.getVisibility() == View.VISIBLE)
						b = true;
					else
						b = false;
				}
				break;
			}
			return b;
		}
		return b;
	}
	
	public void SetVisible(int id, boolean b) {
		// Applies GControl.SetVisible to the first control with the id and ignores any later
		// duplicates.
		if(null != m_Controls) {
			for(int i = 0; i < m_Controls.size(); i++) {
				GControl ctrl = m_Controls.get(i);
				if(ctrl.id != id)
					continue;
				ctrl.SetVisible(b);
				break;
			}
			return;
		}
	}
	public void SetVisible2(int id, boolean b) {
		// Same lookup as SetVisible by id, but calls GControl.SetVisible2.
		if(null != m_Controls) {
			for(int i = 0; i < m_Controls.size(); i++) {
				GControl ctrl = m_Controls.get(i);
				if(ctrl.id != id)
					continue;
				ctrl.SetVisible2(b);
				break;
			}
			return;
		}
	}
	public void SetVisible(int id_from, int id_to, boolean b) {
		// Applies from the first control with id_from through the first later one with id_to. If
		// id_from is missing, the first loop leaves i at the list size and nothing changes; if
		// id_to is missing, the range runs to the end.
		if(null != m_Controls) {
			int i = 0;
			while(i < m_Controls.size() && m_Controls.get(i).id != id_from) i++;
			while(i < m_Controls.size()) {
				m_Controls.get(i).SetVisible(b);
				if(m_Controls.get(i).id == id_to)
					break;
				i++;
			}
			return;
		}
	}
	public void SetVisible2(int id_from, int id_to, boolean b) {
		// Same range rules as SetVisible over a range, using SetVisible2.
		if(null != m_Controls) {
			int i = 0;
			while(i < m_Controls.size() && m_Controls.get(i).id != id_from) i++;
			while(i < m_Controls.size()) {
				m_Controls.get(i).SetVisible2(b);
				if(m_Controls.get(i).id == id_to)
					break;
				i++;
			}
			return;
		}
	}
	
	public void SetIntVisible(int id, int value) {
		// Selects an image index on the first control with the id. Only GImageArr and GPanel views
		// accept it; a control without a view logs code 1, and any other view type logs code 2.
		if(null != m_Controls) {
			for(int i = 0; i < m_Controls.size(); i++) {
				GControl ctrl = m_Controls.get(i);
				if(ctrl.id != id)
					continue;
				if(null != ctrl) {
					View view = ctrl.GetView();
					if(null != view) {
						if(view instanceof GImageArr)
							((GImageArr)view).SetImage(value);
						
						else if(view instanceof GPanel)
							((GPanel)view).SetImage(value);
						else
							SetIntError(2);
					} else
						SetIntError(1);
				} else
					SetIntError(0);
				break;
			}
			return;
		}
	}
	
	public void SetIntError(int e) {
		// Maps the code to a message and logs it at error level under a fixed tag. A code outside
		// 0 to 2 logs an empty message.
		String s = "";
		if(e == 0)
			s = "invalid param!! GetControl() = null : id = ";
		else if(e == 1)
			s = "invalid param!! GetView() = null : id = ";
		else if(e == 2)
			s = "invalid param!! Unknown View Type : id = ";
		Log.e("SetIntAnimData.Run()", s);
	}
	
	public void SetPos(int id, float xx, float yy) {
		// Logs the request first. The float position is then rounded and passed to setPos of the
		// first control with the id.
		LogUtil.debug("########## GWindow SetPos id:" + id + " , xx:" + xx + " , y:" + yy + " , m_Controls:" + m_Controls );
		if(null != m_Controls) {
			int x = Math.round(xx);
			int y = Math.round(yy);
			for(int i = 0; i < m_Controls.size(); i++) {
				GControl ctrl = m_Controls.get(i);
				if(ctrl.id != id)
					continue;
				ctrl.setPos(x, y);
				break;
			}
			return;
		}
	}
	
	public void SetActive(int id, boolean b) {
		// Unlike the other id lookups, this one does not stop at the first match; every control
		// with the id is switched. Entries with a null ctrl are skipped.
		if(null != m_Controls) {
			for(int i = 0; i < m_Controls.size(); i++) {
				GControl ctrl = m_Controls.get(i);
				if(null != ctrl && ctrl.id == id && null != ctrl.ctrl) {
					ctrl.ctrl.SetActive(b);
				}
			}
		}
	}
	public void SetActive(int id_from, int id_to, boolean b) {
		// Range rules match SetVisible over a range, and entries with a null ctrl are skipped
		// without ending the range.
		if(null != m_Controls) {
			int i = 0;
			while(i < m_Controls.size() && m_Controls.get(i).id != id_from) i++;
			while(i < m_Controls.size()) {
				GControl ctrl = m_Controls.get(i);
				if(null != ctrl.ctrl) {
					ctrl.ctrl.SetActive(b);
				}
				if(ctrl.id == id_to)
					break;
				
				i++;
			}
			return;
		}
	}
	
	public void AddExtra(int id, Object data) {
		// Always appends, so adding the same id twice keeps both entries, and GetExtra and
		// PutExtra only ever see the first one.
		m_Extras.add(new GExtra(id, data));
	}
	public void PutExtra(int id, Object data) {
		// Updates only the first entry with the id and does nothing if no entry has it; it never
		// adds a new one.
		for(int i = 0; i < m_Extras.size(); i++) {
			GExtra ext = m_Extras.get(i);
			if(ext.id == id) {
				ext.data = data;
				break;
			}
		}
	}
	public Object GetExtra(int id) {
		// Returns the first entry's data, or null when the id is missing, so a stored null and a
		// missing id look the same.
		for(int i = 0; i < m_Extras.size(); i++) {
			GExtra ext = m_Extras.get(i);
			if(ext.id == id)
				return ext.data;
		}
		return null;
	}
	/**
	 * @return the m_Frame
	 */
	public FrameLayout getM_Frame() {
		// This is the frame that AddControl currently attaches new views to, which is the
		// innermost open group's view while a group is open.
		return m_Frame;
	}
	/**
	 * @param m_Frame the m_Frame to set
	 */
	public void setM_Frame(FrameLayout m_Frame) {
		// Replaces only the frame. m_Rect and the group stack stay as they were, so new controls
		// still get their margins from the current m_Rect.
		this.m_Frame = m_Frame;
	}
}
