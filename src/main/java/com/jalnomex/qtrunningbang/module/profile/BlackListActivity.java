/*
 * Shows the blacklist for the AuthManager token one page at a time, and removes an entry when it
 * is tapped. Each fetch appends results to one shared list. The first successful response builds
 * the RecyclerView and adapter around that list, and later responses only notify it. The load-more
 * listener calls the same fetch, so the paging state in page, flag and isRefresh lives in fields
 * shared across requests. A tap removes the entry locally and then asks the server to update the
 * blacklist.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.profile.UserBlackDataBean;
import com.jalnomex.qtrunningbang.module.profile.adapter.BlackListAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.ArrayList;
import java.util.List;

public class BlackListActivity extends BaseActivity implements
		View.OnClickListener {
	@Bind(R.id.tvRight)
	TextView tvRight;
	/**
	 * tvTitle控件用于显示中间标题
	 */
	@Bind(R.id.tvTitle)
	TextView tvTitle;

	@Bind(R.id.back)
	ImageView back;

	/**
	 * no_data 无数据时显示的提示布局
	 */
	@Bind(R.id.no_data)
	LinearLayout no_data;


	/**
	 * recyclerView自定义的弹性的RecyclerView
	 */
	@Bind(R.id.black_list)
	ElasticRecyclerView recyclerView;

	/**
	 * adapter 黑名单的adapter
	 */
	private BlackListAdapter adapter = null;

	/**
	 * list 黑名单列表
	 */
	private List<UserBlackDataBean> list = new ArrayList<UserBlackDataBean>();

	/**
	 * 标示页码
	 */
	private int page = 1;

	/**
	 * 标示每页行数
	 */
	private int rows = 10;


	/**
	 * flag 标示列表是否已初始化
	 */
	private boolean flag = false;


	/**
	 * pageLoadingView 显示加载视图
	 */
	private PageLoadingView pageLoadingView = null;

	/**
	 * isRefresh 首次加载时是否显示加载视图
	 */
	private boolean isRefresh = true;


	/* (non-Javadoc)
	 * @see com.jalnomex.qtrunningbang.app.BaseActivity#getContentViewId()
	 */
	@Override
	protected int getContentViewId() {
		return R.layout.black_list_activity;
	}

	/* (non-Javadoc)
	 * @see com.jalnomex.qtrunningbang.app.BaseActivity#init(android.os.Bundle)
	 */
	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		initViews();
		initUserBlackListData();
	}


	/**
	 * 初始化数据
	 */
	private void initUserBlackListData() {
		// Only the first fetch shows the loading view; load-more requests do not.
		if (isRefresh) {
			isRefresh = !isRefresh;
			pageLoadingView =  PageLoadingView.show(BlackListActivity.this);
		}
		WebService
				.getInstance(this)
				.queryBlacklistPageBean(AuthManager.getToken(this), page, rows,
						new WebService.CallBack() {

							@Override
							public boolean isActivityFinished() {
								return BlackListActivity.this.isFinished();
							}

							@Override
							public void onSuccess(
									Object model, String msg) {
								// A null model leaves the list and views unchanged. The cast below
								// assumes the service returns a List of UserBlackDataBean.
								if (model != null) {
									List<UserBlackDataBean> mList = (List<UserBlackDataBean>) model;
									// Counts the existing and new items before adding them, so the
									// empty placeholder shows only when both counts are zero.
									if (list.size() + mList.size() > 0) {
										no_data.setVisibility(View.GONE);
									} else {
										no_data.setVisibility(View.VISIBLE);
									}
									list.addAll(mList);
									if (!flag) {
										initRecycleView();
										// On the first batch the list holds only mList, so with
										// rows at 10, a full batch of 10 turns on load-more.
										if (list.size() >= rows) {
											recyclerView.setCanLoadMore(true);
											// page is still 1 here, so doubling it gives 2, which
											// is the same as page++.
											page = page + page;
										} else {
											recyclerView.setCanLoadMore(false);
										}
										flag = flag ? false : true;
									} else {
										recyclerView.getAdapter()
												.notifyDataSetChanged();
										// Later batches test only the new items: fewer than rows
										// means the last page was reached.
										if (mList.size() >= rows) {
											page++;
											recyclerView.setCanLoadMore(true);
										} else {
											recyclerView.setCanLoadMore(false);
										}
									}
								}
							}

							@Override
							public void onFinished() {
                                // Runs after every request, ending the load-more state and
                                // dismissing the loading view created on the first fetch.
                                recyclerView.stopLoadMore();
                                if (pageLoadingView!=null){
                                    pageLoadingView.dismiss();
                                }
                            }
						});
	}

	private void initRecycleView() {
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// The adapter is given the list field itself, so addAll followed by notifyDataSetChanged
		// is enough to show new pages.
		adapter = new BlackListAdapter(this, list);
		recyclerView.setAdapter(adapter);

		recyclerView
				.setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {

					@Override
					public void onLoadMore() {
						initUserBlackListData();
					}
				});
		adapter.setOnRecycleViewListener(new BlackListAdapter.OnRecycleViewListener() {

			@Override
			public void onItemClick(int position) {
				Toaster.showShort(BlackListActivity.this,"成功");
				// The listener's position is one past the list index: position 1 reads and removes
				// list element 0.
				final int blackId = list.get(position-1).getId();
				list.remove(list.get(position-1));
				if (list.size() > 0) {
					no_data.setVisibility(View.GONE);
				} else {
					no_data.setVisibility(View.VISIBLE);
				}
				// notifyItemRemoved uses the unadjusted position, and the full refresh that
				// follows rebinds every row.
				recyclerView.getAdapter().notifyItemRemoved(position);
				recyclerView.getAdapter().notifyDataSetChanged();
				// The server call comes after the local removal; if it fails, the entry is not put
				// back.
				WebService
						.getInstance(BlackListActivity.this)
						.updateBlacklist(
								blackId,
								new WebService.CallBack() {

									@Override
									public boolean isActivityFinished() {
										return BlackListActivity.this.isFinished();
									}

									@Override
									public void onSuccess(Object model, String msg) {
									}

									@Override
									public void onFinished() {
										super.onFinished();
									}

									@Override
									public void onFailed(WebBaseModel model) {
										// A null model falls back to the base CallBack handling,
										// and any other failure shows a short toast.
										if (model == null) {
											super.onFailed(null);
										} else {
											Toaster.showShort(BlackListActivity.this,"失败");
										}
									}
								});
			}
		});

	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		back.setOnClickListener(this);
		tvTitle.setText("黑名单");
		tvRight.setVisibility(View.GONE);
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				finish();
				break;
		}

	}


}
