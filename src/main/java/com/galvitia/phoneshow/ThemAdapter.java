/*
 * Fills a grid with one cell per theme: a preview image and a button whose label and color come
 * from that theme's status code in the shared list. Previews are loaded once in the constructor.
 * getView reuses cells through a ViewHolder tag and rebinds the text, background and click
 * listener each time it is called. A button tap is passed to the callback with the cell, the grid,
 * the position and the button's view id, which ThemActivity matches against them_item_btn.
 */
package com.galvitia.phoneshow;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One grid cell per theme. statusList is ThemActivity's list, so notifyDataSetChanged after it is
 * refilled redraws the buttons.
 */
public class ThemAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Kept by reference, not copied, so getView reads whatever values the owner last wrote into
	 * it.
	 */
	ArrayList<Integer> statusList;
	private Drawable[] themPreviews = new Drawable[15];
	/**
	 * Positions index both statusList and themPreviews, so this count must not exceed either
	 * length.
	 */
	private int size = 15;

	/**
	 * Receives every button tap; it must be non-null because the click listener calls it without a
	 * check.
	 */
	private ThemListItemClick callback;

	/**
	 * Decodes all fifteen previews up front, so getView only has to assign them.
	 */
	public ThemAdapter(Activity context, ArrayList<Integer> lists, ThemListItemClick callback) {

		this.mContext = context;
		statusList = lists;
		this.callback = callback;

		Resources res = mContext.getResources();
		// themPreviews[i] is the preview for theme position i and matches b_a(i+1) in
		// ReplachCallingActivity.
		themPreviews[0] = res.getDrawable(R.drawable.a1);
		themPreviews[1] = res.getDrawable(R.drawable.a2);
		themPreviews[2] = res.getDrawable(R.drawable.a3);
		themPreviews[3] = res.getDrawable(R.drawable.a4);
		themPreviews[4] = res.getDrawable(R.drawable.a5);
		themPreviews[5] = res.getDrawable(R.drawable.a6);
		themPreviews[6] = res.getDrawable(R.drawable.a7);
		themPreviews[7] = res.getDrawable(R.drawable.a8);
		themPreviews[8] = res.getDrawable(R.drawable.a9);
		themPreviews[9] = res.getDrawable(R.drawable.a10);
		themPreviews[10] = res.getDrawable(R.drawable.a11);
		themPreviews[11] = res.getDrawable(R.drawable.a12);
		themPreviews[12] = res.getDrawable(R.drawable.a13);
		themPreviews[13] = res.getDrawable(R.drawable.a14);
		themPreviews[14] = res.getDrawable(R.drawable.a15);
	}

	@Override
	public int getCount() {
		// The count is fixed rather than taken from statusList.size().
		return size;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed, not the theme's status.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		// Only a new cell is inflated and tagged with a holder; a recycled cell already carries
		// one.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.them_item, null);
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.ThemIv = convertView.findViewById(R.id.them_item_iv);
			viewHolder.ThemBtn = convertView.findViewById(R.id.them_item_btn);
			convertView.setTag(viewHolder);
		}

		ViewHolder viewHolder = (ViewHolder) convertView.getTag();

		// Status 0 shows a red free button, 1 a yellow ten-coin button, and 2 a green use-now
		// button. Any other value, such as 3, falls to the gray in-use button.
		int btnStatus = statusList.get(position);
		if (btnStatus == 0) {
			viewHolder.ThemBtn.setText("免费");
			viewHolder.ThemBtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.them_red_btn));
		} else if (btnStatus == 1) {
			viewHolder.ThemBtn.setText("10金币");
			viewHolder.ThemBtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.them_yellow_btn));
		} else if (btnStatus == 2) {
			viewHolder.ThemBtn.setText("立即使用");
			viewHolder.ThemBtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.them_green_btn));
		} else {
			viewHolder.ThemBtn.setText("正在使用");
			viewHolder.ThemBtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.them_gray_btn));
		}

		// The position indexes themPreviews directly, so it has to be below 15.
		viewHolder.ThemIv.setBackgroundDrawable(themPreviews[position]);
		final View view = convertView;
		// The button's view id is passed as which, and it equals R.id.them_item_btn, which the
		// callback switches on.
		final int id = viewHolder.ThemBtn.getId();
		// A fresh listener is set on every bind, so a recycled button reports its current position
		// and not the one it was first built for.
		viewHolder.ThemBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				System.out.println("ThemBtn");
				callback.onClick(view, parent, position, id);
			}
		});
		return convertView;
	}

	/**
	 * Caches the two child views so recycled cells skip findViewById.
	 */
	private class ViewHolder {
		ImageView ThemIv;
		Button ThemBtn;
	}

}
