/*
 * Shows the signed-in user's clubs in one list. init wires the title bar, attaches the adapter and
 * requests the club data behind a full-page loading view. setData turns the server JSON into a
 * flat list in which a header row comes before each non-empty group: type 1 with the count of
 * created clubs, and type 2 with the count of joined ones. A "createClub" or "club_exited" event
 * on the default EventBus only sets a flag, and the next onResume then reloads without the loading
 * view.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.find.club.ClubModel;
import com.jalnomex.qtrunningbang.module.find.sportsclub.adapter.MySportsClubRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的俱乐部 界面
 * 
 */
public class MySportsClubActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Registered in init and unregistered in onDestroy; only while registered does onEvent receive
	 * posted objects.
	 */
	private EventBus mEventBus = EventBus.getDefault();

	private MySportsClubRecycleAdapter adapter = null;

	@Bind(R.id.back)
	ImageView mBack;

	@Bind(R.id.tvTitle)
	TextView mTvTitle;

	@Bind(R.id.tvRight)
	TextView mTvRight;

	@Bind(R.id.elastic_recycleview)
	ElasticRecyclerView elastic_recycleview;

	private PageLoadingView mLoadingView;
	/**
	 * Set by onEvent and cleared by onResume, so several events in a row cause just one reload
	 * when this screen returns to the front.
	 */
	private boolean mShouldRefresh;

	@Override
	protected int getContentViewId() {
		return R.layout.activity_my_sports_club;
	}

	public static void showMySportsClubActivity(Context context) {
		Intent intent = new Intent(context, MySportsClubActivity.class);
		// Needed when context is not an Activity, since Android rejects starting an activity from
		// such a context without a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		mEventBus.register(this);
		initViews();
		// Must come before loadData, because setData writes into adapter, which stays null until
		// initRecycleView creates it.
		initRecycleView();
		loadData(true);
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
		mEventBus.unregister(this);
	}

	/**
	 * Any other posted object, such as the Editable from RemarkMessageActivity or the Integer from
	 * SelectTypeActivity, falls through both checks and is ignored.
	 */
	public void onEvent(Object object) {
		if ("createClub".equals(object)) {
			mShouldRefresh = true;
		} else if ("club_exited".equals(object)) {
			mShouldRefresh = true;
		}
	}

	private void loadData(boolean showLoading) {
		if (showLoading) {
			mLoadingView = PageLoadingView.showFullWithTitleBar(this);
		}
		// onFinished dismisses and nulls mLoadingView. A later quiet reload (showLoading false)
		// therefore finds null and skips the dismiss.
		WebService.getInstance(this).myClub(AuthManager.getUid(this),
				new WebService.CallBack() {

					@Override
					public boolean isActivityFinished() {
						return isFinished();
					}

					@Override
					public void onSuccess(Object object, String msgError) {
						setData(object);
					}

					@Override
					public void onFinished() {
						super.onFinished();
						if (mLoadingView != null) {
							mLoadingView.dismiss();
							mLoadingView = null;
						}
					}
				});
	}

	/**
	 * Parsing "create" has its own try, so a missing or malformed create array still lets "join"
	 * parse. A failure in the outer block leaves joinData null, and both lists null if the
	 * JSONObject itself failed. For example, 2 created and 3 joined clubs give 7 rows: header(type
	 * 1, count 2), the 2 created, header(type 2, count 3), the 3 joined. If both groups are empty
	 * or unparsed, the adapter gets an empty list and the screen clears.
	 */
	private void setData(Object object) {
		List<ClubModel> createData = null;
		List<ClubModel> joinData = null;
		try {
			Gson gson = new GsonBuilder().create();
			// A result that is not a String throws ClassCastException here, which the outer catch
			// absorbs.
			JSONObject obj = new JSONObject((String) object);

			try {
				createData = gson.fromJson(obj.getJSONArray("create")
						.toString(), new TypeToken<List<ClubModel>>() {
				}.getType());
			} catch (Exception e) {
				e.printStackTrace();
			}
			joinData = gson.fromJson(obj.getJSONArray("join").toString(),
					new TypeToken<List<ClubModel>>() {
					}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}

		List<ClubModel> myData = new ArrayList<ClubModel>();
		if (createData != null && createData.size() > 0) {
			// header row for created clubs
			ClubModel create = new ClubModel();
			create.setType(1);
			create.setCount(createData.size());
			myData.add(create);
			myData.addAll(createData);
		}
		if (joinData != null && joinData.size() > 0) {
			// header row for joined clubs
			ClubModel join = new ClubModel();
			join.setType(2);
			join.setCount(joinData.size());
			myData.add(join);
			myData.addAll(joinData);
		}

		// Both calls reach the same adapter set in initRecycleView, so the new list is drawn in
		// full.
		adapter.setData(myData);
		elastic_recycleview.getAdapter().notifyDataSetChanged();

	}

	/**
	 * 加载 RecycleView
	 */
	private void initRecycleView() {
		adapter = new MySportsClubRecycleAdapter(this);
		elastic_recycleview.setAdapter(adapter);

	}

	private void initViews() {
		mBack.setOnClickListener(this);
		mTvTitle.setText("我的俱乐部");
		mTvRight.setText("创建");
		mTvRight.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.tvRight:
			CreateSportsClubActivity.showCreateSportsClubActivity(this);
			break;
		}
	}

}
