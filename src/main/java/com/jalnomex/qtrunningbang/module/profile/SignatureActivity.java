/*
 * Lets the user edit a personal signature of at most 20 characters and returns it to the caller.
 * init reads any current signature from the "signature" extra into the EditText. A TextWatcher
 * keeps the remaining-count label up to date and cuts input past the limit. Saving returns the
 * trimmed text under the same extra with result code 1008, while back closes without setting a
 * result.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

public class SignatureActivity extends BaseActivity implements
		android.view.View.OnClickListener {
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvRight)
	TextView tvRight;
	@Bind(R.id.edit_signature)
	EditText edit_signature;
	@Bind(R.id.text_num)
	TextView text_num;

	/**
	 * Used both for the counter (num minus length) and as the cut-off length in the watcher.
	 */
	private int num = 20;// 最大字数

	/** 输入的内容 */
	private CharSequence signatureText = "";

	private String signature = "";

	@Override
	protected int getContentViewId() {
		return R.layout.signature_activity;
	}

	/**
	 * Starts the screen without the "signature" extra and without asking for a result, so the
	 * field opens empty. The NEW_TASK flag lets a non-activity context start it.
	 */
	public static void showSignatureActivity(Context context) {
		Intent intent = new Intent(context, SignatureActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected void init(final Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		signature = getIntent().getStringExtra("signature");
		initViews();
	}

	private void initViews() {
		back.setOnClickListener(this);
		tvTitle.setText("个性签名");
		tvRight.setText("保存");
		// The text is set before addTextChangedListener, so the counter is filled by hand here: a
		// 5-character signature shows "15字". An absent extra gives null, which isEmpty treats as
		// empty.
		if (!TextUtils.isEmpty(signature)) {
			edit_signature.setText(signature);
			text_num.setText((num - signature.length()) + "字");
		}
		tvRight.setOnClickListener(this);
		/** 对edittext进行文本改变的监听 */
		edit_signature.addTextChangedListener(textWatcher);
	}

	/** 对edittext进行文本改变的监听 */
	private TextWatcher textWatcher = new TextWatcher() {
		private CharSequence temp;// 监听前的文本
		private int selectionStart;
		private int selectionEnd;

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// temp keeps the changed text so that afterTextChanged can test it against the limit.
			temp = s;
		}

		@Override
		public void afterTextChanged(Editable s) {

			int number = num - s.length();
			text_num.setText(number + "字");

			selectionStart = edit_signature.getSelectionStart();
			selectionEnd = edit_signature.getSelectionEnd();
			// Over the limit, the excess characters before the cursor are removed. setText fires this
			// watcher again on the shortened text.
			if (temp.length() > num) {
				int excess = temp.length() - num;
				// Removes the excess just before the cursor when there is room: with 22 characters
				// and the cursor at 22, characters 20 to 22 are deleted. If the cursor sits closer
				// to the start than the size of the excess, the last characters are cut instead.
				int end = selectionEnd >= excess ? selectionEnd : s.length();
				s.delete(end - excess, end);
				int tempSelection = selectionEnd;
				signatureText = s;
				edit_signature.setText(s);
				// The old cursor end is clamped to the new length, so 22 becomes 20.
				edit_signature.setSelection(Math.min(tempSelection, edit_signature.length()));
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.tvRight:
			Intent intent = new Intent();
			// Spaces at either end are trimmed before the text is returned.
			intent.putExtra("signature", edit_signature.getText().toString()
					.trim());
			setResult(1008, intent);
			finish();
			break;

		default:
			break;
		}
	}
}
