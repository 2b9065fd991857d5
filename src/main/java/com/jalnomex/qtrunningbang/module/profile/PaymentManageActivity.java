/*
 * Payment settings screen with two rows: one opens AmendPayPasswordActivity and the other
 * FindPasswordActivity. showPaymentManageActivity starts it from any context. init registers the
 * screen with ComponentsManager and wires the views. onClick routes the back button to finish and
 * each row to the matching screen's static launcher.
 */
package com.jalnomex.qtrunningbang.module.profile;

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

public class PaymentManageActivity extends BaseActivity  implements View.OnClickListener{

	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvRight)
	TextView tvRight;
	@Bind(R.id.id_relative_amend)
	RelativeLayout id_relative_amend;
	@Bind(R.id.id_relative_find)
	RelativeLayout id_relative_find;

	/**
	 * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity; the userId
	 * argument is not put into the intent.
	 */
	public static void showPaymentManageActivity(Context context, int userId){
		Intent intent = new Intent(context, PaymentManageActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_payment_manage;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		initViews();
	}

	private void initViews() {
		tvRight.setVisibility(View.GONE);
		tvTitle.setText("支付管理");
		back.setOnClickListener(this);
		id_relative_amend.setOnClickListener(this);
		id_relative_find.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.back:
				finish();
				break;
			case R.id.id_relative_amend:
				// Each launcher receives a fixed int, 0 here and 1 for the find row; the meaning
				// of these values lies in those activities.
				AmendPayPasswordActivity.showAmendPayPasswordActivity(this, 0);
				break;
			case R.id.id_relative_find:
				FindPasswordActivity.showFindPasswordActivity(this, 1);
				break;
		}
	}
}
