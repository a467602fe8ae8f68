/*
 * Holds one text style as public fields, plus a mask of the kind bits that says which fields
 * apply. The font size is stored already multiplied by GScreen.y_scale.
 */
package ss.pchj.types;

import android.graphics.Typeface;

import ss.pchj.glib.GScreen;

public class GStyle {
	// style kind
	public static final int	FONT		= 0x01;
	public static final int	STYLE		= 0x02;
	public static final int	SIZE		= 0x04;
	public static final int	COLOR		= 0x08;
	public static final int	ALIGN		= 0x10;
	public static final int	BKCOLOR		= 0x20;
	public static final int	HIGHLIGHT	= 0x40;

	// bit mask
	public static final int	ALL_EDIT	= 0x7f;
	/**
	 * ALL_EDIT's 0x7f sets all seven kind bits, while 0x1f covers only FONT through ALIGN, leaving
	 * out BKCOLOR and HIGHLIGHT.
	 */
	public static final int	ALL_LABEL	= 0x1f;

	// style
	public static final int	style_normal	= 0;
	public static final int	style_bold		= 1;
	public static final int	style_italic	= 2;

	public int			mask;
	public Typeface 	font;
	public int			style;
	public float		fontsize;
	public int			color;
	public int			align;
	public int			bkcolor;
	public int			hlcolor;

	/**
	 * bkcolor and hlcolor stay 0 here; size 20 with a y_scale of 1.5 gives a fontsize of 30.
	 */
	public GStyle(int msk, Typeface tf, int stl, int size, int clr, int algn) {
		mask = msk;
		font = tf;
		style = stl;
		fontsize = GScreen.y_scale * size;
		color = clr;
		align = algn;
	}
	
	public GStyle(int msk, Typeface tf, int stl, int size, int clr, int algn, int bkclr, int hlclr) {
		mask = msk;
		font = tf;
		style = stl;
		fontsize = GScreen.y_scale * size;
		color = clr;
		align = algn;
		bkcolor = bkclr;
		hlcolor = hlclr;
	}
}
