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
 * One grid cell per theme. listC is ThemActivity's list, so notifyDataSetChanged after it is
 * refilled redraws the buttons.
 */
public class ThemAdapter extends BaseAdapter {
	private Context mContext;
	ArrayList<Integer> listC;
	private Drawable[] themStr = new Drawable[15];
	/**
	 * Positions index both listC and themStr, so this count must not exceed either length.
	 */
	private int size = 15;

	private ThmeListItemClick callback;

	public ThemAdapter(Activity context, ArrayList<Integer> lists, ThmeListItemClick callback) {

		this.mContext = context;
		listC = lists;
		this.callback = callback;

		Resources res = mContext.getResources();
		// themStr[i] is the preview for theme position i and matches b_a(i+1) in
		// ReplachCallingActivity.
		themStr[0] = res.getDrawable(R.drawable.a1);
		themStr[1] = res.getDrawable(R.drawable.a2);
		themStr[2] = res.getDrawable(R.drawable.a3);
		themStr[3] = res.getDrawable(R.drawable.a4);
		themStr[3] = res.getDrawable(R.drawable.a4);
		themStr[4] = res.getDrawable(R.drawable.a5);
		themStr[5] = res.getDrawable(R.drawable.a6);
		themStr[6] = res.getDrawable(R.drawable.a7);
		themStr[7] = res.getDrawable(R.drawable.a8);
		themStr[8] = res.getDrawable(R.drawable.a9);
		themStr[9] = res.getDrawable(R.drawable.a10);
		themStr[10] = res.getDrawable(R.drawable.a11);
		themStr[11] = res.getDrawable(R.drawable.a12);
		themStr[12] = res.getDrawable(R.drawable.a13);
		themStr[13] = res.getDrawable(R.drawable.a14);
		themStr[14] = res.getDrawable(R.drawable.a15);
	}

	@Override
	public int getCount() {
		return size;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		// Only new rows inflate and look up their views; recycled rows reuse the ViewHolder stored
		// as the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.them_item, null);
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.ThemIv = (ImageView) convertView.findViewById(R.id.them_item_iv);
			viewHolder.ThemBtn = (Button) convertView.findViewById(R.id.them_item_btn);
			convertView.setTag(viewHolder);
		}

		ViewHolder viewHolder = (ViewHolder) convertView.getTag();

		// 0 is free, 1 is locked, 2 is unlocked, and 3 or any other value shows as in use.
		int btnStatu = listC.get(position);
		if (btnStatu == 0) {
			viewHolder.ThemBtn.setText("免费");
			viewHolder.ThemBtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.them_red_btn));
		} else if (btnStatu == 1) {
			viewHolder.ThemBtn.setText("10金币");
			viewHolder.ThemBtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.them_yellow_btn));
		} else if (btnStatu == 2) {
			viewHolder.ThemBtn.setText("立即使用");
			viewHolder.ThemBtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.them_green_btn));
		} else {
			viewHolder.ThemBtn.setText("正在使用");
			viewHolder.ThemBtn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.them_gray_btn));
		}

		viewHolder.ThemIv.setBackgroundDrawable(themStr[position]);
		final View view = convertView;
		// The button's id is passed as which, and ThemActivity matches it against
		// R.id.them_item_btn.
		final int id = viewHolder.ThemBtn.getId();
		// The listener is set again on every bind so that a recycled row reports its current
		// position.
		viewHolder.ThemBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				System.out.println("ThemBtn");
				callback.onClick(view, parent, position, id);
			}
		});
		return convertView;
	}

	private class ViewHolder {
		ImageView ThemIv;
		Button ThemBtn;
	}

}
