/*
 * Shows a screen that has only a header. initViews hides the right-hand text, sets the title from
 * a string resource and makes the back icon close the screen. showPeiPaoRankActivity is the entry
 * point from any Context.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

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
 * 陪跑排行
 */
public class PeiPaoRankActivity extends BaseActivity implements View.OnClickListener{
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvRight)
	TextView tvRight;

	/**
	 * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-Activity context, such as an
	 * application context.
	 */
	public static void showPeiPaoRankActivity(Context context, int userId) {
		Intent intent = new Intent(context, PeiPaoRankActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	@Override
	protected int getContentViewId() {
		return R.layout.activity_peipao_rank;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		initViews();

	}
	private void initViews(){
		tvRight.setVisibility(View.GONE);
		back.setOnClickListener(this);
		tvTitle.setText(getString(R.string.nonstriker_rank));

	}

	@Override
	public void onClick(View v) {
		// Back is the only click source wired, and it finishes the screen without setting a
		// result.
		switch (v.getId()){
			case R.id.back:
				finish();
				break;
		}
	}
}
