/*
 * Shows a paged list of posts from one user. That user is either the signed-in user, looked up by
 * token, or another user, looked up by userId, depending on the type extra. init reads the extras
 * and loads page one through WebService. The first response builds the adapter and list view, and
 * later load-more responses append to the shared list and advance page. Pull-to-refresh and a
 * result from the post editor reset page to 1 and replace the list through refreshDynamic. Every
 * request uses the mode picked by type, so each reload stays on the same user.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.nearby.DynamicBean;
import com.jalnomex.qtrunningbang.model.nearby.DynamicRowsBean;
import com.jalnomex.qtrunningbang.module.nearby.DynamicDetailsActivity;
import com.jalnomex.qtrunningbang.module.nearby.IssueDynamicActivity;
import com.jalnomex.qtrunningbang.module.nearby.adapter.DynaminAdapter;
import com.jalnomex.qtrunningbang.view.ElasticListView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.ArrayList;
import java.util.List;

public class PersonalDynamicActivity extends BaseActivity implements
		View.OnClickListener {

	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.id_image_add)
	ImageView id_image_add;
	@Bind(R.id.elastic_list_view_dynamic)
	ElasticListView elastic_list_view_dynamic;
	@Bind(R.id.refreshlayout)
	SwipeRefreshLayout refreshlayout;
	private DynaminAdapter adapter;
	/**
	 * Rows shown by the adapter; load-more appends to it, while refreshDynamic swaps in a new
	 * list, which the item click listener then reads.
	 */
	private List<DynamicRowsBean> list = new ArrayList<DynamicRowsBean>();
	/**
	 * Next page to request, starting at 1; it advances only when a response fills a whole page of
	 * rows.
	 */
	private int page = 1;
	private int rows = 10;
	/**
	 * False until the first non-null rows arrive and initListView has built the adapter; after
	 * that, responses only update the adapter.
	 */
	private boolean flag = false;
	private PageLoadingView pageLoadingView = null;
	/**
	 * True only before the first initDynamicData call, so the full-page loading view appears once
	 * and not on load-more.
	 */
	private boolean isRefresh = true;
	private String userId = "";
	private String type = "";
	/**
	 * Type extra value that selects another user's posts, requested by userId without a token.
	 */
	public final static String TYPE = "OTHER_TYPE";
	
	@Override
	protected int getContentViewId() {
		return R.layout.personal_dynamic_list_activity;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		// If the type extra is null, TYPE.equals(type) is false and the screen loads the signed-in
		// user's posts.
		type = getIntent().getStringExtra("type");
		userId = getIntent().getStringExtra("userId");
		initViews();

		if (TYPE.equals(type)) {
			if (!"".equals(userId)) {
				initDynamicData("", userId);
			}

		} else {
			initDynamicData(AuthManager.getToken(this), "");

		}

	}
	
	/**
	 * Adds FLAG_ACTIVITY_NEW_TASK so the screen can be started from a context that is not an
	 * activity.
	 */
	public static void show(Context context, String userId, String type) {
		Intent intent = new Intent(context, PersonalDynamicActivity.class);
		intent.putExtra("userId", userId);
		intent.putExtra("type", type);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	/**
	 * Reload for pull-to-refresh and for a returned result, in the mode chosen at launch. Callers
	 * reset page to 1 first.
	 */
	private void refreshDynamic() {

		WebService.getInstance(this).getPersonalDynamicList(TYPE.equals(type) ? "" : AuthManager.getToken(PersonalDynamicActivity.this),
				TYPE.equals(type) ? userId : "", page, rows, new WebService.CallBack() {

					@Override
					public boolean isActivityFinished() {
						return isFinished();
					}

					@Override
					public void onSuccess(Object model, String msg) {

						if (null != model) {
							DynamicBean dynamicBean = (DynamicBean) model;
							list = new ArrayList<DynamicRowsBean>();
							List<DynamicRowsBean> mlist = dynamicBean.getRows();
							if (null != mlist) {
								// The returned rows replace the current list instead of being
								// appended, since a refresh starts again from page 1.
								list = mlist;
								if (!flag) {
									initListView();

									if (list.size() >= rows) {
										elastic_list_view_dynamic.setCanLoadMore(true);
										page = page + page;
									} else {
										elastic_list_view_dynamic.setCanLoadMore(false);
									}
									flag = flag ? false : true;
								} else {
									adapter.setData(list);
									adapter.notifyDataSetChanged();
									if (dynamicBean.getRows().size() >= rows) {
										page++;
										elastic_list_view_dynamic.setCanLoadMore(true);
									} else {
										elastic_list_view_dynamic.setCanLoadMore(false);
									}
								}
							}
						}

					}

					@Override
					public void onFinished() {
						elastic_list_view_dynamic.stopLoadMore();
						refreshlayout.setRefreshing(false);

					}
				});
	}

	private void initDynamicData(String token, String userId) {

		// Flips isRefresh so the loading overlay is shown on this first call only.
		if (isRefresh) {
			isRefresh = !isRefresh;
			pageLoadingView = PageLoadingView.show(this);
		}
		WebService.getInstance(this).getPersonalDynamicList(token, userId,
				page, rows, new WebService.CallBack() {

					@Override
					public boolean isActivityFinished() {
						return isFinished();
					}

					@Override
					public void onSuccess(Object model, String msg) {

						if (null != model) {
							DynamicBean dynamicBean = (DynamicBean) model;
							List<DynamicRowsBean> mlist = dynamicBean.getRows();
							if (null != mlist) {
								// Rows are appended, so each load-more adds to what is already
								// shown.
								list.addAll(mlist);
								if (!flag) {
									initListView();
									// A full page means more may exist. With rows = 10, ten
									// returned rows enable load-more and move page from 1 to 1 + 1
									// = 2. Seven rows disable load-more and leave page unchanged.
									if (mlist.size() >= rows) {
										elastic_list_view_dynamic
												.setCanLoadMore(true);
										page = page + page;
									} else {
										elastic_list_view_dynamic
												.setCanLoadMore(false);
									}
									flag = flag ? false : true;
								} else {
									adapter.setData(list);
									adapter.notifyDataSetChanged();
									if (dynamicBean.getRows().size() >= rows) {
										page++;
										elastic_list_view_dynamic
												.setCanLoadMore(true);
									} else {
										elastic_list_view_dynamic
												.setCanLoadMore(false);
									}
								}
							}
						}

					}

					@Override
					public void onFinished() {
						// Clears every indicator this request may have started: the load-more
						// footer, the overlay and the refresh spinner.
						elastic_list_view_dynamic.stopLoadMore();
						if (null != pageLoadingView) {
							pageLoadingView.dismiss();
						}
						refreshlayout.setRefreshing(false);
					}
				});
	}

	private void initListView() {
		adapter = new DynaminAdapter(this);
		elastic_list_view_dynamic.setAdapter(adapter);
		elastic_list_view_dynamic.setTopElastic(false);
		adapter.setData(list);
		adapter.notifyDataSetChanged();
		// 设置为我自己的动态
		adapter.setIsRemove(true);
		elastic_list_view_dynamic
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						Intent intent = new Intent(PersonalDynamicActivity.this,
								DynamicDetailsActivity.class);
						// The click position is lowered by one before indexing list, so position 1
						// opens list.get(0).
						intent.putExtra("id",
								list.get(position - 1).getId());
						intent.putExtra("isPersonalDynamic", "true");
						startActivity(intent);
					}
				});

		elastic_list_view_dynamic.setOnLoadMoreListener(new ElasticListView.OnLoadMoreListener() {

			@Override
			public void onLoadMore() {
				if (TYPE.equals(type)) {
					initDynamicData("", userId);

				} else {
					initDynamicData(AuthManager.getToken(PersonalDynamicActivity.this),
							"");

				}

			}
		});
	}

	private void initViews() {
		back.setOnClickListener(this);
		id_image_add.setOnClickListener(this);
		tvTitle.setText(getString(R.string.my_dynamic));
		if (TYPE.equals(type)) {
			// INVISIBLE hides the add button for another user's list while keeping its space in
			// the layout.
			id_image_add.setVisibility(View.INVISIBLE);

		}

		refreshlayout.setColorSchemeResources(R.color.main_color);
		refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Resets to the first page before the reload, which refreshDynamic expects.
				page = 1;
				refreshDynamic();

			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.id_image_add:
			Intent intent = new Intent(this, IssueDynamicActivity.class);
			intent.putExtra("oneself", "oneself");
			// Request code 1; onActivityResult matches the answer by result code alone.
			startActivityForResult(intent, 1);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only result code 5 triggers a reload from the first page; the request code is not
		// checked.
		switch (resultCode) {
		case 5:
			page = 1;
			refreshDynamic();

			break;

		default:
			break;
		}
	}
}
