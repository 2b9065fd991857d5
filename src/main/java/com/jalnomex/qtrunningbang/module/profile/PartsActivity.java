/*
 * Screen with a title bar and four row layouts. init registers it with ComponentsManager and wires
 * the views. initViews sets the title, hides the right-hand text and sends clicks from the back
 * button and all four rows to onClick. In onClick, only the back button has a case, and it
 * finishes the screen.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

public class PartsActivity extends BaseActivity implements View.OnClickListener{
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvRight)
	TextView tvRight;
	@Bind(R.id.id_relative_bracelet)
	RelativeLayout id_relative_bracelet;
	@Bind(R.id.id_relative_health)
	RelativeLayout id_relative_health;
	@Bind(R.id.id_relative_fat)
	RelativeLayout id_relative_fat;
	@Bind(R.id.id_relative_heartrate)
	RelativeLayout id_relative_heartrate;
	@Override
	protected int getContentViewId() {
		return R.layout.activity_parts;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		initViews();
	}

	private void initViews() {
		back.setOnClickListener(this);
		tvTitle.setText(getString(R.string.part));
		tvRight.setVisibility(View.GONE);
		id_relative_bracelet.setOnClickListener(this);
		id_relative_health.setOnClickListener(this);
		id_relative_fat.setOnClickListener(this);
		id_relative_heartrate.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The four row ids reach this switch but match no case, so clicks on them do nothing here.
		switch (v.getId()){
			case R.id.back:
				finish();
				break;
		}
	}
}
