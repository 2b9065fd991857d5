/*
 * Shows a static integral introduction page. The static starter launches it in a new task. init
 * registers it with the ComponentsManager and sets up the title bar: the right text is hidden, the
 * title is fixed, and the back button finishes the screen. The page loads no data and has no list.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

/**
 * 积分介绍
 */

public class IntegralReferralActivity extends BaseActivity implements View.OnClickListener{

	@Bind(R.id.tvRight)
	TextView tvRight;

	@Bind(R.id.tvTitle)
	TextView tvTitle;

	@Bind(R.id.back)
	ImageView back;

	/**
	 * userId is not put into the intent, so the page has no per-user state.
	 */
	public static void showIntegralReferralActivity(Context context , int userId){
		Intent intent = new Intent(context,IntegralReferralActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_integral_referral;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		// Registers the screen with the app-wide ComponentsManager, as the other screens here do.
		ComponentsManager.getComponentManager().pushComponent(this);
		initViews();
	}

	private void initViews(){

		// Hides the right text because this page has no right-hand action.
		tvRight.setVisibility(View.GONE);

		back.setOnClickListener(this);
		tvTitle.setText("积分介绍");

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()){

			// Back is the only click handled; any other id falls through the switch and is
			// ignored.
			case  R.id.back:

				finish();

				break;



		}
	}
}
