/*
 * Keeps boolean flags in the private preferences file "FansStorage". put saves a value and commits
 * it synchronously, and getTrueBoolean reads it back, treating a missing key as true.
 */
package com.galvitia.phoneshow.local;

import android.content.Context;
import android.content.SharedPreferences;

public class UserHabitsStorage {
	private SharedPreferences share;
	private static final String COLLECTOR_NAME = "FansStorage";
	public static final String FIRST_START = "first_start";

	public UserHabitsStorage(Context context) {
		// With a null context share stays null, so any later put or getTrueBoolean call throws
		// NullPointerException.
		if (context != null) {
			share = context.getSharedPreferences(COLLECTOR_NAME,
					Context.MODE_PRIVATE);
		}
	}

	public void put(String key, boolean value) {
		SharedPreferences.Editor edit = share.edit();
		edit.putBoolean(key, value);
		edit.commit();
	}

	public boolean getTrueBoolean(String key) {
		return share.getBoolean(key, true);
	}

}
