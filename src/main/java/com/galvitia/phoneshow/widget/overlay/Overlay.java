/*
 * Keeps one window-manager view in static state for subclasses; monitor is the lock they share
 * around it.
 */
package com.galvitia.phoneshow.widget.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Base of OverlayView: the one view shown over other windows, guarded by monitor.
 */
public class Overlay {
	protected static final Object monitor = new Object();

	protected static ViewGroup mOverlay = null;

	/**
	 * Inflates layout, adds it to the WindowManager with params and keeps it as mOverlay.
	 */
	protected static ViewGroup init(Context context, int layout,
			WindowManager.LayoutParams params) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// Inflating with a null parent drops the root layout params, so the params given to
		// addView alone decide size and placement.
		mOverlay = (ViewGroup) LayoutInflater.from(context).inflate(layout, null);
		wm.addView(mOverlay, params);
		return mOverlay;
	}
}
