/*
 * Collects free text from id_edit_content and returns it to the calling screen as an activity
 * result. initViews routes the back icon and the "完成" header text to onClick. If the box has text,
 * "完成" finishes with code 1 and puts the text under the extra key "conent". If the box is empty, a
 * toast is shown and the screen stays open. The back icon finishes with 100 and the hardware back
 * key with 101.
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
 * 陪跑介绍
 */
public class PeiPaoIntroduceActivity extends BaseActivity implements View.OnClickListener {
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvRight)
	TextView tvRight;
	@Bind(R.id.id_edit_content)
	EditText id_edit_content;

	@Override
	protected int getContentViewId() {
		return R.layout.activity_pei_pao_introduce;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		initViews();

	}

	private void initViews() {
		back.setOnClickListener(this);
		tvRight.setOnClickListener(this);
		tvTitle.setText("陪跑介绍");
		tvRight.setText("完成");
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.back:
				setResult(100);
				finish();
				break;
			case R.id.tvRight://陪跑介绍
				// Only a zero-length string is rejected. Whitespace-only text such as " " passes
				// and is returned unchanged.
				if (TextUtils.isEmpty(id_edit_content.getText().toString())){
					Toast.makeText(PeiPaoIntroduceActivity.this, "陪跑介绍不能为空", Toast.LENGTH_SHORT).show();
					return;
				}else {
					Intent intent=new Intent();
					// The receiving screen must read the extra with this exact key, "conent".
					intent.putExtra("conent",id_edit_content.getText().toString());
					setResult(1,intent);
					finish();
				}
				break;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a held back key sets 101; repeats go straight to the
		// superclass.
		if ((keyCode == KeyEvent.KEYCODE_BACK)&& event.getRepeatCount() == 0) {
			setResult(101);
			finish();

		}
		return super.onKeyDown(keyCode, event);
	}
}
