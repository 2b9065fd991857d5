/*
 * Feedback screen where the user types up to 400 characters and sends them with the commit button.
 * A TextWatcher keeps a remaining-character counter current and trims text past the limit.
 * submitFeedBack shows a loading overlay and calls WebService.insertFeedback with the user's
 * token. On success it toasts and closes the screen; on failure it dismisses the overlay, toasts,
 * and hands the model to the base callback.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

public class OpinionBackActivity extends BaseActivity implements View.OnClickListener{

	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvRight)
	TextView tvRight;
	@Bind(R.id.edit_opinion)
	EditText edit_opinion;
	@Bind(R.id.text_num)
	TextView text_num;
	@Bind(R.id.commit_opinion)
	TextView commit_opinion;

	/**
	 * Character limit, also the base from which the remaining count is computed.
	 */
	private int num = 400;
	private PageLoadingView pageLoadingView = null;

	@Override
	protected int getContentViewId() {
		return R.layout.opinion_back_activity;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		initViews();
	}

	private void initViews(){
		back.setOnClickListener(this);
		tvTitle.setText("反馈");
		tvRight.setVisibility(View.GONE);
		commit_opinion.setOnClickListener(this);
		edit_opinion.addTextChangedListener(textWatcher);
	}

	/**
	 * 监听文字数量变化
	 */
	private TextWatcher textWatcher = new TextWatcher() {
		// Latest full text, stored by onTextChanged and read in afterTextChanged to test the
		// limit.
		private CharSequence temp;
		private int selectionStart;
		private int selectionEnd;

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			temp = s;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// Remaining count shown under the box, e.g. 12 characters gives "388字"; overflow
			// briefly gives a negative number until the trimmed text re-fires this method.
			int number = num - s.length();
			text_num.setText(number + "字");
			selectionStart = edit_opinion.getSelectionStart();
			selectionEnd = edit_opinion.getSelectionEnd();
			// When the limit is exceeded, this deletes the excess characters before the cursor.
			// It then re-sets the text and restores the cursor, clamped to the new length.
			if (temp.length() > num) {
				int excess = temp.length() - num;
				// Removes the excess just before the cursor, e.g. limit 400, length 403, cursor at
				// 10 gives excess 3 and deletes characters 7 to 10. If the cursor is closer to the
				// start than the excess, it trims the end of the text instead.
				int end = selectionEnd >= excess ? selectionEnd : s.length();
				s.delete(end - excess, end);
				int tempSelection = selectionEnd;
				// setText fires this watcher again, but the new length is within the limit, so
				// this branch does not repeat.
				edit_opinion.setText(s);
				edit_opinion.setSelection(Math.min(tempSelection, edit_opinion.length()));
			}
		}
	};

	private void submitFeedBack(String contentInfo){
		// The overlay is kept in a field so onFailed can dismiss it.
		pageLoadingView = PageLoadingView.show(this);
		WebService.getInstance(this)
				.insertFeedback(AuthManager.getToken(this), contentInfo,
						new WebService.CallBack() {
							@Override
							public boolean isActivityFinished() {
								return OpinionBackActivity.this.isFinished();
							}

							@Override
							public void onSuccess(Object model, String msg) {
								Toaster.showLong(OpinionBackActivity.this, "提交成功");
								OpinionBackActivity.this.finish();
							}

							@Override
							public void onFailed(WebBaseModel model) {
								if (pageLoadingView != null) {
									pageLoadingView.dismiss();
								}
								Toaster.showLong(OpinionBackActivity.this, "提交失败");
								super.onFailed(model);
							}
						});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.back:
				finish();
				break;
			case R.id.commit_opinion:
				String content = edit_opinion.getText().toString();
				// The text is sent exactly as typed, after trimming by the watcher.
				submitFeedBack(content);
				break;
		}
	}
}
