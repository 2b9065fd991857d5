/*
 * A screen for choosing one of three options, identified as 0, 1 and 2, for the "limits" setting.
 * On init it reads the stored choice from shared preferences and marks it; tapping a row only
 * changes the in-memory value and the check mark. The right-hand title button writes the value
 * back and closes; the back button closes without saving.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.utils.Utils;

public class WhoCanCheckActivity extends BaseActivity implements View.OnClickListener {

	@Bind(R.id.back)
	ImageView back;

	@Bind(R.id.tvTitle)
	TextView tvTitle;

	@Bind(R.id.tvRight)
	TextView tvRight;

	@Bind(R.id.layoutDefault)
	RelativeLayout layoutDefault;

	@Bind(R.id.layoutPublic)
	RelativeLayout layoutPublic;

	@Bind(R.id.layoutMine)
	RelativeLayout layoutMine;

	@Bind(R.id.ivDefault)
	ImageView ivDefault;

	@Bind(R.id.ivPublic)
	ImageView ivPublic;

	@Bind(R.id.ivMine)
	ImageView ivMine;

	/**
	 * Shared-preferences key; the choice is stored as the decimal string of DEFAULT, FRIEND or
	 * ESPE_FRIEND.
	 */
	public static final String KEY = "limits";
	public static final int DEFAULT = 0;
	public static final int FRIEND = 1;
	public static final int ESPE_FRIEND = 2;

	/**
	 * Indexed by option value, so imageViews[FRIEND] is the check mark for FRIEND; initViews fills
	 * it.
	 */
	private ImageView[] imageViews = new ImageView[3];

	private int limits = 0;

	@Override
	protected int getContentViewId() {
		return R.layout.activity_who_can_check;
	}

	public static void showRunHelpeDetails(Context context, int runhelpId) {
		Intent intent = new Intent(context, WhoCanCheckActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		// initViews must run before switchType, because switchType dereferences every slot of
		// imageViews and would fail on the still-null entries.
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		initViews();
		// A missing or empty entry means DEFAULT; any other stored text must parse as a decimal
		// integer, or Integer.parseInt throws.
		if (Utils.getSharedPreferences(this, KEY) == null
				|| Utils.getSharedPreferences(this, KEY).equals("")) {
			limits = 0;
		} else {
			limits = Integer.parseInt(Utils.getSharedPreferences(this, KEY));
		}
		switchType(limits);
	}

	private void initViews() {
		tvTitle.setText(getString(R.string.who_can_check));
		tvRight.setText(getString(R.string.complete));
		back.setOnClickListener(this);
		tvRight.setOnClickListener(this);
		layoutDefault.setOnClickListener(this);
		layoutPublic.setOnClickListener(this);
		layoutMine.setOnClickListener(this);
		imageViews[0] = ivDefault;
		imageViews[1] = ivPublic;
		imageViews[2] = ivMine;

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.tvRight:
			Utils.saveSharedPreferences(this, KEY, String.valueOf(limits));
			finish();
			break;
		case R.id.layoutDefault:
			switchType(0);
			limits = DEFAULT;
			break;
		case R.id.layoutPublic:
			switchType(1);
			limits = FRIEND;
			break;
		case R.id.layoutMine:
			switchType(2);
			limits = ESPE_FRIEND;
			break;
		default:
			break;
		}
	}

	/**
	 * Shows only the check mark at index num and hides the rest; e.g. num 1 leaves only ivPublic
	 * visible, and a num outside 0..2 hides all three.
	 */
	private void switchType(int num) {
		for (int i = 0; i < imageViews.length; i++) {
			if (i == num) {
				imageViews[i].setVisibility(View.VISIBLE);
			} else {
				imageViews[i].setVisibility(View.GONE);
			}
		}
	}

}
