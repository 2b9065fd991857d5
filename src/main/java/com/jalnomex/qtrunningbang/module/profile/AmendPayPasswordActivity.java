/*
 * Runs a six-digit pay-password screen whose mode comes from an int extra. Mode 0 checks the old
 * password and then takes a new one twice, mode 1 takes a new one twice, and modes 2 and 3 take
 * one entry and then ask again. The hint label also holds the step state: a text watcher compares
 * its exact text to pick the next step, stores entries in newPassword and newPasswordNext, and
 * clears the input. The finish button then compares those two fields, or in modes 2 and 3 opens
 * another screen. init must read the mode before initViews sets the first hint, and the hint
 * literals in both places must match.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.view.PasswordInputView;

public class AmendPayPasswordActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * tvRight文本控件用于显示右边的文本按钮
	 */
	@Bind(R.id.tvRight)
	TextView tvRight;
	/**
	 * tvTitle文本控件用于显示中间标题
	 */
	@Bind(R.id.tvTitle)
	TextView tvTitle;

	/**
	 * back图片控件用于左边的返回按钮
	 */
	@Bind(R.id.back)
	ImageView back;

	/**
	 * id_text_finsh文本控件用于右边的完成文本
	 */
	@Bind(R.id.id_text_finsh)
	TextView id_text_finsh;

	/**
	 * id_text_hint文本控件用于显示提示文本
	 */
	@Bind(R.id.id_text_hint)
	TextView id_text_hint;

	/**
	 * password_text自定义的密码输入的view
	 */
	@Bind(R.id.password_text)
	PasswordInputView password_text;

	/**
	 * 暂存设置的新密码
	 */
	private String newPassword = null;

	/**
	 * 暂存再次确认设置的新密码
	 */
	private String newPasswordNext = null;
	/**
	 * 标记从别处传过来的传递过来的值，0-修改密码，1-重设密码，2、3-设置密码
	 */
	private int myFlag = 0;

	/**
	 * 启动本页面，userId 作为页面模式标记传入
	 * 
	 * @param activity
	 * @param userId
	 */
	public static void showAmendPayPasswordActivity(Context activity,
			int userId) {
		Intent intent = new Intent(activity, AmendPayPasswordActivity.class);
		intent.putExtra("userId", userId);
		// NEW_TASK lets callers pass a non-Activity Context. The extra named userId carries the
		// mode, not a user.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}

	/* (non-Javadoc)
	 * @see com.jalnomex.qtrunningbang.app.BaseActivity#getContentViewId()
	 */
	@Override
	protected int getContentViewId() {
		return R.layout.activity_amend_pay_password;
	}

	/* (non-Javadoc)
	 * @see com.jalnomex.qtrunningbang.app.BaseActivity#init(android.os.Bundle)
	 */
	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		// A missing extra falls back to 0, the change-password mode.
		myFlag = this.getIntent().getIntExtra("userId", 0);
		initViews();
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {

		tvRight.setVisibility(View.GONE);
		back.setOnClickListener(this);
		id_text_finsh.setOnClickListener(this);
		password_text.addTextChangedListener(textWatcher);

		// Values other than 0 to 3 keep the layout's own title and hint, and then no watcher
		// branch will match.
		switch (myFlag) {
		case 0:
			tvTitle.setText("修改支付密码");
			id_text_hint.setText("输入支付密码验证身份");
			break;
		case 1:
			tvTitle.setText("重设支付密码");
			id_text_hint.setText("重新设置支付密码");
			break;
		case 2:
			tvTitle.setText("设置支付密码");
			id_text_hint.setText("设置支付密码用于支付");
			break;
		case 3:
			tvTitle.setText("设置支付密码");
			id_text_hint.setText("设置支付密码用于支付");
			break;

		}
	}



	/* 输入文字改变事件监听
	 */
	private android.text.TextWatcher textWatcher = new android.text.TextWatcher() {
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		public void afterTextChanged(Editable s) {
			switch (myFlag) {
			case 0:

				// Every edit in mode 0 drops the stored confirmation. Changing the input after
				// confirming makes the finish check fail until six digits are typed again.
				newPasswordNext = null;
				if (s.length() == 6) {
					if (id_text_hint.getText().toString()
							.equals("输入支付密码验证身份")) {
						id_text_hint.setText("输入新的支付密码");
						// Clearing the input runs this method again with length 0, which only
						// resets newPasswordNext. The first six digits are never kept.
						password_text.setText(null);
					} else if (id_text_hint.getText().toString()
							.equals("输入新的支付密码")) {
						newPassword = password_text.getText().toString();
						id_text_hint.setText("再次填写确认密码");
						password_text.setText(null);
					} else if (id_text_hint.getText().toString()
							.equals("再次填写确认密码")) {
						// The confirmation stays in the input, and only the finish button compares
						// it.
						newPasswordNext = password_text.getText().toString();
					}
				}
				break;
			case 1:

				newPasswordNext = null;
				if (s.length() == 6) {
					if (id_text_hint.getText().toString()
							.equals("重新设置支付密码")) {
						id_text_hint.setText("再次填写确认支付密码");
						newPassword = password_text.getText().toString();
						password_text.setText(null);
					} else if (id_text_hint.getText().toString()
							.equals("再次填写确认支付密码")) {
						newPasswordNext = password_text.getText().toString();
					}
				}
				break;
			case 2:

				// Modes 2 and 3 only move the hint to the confirmation step; neither entry is
				// stored.
				if (s.length() == 6) {
					if (id_text_hint.getText().toString()
							.equals("设置支付密码用于支付")) {
						id_text_hint.setText("再次填写确认支付密码");
						password_text.setText(null);
					} else if (id_text_hint.getText().toString()
							.equals("再次填写确认支付密码")) {
					}
				}
				break;
			case 3:

				if (s.length() == 6) {
					if (id_text_hint.getText().toString()
							.equals("设置支付密码用于支付")) {
						id_text_hint.setText("再次填写确认支付密码");
						password_text.setText(null);
					} else if (id_text_hint.getText().toString()
							.equals("再次填写确认支付密码")) {
					}
				}
				break;

			}
		}
	};

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.id_text_finsh:
			switch (myFlag) {
			case 0:
				// The check fails if newPassword is null or the confirmation is unfinished,
				// because equals(null) returns false.
				if (newPassword != null && newPassword.equals(newPasswordNext)) {
					Toaster.showShort(AmendPayPasswordActivity.this, "修改密码成功");
				} else {
					Toaster.showShort(AmendPayPasswordActivity.this, "两次密码不一致，请重新输入");
					// Clearing the input resets newPasswordNext through the watcher, but the hint
					// stays on the confirmation step, so only the confirmation is typed again.
					password_text.setText(null);
				}
				break;
			case 1:
				if (newPassword != null && newPassword.equals(newPasswordNext)) {
					Toaster.showShort(AmendPayPasswordActivity.this, "新密码设置成功");
				} else {
					Toaster.showShort(AmendPayPasswordActivity.this, "两次密码不一致，请重新输入");
					password_text.setText(null);
				}
				break;
			case 2:
				// Modes 2 and 3 go on to the withdraw or recharge screen without comparing
				// entries.
				WithdrawActivity.showWithdrawActivity(AmendPayPasswordActivity.this, 0);
				break;
			case 3:
				RechargeActivity.showRechargeActivity(AmendPayPasswordActivity.this, 0);
				break;
			}
			break;
		}

	}
}
