/*
 * Sets up the privacy settings screen: fixed title and confirm labels, plus click handling on the
 * back button, the confirm text and the four option rows.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

public class PrivacySetActivity extends BaseActivity implements
		View.OnClickListener {

	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvRight)
	TextView tvRight;
	@Bind(R.id.layout_default)
	View layout_default;
	@Bind(R.id.id_default)
	ImageView id_default;
	@Bind(R.id.layout_near_cannot_see)
	View layout_near_cannot_see;
	@Bind(R.id.id_other_cannotsee)
	ImageView id_other_cannotsee;
	@Bind(R.id.layout_only_friends_cansee)
	View layout_only_friends_cansee;
	@Bind(R.id.id_friends_cannsee)
	ImageView id_friends_cannsee;
	@Bind(R.id.layout_close)
	View layout_close;
	@Bind(R.id.id_close)
	ImageView id_close;

	@Override
	protected int getContentViewId() {
		return R.layout.privacy_set_activity;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		initViews();
	}

	private void initViews() {
		// All six views share this activity as their click listener, so onClick tells them apart
		// by view id.
		back.setOnClickListener(this);
		tvRight.setOnClickListener(this);
		tvTitle.setText("隐私设置");
		tvRight.setText("确认");
		layout_default.setOnClickListener(this);
		layout_near_cannot_see.setOnClickListener(this);
		layout_only_friends_cansee.setOnClickListener(this);
		layout_close.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		// Only the back id has a case, and it closes the screen with finish(); any other id falls
		// to default with no effect.
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		default:
			break;
		}
	}
}
