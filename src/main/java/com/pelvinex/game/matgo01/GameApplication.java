/*
 * Process-wide holder of the game's persistent player state: notification counter, three item
 * counts, ad-removal end time, auto-refill date, rewarded-video time, ad history and an ad-trial
 * flag. onCreate loads each of these from GamePreferenceManager, and each matching setter writes
 * the new value straight back, so memory and storage stay in step. Other code reaches it through
 * the static getInstance, which the constructor sets. The ad type, ad package name, ad image URL
 * and server version live only in memory and reset when the process restarts.
 */
package com.pelvinex.game.matgo01;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.pelvinex.game.util.CommonFunc;
import com.pelvinex.game.util.GamePreferenceManager;
import com.pelvinex.game.util.UtlDate;

import me.leolin.shortcutbadger.ShortcutBadger;

public class GameApplication extends Application {
	/**
	 * Assigned in the constructor and never cleared, so getInstance returns null only before this
	 * object has been created.
	 */
	private static GameApplication sSingleton;
	/**
	 * Last notification id handed out; the push service advances it and it is saved under
	 * notification_id.
	 */
	private int notificationId;
	private int item1Count;
	private int item2Count;
	private int item3Count;
	private long adRemoveEndTime;
	private String autoRefillDate;
	private long specialVideoEventShowTime;									// 보상받기 광고 이벤트 보여주는 시간
	/**
	 * Starts at 4 and is never saved, so it returns to 4 after a restart.
	 */
	private int showAdType = 4;
	private String adPackageName;
	private String adImageUrl;
	private String adHistory;
	private boolean isAdTrying;
	
	/**
	 * Not saved; stays 0 until setServerVersion is called.
	 */
	private int serverVersion;												// 서버에 설정된 버전 
	
    public GameApplication()
    {
        sSingleton = this;
    }

    public static GameApplication getInstance()
    {
        return sSingleton;
    }
	
    @Override
    public void onCreate() 
	{
		super.onCreate();
		
		notificationId 			= GamePreferenceManager.getInt("notification_id");
		// Each item count starts at 5 when nothing has been stored yet.
		item1Count 				= GamePreferenceManager.getInt("item1_count", 5);
		item2Count 				= GamePreferenceManager.getInt("item2_count", 5);
		item3Count 				= GamePreferenceManager.getInt("item3_count", 5);
		// The default 0 lies in the past, so without a purchase isShowAd returns true.
		adRemoveEndTime 		= GamePreferenceManager.getLong("ad_remove_end_time", 0);
		specialVideoEventShowTime 		= GamePreferenceManager.getLong("special_video_show_time", 0);
		autoRefillDate 			= GamePreferenceManager.getString("auto_refill_date", "");
		adHistory 				= GamePreferenceManager.getString("adSaveHistory", "");
		isAdTrying 				= GamePreferenceManager.getBoolean("adTrying", false);
	}

    public int getNotificationId() 
    {
		return notificationId;
	}

	public void saveNotificationId(int id) 
	{
		notificationId = id;
		GamePreferenceManager.saveInt("notification_id", notificationId);
	}
	
	public Context getContext(){
        return getApplicationContext();
    }
	
	/**
	 * Sets the badge through both ShortcutBadger and CommonFunc.setBadge; any exception is printed
	 * and ignored, so it never reaches the caller.
	 */
	public void setIconMessageCount(int count)
	{
		try
		{
			Log.d("MIN","################ setIconMessageCount count:"+count);
			ShortcutBadger.with(getApplicationContext()).count(count);
			CommonFunc.setBadge(getApplicationContext(), count);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	public int getItem1Count() 
	{
		return item1Count;
	}

	public void setItem1Count(int item1Count) 
	{
		this.item1Count = item1Count;
		GamePreferenceManager.saveInt("item1_count", item1Count);
	}

	public int getItem2Count() 
	{
		return item2Count;
	}

	public void setItem2Count(int item2Count) 
	{
		this.item2Count = item2Count;
		GamePreferenceManager.saveInt("item2_count", item2Count);
	}

	public int getItem3Count() 
	{
		return item3Count;
	}

	public void setItem3Count(int item3Count) 
	{
		this.item3Count = item3Count;
		GamePreferenceManager.saveInt("item3_count", item3Count);
	}

	public long getAdRemoveEndTime() 
	{
		return adRemoveEndTime;
	}

	public void setAdRemoveEndTime(long adRemoveEndTime) 
	{
		this.adRemoveEndTime = adRemoveEndTime;
		GamePreferenceManager.saveLong("ad_remove_end_time", adRemoveEndTime);
	}
	
	/**
	 * While removal is active it returns "~<date>까지" ("until <date>"), otherwise "구매내역없음" ("no
	 * purchase history"), which includes the case where the end time is exactly now.
	 */
	public String getAdRemoveString()
	{
		if(adRemoveEndTime > System.currentTimeMillis())
		{
			return "~"+UtlDate.getCurrentDateTime(adRemoveEndTime)+"까지";
		}
		else
		{
			return "구매내역없음";
		}
	}
	
	public boolean isShowAd()
	{
		// Ads show when the end time is at or before now.
		return adRemoveEndTime <= System.currentTimeMillis() ?  true : false;
	}

	public String getAutoRefillDate() 
	{
		return autoRefillDate;
	}

	public void setAutoRefillDate(String autoRefillDate) 
	{
		this.autoRefillDate = autoRefillDate;
		GamePreferenceManager.saveString("auto_refill_date", autoRefillDate);
	}

	public long getSpecialVideoEventShowTime() 
	{
		return specialVideoEventShowTime;
	}

	public void setSpecialVideoEventShowTime(long specialVideoEventShowTime) 
	{
		this.specialVideoEventShowTime = specialVideoEventShowTime;
		GamePreferenceManager.saveLong("special_video_show_time", specialVideoEventShowTime);
	}

	public String getAdPackageName() 
	{
		return adPackageName;
	}

	public void setAdPackageName(String adPackageName) 
	{
		this.adPackageName = adPackageName;
	}

	public String getAdImageUrl() 
	{
		return adImageUrl;
	}

	public void setAdImageUrl(String adImageUrl) 
	{
		this.adImageUrl = adImageUrl;
	}

	public String getAdHistory() 
	{
		return adHistory;
	}

	public void saveAdHistory(String adHistory) 
	{
		// The argument replaces the stored history and gets a trailing comma added, so
		// saveAdHistory("a,b") stores "a,b,".
		this.adHistory = adHistory+",";									// 쉼표로 구분하여 저장한다.
		GamePreferenceManager.saveString("adSaveHistory", this.adHistory);
	}
	
	public boolean isAdSaved()
	{
		if(adHistory == null || adHistory.length() == 0)
		{
			return false;
		}
		else if(adHistory.indexOf(adPackageName) > -1)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean isAdTrying()
	{
		return isAdTrying;
	}

	public void setAdTrying(boolean isAdTrying) 
	{
		// Saved under the adTrying key so the flag survives a restart.
		this.isAdTrying = isAdTrying;
		GamePreferenceManager.saveBoolean("adTrying", this.isAdTrying);
	}

	public int getShowAdType() 
	{
		return showAdType;
	}

	public void setShowAdType(int showAdType) 
	{
		// Memory only, like adPackageName, adImageUrl and serverVersion.
		this.showAdType = showAdType;
	}

	public int getServerVersion() 
	{
		return serverVersion;
	}

	public void setServerVersion(int serverVersion) 
	{
		this.serverVersion = serverVersion;
	}
}
