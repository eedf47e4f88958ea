/*
 * Shows a full-screen incoming-call view, backed by the theme the user picked, as a phone-type
 * window over other apps, and answers or ends the call depending on which way the slide widget is
 * grabbed. onCreate reads the stored theme index, inflates the layout, sets its background from
 * the table, adds it to the WindowManager and then wires the InCallTouchUi callback. The view and
 * manager fields set in onCreate must stay in place until onDestroy, which removes the window.
 */
package com.galvitia.phoneshow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.android.internal.telephony.ITelephony;
import com.galvitia.phoneshow.local.UserInfoCache;
import com.galvitia.phoneshow.util.Utils;
import com.galvitia.phoneshow.view.InCallTouchUi;

import java.lang.reflect.Method;

//来电全屏
public class ReplachCallingActivity extends Activity {
	/**
	 * Inflated without a parent because it is attached to the WindowManager, not to the activity's
	 * content view; onDestroy removes this same instance.
	 */
	private View CallingView;
	public static final String EXTRA_PHONE_NUM = "phoneNum";
	private InCallTouchUi touchUi;
	private WindowManager manager;
	/**
	 * Index i holds the background for theme position i, from b_a1 at 0 to b_a15 at 14, so a
	 * stored USERDRAW of 4 selects b_a5.
	 */
	private static Integer[] themBackgrounds = new Integer[] { R.drawable.b_a1, R.drawable.b_a2, R.drawable.b_a3,
			R.drawable.b_a4, R.drawable.b_a5, R.drawable.b_a6, R.drawable.b_a7, R.drawable.b_a8, R.drawable.b_a9,
			R.drawable.b_a10, R.drawable.b_a11, R.drawable.b_a12, R.drawable.b_a13, R.drawable.b_a14,
			R.drawable.b_a15 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The stored position is used directly as an index into themBackgrounds, so it must be
		// within 0 to 14.
		int selectDraw = new UserInfoCache(this).getInt(UserInfoCache.USERDRAW);
		CallingView = LayoutInflater.from(this).inflate(R.layout.replachcalling, null);
		manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		// TYPE_PHONE places the view above other app windows, which needs the system alert window
		// permission; the default LayoutParams size is match parent, so it fills the screen.
		params.type = WindowManager.LayoutParams.TYPE_PHONE;

		FrameLayout frameLayout = CallingView.findViewById(R.id.replachbg);
		frameLayout.setBackgroundResource(themBackgrounds[selectDraw]);
		System.out.println("selectDraw:" + selectDraw);
		// From here the window manager holds the view, not the activity, so it stays on screen
		// until onDestroy removes it.
		manager.addView(CallingView, params);

		// Looked up in the view that is already attached, since the activity itself has no content
		// view.
		touchUi = CallingView.findViewById(R.id.incalltouchui);
		touchUi.setOnAnswerCallBack(new InCallTouchUi.AnswerCallBack() {

			@Override
			public void onGrabbedStateCallBack(View view, int status) {
				// 3: grabbed to the answer side, 4: grabbed to the decline side
				if (status == 3) {
					Utils.answerRingingCall(ReplachCallingActivity.this);
					// finish leads to onDestroy, which takes the overlay down.
					finish();
				} else if (status == 4) {
					Utils.endCall(ReplachCallingActivity.this);
					finish();
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Removes the overlay added in onCreate; without this the window would stay on screen
		// after the activity is gone.
		manager.removeView(CallingView);
		super.onDestroy();
	}

	/**
	 * Reaches TelephonyManager's non-public getITelephony through reflection and asks the returned
	 * ITelephony to answer the ringing call; any exception, including a missing method, is only
	 * printed.
	 */
	private void answerCall() {
		TelephonyManager telMag = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		Class<TelephonyManager> c = TelephonyManager.class;
		Method getITelephony = null;
		try {
			// A null parameter-type array means the method takes no arguments.
			getITelephony = c.getDeclaredMethod("getITelephony", (Class[]) null);
			getITelephony.setAccessible(true);
			ITelephony iTel = (ITelephony) getITelephony.invoke(telMag, (Object[]) null);
			iTel.answerRingingCall();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same reflective path as answerCall, but ends the current call instead; failures are only
	 * printed.
	 */
	private void endCall() {
		TelephonyManager telMag = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		Class<TelephonyManager> c = TelephonyManager.class;
		Method getITelephony = null;
		try {
			getITelephony = c.getDeclaredMethod("getITelephony", (Class[]) null);
			getITelephony.setAccessible(true);
			ITelephony iTel = (ITelephony) getITelephony.invoke(telMag, (Object[]) null);
			iTel.endCall();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

}
