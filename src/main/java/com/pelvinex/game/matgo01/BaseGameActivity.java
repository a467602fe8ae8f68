package com.pelvinex.game.matgo01;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.pelvinex.game.state.ControlIds;

import org.cocos2dx.lib.Cocos2dxActivity;

import ss.pchj.glib.GBase;
import ss.pchj.glib.GWindow;
import ss.pchj.glib.action.GAnimationList;
import ss.pchj.glib.action.GWindowManager;

/**
 * Engine activity with the GUI windows on top of it: one state (screen) at a time, built by the
 * subclass, shown through the window manager, and its control events handed back to the subclass.
 * It also keeps the games-service client, connected while the activity is started.
 */
public abstract class BaseGameActivity extends Cocos2dxActivity
		implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
	protected int state = 0;
	protected int phase = 0;
	protected GWindowManager mWinManager;
	public GWindow window;

	private GoogleApiClient mGoogleApiClient;

	public abstract GWindow CreateWindow(int st, int ph);

	public abstract GAnimationList CreateAnimation(int st, int ph, int old_st, int old_ph);

	public abstract void ProcessGUIEvent(int id);

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mFrameLayout is created by Cocos2dxActivity.onCreate, so GBase.Init has to come after
		// super.onCreate.
		GBase.Init(this, mFrameLayout);
		mWinManager = new GWindowManager();
		// The client is built once per activity but connected only between onStart and onStop, so
		// isSignedIn reads false while the activity is stopped.
		mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.build();
	}

	@Override
	protected void onStart() {
		super.onStart();
		mGoogleApiClient.connect();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mGoogleApiClient.disconnect();
	}

	/**
	 * The state field is set before CreateWindow runs, since the subclass looks the screen up by it.
	 * A new window replaces the open one; nothing is kept under it.
	 */
	public void ChangeState(int st, int ph) {
		// The old state and phase are kept so that CreateAnimation can choose the transition by
		// the screen being left.
		int oldSt = state;
		int oldPh = phase;
		state = st;
		phase = ph;
		window = CreateWindow(st, ph);
		mWinManager.ChangeWindow(window);
		mWinManager.SetAnimation(CreateAnimation(st, ph, oldSt, oldPh));
	}

	/**
	 * Closes the current window. The state stays, so a later check can still tell which screen was
	 * last shown.
	 */
	public void windowRemove() {
		mWinManager.currentWindowRemove();
	}

	public void RefreshState() {
	}

	/**
	 * -2 ends an animation step or a window transition; every other id is a control event for the
	 * current state.
	 */
	public void SetEventId(final int id) {
		// -2 is handled on the calling thread. Every other id is posted to the UI thread, so
		// ProcessGUIEvent always runs there.
		if (id == -2) {
			// When nothing is in transition, the next queued animation starts. Otherwise the
			// running transition is finished.
			if (mWinManager.isNormal()) {
				mWinManager.RunAnimation();
			} else {
				mWinManager.OnAnimEnd();
			}
			return;
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ProcessGUIEvent(id);
			}
		});
	}

	/**
	 * A step of a list run on its own has ended: the list goes on with its next step.
	 */
	public void SetEventId(int id, GAnimationList list) {
		mWinManager.RunAnimation(list);
	}

	@Override
	public void onBackPressed() {
		// With a window open, back goes to the current state as the IDESC control event, and the
		// window is not closed here. Only with no window does the activity's own back handling
		// run.
		if (mWinManager.getM_CurWindow() != null) {
			SetEventId(ControlIds.IDESC);
		} else {
			super.onBackPressed();
		}
	}

	public boolean isSignedIn() {
		return mGoogleApiClient != null && mGoogleApiClient.isConnected();
	}

	public GoogleApiClient getApiClient() {
		return mGoogleApiClient;
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// Connection results are passed to the subclass as sign-in results. A suspended connection
		// reports nothing.
		onSignInSucceeded();
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		onSignInFailed();
	}
}
