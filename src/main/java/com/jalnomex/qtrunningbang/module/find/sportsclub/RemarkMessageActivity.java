/*
 * Lets the user edit a remark. The caller passes the starting text in the "text" extra, and init
 * prefills the edit box with it. Tapping the right title-bar button posts the edit box's content
 * on the default EventBus and closes the screen. Back closes without posting.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

import de.greenrobot.event.EventBus;

/**
 * 备注信息界面
 * 
 */
public class RemarkMessageActivity extends BaseActivity implements
		View.OnClickListener {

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
		return R.layout.activity_remark_message;
	}

	public static void showRemarkMessageActivity(Context context, String text) {
		Intent intent = new Intent(context, RemarkMessageActivity.class);
		// Read back under the same key in init; a null text leaves the edit box empty, because
		// TextView shows null as an empty string.
		intent.putExtra("text", text);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		// Prefilling happens before initViews, so the text is in place before any click can post
		// it.
		id_edit_content.setText(getIntent().getStringExtra("text"));
		initViews();
	}

	private void initViews() {
		back.setOnClickListener(this);
		tvTitle.setText("备注信息");
		tvRight.setText("完成");
		tvRight.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.tvRight:
			// Posts the EditText's live Editable rather than a String, so subscribers must accept
			// that type and should copy the text if they keep it.
			EventBus.getDefault().post(id_edit_content.getText());
			finish();
			break;
		}
	}

}
