/*
 * Shows a club battle history list. init hides the right title button, makes back finish the
 * screen, and fills a RecyclerView with a linear layout and a ClubFightHistoryRecycleAdapter built
 * over a local list of strings. No data is fetched. Tapping an item reports its parent and child
 * indexes in a short toast.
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
import com.jalnomex.qtrunningbang.module.find.sportsclub.adapter.ClubFightHistoryRecycleAdapter;
import com.jalnomex.qtrunningbang.module.find.sportsclub.adapter.OnIntegralRankListener;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 对战历史
 * 
 */

public class ClubFightHistoryActivity extends BaseActivity implements View.OnClickListener {

	private ClubFightHistoryRecycleAdapter adapter = null;
	private List<String> list = null;

	/**
	 * Adds FLAG_ACTIVITY_NEW_TASK so any Context, not only an Activity, can start the screen.
	 */
	public static void showClubFightHistoryActivity(Context context, int userId) {
		Intent intent = new Intent(context, ClubFightHistoryActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_club_fight_history;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		initViews();
		initRecycleView();
	}

	private void initRecycleView() {
		list = new ArrayList<>();

		// Fills the list with the four strings "0" to "3", which is all the adapter receives.
		for (int i = 0; i < 4; i++) {
			list.add("" + i);
		}

		// The view's own size does not depend on how many rows the adapter holds.
		elastic_recycleview.setHasFixedSize(true);

		elastic_recycleview.setLayoutManager(new LinearLayoutManager(this));

		adapter = new ClubFightHistoryRecycleAdapter(this, list, new OnIntegralRankListener() {

			@Override
			public void onItemClick(int parent, int child) {
				// For parent 1 and child 2 the toast reads "parent:1child:2", with no separator.
				Toast.makeText(ClubFightHistoryActivity.this, "parent:" + parent + "child:" + child, Toast.LENGTH_SHORT).show();
			}
		});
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
		tvTitle.setText("对战历史");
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
