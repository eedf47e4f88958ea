/*
 * Robolectric tests of the theme grid in ThemActivity and the stored settings behind it. Each
 * cell's status lives in UserInfoCache under them plus its position. In these assertions 1 acts as
 * locked, 2 as unlocked and 3 as in use, and USERDRAW holds the chosen position. Locked themes
 * cost points from OffersManager, whose static balance each test first resets to zero.
 */
package com.galvitia.phoneshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.GridView;

import com.baidu.mobads.appoffers.OffersManager;
import com.galvitia.phoneshow.local.UserHabitsStorage;
import com.galvitia.phoneshow.local.UserInfoCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class ThemeScreenTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final UserInfoCache cache = new UserInfoCache(context);
	private ThemActivity activity;
	private GridView grid;

	@Before
	public void startLauncher() {
		// The offer-wall stand-in keeps its balance in a static field: start each test unpaid.
		OffersManager.subPoints(context, OffersManager.getPoints(context));
		activity = Robolectric.buildActivity(ThemActivity.class).setup().get();
		grid = (GridView) activity.findViewById(R.id.them_gridview);
	}

	private Button button(int position) {
		// getView with a null convertView builds a fresh cell from the adapter's current data, so
		// each call shows the statuses stored so far rather than what the grid last drew.
		return (Button) grid.getAdapter().getView(position, null, grid).findViewById(R.id.them_item_btn);
	}

	private int status(int position) {
		// For example, the sixth cell's status is read from key them5.
		return cache.getInt("them" + position);
	}

	@Test
	public void firstStartSeedsTheStatusesThatTheGridShows() {
		// 15 cells; a first start stores 2 for cell 0 and 1 for the last cell, and the labels and
		// backgrounds follow those statuses.
		assertEquals(15, grid.getAdapter().getCount());
		assertEquals(2, status(0));
		assertEquals(1, status(14));
		assertEquals("立即使用", button(2).getText().toString());
		assertEquals("10金币", button(3).getText().toString());
		assertEquals(R.drawable.them_yellow_btn, shadowOf(button(14).getBackground()).getCreatedFromResId());
	}

	@Test
	public void usingAnUnlockedThemeDropsTheFormerOneAndStoresUserdraw() {
		// Clicking 0 and then 1 moves the in-use mark: cell 0 falls back to 2, cell 1 becomes 3,
		// and USERDRAW takes position 1.
		button(0).performClick();
		button(1).performClick();
		assertEquals(2, status(0));
		assertEquals(3, status(1));
		assertEquals(1, cache.getInt(UserInfoCache.USERDRAW));
		assertEquals("正在使用", button(1).getText().toString());
		assertEquals("立即使用", button(0).getText().toString());
	}

	@Test
	public void aSecondStartKeepsWhatTheUserDid() {
		button(2).performClick();
		// A second launch must not reseed the statuses, so cell 2 stays at 3.
		Robolectric.buildActivity(ThemActivity.class).setup();
		assertEquals(3, status(2));
	}

	@Test
	public void lockedThemeWithTooFewPointsShowsTheDialogAndChangesNothing() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			// System.out is captured because showOffers prints the line checked below; the finally
			// restores it even when an assertion fails.
			System.setOut(new PrintStream(printed, true));
			button(5).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			// The positive button opens the offer wall, seen here only as the printed line.
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
			assertTrue(printed.toString().contains("offer wall"));
		} finally {
			System.setOut(out);
		}
		// Opening the wall changes neither the status nor USERDRAW.
		assertEquals(1, status(5));
		assertEquals(0, cache.getInt(UserInfoCache.USERDRAW));

		button(5).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button only closes the dialog.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertEquals(1, status(5));
	}

	@Test
	public void lockedThemeWithEnoughPointsIsUnlockedUsedAndPaidFor() {
		// Taking off -50 adds 50 points. Unlocking cell 5 costs 40, which leaves the 10 checked
		// below.
		OffersManager.subPoints(context, -50);
		button(5).performClick();
		assertEquals(3, status(5));
		assertEquals(5, cache.getInt(UserInfoCache.USERDRAW));
		assertEquals("开启来电主题成功'", ShadowToast.getTextOfLatestToast());
		assertEquals(10, OffersManager.getPoints(context));

		// The 10 points left, reported through the listener, are too few for the next one.
		button(6).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals(1, status(6));
	}

	@Test
	public void fullScreenActivityOpens() {
		// The activity must not finish itself during setup.
		assertFalse(Robolectric.buildActivity(FullScreenActivity.class).setup().get().isFinishing());
	}

	@Test
	public void storedSettingsKeepTheirDefaultsAndFirstStartFlag() {
		UserHabitsStorage habits = new UserHabitsStorage(context);
		// FIRST_START is unset in a fresh store and reads true; storing false turns it off.
		assertTrue(habits.getTrueBoolean(UserHabitsStorage.FIRST_START));
		habits.put(UserHabitsStorage.FIRST_START, false);
		assertFalse(habits.getTrueBoolean(UserHabitsStorage.FIRST_START));

		// Unlike UserHabitsStorage, UserInfoCache reads an unset boolean as false.
		assertFalse(cache.getTrueBoolean("never_stored"));
		// ThemActivity used up the first-start flag.
		assertFalse(cache.isFirstStartUp());
	}
}
