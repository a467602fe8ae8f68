// Stand-in for the cocos2d-x engine's dialog handler: shows the dialog or edit box it is sent as a
// plain alert dialog on the activity.
package org.cocos2dx.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;

/**
 * Each dialog or edit-box message becomes an alert with an OK button, and any other message is
 * dropped.
 */
public class Cocos2dxHandler extends Handler {
	public static final int HANDLER_SHOW_DIALOG = 1;
	public static final int HANDLER_SHOW_EDITBOX_DIALOG = 2;

	private final Activity mActivity;

	public Cocos2dxHandler(Activity activity) {
		mActivity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		if (msg.what == HANDLER_SHOW_DIALOG) {
			DialogMessage dialog = (DialogMessage) msg.obj;
			builder.setTitle(dialog.title).setMessage(dialog.message);
		} else if (msg.what == HANDLER_SHOW_EDITBOX_DIALOG) {
			EditBoxMessage edit = (EditBoxMessage) msg.obj;
			EditText text = new EditText(mActivity);
			text.setText(edit.content);
			// The input mode, flags, return type and maximum length are ignored here, and typed
			// text never reaches the engine, unlike the engine's edit-box dialog, which applies
			// them and returns the text.
			builder.setTitle(edit.title).setView(text);
		} else {
			return;
		}
		builder.setPositiveButton(android.R.string.ok, null).show();
	}

	public static class DialogMessage {
		public String title;
		public String message;

		public DialogMessage(String title, String message) {
			this.title = title;
			this.message = message;
		}
	}

	public static class EditBoxMessage {
		public String title;
		public String content;
		public int inputMode;
		public int inputFlag;
		public int returnType;
		public int maxLength;

		public EditBoxMessage(String title, String content, int inputMode, int inputFlag, int returnType, int maxLength) {
			this.title = title;
			this.content = content;
			this.inputMode = inputMode;
			this.inputFlag = inputFlag;
			this.returnType = returnType;
			this.maxLength = maxLength;
		}
	}
}
