package com.galvitia.phoneshow;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import com.baidu.mobads.appoffers.OffersManager;
import com.baidu.mobads.appoffers.PointsChangeListener;
import com.galvitia.phoneshow.local.UserInfoCache;

import java.util.ArrayList;

/**
 * themStatus mirrors the "them"+index entries in UserInfoCache. The adapter holds this same list
 * object, so it is refilled in place and never replaced.
 */
public class ThemActivity extends BaseActivity implements ThemListItemClick {
	private GridView gridView;
	ThemAdapter adapter;
	private ArrayList<Integer> themStatus = new ArrayList<Integer>();
	private int needPoints = 40;
	private int currentPoints;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mian_them1);
		// The listener below keeps this value current, and needMorePoints checks it before
		// unlocking.
		currentPoints = OffersManager.getPoints(this);
		UserInfoCache cache = new UserInfoCache(this);
		if (cache.isFirstStartUp()) {
			cache.initStatus();
		}
		initValue();
		adapter = new ThemAdapter(this, themStatus, this);
		gridView = findViewById(R.id.them_gridview);
		gridView.setAdapter(adapter);
		OffersManager.setPointsChangeListener(new PointsChangeListener() {

			@Override
			public void onPointsChanged(int points) {
				currentPoints = points;

			}
		});
	}

	private void initValue() {
		// Appends only, so themStatus must be empty first; updateValue clears it before calling
		// this.
		for (int i = 0; i < 15; i++) {
			UserInfoCache cache = new UserInfoCache(this);
			System.out.println("i)" + cache.getInt("them" + i));
			themStatus.add(cache.getInt("them" + i));
		}

	}

	@Override
	public void onClick(View item, View widget, int position, int which) {
		switch (which) {
		case R.id.them_item_btn:
			System.out.println("them_item_btn(int them_item_btn");
			onThemBtn(position);
			break;
		}

	}

	// status 1: locked, 2: unlocked, 3: in use
	private void onThemBtn(int position) {
		int btnStatus = themStatus.get(position);
		System.out.println("nThemBtn(int posi");
		if (btnStatus == 1) {
			// Returns true when points are short and the dialog was shown. Otherwise the theme is
			// already unlocked and selected, and the points are deducted afterwards.
			if (needMorePoints(position)) {
				return;
			}
			OffersManager.subPoints(this, needPoints);
		} else if (btnStatus == 2) {
			// Selecting an unlocked theme moves the theme in use back to 2.
			updateValue(position, 3, 2);
		}
		adapter.notifyDataSetChanged();
	}

	private boolean needMorePoints(int position) {
		if (currentPoints < needPoints) {
			startDialog();
			return true;
		} else {

			UserInfoCache cache = new UserInfoCache(this);
			cache.put("them" + position, 2);
			updateValue(position, 3, 2);
			Toast.makeText(this, "开启来电主题成功'", Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	/**
	 * Every theme in state clickedStatus becomes otherStatus, then position takes clickedStatus
	 * and is saved as "userdraw". For example, (5, 3, 2) drops the old in-use theme to 2, sets
	 * theme 5 to 3, and saves userdraw = 5.
	 */
	private void updateValue(int position, int clickedStatus, int otherStatus) {
		themStatus.clear();
		UserInfoCache cache = new UserInfoCache(this);
		for (int i = 0; i < 15; i++) {
			int currentThem = cache.getInt("them" + i);
			if (currentThem == clickedStatus) {
				cache.put("them" + i, otherStatus);
			}
		}
		cache.put("them" + position, clickedStatus);
		cache.put(UserInfoCache.USERDRAW, position);
		initValue();
	}

	protected void startDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		String titleM = "EXO爱心";
		String title = "大爱EXO吗?";
		// For example, with 12 points the message asks for 38 more.
		builder.setMessage("开启需要" + 50 + "个" + titleM + "\n" + "您当前拥有" + currentPoints + "个" + titleM + "," + "获取"
				+ (50 - currentPoints) + "个" + titleM + ",就可以永久获得该来电主题了！");
		builder.setTitle(title);
		builder.setPositiveButton("爱", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				OffersManager.showOffers(ThemActivity.this);
			}
		});
		builder.setNegativeButton("不爱", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();

	}

}
