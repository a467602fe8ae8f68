/*
 * Hosts the Cocos2d-x game view and connects the native game to Android services: interstitial and
 * rewarded-video ads, Play Games leaderboards and achievements, push registration, item rewards,
 * and Java-side popup windows. Native code calls public methods such as showad, showItem and
 * showUnityAds, often from a non-UI thread, so UI work is posted to eventHandler or run with
 * runOnUiThread. Ad network callbacks re-enter showNextAd to walk a fallback chain whose order
 * comes from AD_SHOW_TYPE. Persistent values such as item counts, the ad-removal end time and the
 * ad type live in GameApplication. onCreate must run first, because the singleton, handler and
 * StateManager are all set there.
 */
package com.pelvinex.game.matgo01;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager.LayoutParams;
import android.widget.Toast;

import com.admixer.AdInfo;
import com.admixer.AdMixerManager;
import com.admixer.InterstitialAd;
import com.admixer.InterstitialAdListener;
import com.google.android.gcm.GCMRegistrar;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.games.Games;
import com.igaworks.IgawCommon;
import com.igaworks.displayad.IgawDisplayAd;
import com.igaworks.displayad.common.DAErrorCode;
import com.igaworks.displayad.interfaces.IInterstitialEventCallbackListener;
import com.nextapps.naswall.NASWall;
import com.pelvinex.game.state.CRes;
import com.pelvinex.game.state.G;
import com.pelvinex.game.state.PhaseIf;
import com.pelvinex.game.state.State;
import com.pelvinex.game.state.StateIf;
import com.pelvinex.game.state.StateManager;
import com.pelvinex.game.util.CommonFunc;
import com.pelvinex.game.util.UtilFile;
import com.pelvinex.game.util.UtlDate;
import com.tnkfactory.ad.TnkAdListener;
import com.tnkfactory.ad.TnkSession;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import ss.pchj.glib.GWindow;
import ss.pchj.glib.action.GAnimationList;
import ss.pchj.utils.LogUtil;

/**
 * A single activity instance is assumed: onCreate stores itself in static fields that the native
 * side and StateManager reach through getInstance and getActivity.
 */
public class matgontouch01 extends BaseGameActivity implements InterstitialAdListener,IUnityAdsListener {
	/**
	 * Set in onCreate, so getActivity returns null until the first onCreate has run.
	 */
	private static Cocos2dxActivity activity;
	PowerManager mPm;
    PowerManager.WakeLock mWakeLock;
    private AsyncTask<Void, Void, Void> mRegisterTask;
    
	private static matgontouch01 sSingleton;

	private StateManager stateManager;
	
	/**
	 * Created in onCreate. Any message sent to it runs showNextAd on the main thread, so showad
	 * and showad2 must not be called before onCreate.
	 */
	private Handler handler = null;
	/**
	 * Built during field initialisation on the thread that creates the activity, which is the main
	 * thread. Runnables posted here from native calls therefore run where Toasts and state changes
	 * are allowed.
	 */
	public Handler eventHandler = new Handler();
	
	static int isPurchasePack = 0;
	static int bannerClick = 0;
	
	/**
	 * True from the moment an IGAWorks interstitial is requested until its failure callback or
	 * initAdState clears it. isAdLoad reads it.
	 */
	private boolean isIgaWorksLoad;
	/**
	 * Same lifecycle as isIgaWorksLoad, but for the AdMixer request started in showAdMixer.
	 */
	private boolean isAdmixLoad;
	
	private InterstitialAd interstialAd;
	private com.google.android.gms.ads.InterstitialAd mAdmobAd;
	
	/**
	 * The type passed to showUnityAds. onResume uses it to pick the native completion method: 1
	 * calls onVideoAdCompletedResult, and any other value calls onVideoAdCompleted.
	 */
	private int currentVideoType;
	
	/**
	 * Set when a Unity video is shown. Returning to onResume with this flag set counts as
	 * completion; the onVideoCompleted callback is not used for that.
	 */
	private boolean isVideoStart = false;
	
	private InstallReceiver installReceiver = new InstallReceiver();
	
	private long onCreateTime = 0;
	
	/**
	 * Picks one of six network orders (1 to 6) in showNextAd. The default 4 holds until
	 * adPopupCheck replaces it with the stored and locale-adjusted value.
	 */
	public int AD_SHOW_TYPE = 4;
	
	/**
	 * Position in the current fallback chain, from 0 to 3. At 3 showNextAd does nothing until
	 * initAdState resets it to 0.
	 */
	private int currentAdIndex = 0;
	
	static {
		// The native library must be loaded before any native method of this class is called, so
		// it is loaded once when the class is loaded.
		System.loadLibrary("cocos2dcpp");
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// adPopupCheck compares against this to keep the promotion popup at least three seconds
		// after start-up.
		onCreateTime = System.currentTimeMillis();
		activity = this;
		sSingleton =this;
		mPm = (PowerManager) getSystemService(Context.POWER_SERVICE); 
        // The wake lock is only created here; the screen is kept on by the window flag on the next
        // line.
        mWakeLock = mPm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "hard_WakeAlways"); 
        getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
		
        isPurchasePack = 0;
        
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The AdMixer default app code has to be set before showAdMixer builds its first request.
        AdMixerManager.getInstance().setAdapterDefaultAppCode("admixer", getString(R.string.admixer_id));
        
		GCMReady();
		
		handler = new Handler() {
			public void handleMessage(Message msg) {
				showNextAd();
			}
		};
		
		try {
			AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int nMax = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int nCurrentVolumn = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Caps music volume at half the maximum on start. Example: max 15 gives a cap of 7
            // (integer division), so a current volume of 10 drops to 7 and a volume of 5 is left
            // as it is.
            if (nCurrentVolumn > nMax / 2)
                am.setStreamVolume(AudioManager.STREAM_MUSIC, nMax / 2, 0);
            
            GameApplication.getInstance().setIconMessageCount(0);
            // Schedules AlarmReceiver one hour from now, after the icon badge count is cleared.
            startAlarmService(AlarmManager.INTERVAL_HOUR);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        
        // Resources are loaded before the states are registered, and both happen before any ad or
        // window code can call ChangeState.
        InitGame(); 
		
		loadingState();
		
		initTnk();
		initNas();
		
		//IgawCommon
        IgawCommon.startApplication(this);
        
        //IgawDisplayAd
        IgawDisplayAd.init(this);
        // IGAWorks callbacks. Closing the ad preloads AdMob. A load failure clears the in-flight
        // flag and advances the chain only when AD_SHOW_TYPE is 1 or 3.
        IgawDisplayAd.setInterstitialEventCallbackListener(this, getString(R.string.igaworks_displayad_key), new IInterstitialEventCallbackListener() {
			public void OnInterstitialClosed() {
				Log.d("MIN", "Interstitial Ad is closed!");
				loadAdmobAd();
			}
			
			public void OnInterstitialReceiveFailed(DAErrorCode result_code) {
				Log.d("MIN", "Fail Loading Interstitial Ad, ResultCode : " + result_code.getErrorCode() + ", ResultMsg : " + result_code.getErrorMessage());
				isIgaWorksLoad = false;
				if(AD_SHOW_TYPE == 1 || AD_SHOW_TYPE == 3){
					showNextAd();
				}
			}
			
			public void OnInterstitialReceiveSuccess() {
				Log.d("MIN", "Complete Loading Interstitial Ad");
				Log.d("ADTEST", "########## IGAWORKS OK");
				toastMessageTest("IGAWORKS OK");
			}
		});
        
        // One AdMob interstitial is created here and preloaded right away. Its close callback
        // loads the next ad, so showAdmobAd usually finds one ready.
        mAdmobAd = new com.google.android.gms.ads.InterstitialAd(this);
        mAdmobAd.setAdUnitId(getString(R.string.admob_id));
        mAdmobAd.setAdListener(new AdListener() {
			public void onAdClosed() {
				loadAdmobAd();
			}
			
			public void onAdLoaded() {
				Log.d("ADTEST", "########## ADMOB OK");
			}
			
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				Log.d("ADTEST", "########## ADMOB LOAD FAIL");
			}
			
			public void onAdLeftApplication() {
				super.onAdLeftApplication();
			}
			
			public void onAdOpened() {
				super.onAdOpened();
			}
			
		});
        loadAdmobAd();
        
        writeGameInfoData();
        
        // Listens for newly added packages, matched by the package data scheme. The receiver is
        // unregistered in onDestroy.
        IntentFilter installFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        installFilter.addDataScheme("package");
        registerReceiver(installReceiver, installFilter);
	}
	
	/**
	 * Sets a one-shot alarm with RTC_WAKEUP at now plus alarmTime. The request code is fixed at
	 * 100 and the intent is the same each time, so a new call yields a matching PendingIntent and
	 * the new alarm replaces any earlier one.
	 */
	private void startAlarmService(long alarmTime){
		try{
			Log.d("MIN", "############## startAlarmService setIconMessageCount alarmTime:"+alarmTime);
			AlarmManager alarm = (AlarmManager)getSystemService(Context.ALARM_SERVICE); 
			Intent intent = new Intent(this, AlarmReceiver.class);
			PendingIntent pIntent =  PendingIntent.getBroadcast(this, 100, intent, 0);
			alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + alarmTime, pIntent);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// matgontouch01 should create stencil buffer
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	public static Object getActivity() {
		return activity;
	}

	public static matgontouch01 getInstance() {
		return sSingleton;
	}
	
	public void vibratekb() {
		Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vib.vibrate(500);
	}
	
	public boolean isTestSkillButtonShow() {
		return true;
	}
	
	public boolean isOneStore(){
		return G.isOneStore;
	}
	
	/**
	 * Starts the fallback chain only for ad types 1, 2, 4 and 5. Types 3 and 6 show nothing
	 * through this entry point.
	 */
	public void showad(){
		if(isLeaderBoard() && GameApplication.getInstance().isShowAd()){
			if(AD_SHOW_TYPE == 1 || AD_SHOW_TYPE == 2 || AD_SHOW_TYPE == 4 || AD_SHOW_TYPE == 5){
				handler.sendEmptyMessage(0);
			}
		}
	}
	
	/**
	 * Starts a chain only when no AdMixer or IGAWorks request is in flight, then resets the chain
	 * state. The message is handled later on the main thread, so when this is called on the main
	 * thread the reset always runs before showNextAd reads currentAdIndex, and the chain starts at
	 * index 0.
	 */
	public void showad2(){
		if(isLeaderBoard() && GameApplication.getInstance().isShowAd()){
			if(!isAdLoad()){
				handler.sendEmptyMessage(0);
			}
   			initAdState();
		}
	}
	
	/**
	 * Tnk uses the device id from CommonFunc as its user name. Unity Ads is initialised with this
	 * activity as its listener, which onResume sets again.
	 */
	private void initTnk() {
		TnkSession.enableLogging(true);
		TnkSession.applicationStarted(this);
		TnkSession.setUserName(this, CommonFunc.getAdpopcornDeviceId(this));
		
		UnityAds.init(this, getString(R.string.unityads_game_id), this);
		UnityAds.setListener(this);
	}
	
	/**
	 * Requests a Tnk interstitial and shows it as soon as it loads. A failure is only logged, and
	 * no other network is tried.
	 */
	private void showTnkAd() {
		TnkSession.prepareInterstitialAd(this, "__tnk_cpc__", new TnkAdListener() {
            @Override
            public void onShow() {
            }
 
            @Override
            public void onLoad() {
            	Log.d("MIN", "############## TnkSession onLoad");
                TnkSession.showInterstitialAd(matgontouch01.this);
            }
 
            @Override
            public void onFailure(int errorcode) {
            	Log.d("MIN", "############## TnkSession onFailure:"+errorcode);
            }
 
            @Override
            public void onClose(int type) {
            }
        });
	}
	
	public void openURL() {
		// Opens the store page for this application's own package.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri .parse("market://details?id="+GameApplication.getInstance().getPackageName()));
		startActivity(intent);
	}

	@Override
	public void onInterstitialAdClosed(InterstitialAd ad) {
		Log.d("MIN", "########## onInterstitialAdClosed");
		interstialAd = null;
		loadAdmobAd();
	}

	@Override
	public void onInterstitialAdFailedToReceive(int errorCode, String errorMessage,
			InterstitialAd ad) {
		Log.d("MIN", "########## onInterstitialAdFailedToReceive");
		interstialAd = null;
		isAdmixLoad = false;
		if(AD_SHOW_TYPE == 4 || AD_SHOW_TYPE == 6){
			showNextAd();
		}
	}

	@Override
	public void onInterstitialAdReceived(String adapter, InterstitialAd ad) {
		Log.d("MIN", "########## onInterstitialAdReceived adapter:"+adapter);
		interstialAd = null;
		toastMessageTest("ADMIXER OK");
	}

	@Override
	public void onInterstitialAdShown(String adapter, InterstitialAd ad) {
		Log.d("MIN", "########## onInterstitialAdShown");
	}

	@Override
	public void onLeftClicked(String adapter, InterstitialAd ad) {
		Log.d("MIN", "########## onLeftClicked");
	}

	@Override
	public void onRightClicked(String adapter, InterstitialAd ad) {
		Log.d("MIN", "########## onRightClicked");
	}
	
	/**
	 * With no stored registration id, registration with GCM is requested. Otherwise the existing
	 * id is sent to the server on a background thread, and GCM registration is dropped if the
	 * server rejects it.
	 */
	public void GCMReady() {
        // 만일 기기에서 GCM 이용이 가능한지 체크한다.
        GCMRegistrar.checkDevice(this);

        // 매니페스트 설정이 잘 되어 있는지 체크한다.
        GCMRegistrar.checkManifest(this);

        // 메시지를 받기위한 등록
        registerReceiver(mHandleMessageReceiver,
                new IntentFilter(CommonUtilities.DISPLAY_MESSAGE_ACTION));

        // GCM을 이용하기위해 기록을 읽는다.
        final String regId = GCMRegistrar.getRegistrationId(this);

        // regId가 없다면 gcm에 등록한다.
        if (regId.equals("")) {
            GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
        } else {
            // GCM id가 있다면 AsyncTask를 이용하여 서버에 등록한다.
            final Context context = this;
            mRegisterTask = new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    boolean registered =
                            ServerUtilities.register(context, regId);
                    // 서버 등록에 실패하면 GCM 등록을 해제한다.
                    if (!registered) {
                        GCMRegistrar.unregister(context);
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    // Cleared on the main thread once the background registration ends, successful
                    // or not.
                    mRegisterTask = null;
                }

            };
            mRegisterTask.execute(null, null, null);
        }        
    }

    private final BroadcastReceiver mHandleMessageReceiver =
            new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getExtras().getString("message");
        }
    };
	
	/**
	 * Reads player_ranking, a comma-separated line of level, wins, losses, winner flag, score and
	 * money. Example: "4,10,5,0,1200,50000" submits wins 10, level 5 (the stored value plus one),
	 * score 1200, money 50000 and games played 15. A winner value other than 0 submits only games
	 * played. Any read or parse error, such as fewer than six fields, is caught and nothing after
	 * it is submitted.
	 */
	public void setLevelInfo(){
		if(isLeaderBoard() && isSignedIn()){
			try{
				String FILE_PATH = getFilesDir()+"/player_ranking";
				boolean isExist = UtilFile.isExistFile(FILE_PATH);
				Log.d("MIN", "######## setLevelInfo isExist:"+isExist);
				if(isExist){
					byte [] data = UtilFile.readFile(FILE_PATH);
					String levelData = new String(data);
					levelData = levelData.trim();
					Log.d("MIN", "######## setLevelInfo levelData:"+levelData);
					String [] tokens = levelData.split(",");
					
					int level = Integer.parseInt(tokens[0]);
					level++;
					int wincount = Integer.parseInt(tokens[1]);
					int losecount = Integer.parseInt(tokens[2]);
					int winner = Integer.parseInt(tokens[3]);
					long score = Long.parseLong(tokens[4]);
					long money = Long.parseLong(tokens[5]);
					Log.d("MIN", "######## setLevelInfo level:"+level);
					Log.d("MIN", "######## setLevelInfo wincount:"+wincount);
					Log.d("MIN", "######## setLevelInfo losecount:"+losecount);
					Log.d("MIN", "######## setLevelInfo winner:"+winner);
					Log.d("MIN", "######## setLevelInfo score:"+score);
					Log.d("MIN", "######## setLevelInfo money:"+money);
					
					if(winner == 0){
						Games.Leaderboards.submitScore(getApiClient(), getString(R.string.high_win), wincount);
						Games.Leaderboards.submitScore(getApiClient(), getString(R.string.high_level), level);
						Games.Leaderboards.submitScore(getApiClient(), getString(R.string.high_score), score);
						Games.Leaderboards.submitScore(getApiClient(), getString(R.string.high_money), money);
					}
					
					Games.Leaderboards.submitScore(getApiClient(), getString(R.string.high_pansu), (wincount+losecount));
				}
			}catch(Exception e){
				e.printStackTrace();
			}	
		}
	}
    
    public void showRanking(){
    	if(isSignedIn()){
    		// Opens the combined leaderboard screen with request code 1001; nothing is done when
    		// the player is not signed in.
    		startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()), 1001);	
    	}
    }
	
	public void sendMessage(){
		Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "["+getResources().getString(R.string.app_name)+"]\n");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "모든아이템이 공짜인 맞고 본적있니?!\n완전공짜 맞고가 나왔어요^^\n헐 대박~~치열한 랭킹경쟁중...\nhttps://play.google.com/store/apps/details?id="+GameApplication.getInstance().getPackageName());
        sendIntent.setType("text/plain");
        // Limits the share to a single messenger package. If that app is missing, startActivity
        // throws and the catch below swallows it.
        sendIntent.setPackage("com.kakao.talk");
        try{
        	startActivity(sendIntent);
        }catch(Exception e){
        	e.printStackTrace();
        }
	}
	
	//업적
	public void Achievement001(){
		// Achievement001 to Achievement005 each unlock one achievement id read from string
		// resources, using the client from getApiClient.
		Games.Achievements.unlock(getApiClient(), getString(R.string.win_first));
	}
	
	public void Achievement002(){
		Games.Achievements.unlock(getApiClient(), getString(R.string.go_three));
	}
	
	public void Achievement003(){
		Games.Achievements.unlock(getApiClient(), getString(R.string.level_first));
	}
	
	public void Achievement004(){
		Games.Achievements.unlock(getApiClient(), getString(R.string.win_10));
	}

	public void Achievement005(){
		Games.Achievements.unlock(getApiClient(), getString(R.string.level_10));
	}

    @Override
    public void onSignInFailed() {
    }

    @Override
    public void onSignInSucceeded() {
    }
    
    /**
     * The type argument is ignored; the menu state is always opened on the UI thread.
     */
    public void showMenu(int type) {
    	runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ChangeState(StateIf.MENU, PhaseIf.DEFAULT);
			}
		});
	}

	public void showItem() {
		// Refills items at most once per calendar day: the refill runs only when today's date
		// differs from the stored one, and the stored date is then updated.
		String currentDate = UtlDate.getCurrentDate();
		if(!currentDate.equals(GameApplication.getInstance().getAutoRefillDate())){
			autoRefillItem();
			GameApplication.getInstance().setAutoRefillDate(currentDate);
		}
		
    	runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ChangeState(StateIf.ITEM_SHOP, PhaseIf.DEFAULT);
			}
		});
	}
	
	/**
	 * Raises each item count below 5 to exactly 5 and leaves higher counts alone. Example: 2
	 * becomes 5, and 8 stays 8.
	 */
	private void autoRefillItem(){
		if(GameApplication.getInstance().getItem1Count() < 5){
			GameApplication.getInstance().setItem1Count(5);
		}
		if(GameApplication.getInstance().getItem2Count() < 5){
			GameApplication.getInstance().setItem2Count(5);
		}
		if(GameApplication.getInstance().getItem3Count() < 5){
			GameApplication.getInstance().setItem3Count(5);
		}
	}
	
	/**
	 * Adds 10 to each of the three items and shows the confirmation Toast on the main thread.
	 */
	public void reviewRefillItem(){
		GameApplication.getInstance().setItem1Count(GameApplication.getInstance().getItem1Count()+10);
		GameApplication.getInstance().setItem2Count(GameApplication.getInstance().getItem2Count()+10);
		GameApplication.getInstance().setItem3Count(GameApplication.getInstance().getItem3Count()+10);
		
		eventHandler.post(new Runnable() {
			public void run() {
				Toast.makeText(getApplicationContext(), "모든 아이템이 10개씩 추가 되었습니다.", Toast.LENGTH_LONG).show();
			}
		});
	}
	
	/**
	 * Reward for installing the promoted app. It clears the trying flag, adds 10 of each item and
	 * extends ad removal by 43200000 ms (12 hours). Example: an expired end time becomes now + 12
	 * h, while 3 h left becomes 15 h left.
	 */
	public void adInstallItem(){
		GameApplication.getInstance().setAdTrying(false);
		GameApplication.getInstance().setItem1Count(GameApplication.getInstance().getItem1Count()+10);
		GameApplication.getInstance().setItem2Count(GameApplication.getInstance().getItem2Count()+10);
		GameApplication.getInstance().setItem3Count(GameApplication.getInstance().getItem3Count()+10);
		
		if(GameApplication.getInstance().getAdRemoveEndTime()<=System.currentTimeMillis()){
			GameApplication.getInstance().setAdRemoveEndTime(System.currentTimeMillis()+43200000L);
		}else{
			GameApplication.getInstance().setAdRemoveEndTime(GameApplication.getInstance().getAdRemoveEndTime()+43200000L);
		}
		eventHandler.post(new Runnable() {
			public void run() {
				Toast.makeText(getApplicationContext(), "광고제거 12 시간과 \n 모든 아이템이 10개씩 추가 되었습니다.", Toast.LENGTH_LONG).show();
			}
		});
	}

	@Override
	public void onFetchCompleted() {
		LogUtil.debug("###### UNITY ADS onFetchCompleted");
	}

	@Override
	public void onFetchFailed() {
		LogUtil.debug("###### UNITY ADS onFetchFailed");
	}

	@Override
	public void onHide() {
		LogUtil.debug("###### UNITY ADS onHide");
	}

	@Override
	public void onShow() {
		LogUtil.debug("###### UNITY ADS onShow");
	}

	@Override
	public void onVideoCompleted(String videoZoneId, boolean skipped) {
		LogUtil.debug("###### UNITY ADS onVideoCompleted");
	}

	@Override
	public void onVideoStarted() {
		LogUtil.debug("###### UNITY ADS onVideoStarted");
	}
	
	@Override
	protected void onResume() {
		// Unity Ads is told about the current activity again on every resume. A pending video flag
		// then fires the matching native completion before the state is refreshed.
		LogUtil.debug("#################### onResume");
		super.onResume();
		UnityAds.changeActivity(this);
		UnityAds.setListener(this);
		if(isVideoStart){
			isVideoStart = false;
			if(currentVideoType == 1){
				onVideoAdCompletedResult();
			}else{
				onVideoAdCompleted();
			}
		}
		eventHandler.post(new Runnable() {
			@Override
			public void run() {
				RefreshState();
			}
		});
		
		IgawCommon.startSession(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		if(!isEventProcess() && StateIf.POPUP_AD == state) {
			GameApplication.getInstance().setAdTrying(true);
			windowRemove();
		}
		IgawCommon.endSession();
	}
	
	public native void setMenuClick(int type);

	public native void setItemUse(int type);
	
	private native void onVideoAdCompleted();
	private native void onVideoAdCompletedResult();
	
	/**
	 * Types 1 and 2 depend only on Unity Ads availability, and type 3 also applies the five-minute
	 * cooldown. Any other type returns false.
	 */
	public boolean isVideoAd(int type){
		boolean isVideoAd = false;
		
		switch (type){
			case 1:
			case 2:
				isVideoAd = UnityAds.canShow();
				break;
			case 3:
				isVideoAd = isVideoAdSpecial();
				break;
		}
		
		return isVideoAd;
	}
	
	/**
	 * Cooldown of 60000 * 5 = 300000 ms since the last type-3 video. Example: shown at t = 1000000
	 * ms, it becomes eligible again only after t = 1300000 ms.
	 */
	private boolean isVideoAdSpecial(){
		long currentTime = System.currentTimeMillis();
		return (currentTime - GameApplication.getInstance().getSpecialVideoEventShowTime()) > (60000*5) && UnityAds.canShow();
	}
	
	/**
	 * Type 3 records its show time for the cooldown. When no video can be shown,
	 * onVideoAdCompleted is called at once for every type, and the native side is not left
	 * waiting.
	 */
	public void showUnityAds(int type){
		currentVideoType = type;
		Map<String,Object> optionsMap = new HashMap<String, Object>();
		optionsMap.put("noOfferScreen", true);
		optionsMap.put("openAnimated", false);
		optionsMap.put("sid", "gom");
		optionsMap.put("muteVideoSounds", false);
		optionsMap.put("useDeviceOrientationForVideo", false);
		LogUtil.debug("######### UnityAds.canShow():"+UnityAds.canShow());
		if (UnityAds.canShow()) {
			if(type == 3){
				GameApplication.getInstance().setSpecialVideoEventShowTime(System.currentTimeMillis());
			}
			isVideoStart = true;
			UnityAds.setZone("rewardedVideoZone");
			UnityAds.show(optionsMap);
		}else{
			isVideoStart = false;
			onVideoAdCompleted();
		}
	}
	
	private void initNas(){
		NASWall.init(this, false);
	}
	
	/**
	 * Base64 of the device id bytes. NO_WRAP keeps the result on a single line.
	 */
	public String createRewardId(){
		return Base64.encodeToString(CommonFunc.getAdpopcornDeviceId(matgontouch01.this).getBytes(), Base64.NO_WRAP);
	}
	
	/* StateManager additional functions */

	public void InitGame() {
				
		CRes.LoadAll();
	}

	/**
	 * Maps each state id to a class name. getState later resolves the current state through these
	 * entries, and any other state gets no State object.
	 */
	private void loadingState() {
		stateManager = new StateManager(sSingleton);
		stateManager.addService(StateIf.MENU, "com.pelvinex.game.state.StateMenu");
		stateManager.addService(StateIf.ITEM_SHOP, "com.pelvinex.game.state.StateItemShop");
		stateManager.addService(StateIf.POPUP_AD, "com.pelvinex.game.state.StatePopupAd");
	}
	
	/**
	 * Looks up the object for the current state field. A plain empty GWindow is returned when that
	 * state has no entry.
	 */
	public GWindow CreateWindow(int st, int ph) {
		GWindow gWindow = null;
		State stateObject = stateManager.getState(state);
		if(stateObject != null){
			gWindow = stateObject.CreateWindow(ph);
		}else{
			gWindow =  new GWindow();
		}
		return gWindow;
	}

	/**
	 * Returns null when the current state has no registered object.
	 */
	public GAnimationList CreateAnimation(int st, int ph, int old_st, int old_ph) {
		GAnimationList gAnimationList = null;
		State stateObject = stateManager.getState(state);
		if(stateObject != null){
			gAnimationList = stateObject.CreateAnimation(ph, old_st, old_ph);
		}
		return gAnimationList;
	}

	public void ProcessGUIEvent(int id) {
		State stateObject = stateManager.getState(state);
		if(stateObject != null){
			stateObject.ProcessGUIEvent(id);
		}
	}
	
	/**
	 * The registered state refreshes first, then the base class refresh runs.
	 */
	public void RefreshState(){
		State stateObject = stateManager.getState(state);
		if(stateObject != null){
			stateObject.RefreshState();
		}
		super.RefreshState();
	}
	
	/**
	 * Both the refresh and the Toast run on the main thread through eventHandler, so native code
	 * can call this from any thread.
	 */
	public void recvReward(final String message){
		eventHandler.post(new Runnable() {
			public void run() {
				RefreshState();
				Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
			}
		});
	}
	
	// 테스트용 메시지는 표시하지 않는다.
	public void toastMessageTest(final String message){
	}
	
	public void toastMessage(final String message){
		eventHandler.post(new Runnable() {
			public void run() {
				Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
			}
		});
	}
	
	/**
	 * With no open window, Back goes to the menu state; otherwise the default handling closes or
	 * returns as usual.
	 */
	public void onBackPressed() {
		if(mWinManager == null || mWinManager.getM_CurWindow() == null){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ChangeState(StateIf.MENU, PhaseIf.DEFAULT);
				}
			});
		}else{
			super.onBackPressed();	
		}
	}
	
	/**
	 * True when there is no window manager or no current window.
	 */
	public boolean isEventProcess(){
		return !(mWinManager != null && mWinManager.getM_CurWindow() != null);
	}
	
	public boolean isLeaderBoard(){
		return true;
	}
	
	/**
	 * Joins the six info strings with commas and writes them to player_gameinfo. The false
	 * argument is passed for the append flag, so the file is replaced each time.
	 */
	public void writeGameInfoData(){
		try{
			String FILE_PATH = getFilesDir()+"/player_gameinfo";
			
			String dataString = "";
			dataString += getInfoString1()+",";
			dataString += getInfoString2()+",";
			dataString += getInfoString3()+",";
			dataString += getInfoString4()+",";
			dataString += getInfoString5()+",";
			dataString += getInfoString6();
			
			UtilFile.write(FILE_PATH, dataString.getBytes(), false);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public String getInfoString1(){
		return "제명:"+getString(R.string.app_name);
	}
	
	public String getInfoString2(){
		return "상호:가상회사";
	}

	public String getInfoString3(){
		return "이용등급:청소년이용불가";
	}
	
	public String getInfoString4(){
		return "등급분류번호:CC-OM-160804-003";
	}
	
	public String getInfoString5(){
		return "등급분류일자:2016-08-04";
	}
	
	public String getInfoString6(){
		return "제작배급업 신고번호:제 2015-068 호";
	}

	@Override
	public void onDestroy() {
		// Removes the two receivers registered in onCreate and GCMReady and releases IGAWorks
		// display ads.
		super.onDestroy();
		if(installReceiver != null){
			unregisterReceiver(installReceiver);
		}
		unregisterReceiver(mHandleMessageReceiver);
		IgawDisplayAd.destroy();
	}
	
	/**
	 * Normalises the ad type. Outside a Korean locale, values up to 3 become 3 and higher values
	 * become 6. In a Korean locale, values above 6 fall back to 4. Example: a stored 5 becomes 6
	 * abroad and stays 5 at home.
	 */
	public void adPopupCheck(){
		AD_SHOW_TYPE = GameApplication.getInstance().getShowAdType();
		if (!isKorean()) {
			if(AD_SHOW_TYPE <= 3){
				AD_SHOW_TYPE = 3;
			}else{
				AD_SHOW_TYPE = 6;
			}
		}else{
			if(AD_SHOW_TYPE > 6){
				AD_SHOW_TYPE = 4;
			}
		}
		
		toastMessageTest("광고타입:"+AD_SHOW_TYPE);
		
		// Applies only when a promoted package other than this app is configured. If it is not
		// installed and no reward has been saved, the popup is shown; if it is installed after an
		// attempt, the reward is granted once.
		if(GameApplication.getInstance().getAdPackageName()!=null && GameApplication.getInstance().getAdPackageName().length() > 0 && !getPackageName().equals(GameApplication.getInstance().getAdPackageName())){
			if(!CommonFunc.isInstall(GameApplication.getInstance(), GameApplication.getInstance().getAdPackageName())){
				if(!GameApplication.getInstance().isAdSaved()){
					long currentTime = System.currentTimeMillis();
					long gap = currentTime - onCreateTime;
					
					// Keeps the popup at least three seconds after onCreate. Example: a call 1200
					// ms after start waits another 1800 ms.
					if(gap > 3000){
						eventHandler.post(new Runnable() {
							public void run() {
								ChangeState(StateIf.POPUP_AD, PhaseIf.DEFAULT);
							}
						});	
					}else{
						eventHandler.postDelayed(new Runnable() {
							public void run() {
								ChangeState(StateIf.POPUP_AD, PhaseIf.DEFAULT);
							}
						}, 3000 - gap);
					}
				}
			}else{
					if(GameApplication.getInstance().isAdTrying() && !GameApplication.getInstance().isAdSaved()){
						GameApplication.getInstance().saveAdHistory(GameApplication.getInstance().getAdPackageName());
						adInstallItem();
					}	
			}
		}
	}
	
	/**
	 * Each call advances currentAdIndex by one and tries the network at that position for the
	 * current type, so three calls cover the whole chain. Failure callbacks and showAdmobAd call
	 * back in to move along. Example, type 6: AdMob is not loaded, so AdMixer is tried at once.
	 */
	public void showNextAd(){
		Log.d("ADTEST", "############## showNextAd AD_SHOW_TYPE:"+AD_SHOW_TYPE);
		Log.d("ADTEST", "############## showNextAd currentAdIndex:"+currentAdIndex);
		if(AD_SHOW_TYPE == 1){
			if(currentAdIndex == 0){
				currentAdIndex++;
				showIgaWorksAd();
			}else if(currentAdIndex == 1){
				currentAdIndex++;
				showAdMixer();
			}else if(currentAdIndex == 2){
				currentAdIndex++;
				showAdmobAd();
			}
		}else if(AD_SHOW_TYPE == 2){
			if(currentAdIndex == 0){
				currentAdIndex++;
				showIgaWorksAd();
			}else if(currentAdIndex == 1){
				currentAdIndex++;
				showAdmobAd();
			}else if(currentAdIndex == 2){
				currentAdIndex++;
				showAdMixer();
			}
		}else if(AD_SHOW_TYPE == 3){
			if(currentAdIndex == 0){
				currentAdIndex++;
				showAdmobAd();
			}else if(currentAdIndex == 1){
				currentAdIndex++;
				showIgaWorksAd();
			}else if(currentAdIndex == 2){
				currentAdIndex++;
				showAdMixer();
			}
		}
		// 국내 광고
		else if(AD_SHOW_TYPE == 4){
			if(currentAdIndex == 0){
				currentAdIndex++;
				showAdMixer();
			}else if(currentAdIndex == 1){
				currentAdIndex++;
				showIgaWorksAd();
			}else if(currentAdIndex == 2){
				currentAdIndex++;
				showAdmobAd();
			}
		}else if(AD_SHOW_TYPE == 5){
			if(currentAdIndex == 0){
				currentAdIndex++;
				showAdMixer();
			}else if(currentAdIndex == 1){
				currentAdIndex++;
				showAdmobAd();
			}else if(currentAdIndex == 2){
				currentAdIndex++;
				showIgaWorksAd();
			}
		}else if(AD_SHOW_TYPE == 6){
			if(currentAdIndex == 0){
				currentAdIndex++;
				showAdmobAd();
			}else if(currentAdIndex == 1){
				currentAdIndex++;
				showAdMixer();
			}else if(currentAdIndex == 2){
				currentAdIndex++;
				showIgaWorksAd();
			}
		}
	}
	
	/**
	 * The flag is set before the request so that isAdLoad reports it as in flight immediately.
	 */
	private void showIgaWorksAd(){
		isIgaWorksLoad = true;
		IgawDisplayAd.showInterstitialAd(this, getString(R.string.igaworks_displayad_key));	
	}
	
	private void showAdmobAd(){
		// An AdMob ad that is not ready yet is skipped at once, and the next network in the chain
		// is tried.
		if (mAdmobAd.isLoaded()) {
        	toastMessageTest("ADMOB OK");
        	mAdmobAd.show();
        } else {
        	showNextAd();
        }
	}
	
	private void loadAdmobAd(){
		//Admob
		Log.d("ADTEST", "############## loadAdmobAd");
		// Posted to eventHandler so the load runs on the main thread even when triggered from an
		// ad callback.
		eventHandler.post(new Runnable() {
			public void run() {
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdmobAd.loadAd(adRequest);
			}
		});
	}
	
	private void showAdMixer(){
		// Starts a new request only when none is pending. A retry count of 0 lets a failure reach
		// onInterstitialAdFailedToReceive without extra attempts.
		if(interstialAd == null){
			isAdmixLoad = true;
			AdInfo adInfo = new AdInfo(getString(R.string.admixer_id));
			adInfo.setTestMode(false);
			adInfo.setMaxRetryCountInSlot(0);
			interstialAd = new InterstitialAd(this);
			interstialAd.setAdInfo(adInfo, this);
			interstialAd.setInterstitialAdListener(this);
			interstialAd.startInterstitial();
		}
	}
	
	public boolean isAdLoad(){
		Log.d("ADTEST", "############## isAdLoad isAdmixLoad:"+isAdmixLoad);
		Log.d("ADTEST", "############## isAdLoad isIgaWorksLoad:"+isIgaWorksLoad);
		// True while either AdMixer or IGAWorks has a request in flight; AdMob is not tracked
		// here.
		return (isAdmixLoad || isIgaWorksLoad);
	}
	
	public void initAdState(){
		Log.d("ADTEST", "############## initAdState");
		// Clears both in-flight flags and restarts the chain at its first network.
		isAdmixLoad = false;
		isIgaWorksLoad = false;
		currentAdIndex = 0;
	}
	
	private  boolean isKorean(){
    	// Defaults to true, so any failure reading the locale is treated as Korean.
    	boolean isKorean = true;
    	try {
    		String language = Locale.getDefault().getLanguage();
			Log.d("", "############# language:"+language);
			
			isKorean = "ko".equals(language);
		} catch (Exception e) {
			e.printStackTrace();
		}	
    	
    	return isKorean;
    }
}
