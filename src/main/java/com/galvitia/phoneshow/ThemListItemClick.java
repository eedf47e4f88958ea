/*
 * Implemented by whoever owns a grid, to hear clicks on views inside its cells.
 */
package com.galvitia.phoneshow;

import android.view.View;

/**
 * Click callback for a grid cell; which carries the id of the clicked view.
 */
public interface ThemListItemClick {
	public void onClick(View item, View widget, int position, int which);

}
