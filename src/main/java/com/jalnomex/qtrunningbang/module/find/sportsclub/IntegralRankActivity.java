/*
 * Shows an integral ranking list. init first sets the title bar: the right text is hidden and the
 * back button finishes the screen. It then fills the list with six placeholder strings and
 * attaches an IntegralRankRecycleAdapter. Taps on rows come back through OnIntegralRankListener as
 * a parent and a child index, which are only shown in a toast. Nothing is fetched from a service
 * here.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.find.sportsclub.adapter.IntegralRankRecycleAdapter;
import com.jalnomex.qtrunningbang.module.find.sportsclub.adapter.OnIntegralRankListener;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IntegralRankActivity extends BaseActivity implements View.OnClickListener {

	@Bind(R.id.tvRight)
	TextView tvRight;

	@Bind(R.id.tvTitle)
	TextView tvTitle;

	@Bind(R.id.back)
	ImageView back;

	@Bind(R.id.elastic_recycleview)
	ElasticRecyclerView elastic_recycleview;

	private IntegralRankRecycleAdapter adapter = null;

	/**
	 * Row data handed to the adapter, built fresh in initRecycleView.
	 */
	private List<String> list = null;

	public static void showIntegralRankActivity(Context context, int userId) {
		Intent intent = new Intent(context, IntegralRankActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_integral_rank;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		initViews();
		initRecycleView();
	}

	private void initRecycleView() {

		list = new ArrayList<String>();
		// Adds six entries, "0" through "5", as the rows' data.
		for (int i=0;i<6;i++){

			list.add(""+i);
		}

		// setHasFixedSize tells the RecyclerView that changes to its items do not change its own
		// size, so it can skip measuring itself again on updates.
		elastic_recycleview.setHasFixedSize(true);
		elastic_recycleview.setLayoutManager(new LinearLayoutManager(this));
		adapter = new IntegralRankRecycleAdapter(list,this, new OnIntegralRankListener() {
			@Override
			public void onItemClick(int parent, int child) {
				// For example, parent 2 and child 0 give the toast text "parent:2child:0".
				Toast.makeText(IntegralRankActivity.this,"parent:"+parent+"child:"+child,Toast.LENGTH_SHORT).show();
			}
		});
		elastic_recycleview.setAdapter(adapter);

	}

	private void initViews(){

		tvRight.setVisibility(View.GONE);
		back.setOnClickListener(this);
		tvTitle.setText("积分排行");
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()){
			case  R.id.back:

				finish();
				break;

		}
	}
}
