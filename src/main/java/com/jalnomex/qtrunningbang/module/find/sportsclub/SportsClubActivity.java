/*
 * Lists clubs near the user's current location. init wires the title bar and adapter, then
 * loadData waits for a location fix, formats it and asks the club-list service, whose "rows" array
 * fills the adapter. The right title-bar button opens MySportsClubActivity, and adapter callbacks
 * open the challenge, accept and rank screens. A "club_exited" event only sets a flag that makes
 * the next onResume reload without the loading view. onDestroy drops pending retries and
 * unregisters from EventBus.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.find.club.ClubModel;
import com.jalnomex.qtrunningbang.module.find.adapter.SportsClubAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class SportsClubActivity extends BaseActivity implements
		View.OnClickListener {

	@Bind(R.id.back)
	ImageView mBack;
	@Bind(R.id.tvTitle)
	TextView mTvTitle;
	@Bind(R.id.tvRight)
	TextView mTvRight;
	@Bind(R.id.club_list)
	ElasticRecyclerView mRecyclerView;

	private SportsClubAdapter mAdapter;
	/**
	 * Built while the activity is constructed on the main thread, so location retries run there;
	 * onDestroy removes them so no retry outlives the screen.
	 */
	private Handler mHandler = new Handler();
	private EventBus mEventBus = EventBus.getDefault();
	private PageLoadingView mLoadingView;
	private boolean mShouldRefresh;

	public static void showSportsClubDetails(Context context) {
		Intent intent = new Intent(context, SportsClubActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.sports_club_activity;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		mEventBus.register(this);
		initViews();
		loadData(true);
	}

	private void initViews() {
		mTvTitle.setText("俱乐部");
		mTvRight.setText("我的俱乐部");
		mTvRight.setOnClickListener(this);
		mBack.setOnClickListener(this);
		mAdapter = new SportsClubAdapter(this);
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.setOnRecyclerViewListener(new SportsClubAdapter.OnRecyclerViewListener() {
			@Override
			public void onItemClick(int position) {

			}

			@Override
			public void onChallengeClick() {
				StartFightActivity
						.showStartFightActivity(SportsClubActivity.this);
			}

			@Override
			public void onAcceptClick() {
				AcceptChallengeActivity
						.showAcceptChallengeActivity(SportsClubActivity.this);
			}

			@Override
			public void onRowClick() {
				IntegralRankActivity.showIntegralRankActivity(
						SportsClubActivity.this, 0);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mShouldRefresh) {
			mShouldRefresh = false;
			loadData(false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mHandler.removeCallbacksAndMessages(null);
		mEventBus.unregister(this);
	}

	public void onEvent(Object object) {
		// Unlike MySportsClubActivity, a "createClub" event does not mark this list stale.
		if ("club_exited".equals(object)) {
			mShouldRefresh = true;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.tvRight:
			MySportsClubActivity.showMySportsClubActivity(SportsClubActivity.this);
			break;
		}
	}

	/**
	 * With no fix yet, it reschedules itself every 1000 ms with the same flag and shows nothing
	 * meanwhile. The loading view appears only once a location exists.
	 */
	private void loadData(final boolean showLoadingView) {
		Location location = MyLocationManager.getInstance().getCurrentLocation();
		if (location == null) {
			// no location yet, retry in a second
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					loadData(showLoadingView);
				}
			}, 1000);
		} else {
			if (showLoadingView) {
				mLoadingView = PageLoadingView.showFullWithTitleBar(this);
			}
			// Locale.US symbols force a "." decimal separator on any device locale. "0.###" keeps
			// at most three decimals with half-even rounding and drops trailing zeros: 31.23456
			// becomes "31.235" and 121.5 stays "121.5".
			DecimalFormat df = new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.US));
			final String lat = df.format(location.getLatitude());
			final String lng = df.format(location.getLongitude());
			WebService.getInstance(this).clubList(lat, lng,
					new WebService.CallBack() {
						@Override
						public boolean isActivityFinished() {
							return isFinished();
						}

						@Override
						public void onSuccess(Object object, String msgError) {
							try {
								// A non-String result or a missing "rows" array throws here and is
								// caught, so the list keeps its previous contents.
								JSONObject result = new JSONObject((String) object);

								Gson gson = new GsonBuilder().create();
								List<ClubModel> rows = gson.fromJson(result.getJSONArray("rows").toString(),
										new TypeToken<List<ClubModel>>() {}.getType());

								mAdapter.setData(rows);
								mRecyclerView.getAdapter().notifyDataSetChanged();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFinished() {
							super.onFinished();
							// Null after a quiet reload, which never created a loading view, so
							// the dismiss is skipped.
							if (mLoadingView != null) {
								mLoadingView.dismiss();
								mLoadingView = null;
							}
						}
					});
		}
	}
}
