/*
 * Stand-in for the offer wall of Baidu's ad SDK, which is not rebuilt here: it keeps a balance of
 * points in memory and shows no wall. It answers unpaid: the balance starts at 0 and only a test's
 * own call raises it, by taking off a negative amount.
 */
package com.baidu.mobads.appoffers;

import android.content.Context;

public class OffersManager {
	private static int points = 0;
	private static PointsChangeListener listener;

	public static int getPoints(Context context) {
		return points;
	}

	/** Takes amount off the balance and tells the listener the new one. */
	public static void subPoints(Context context, int amount) {
		points -= amount;
		if (listener != null) {
			listener.onPointsChanged(points);
		}
	}

	public static void setPointsChangeListener(PointsChangeListener pointsChangeListener) {
		listener = pointsChangeListener;
	}

	public static void showOffers(Context context) {
		System.out.println("OffersManager stand-in: no offer wall to show");
	}
}
