package com.galvitia.phoneshow.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * User's setting
 * 
 */
public class UserInfoCache {
	private SharedPreferences share;
	// collector's name
	private final static String SETTING_NAME = "PhowShow";
	// "user first start ?" key
	public static final String FIRST_STARTUP_BOOLEAN_FLAG = "start_up";
	public static final String USERDRAW = "userdraw";

	public UserInfoCache(Context context) {
		share = context.getSharedPreferences(SETTING_NAME,
				Context.MODE_PRIVATE);
	}
    
	/**
	 * Seeds fifteen theme entries, them0 through them14. The first three get 2 and the rest get 1.
	 */
	public void initStatus() {
		put("them0", 2);
		put("them1", 2);
		put("them2", 2);
		put("them3", 1);
		put("them4", 1);
		put("them5", 1);
		put("them6", 1);
		put("them7", 1);
		put("them8", 1);
		put("them9", 1);
		put("them10", 1);
		put("them11", 1);
		put("them12", 1);
		put("them13", 1);
		put("them14", 1);

	}

	/**
	 * Returns true on the first start and marks later starts as not first.
	 */
	public boolean isFirstStartUp() {
		boolean ret = false;
		int isFirstTime = share.getInt("isFirstStartUp", -1);
		// A missing key (-1) and a stored 1 both count as a first start. Writing 0 makes every
		// later call return false, so calling this uses up the flag.
		if (isFirstTime == -1 || isFirstTime == 1) {
			ret = true;
			SharedPreferences.Editor ed = share.edit();
			ed.putInt("isFirstStartUp", 0).commit();
		}
		return ret;
	}

	/**
	 * add String value
	 * 
	 * @param key
	 * @param value
	 */
	public void put(String key, String value) {
		SharedPreferences.Editor edit = share.edit();
		edit.putString(key, value);
		edit.commit();
	}

	/**
	 * add Boolean value
	 * 
	 * @param key
	 * @param value
	 */
	public void put(String key, boolean value) {
		SharedPreferences.Editor edit = share.edit();
		edit.putBoolean(key, value);
		edit.commit();
	}

	
	public void put(String key, int value) {
		SharedPreferences.Editor edit = share.edit();
		edit.putInt(key, value);
		edit.commit();
	}
	
	
	/**
	 * getString value
	 * 
	 * @param key
	 * @return
	 */
	public String getString(String key) {
		return share.getString(key, null);
	}
	
	/**
	 * getInt value
	 * 
	 * @param key
	 * @return
	 */
	public int getInt(String key) {
		// A key that was never written reads as 0, so an unset USERDRAW selects the first
		// background in OverlayView.
		return share.getInt(key, 0);
	}

	/**
	 * getBoolean value
	 * 
	 * @param key
	 * @return
	 */
	public boolean getTrueBoolean(String key) {
		// Here an unset key reads as false, whereas UserHabitsStorage.getTrueBoolean returns true
		// for the same case.
		return share.getBoolean(key, false);
	}

	
}
