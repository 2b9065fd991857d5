/*
 * Shows the sport-value totals and a detail list for one club. A caller starts it through
 * showExerciseValueDetailsActivity, which puts the club id in the "club_id" extra. init reads that
 * id, sets up the title bar and the list adapter, then loadData asks WebService for the details.
 * On success the reply is kept in mModel, and setData copies the club and user totals into two
 * text views and hands the detail list to the adapter. The adapter must already exist when the
 * reply arrives, which is why initRecycleView runs before loadData.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.find.club.SportTotalValueModel;
import com.jalnomex.qtrunningbang.model.find.club.SportValueModel;
import com.jalnomex.qtrunningbang.module.find.sportsclub.adapter.ExerciseValueRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

/**
 * 运动值详情
 */
public class ExerciseValueDetailsActivity extends BaseActivity implements View.OnClickListener {

	@Bind(R.id.tvRight)
	TextView tvRight;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.id_text_group_number)
	TextView mClubValue;
	@Bind(R.id.id_text_mynumber)
	TextView mMyValue;
	@Bind(R.id.elastic_recycleview)
	ElasticRecyclerView elastic_recycleview;

	private ExerciseValueRecycleAdapter adapter = null;
	/**
	 * Club id taken from the intent; 0 means none was passed, and then loadData sends no request.
	 */
	private int mClubId;
	private SportValueModel mModel;

	public static void showExerciseValueDetailsActivity(Context context, int clubId) {

		Intent intent = new Intent(context,ExerciseValueDetailsActivity.class);
		intent.putExtra("club_id", clubId);
		// FLAG_ACTIVITY_NEW_TASK lets the context be one that is not an activity, such as an
		// application context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	@Override
	protected int getContentViewId() {
		return R.layout.activity_exercise_value_details;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);

		// Falls back to 0 when the extra is missing, which loadData treats as no club.
		mClubId = getIntent().getIntExtra("club_id",0);
		initViews();
		initRecycleView();
		loadData();
	}

	private void initRecycleView(){

		adapter = new ExerciseValueRecycleAdapter(this);
		elastic_recycleview.setAdapter(adapter);

	}

	private void initViews(){

		tvRight.setVisibility(View.GONE);

		back.setOnClickListener(this);
		tvTitle.setText("运动值详情");

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()){
			case  R.id.back:

				finish();
				break;

		}
	}

	public void loadData() {
		if (mClubId != 0) {

			// A full-screen loading view below the title bar stays up until the callback's
			// onFinished dismisses it.
			final PageLoadingView loadingView = PageLoadingView.showFullWithTitleBar(this);
			WebService.getInstance(this).sportValueDetail(
					AuthManager.getUid(this),
					mClubId,
					new WebService.CallBack() {
						@Override
						public boolean isActivityFinished() {
							return isFinished();
						}

						@Override
						public void onSuccess(Object model, String msg) {
							// The reply is cast straight to SportValueModel, so the service must
							// deliver that type for this request.
							mModel = (SportValueModel) model;
							setData();
						}

						@Override
						public void onFinished() {
							// The loading view is dismissed here rather than in onSuccess, so
							// hiding it is not tied to the reply being a success.
							super.onFinished();
							loadingView.dismiss();
						}
					});
		}
	}

	private void setData() {
		// A null model leaves the screen as it is. A null total only skips the two text views, and
		// the detail list is still passed on. For example, a total value of 1200 and a user value
		// of 35 show as "1200" and "35".
		if (mModel != null) {
			SportTotalValueModel totalValueModel = mModel.getTotal();
			if (totalValueModel != null) {
				mClubValue.setText(String.valueOf(totalValueModel.getTotal_value()));
				mMyValue.setText(String.valueOf(totalValueModel.getUser_value()));
			}
			adapter.setData(mModel.getDetails());
			// Redraws the rows once the adapter holds the new details.
			elastic_recycleview.getAdapter().notifyDataSetChanged();
		}

	}
}
