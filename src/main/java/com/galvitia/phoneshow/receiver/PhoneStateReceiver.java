/*
 * Listens for phone-state broadcasts and acts on the call state read from TelephonyManager. When
 * the phone is ringing, it shows the overlay with the incoming number one second later at 100
 * percent of the longer screen side. When the phone is idle, it removes the overlay. Holding the
 * shared static monitor only covers scheduling the show and the hide call; the delayed show runs
 * later, outside that lock.
 */
package com.galvitia.phoneshow.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.galvitia.phoneshow.ReplachCallingActivity;
import com.galvitia.phoneshow.widget.overlay.OverlayView;

public class PhoneStateReceiver extends BroadcastReceiver {
	private TelephonyManager telMgr = null;
	private static final Object monitor = new Object();

	@Override
	public void onReceive(final Context ctx, Intent intent) {

		telMgr = (TelephonyManager) ctx
				.getSystemService(Context.TELEPHONY_SERVICE);
		int state = telMgr.getCallState();
		switch (state) {
		case TelephonyManager.CALL_STATE_RINGING:
			// getStringExtra returns null when the broadcast has no number, and that null is
			// passed through to the overlay.
			final String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
			System.out.println("number:" + number);
			synchronized (monitor) {
				// The Handler is bound to the thread running onReceive, so the delayed show runs
				// on that thread's looper.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
                          showWindow(ctx, number, 100);
					}
				}, 1000);
			}
			break;
		case TelephonyManager.CALL_STATE_IDLE:
			synchronized (monitor) {
				OverlayView.hide(ctx);
			}
			break;
		}
	}

	private void showWindow(Context ctx, String number, int percentScreen){
		OverlayView.show(ctx, number, percentScreen);
	}
	
	private void showActivity(Context ctx, String number){
		
		Intent intent = new Intent(ctx, ReplachCallingActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(ReplachCallingActivity.EXTRA_PHONE_NUM,number);
		ctx.startActivity(intent);
	}
}
