/*
 * Shows a list of clubs on the challenge screen. It hides the right title button, makes back
 * finish the screen, attaches an AcceptChallengeRecycleAdapter and fetches the list from
 * WebService. The response's JSON "rows" array is parsed into ClubModel objects and handed to the
 * adapter. A full-screen loading view can be shown while the request runs, and it is removed when
 * the request ends.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.model.find.club.ClubModel;
import com.jalnomex.qtrunningbang.module.find.sportsclub.adapter.AcceptChallengeRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

import org.json.JSONObject;

/**
 * 应战界面
 *
 */

public class AcceptChallengeActivity extends BaseActivity implements View.OnClickListener {

	private AcceptChallengeRecycleAdapter adapter = null;

	/**
	 * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
	 */
	public static void showAcceptChallengeActivity(Context context) {
		Intent intent = new Intent(context, AcceptChallengeActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_accept_challenge;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		initViews();
		initRecycleView();
		// The adapter must exist before loading, since onSuccess writes into it.
		loadData(true);
	}

	private void initRecycleView() {
		adapter = new AcceptChallengeRecycleAdapter(this);
		elastic_recycleview.setAdapter(adapter);
	}

	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvRight)
	TextView tvRight;
	@Bind(R.id.elastic_recycleview)
	ElasticRecyclerView elastic_recycleview;

	private void initViews() {
		tvRight.setVisibility(View.GONE);
		back.setOnClickListener(this);
		tvTitle.setText("应战列表");
	}

	private PageLoadingView mLoadingView;

	/**
	 * The list is always requested with the fixed arguments 1 and 20. Passing false skips the
	 * loading view.
	 */
	public void loadData(boolean showLoading) {
		if (showLoading) {
			mLoadingView = PageLoadingView.showFullWithTitleBar(this);
		}
		// 获取列表
		WebService.getInstance(this).acceptChallengeList(1, 20, new WebService.CallBack() {

			@Override
			public boolean isActivityFinished() {
				return AcceptChallengeActivity.this.isFinished();
			}

			@Override
			public void onSuccess(Object model, String msg) {
				try {
					// The result is expected as a JSON string. A non-string model, a missing
					// "rows" key or bad JSON lands in the catch and leaves the list untouched.
					JSONObject object = new JSONObject((String) model);
					List<ClubModel> data = new GsonBuilder().create().fromJson(object.getJSONArray("rows").toString(),
							new TypeToken<List<ClubModel>>() {
							}.getType());
					adapter.setData(data);
					// getAdapter() returns the adapter set in initRecycleView, so this refreshes
					// the same data just passed to setData.
					elastic_recycleview.getAdapter().notifyDataSetChanged();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFinished() {
				super.onFinished();
				// Clearing the field after dismissing keeps a later call with showLoading false
				// from dismissing an old view.
				if (mLoadingView != null) {
					mLoadingView.dismiss();
					mLoadingView = null;
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		default:
			break;
		}
	}
}
