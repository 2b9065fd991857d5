/*
 * Lets the user edit a weight and returns it to the calling screen. init reads the current weight
 * from the "WEIGHT" int extra, and initViews prefills the input when that value is non-zero.
 * Pressing the right-hand title text checks the input. Empty or non-integer text shows a hint, 30
 * to 200 returns at once, and any other integer asks for confirmation. A returned weight is the
 * trimmed text under "WEIGHT" with result code 10010, which differs from the height screen's
 * 10011.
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

public class EditWeightActivity extends BaseActivity implements View.OnClickListener {
	@Bind(R.id.back)
	ImageView mBack;
	@Bind(R.id.tvTitle)
	TextView mTvTitle;
	@Bind(R.id.tvRight)
	TextView mTvRight;
	@Bind(R.id.edit_weight_height)
	EditText edit_weight_height;

	// 前一个activity传过来的体重值
	private int weight = 0;

	@Override
	protected int getContentViewId() {
		return R.layout.edit_weight_activity;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		weight = getIntent().getIntExtra("WEIGHT", 0);
		initViews();
	}

	private void initViews() {
		mTvRight.setText("保存");
		mTvTitle.setText("体重");
		mBack.setOnClickListener(this);
		mTvRight.setOnClickListener(this);
		if (weight != 0) {
			edit_weight_height.setText(String.valueOf(weight));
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
					Utils.showHintDialog(EditWeightActivity.this, "体重不能为空");
				} else {
					int value;
					try {
						value = Integer.parseInt(edit_weight_height.getText().toString()
								.trim());
					} catch (NumberFormatException e) {
						Utils.showHintDialog(EditWeightActivity.this, "体重格式不正确");
						// Leaves the switch after the format hint, so no result is set and the
						// screen stays open.
						break;
					}
					// Inclusive range: 30 and 200 return directly, while 29 or 201 need
					// confirmation.
					if (value >= 30 && value <= 200) {
						final Intent intent = new Intent();
						intent.putExtra("WEIGHT",
								edit_weight_height.getText().toString().trim());
						EditWeightActivity.this.setResult(10010, intent);
						finish();
					} else {
						// Confirming sets the same result as the in-range path and finishes;
						// cancelling just closes the dialog so the value can be corrected.
						new AlertDialog.Builder(this)
								.setTitle(R.string.hint)
								.setMessage("输入的体重与正常范围不符，是否确认")
								.setPositiveButton(R.string.ok,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
																int which) {
												final Intent intent = new Intent();
												intent.putExtra("WEIGHT",
														edit_weight_height.getText().toString()
																.trim());
												EditWeightActivity.this.setResult(10010,
														intent);
												finish();
											}
										})
								.setNegativeButton(R.string.cancle,
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog,
																int which) {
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
