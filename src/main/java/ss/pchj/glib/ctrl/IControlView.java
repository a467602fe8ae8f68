/*
 * Contract letting each control expose its view, toggle activity and release resources.
 */
package ss.pchj.glib.ctrl;

import android.view.View;

public interface IControlView {
	public View GetView();

	public void SetActive(boolean active);

	public void destroy();
}
