/*
 * Shows the user's run-gold balance and a paged list of gold trade records. init binds the views,
 * shows the balance from the "gold" intent extra, then requests the first page. Each successful
 * reply replaces the balance with the server count and appends its rows to the shared list. The
 * first reply also builds the recycler view, whose load-more listener calls the same request
 * method for the next page. The fields page, flag and isRefresh carry the paging state between
 * these callbacks, and a tap on the rule text opens the rules web page.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.profile.UserGoldBean;
import com.jalnomex.qtrunningbang.model.profile.UserGoldDataBean;
import com.jalnomex.qtrunningbang.module.profile.adapter.MyRunMoneyRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.ArrayList;
import java.util.List;

public class MyRunMoneyActivity extends BaseActivity implements View.OnClickListener{

	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.tvRight)
	TextView tvRight;
	@Bind(R.id.id_tv_ruleNum)
	TextView id_tv_ruleNum;
	@Bind(R.id.id_tv_rule)
	TextView id_tv_rule;
	@Bind(R.id.elastic_recycleview)
	ElasticRecyclerView elastic_recycleview;
	
	private MyRunMoneyRecycleAdapter adapter = null;
	/**
	 * The adapter is built on this same list instance, so appending to it and notifying the
	 * adapter is how each new page appears; nothing clears it, so it only grows.
	 */
	private List<UserGoldDataBean> list = new ArrayList<UserGoldDataBean>();
	/**
	 * 1-based page number sent with each request; it advances only after a reply fills a whole
	 * page.
	 */
	private int page = 1;
	/**
	 * Page size; a reply with fewer rows than this turns load-more off.
	 */
	private int rows = 10;
	/**
	 * False until the first successful reply has built the recycler view; after that, replies only
	 * notify the adapter.
	 */
	private boolean flag = false;
	private PageLoadingView pageLoadingView = null;
	/**
	 * True only before the first request, so the loading overlay is shown for the first page and
	 * not for load-more requests.
	 */
	private boolean isRefresh = true;
	@Override
	protected int getContentViewId() {
		return R.layout.activity_my_run_money;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		initViews();
		initUserRunGoldTradeData();
	}

	private void initUserRunGoldTradeData() {
		if (isRefresh) {
			isRefresh = !isRefresh;
			pageLoadingView = PageLoadingView.show(this);
		}

		WebService
				.getInstance(this)
				.queryUserGoldDetail(AuthManager.getToken(this), page, rows,
						new WebService.CallBack() {

							@Override
							public boolean isActivityFinished() {
								return MyRunMoneyActivity.this.isFinished();
							}

							@Override
							public void onSuccess(Object model, String msg) {
								if (model != null) {
									UserGoldBean goldBean = (UserGoldBean) model;
									id_tv_ruleNum.setText(String.valueOf(goldBean.getGoldCount()));
									List<UserGoldDataBean> mList = goldBean.getResult();
									list.addAll(mList);
									if (!flag) {
										initRecycleView();
										// On the first reply the list holds only that page, so
										// this is the same as checking the page itself; with 10
										// rows, page goes from 1 to 1 + 1 = 2.
										if (list.size() >= rows) {
											elastic_recycleview.setCanLoadMore(true);
											page = page + page;
										} else {
											elastic_recycleview.setCanLoadMore(false);
										}
										// This branch runs only while flag is false, so the toggle
										// always sets it to true.
										flag = flag ? false : true;
									}else{
										elastic_recycleview.getAdapter().notifyDataSetChanged();
										// Later pages are judged by the rows just received, not by
										// the total: page 2 with 10 rows moves page to 3 and keeps
										// load-more on, while 4 rows turns it off and leaves page
										// unchanged.
										if (mList.size() >= rows){
											page ++;
											elastic_recycleview.setCanLoadMore(true);
										}else{
											elastic_recycleview.setCanLoadMore(false);
										}
									}
								}
							}

							@Override
							public void onFinished() {
								// Clears the first-load overlay if one was shown, and ends the
								// recycler view's load-more state so the next scroll can request
								// again.
								if (pageLoadingView != null) {
									pageLoadingView.dismiss();
								}
								elastic_recycleview.stopLoadMore();
							}
						});
	}

	private void initRecycleView() {
		elastic_recycleview.setHasFixedSize(true);
		elastic_recycleview.setLayoutManager(new LinearLayoutManager(this));
		// The adapter is created once, on the first reply, and shares the activity's list.
		adapter = new MyRunMoneyRecycleAdapter(this, list);
		elastic_recycleview.setAdapter(adapter);
		elastic_recycleview.setTopElastic(false);

		elastic_recycleview
				.setOnLoadMoreListener(new ElasticRecyclerView.OnLoadMoreListener() {
					@Override
					public void onLoadMore() {
						// Load-more reuses the same request method; by now isRefresh is false, so
						// no overlay is shown.
						initUserRunGoldTradeData();
					}
				});
	}

	private void initViews(){
		back.setOnClickListener(this);
		tvTitle.setText(getString(R.string.my_run_money));
		tvRight.setVisibility(View.GONE);
		id_tv_ruleNum.setOnClickListener(this);
		id_tv_rule.setOnClickListener(this);
		Intent intent = getIntent();
		// Shows the balance passed in by the caller until the first server reply overwrites it.
		id_tv_ruleNum.setText(intent.getStringExtra("gold"));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.back:
				finish();
				break;
			case R.id.id_tv_rule:
				Intent intentWeb = new Intent(this, CommonWebViewActivity.class);
				// The page address and its title are passed as the "url" and "title" extras that
				// CommonWebViewActivity reads.
				intentWeb.putExtra("url", "http://static.app.example/runB_rule.html");
				intentWeb.putExtra("title", "跑币规则");
				startActivity(intentWeb);
				break;
		}
	}
}
