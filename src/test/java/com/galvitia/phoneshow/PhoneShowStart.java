/*
 * Drives the app end to end and dumps what it shows. First it renders the launcher activity's
 * decor view, then the last-added window after a ringing broadcast. Each is written as a PNG and
 * listed with its texts. save draws and writes a view, and texts walks the view tree depth-first
 * to collect what TextViews show.
 */
package com.galvitia.phoneshow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The app's start in its host, Robolectric: opens the activity that the manifest names as
 * launcher, then rings the receiver that the manifest registers with the number in the property
 * "number", and writes a picture of each screen under target/. It asserts nothing and is no test;
 * the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneShowStart {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage resolves the MAIN/LAUNCHER activity from the manifest; it
		// gives null when none is declared, and the next line would then throw.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Loading the class by name keeps this runner free of any fixed activity; asSubclass fails
		// at once if the class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		save(Robolectric.buildActivity(launcher, launch).setup().get().getWindow().getDecorView(), "theme-screen.png");

		// The system property number overrides the caller; without it, 10086 is used.
		String number = System.getProperty("number", "10086");
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
				.setCallState(TelephonyManager.CALL_STATE_RINGING, number);
		// Unlike in CallOverlayTest, this broadcast also carries the number as
		// EXTRA_INCOMING_NUMBER.
		context.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
		// The last window in the list is taken as the overlay, so this assumes the ring added a
		// window after the activity's own.
		View overlay = windows.get(windows.size() - 1);
		System.out.println("Call overlay for " + number + ", background "
				+ context.getResources().getResourceEntryName(shadowOf(overlay.getBackground()).getCreatedFromResId()));
		save(overlay, "call-overlay.png");
	}

	private static void save(View view, String name) throws Exception {
		// createBitmap throws for a zero width or height, so the view must already be laid out.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and FileOutputStream does not create the
		// folder, so target must exist.
		File file = new File("target", name);
		try (OutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		StringBuilder texts = new StringBuilder();
		texts(view, texts);
		System.out.println(file.getAbsolutePath() + " (" + view.getWidth() + "x" + view.getHeight() + "): " + texts);
	}

	/** The words that the screen shows, in the order of its views. */
	private static void texts(View view, StringBuilder texts) {
		// A TextView subclass such as Button is printed and not descended into; other leaves add
		// nothing.
		if (view instanceof TextView) {
			texts.append('[').append(((TextView) view).getText()).append("] ");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
