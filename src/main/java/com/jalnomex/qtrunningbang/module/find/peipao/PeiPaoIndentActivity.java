/*
 * Shows an order-confirmation screen with three mutually exclusive payment rows, then closes with
 * a result code. initViews hides the right header text, routes back, the apply text and the three
 * rows to onClick, and fills the tabs array. Tapping a row calls switchTabs, which marks that
 * row's text view as selected and clears the other two. Apply finishes with code 0, the back icon
 * with 101 and the hardware back key with 100, each with an empty Intent.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

/**
 * 确认订单
 */
public class PeiPaoIndentActivity extends BaseActivity implements View.OnClickListener{
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvRight)
	TextView tvRight;
	@Bind(R.id.id_image_head)
	ImageView id_image_head;
	@Bind(R.id.id_text_name)
	TextView id_text_name;
	@Bind(R.id.id_text_type)
	TextView id_text_type;
	@Bind(R.id.id_text_money)
	TextView id_text_money;
	@Bind(R.id.id_text_moneyz)
	TextView id_text_moneyz;
	@Bind(R.id.id_relative_wallet)
	RelativeLayout id_relative_wallet;
	@Bind(R.id.id_relative_weixin)
	RelativeLayout id_relative_weixin;
	@Bind(R.id.id_relative_zhifubao)
	RelativeLayout id_relative_zhifubao;
	@Bind(R.id.id_text_apply)
	TextView id_text_apply;
	@Bind(R.id.id_select_wallet)
	TextView id_select_wallet;
	@Bind(R.id.id_text_weixin)
	TextView id_text_weixin;
	@Bind(R.id.id_text_zhifubao)
	TextView id_text_zhifubao;

	/**
	 * Holds the option views by index: 0 is wallet, 1 is weixin, 2 is zhifubao. The array is
	 * filled in initViews, so calling switchTabs before that would hit null entries.
	 */
	private TextView[] tabs = new TextView[3];

	/**
	 * FLAG_ACTIVITY_NEW_TASK lets this start the screen from a Context that is not an Activity.
	 */
	public static void showPeiPaoIndentActivity(Context context, int userId) {
		Intent intent = new Intent(context, PeiPaoIndentActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	@Override
	protected int getContentViewId() {
		return R.layout.activity_pei_pao_indent;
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
		tvTitle.setText(getString(R.string.affirm_indent));
		id_text_apply.setOnClickListener(this);
		id_relative_wallet.setOnClickListener(this);
		id_relative_weixin.setOnClickListener(this);
		id_relative_zhifubao.setOnClickListener(this);
		tabs[0] = id_select_wallet;
		tabs[1] = id_text_weixin;
		tabs[2] = id_text_zhifubao;
	}
	/**
	 * Example: switchTabs(2) clears the selection on tabs[0] and tabs[1] and selects tabs[2]. A
	 * position outside 0..2 leaves all three unselected.
	 */
	private void switchTabs(int position) {
		for (int i = 0; i < tabs.length; i++) {
			if (i == position) {
				tabs[i].setSelected(true);
			} else {
				tabs[i].setSelected(false);
			}
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.back:
				Intent intent=new Intent();
				setResult(101,intent);
				finish();
				break;
			case R.id.id_text_apply:
				Intent intent1=new Intent();
				// Code 0 has the same value as Activity.RESULT_CANCELED.
				setResult(0,intent1);
				finish();
				break;
			case R.id.id_relative_wallet:
				switchTabs(0);
				break;
			case R.id.id_relative_weixin:
				switchTabs(1);
				break;
			case R.id.id_relative_zhifubao:
				switchTabs(2);
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a held back key sets 100; the event still goes on to the
		// superclass afterward.
		if ((keyCode == KeyEvent.KEYCODE_BACK)&& event.getRepeatCount() == 0) {
			Intent intent=new Intent();
			setResult(100,intent);
			finish();

		}
		return super.onKeyDown(keyCode, event);
	}
}
