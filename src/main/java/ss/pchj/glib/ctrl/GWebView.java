package ss.pchj.glib.ctrl;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ss.pchj.glib.GBase;

/**
 * Web view control; a tap on it reports this view's id as the event id while it is active.
 * WebView's own destroy() serves as the IControlView one.
 */
public class GWebView extends WebView implements IControlView {
	public boolean bActive = true;

	public GWebView() {
		super(GBase.getActivity());
	}

	@Override
	public View GetView() {
		return this;
	}

	@Override
	public void SetActive(boolean b) {
		bActive = b;
	}

	/**
	 * bkcolor is the background colour (with its alpha, so 0xFFFFFF is transparent); isImage fits
	 * the page, such as a lone image, to the view's width; isLoadInView keeps followed links in
	 * this view instead of handing them to the browser.
	 */
	public void SetParams(int bkcolor, boolean isImage, boolean isLoadInView) {
		setBackgroundColor(bkcolor);
		if (isImage) {
			getSettings().setLoadWithOverviewMode(true);
			getSettings().setUseWideViewPort(true);
		}
		if (isLoadInView)
			setWebViewClient(new WebViewClient());
		// Each call replaces the touch listener set by the previous one.
		setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Any ACTION_UP counts, including the end of a drag. Returning false lets the page
				// still scroll and follow links.
				if (bActive && event.getAction() == MotionEvent.ACTION_UP)
					GBase.getActivity().SetEventId(v.getId());
				return false;
			}
		});
	}

	public void LoadUrl(String url) {
		loadUrl(url);
	}
}
