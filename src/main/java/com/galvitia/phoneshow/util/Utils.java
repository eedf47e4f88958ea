/*
 * Static helpers for checking the API level and for answering or ending a ringing call. The call
 * helpers use TelecomManager on newer releases. On older ones they reach the hidden ITelephony by
 * reflection through iTelephony. Every exception ends in their catch, so callers get no result
 * either way.
 */
package com.galvitia.phoneshow.util;

import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;

import java.lang.reflect.Method;

public class Utils {

	public static boolean hasGingerbread() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
	}

	public static boolean hasHoneycombMR2() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2;
	}

	/**
	 * Through TelecomManager from API 26 on, else through the hidden ITelephony. A failure is only
	 * printed.
	 */
	public static void answerRingingCall(Context context) {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				telecom(context).acceptRingingCall();
			} else {
				iTelephony(context).answerRingingCall();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Through TelecomManager from API 28 on, else through the hidden ITelephony. A failure is only
	 * printed.
	 */
	public static void endCall(Context context) {
		try {
			// TelecomManager.endCall exists only from API 28, two levels after acceptRingingCall,
			// so the cut-off differs from answerRingingCall.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				telecom(context).endCall();
			} else {
				iTelephony(context).endCall();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static TelecomManager telecom(Context context) {
		return (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
	}

	private static ITelephony iTelephony(Context context) throws Exception {
		TelephonyManager telMag = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// getDeclaredMethod finds the non-public getITelephony, and setAccessible lets invoke call
		// it. A missing method or a failed cast throws into the callers' catch.
		Method getITelephony = TelephonyManager.class.getDeclaredMethod("getITelephony");
		getITelephony.setAccessible(true);
		return (ITelephony) getITelephony.invoke(telMag);
	}
}
