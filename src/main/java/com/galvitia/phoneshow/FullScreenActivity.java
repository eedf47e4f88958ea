/*
 * Subclass of BaseActivity that adds nothing; onCreate only calls the base.
 */
package com.galvitia.phoneshow;

import android.os.Bundle;

public class FullScreenActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
