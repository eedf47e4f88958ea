/*
 * Stand-in for the listener of Baidu's offer wall (see OffersManager): told the new balance.
 */
package com.baidu.mobads.appoffers;

public interface PointsChangeListener {
	void onPointsChanged(int points);
}
