/*
 * Takes text from id_edit_phone and passes it back to the calling screen as an activity result.
 * initViews sets the header and routes the back icon and the "完成" text to onClick. "完成" returns
 * code 2 with the text under the extra key "phone". If the box is empty, a toast is shown and the
 * screen stays open. The back icon returns 100 and the hardware back key 101.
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
 * 陪跑电话
 */
public class PeiPaoPhoneActivity extends BaseActivity implements View.OnClickListener {
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvRight)
	TextView tvRight;
	@Bind(R.id.id_edit_phone)
	EditText id_edit_phone;

	@Override
	protected int getContentViewId() {
		return R.layout.activity_pei_pao_phone;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		initViews();
	}

	private void initViews() {
		back.setOnClickListener(this);
		tvTitle.setText("陪跑电话");
		tvRight.setText("完成");
		tvRight.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				setResult(100);
				finish();
				break;
			case R.id.tvRight:
				// Only empty input is refused. Any non-empty text, for example "abc", is returned
				// as the phone value; the empty case falls through to the break.
				if (TextUtils.isEmpty(id_edit_phone.getText().toString())){
					Toast.makeText(PeiPaoPhoneActivity.this, "请输入你的电话号码", Toast.LENGTH_SHORT).show();
				}else {
					Intent intent=new Intent();
					intent.putExtra("phone",id_edit_phone.getText().toString());
					setResult(2,intent);
					finish();
				}

				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a held back key sets 101; repeats skip straight to the
		// superclass.
		if ((keyCode == KeyEvent.KEYCODE_BACK)&& event.getRepeatCount() == 0) {
			setResult(101);
			finish();

		}
		return super.onKeyDown(keyCode, event);
	}
}
