/*
 * Lets the user type an amount into id_edit_money and returns it to the calling screen as an
 * activity result. init sets the header texts and routes both the back icon and the "完成" text to
 * onClick. "完成" finishes with code 3 and puts the typed text under the extra key "money". The back
 * icon finishes with 100 and the hardware back key with 101.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

/**
 * 陪跑费用
 */
public class PeiPaoCostActivity extends BaseActivity implements View.OnClickListener{
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvRight)
	TextView tvRight;
	@Bind(R.id.id_edit_money)
	EditText id_edit_money;

	@Override
	protected int getContentViewId() {
		return R.layout.activity_pei_pao_cost;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		// initViews reads the @Bind fields, so they must already hold views by the time init runs.
		initViews();
		ComponentsManager.getComponentManager().pushComponent(this);
	}

	private void initViews(){
		tvTitle.setText("陪跑费用");
		tvRight.setText("完成");
		back.setOnClickListener(this);
		tvRight.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.back:
				setResult(100);
				finish();
				break;
			case R.id.tvRight:
				// TextUtils.isEmpty only rejects a zero-length string. Input of "  " passes and is
				// returned unchanged.
				if (TextUtils.isEmpty(id_edit_money.getText().toString())){
					Toast.makeText(PeiPaoCostActivity.this, "请输入陪跑费用", Toast.LENGTH_SHORT).show();
					return;
				}else {
					Intent intent=new Intent();
					intent.putExtra("money",id_edit_money.getText().toString());
					setResult(3,intent);
					finish();
				}
				break;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a held back key sets 101; repeats skip this and go straight
		// to the superclass.
		if ((keyCode == KeyEvent.KEYCODE_BACK)&& event.getRepeatCount() == 0) {
			setResult(101);
			finish();

		}
		return super.onKeyDown(keyCode, event);
	}
}
