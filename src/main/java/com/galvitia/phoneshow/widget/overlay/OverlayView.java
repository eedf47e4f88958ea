/*
 * Puts a full-width system window above other apps to stand in for the incoming-call screen, and
 * takes it away again. show records the context, builds the window from the replachcalling layout
 * sized to a percentage of the longer screen side, and sets its background from the theme index
 * saved in UserInfoCache. It also wires the touch control so that answering or hanging up hides
 * the window and then calls into Utils. hide removes the window and clears mOverlay. The static
 * mOverlay and monitor used here come from Overlay.
 */
package com.galvitia.phoneshow.widget.overlay;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvitia.phoneshow.R;
import com.galvitia.phoneshow.local.UserInfoCache;
import com.galvitia.phoneshow.util.Utils;
import com.galvitia.phoneshow.view.InCallTouchUi;

@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
public class OverlayView extends Overlay {
	public static final String EXTRA_PHONE_NUM = "phoneNum";
	public static final int MSG_OK = 0x1000;
	public static final int MSG_FAILED = 0x1001;

	private static InCallTouchUi touchUi;

	public static void show(Context context, final String full_number,
			int percentScreen) {
		synchronized (monitor) {
			
			// mContext must be set before init, because initView reads it to open UserInfoCache,
			// and the answer and hang-up callbacks use it later.
			mContext = context;
			init(context, full_number, R.layout.replachcalling, percentScreen);

			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.HIDE_IMPLICIT_ONLY);
			imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		}
	}

	public static void hide(Context context) {
		synchronized (monitor) {
			// Without a shown window, hide does nothing, so a repeated idle broadcast after a
			// button already hid the window does no harm.
			if (mOverlay != null) {
				try {
					WindowManager wm = (WindowManager) context
							.getSystemService(Context.WINDOW_SERVICE);
					// removeView throws if the view is not attached; the exception is printed and
					// mOverlay is still cleared.
					wm.removeView(mOverlay);
				} catch (Exception exception) {
					exception.printStackTrace();
				}
				mOverlay = null;
			}
		}
		
	}

	private static Context mContext = null;

	// loading
	private static LinearLayout mLoadingLayout = null;
	private static TextView mLoadingTv = null;

	// failed
	private static LinearLayout mRetLayout = null;

	// end
	private static Button mEndCallBt = null, mAnswerCallBt = null;
	/**
	 * draw
	 */
	private static Integer[] themBackgrounds = { R.drawable.b_a1, R.drawable.b_a2,
			R.drawable.b_a3, R.drawable.b_a4, R.drawable.b_a5, R.drawable.b_a6,
			R.drawable.b_a7, R.drawable.b_a8, R.drawable.b_a9, R.drawable.b_a10,
			R.drawable.b_a11, R.drawable.b_a12, R.drawable.b_a13, R.drawable.b_a14,
			R.drawable.b_a15 };

	private static ViewGroup init(Context context, String fullNumber,
			int layout, int percentScreen) {
		// The height must be on params before they reach the Overlay init overload that builds the
		// window.
		WindowManager.LayoutParams params = getShowingParams();
		int height = getHeight(context, percentScreen);
		params.height = height;
		ViewGroup v = init(context, layout, params);
		initView(v, fullNumber);
		return v;
	}

	private static void initView(View v, String fullNumber) {

		UserInfoCache userInfoCache = new UserInfoCache(mContext);
		// getInt returns 0 when USERDRAW was never saved, which picks the first background; the
		// array has 15 entries, so only 0 to 14 are valid.
		int selectDraw = userInfoCache.getInt(UserInfoCache.USERDRAW);
		 FrameLayout  frameLayout = v.findViewById(R.id.replachbg);
		 frameLayout.setBackgroundResource(themBackgrounds[selectDraw]);

		touchUi = v.findViewById(R.id.incalltouchui);

		touchUi.setOnAnswerCallBack(new InCallTouchUi.AnswerCallBack() {

			// Status 3 answers and 4 hangs up; other values are ignored. The window is hidden
			// before the call action in both cases.
			@Override
			public void onGrabbedStateCallBack(View view, int status) {

				// 3: answer, 4: hang up
				if (status == 3) {
					if (Utils.hasGingerbread()) {
						hide(mContext);
						Utils.answerRingingCall(mContext);
					} else {
						hide(mContext);
						Utils.answerRingingCall(mContext);
					}
				} else if (status == 4) {
					hide(mContext);
					Utils.endCall(mContext);
				}
			}
		});
	}

	private static void addListener() {

		mEndCallBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.endCall(mContext);
				hide(mContext);
			}
		});

		mAnswerCallBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Utils.hasGingerbread()) {
					Utils.answerRingingCall(mContext);
					hide(mContext);

				} else {
					Utils.answerRingingCall(mContext);
					hide(mContext);

				}
			}
		});

	}

	private static WindowManager.LayoutParams getShowingParams() {
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		// TYPE_SYSTEM_ERROR places the window above ordinary app windows.
		params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;

		params.width = WindowManager.LayoutParams.MATCH_PARENT;

		params.x = 0;
		params.y = 0;
		params.format = PixelFormat.RGBA_8888;
		// Gravity TOP with x and y at 0 anchors the window to the top edge, so a percentage below
		// 100 leaves the lower screen uncovered.
		params.gravity = Gravity.TOP;

		// NOT_FOCUSABLE and NOT_TOUCH_MODAL let touches outside the window reach the windows
		// beneath it. SHOW_WHEN_LOCKED, TURN_SCREEN_ON and DISMISS_KEYGUARD make the window
		// visible on a locked, dark screen.
		params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
				| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
				| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES
				| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
				| WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
				| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;

		params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		return params;
	}

	/**
	 * Multiplying before dividing keeps integer precision: 1920 * 50 / 100 is 960, while dividing
	 * first (50 / 100 is 0) would give 0.
	 */
	private static int getHeight(Context context, int percentScreen) {
		return getLarger(context) * percentScreen / 100;
	}

	/**
	 * Uses the longer side whatever the current orientation, so a 1920x1080 landscape display
	 * still yields 1920 for the portrait window.
	 */
	private static int getLarger(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		int ret = 0;
		// Display.getSize is used from Honeycomb MR2 on; older versions fall back to getHeight and
		// getWidth.
		if (Utils.hasHoneycombMR2())
			ret = getLarger(display);
		else
			ret = (display.getHeight() > display.getWidth()) ? display
					.getHeight() : display.getWidth();
		System.out.println("getLarger: " + ret);
		return ret;
	}

	private static int getLarger(Display display) {
		Point size = new Point();
		display.getSize(size);
		return (size.y > size.x) ? size.y : size.x;
	}

}
