/*
 * Lets the user send a request to join a club. The club arrives as JSON in the "data" extra, is
 * parsed into a ClubDetailModel and is shown as photo, type, name and slogan. The user types a
 * message and taps the right title button to send it with their uid and the club id. A loading
 * view is shown while the request runs, and on success a dialog appears whose dismissal closes the
 * screen.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.GsonBuilder;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.find.club.ClubDetailModel;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

/**
 * 入群申请验证
 * 
 * 
 */
public class ApplyJoinGroupActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * The model travels as a Gson JSON string, and init rebuilds it into the same class. The
	 * context must be an Activity because no new-task flag is set.
	 */
	public static void showApplyJoinGroupActivity(final Activity context, ClubDetailModel clubDetailModel) {
		Intent intent = new Intent(context, ApplyJoinGroupActivity.class);
		intent.putExtra("data", new GsonBuilder().create().toJson(clubDetailModel));
		context.startActivity(intent);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_apply_join_group;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		// 60dp converted to pixels, later passed to loadImage as the photo size.
		mPhotoSize = Utils.dipToPixels(this, 60);
		mImageLoader = ImageLoadService.getInstance(this);

		// mModel, mImageLoader and mPhotoSize must all be set before initViews, which reads each
		// of them.
		mModel = new GsonBuilder().create().fromJson(getIntent().getStringExtra("data"), ClubDetailModel.class);
		initViews();
	}

	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvRight)
	TextView tvRight;
	@Bind(R.id.id_relative_delete)
	RelativeLayout id_relative_delete;
	@Bind(R.id.id_edit_content)
	EditText id_edit_content;

	// 俱乐部信息
	@Bind(R.id.img_dianzan)
	ImageView mPhoto;
	@Bind(R.id.tag)
	TextView mClubType;
	@Bind(R.id.club_name)
	TextView mName;
	@Bind(R.id.des)
	TextView mDes;

	private ImageLoadService mImageLoader;
	private int mPhotoSize;

	private ClubDetailModel mModel;

	private void initViews() {

		back.setOnClickListener(this);
		tvTitle.setText("申请验证");

		tvRight.setText("发送");
		tvRight.setOnClickListener(this);
		id_relative_delete.setOnClickListener(this);

		// 初始化俱乐部信息

		mImageLoader.loadImage(mPhoto, mModel.getClub_img_url(), mPhotoSize);
		mClubType.setText(mModel.getClub_type_name());
		mName.setText(mModel.getClub_name());
		mDes.setText(mModel.getClub_slogan());

	}

	/**
	 * 发加群申请
	 */
	private void sendRequest() {
		// Kept in a local so each send dismisses its own loading view in onFinished, even when
		// several taps start overlapping sends.
		PageLoadingView loadingView = PageLoadingView.show(this);

		// The message goes out as the field's current text, which may be an empty string.
		WebService.getInstance(this)
				.applyJoinClub(AuthManager.getUid(ApplyJoinGroupActivity.this), mModel.getId(), id_edit_content.getText().toString(), new WebService.CallBack() {

					@Override
					public boolean isActivityFinished() {
						return ApplyJoinGroupActivity.this.isFinished();
					}

					@Override
					public void onSuccess(Object model, String msg) {
						// Success is shown in a dialog whose dismissal closes the screen. The OK
						// button has no listener of its own; it only closes the dialog.
						new AlertDialog.Builder(ApplyJoinGroupActivity.this)
								.setTitle(R.string.hint)
								.setMessage("申请发送成功！")
								.setPositiveButton(R.string.ok, null)
								.setOnDismissListener(new DialogInterface.OnDismissListener() {
									@Override
									public void onDismiss(DialogInterface dialog) {
										ApplyJoinGroupActivity.this.finish();
									}
								}).show();
					}

					// The base onFinished runs first, then the loading view of this particular
					// send is dismissed.
					@Override
					public void onFinished() {
						super.onFinished();
						loadingView.dismiss();
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.tvRight:// 发送
			sendRequest();
			break;
		case R.id.id_relative_delete:
			// setText(null) empties the message field, so the next send carries an empty message.
			id_edit_content.setText(null);
			break;
		default:
			break;
		}

	}
}
