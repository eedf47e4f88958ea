/*
 * A FrameLayout that inflates its own two handles and follows one touch gesture at a time.
 * onTouchEvent picks the grabbed handle on down, moves it with the finger, and snaps it back on up
 * or cancel. Only on up does it report a status through the registered AnswerCallBack.
 */
package com.galvitia.phoneshow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.galvitia.phoneshow.R;

/**
 * Slide control of the call screens: the answer handle on the left and the decline handle on the
 * right. A handle dragged and released past the middle reports 3 (answer) or 4 (decline).
 */
public class InCallTouchUi extends FrameLayout {

	public interface AnswerCallBack {
		void onGrabbedStateCallBack(View view, int status);
	}

	private AnswerCallBack callBack;
	private View grabbed;
	private float downX;

	public InCallTouchUi(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.incall_touch_ui, this);
	}

	public void setOnAnswerCallBack(AnswerCallBack callBack) {
		this.callBack = callBack;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Children 0 and 1 are taken as answer and decline, so the child order of incall_touch_ui
		// decides which handle is which.
		View answer = getChildAt(0), decline = getChildAt(1);
		float x = event.getX();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// A down left of the answer handle's right edge grabs answer, and one at or past
			// decline's left edge grabs decline. Between them it returns false, which refuses the
			// gesture, so no MOVE or UP of it arrives here.
			grabbed = x < answer.getRight() ? answer : x >= decline.getLeft() ? decline : null;
			downX = x;
			return grabbed != null;
		case MotionEvent.ACTION_MOVE:
			grabbed.setTranslationX(x - downX);
			return true;
		case MotionEvent.ACTION_UP:
			grabbed.setTranslationX(0);
			// The outcome depends on the finger's final x, not on the distance dragged. With a
			// width of 400, answer released at x 210 gives 3; released at 190 it gives 0 and no
			// callback.
			int status = grabbed == answer && x > getWidth() / 2 ? 3
					: grabbed == decline && x < getWidth() / 2 ? 4 : 0;
			if (status != 0 && callBack != null) {
				callBack.onGrabbedStateCallBack(grabbed, status);
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
			grabbed.setTranslationX(0);
			return true;
		}
		return false;
	}
}
