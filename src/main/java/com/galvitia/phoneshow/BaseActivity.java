package com.galvitia.phoneshow;

import android.app.Activity;

/**
 * Base of ThemActivity and FullScreenActivity, which use only what Activity gives.
 */
public class BaseActivity extends Activity {

}
