/*
 * Robolectric tests of the incoming-call screen. Faked phone-state broadcasts must add the themed
 * overlay to the window manager one second after ringing. Idle, or a full slide on the control,
 * must remove it. The same slide control is checked inside ReplachCallingActivity. The helpers
 * drive the main looper by hand, so queued work runs only when a helper idles it.
 */
package com.galvitia.phoneshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.galvitia.phoneshow.local.UserInfoCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallOverlayTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

	/** The views of layout replachcalling that stand in the window manager. */
	private List<View> callViews() {
		List<View> views = new ArrayList<View>();
		// ShadowWindowManagerImpl lists the views added and not yet removed, so counting those
		// with id replachbg gives how many call overlays are up.
		for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
			if (view.getId() == R.id.replachbg) {
				views.add(view);
			}
		}
		return views;
	}

	private void phoneState(int state) {
		// The broadcast carries no extras here: the state is set on the shadowed TelephonyManager.
		// Idling the main looper delivers the broadcast before this returns.
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state, "10086");
		context.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private View ring() {
		phoneState(TelephonyManager.CALL_STATE_RINGING);
		return oneSecondLater();
	}

	private View oneSecondLater() {
		// The overlay shows only after one second of looper time, so idleFor advances the clock.
		// The size check also proves no second overlay was added.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1, callViews().size());
		return callViews().get(0);
	}

	/** Drags the handle of the slide control under fromX to toX and lets go. */
	private static void drag(View callView, float fromX, float toX) {
		View touchUi = callView.findViewById(R.id.incalltouchui);
		long now = SystemClock.uptimeMillis();
		// All three events share one y and one timestamp, since the slide control reads only getX.
		float y = touchUi.getHeight() / 2f;
		touchUi.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
		// One MOVE is enough because the handle follows only the latest x; the UP at toX decides
		// the outcome.
		touchUi.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, y, 0));
		touchUi.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, y, 0));
	}

	private static int width(View callView) {
		return callView.findViewById(R.id.incalltouchui).getWidth();
	}

	@Test
	public void ringingShowsTheStoredThemeOverTheScreenOneSecondLater() {
		// USERDRAW 4 must come out as background b_a5, and 2 as b_a3 in the last test: the
		// drawable's number is the stored value plus one.
		new UserInfoCache(context).put(UserInfoCache.USERDRAW, 4);
		phoneState(TelephonyManager.CALL_STATE_RINGING);
		// Nothing shows before the second has passed, which proves the delay.
		assertEquals(0, callViews().size());

		View overlay = oneSecondLater();
		assertEquals(R.drawable.b_a5, shadowOf(overlay.getBackground()).getCreatedFromResId());
		Point size = new Point();
		windowManager.getDefaultDisplay().getSize(size);
		// The height must be the longer display side whatever the orientation.
		assertEquals(Math.max(size.x, size.y), overlay.getLayoutParams().height);
	}

	@Test
	public void idleRemovesTheOverlayAndAnIdleWithoutOneDoesNothing() {
		ring();
		phoneState(TelephonyManager.CALL_STATE_IDLE);
		assertEquals(0, callViews().size());
		// A second idle with no overlay up must neither throw nor change anything.
		phoneState(TelephonyManager.CALL_STATE_IDLE);
		assertEquals(0, callViews().size());
	}

	@Test
	public void slidingToAnswerOrDeclineRemovesTheOverlayAndAShortDragDoesNothing() {
		View overlay = ring();
		// Each 30-pixel drag ends on its own handle's half: answer at 40, below width/2, and
		// decline at width-40, above it. So neither reports a status.
		drag(overlay, 10, 40);
		drag(overlay, width(overlay) - 10, width(overlay) - 40);
		assertEquals(1, callViews().size());

		// Going from 10 to width-10 crosses the middle, so status 3 reaches the overlay's
		// callback, which removes it.
		drag(overlay, 10, width(overlay) - 10);
		assertEquals(0, callViews().size());

		// The overlay is gone, so ring again to try the decline path.
		overlay = ring();
		drag(overlay, width(overlay) - 10, 10);
		assertEquals(0, callViews().size());
	}

	@Test
	public void callActivityShowsTheThemeAndItsSlideControlAnswersAndDeclinesAndClosesIt() {
		new UserInfoCache(context).put(UserInfoCache.USERDRAW, 2);
		Intent intent = new Intent(context, ReplachCallingActivity.class).putExtra(ReplachCallingActivity.EXTRA_PHONE_NUM, "10086");
		// setup runs the lifecycle up to resume; the idle lets posted work finish before the views
		// are counted.
		ActivityController<ReplachCallingActivity> controller = Robolectric.buildActivity(ReplachCallingActivity.class, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();

		View callView = callViews().get(0);
		assertEquals(R.drawable.b_a3, shadowOf(callView.getBackground()).getCreatedFromResId());
		Menu menu = new RoboMenu(controller.get());
		// RoboMenu gives onCreateOptionsMenu a menu to inflate into without a window, so the
		// settings item can be looked up.
		assertTrue(controller.get().onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.menu_settings));
		drag(callView, 10, width(callView) - 10);
		// The overlay count is checked only after destroy, which must remove it.
		assertTrue(controller.get().isFinishing());
		controller.destroy();
		assertEquals(0, callViews().size());

		// A fresh activity checks the decline handle the same way.
		controller = Robolectric.buildActivity(ReplachCallingActivity.class, intent).setup();
		callView = callViews().get(0);
		drag(callView, width(callView) - 10, 10);
		assertTrue(controller.get().isFinishing());
	}
}
