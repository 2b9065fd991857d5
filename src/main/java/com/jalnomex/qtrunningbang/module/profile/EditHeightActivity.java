/*
 * Lets the user edit a height in centimetres and hands it back to the calling screen. init reads
 * the current height from the "HEIGHT" int extra, and initViews sets the texts and listeners and
 * prefills the field when that value is non-zero. Pressing the right-hand title text validates the
 * input. Empty or non-integer text shows a hint and keeps the screen open, 100 to 200 returns at
 * once, and any other integer asks for confirmation first. A returned height goes back as the
 * trimmed text under "HEIGHT" with result code 10011.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.utils.Utils;

public class EditHeightActivity extends BaseActivity implements View.OnClickListener {
	@Bind(R.id.back)
	ImageView mBack;
	@Bind(R.id.tvTitle)
	TextView mTvTitle;
	@Bind(R.id.tvRight)
	TextView mTvRight;
	@Bind(R.id.title)
	TextView title;
	@Bind(R.id.edit_weight_height)
	EditText edit_weight_height;

	// 前一个activity传过来的身高值
	private int height = 0;

	@Override
	protected int getContentViewId() {
		return R.layout.edit_weight_activity;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		height = getIntent().getIntExtra("HEIGHT", 0);
		initViews();
	}


	private void initViews() {
		mTvRight.setText("保存");
		mTvTitle.setText("身高");
		title.setText("请在下面输入框里修改您的身高(cm)");
		mBack.setOnClickListener(this);
		mTvRight.setOnClickListener(this);
		if (height != 0) {
			edit_weight_height.setText(String.valueOf(height));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.tvRight:
				if (TextUtils.isEmpty(edit_weight_height.getText().toString()
						.trim())) {
					Utils.showHintDialog(EditHeightActivity.this, "身高不能为空");
				} else {
					// parseInt rejects decimals such as "175.5", which get the format hint; the
					// break leaves the switch, so no result is set.
					int inputHeight;
					try {
						inputHeight = Integer.parseInt(edit_weight_height.getText().toString()
								.trim());
					} catch (NumberFormatException e) {
						Utils.showHintDialog(EditHeightActivity.this, "身高格式不正确");
						break;
					}
					// Both bounds are inclusive: 100 and 200 return at once, while 99 or 201 bring
					// up the confirm dialog.
					if (inputHeight >= 100 && inputHeight <= 200) {
						final Intent intent = new Intent();
						// The extra carries the trimmed text rather than the parsed int, so "0175"
						// is sent exactly as typed.
						intent.putExtra("HEIGHT",
								edit_weight_height.getText().toString().trim());
						EditHeightActivity.this.setResult(10011, intent);
						finish();
					} else {
						// Confirming returns the same text and code as the in-range path;
						// cancelling only closes the dialog and leaves the screen open for another
						// edit.
						new AlertDialog.Builder(this)
								.setTitle(R.string.hint)
								.setMessage("输入的身高与正常范围不符，是否确认")
								.setPositiveButton(R.string.ok,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												final Intent intent = new Intent();
												intent.putExtra("HEIGHT",
														edit_weight_height.getText().toString()
																.trim());
												EditHeightActivity.this.setResult(10011,
														intent);
												dialog.dismiss();
												EditHeightActivity.this.finish();
											}
										})
								.setNegativeButton(R.string.cancle,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										}).show();
					}
				}
				break;

			default:
				break;
		}
	}
}
