/*
 * Lets the user pick a club type from SelectTypeFragment.TYPE shown in a grid, and posts the
 * chosen position as an Integer on the default EventBus when the right title-bar button is tapped.
 * The selection state lives in the static array SelectTypeRecycleAdapter.isShow. The click
 * listener rewrites that array so that one entry is true, then redraws the whole list. The "type"
 * extra is passed to the adapter.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.find.sportsclub.adapter.SelectTypeRecycleAdapter;
import com.jalnomex.qtrunningbang.module.find.sportsclub.fragment.SelectTypeFragment;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择 俱乐部类型界面
 * 
 */
public class SelectTypeActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Starts at 0, so tapping done without picking an item posts position 0, whatever type the
	 * extra named.
	 */
	private int mPos = 0;
	private int mType;
	@Bind(R.id.back)
	ImageView back;

	@Bind(R.id.tvTitle)
	TextView tvTitle;

	@Bind(R.id.tvRight)
	TextView tvRight;

	@Bind(R.id.elastic_recycleview)
	ElasticRecyclerView elastic_recycleview;

	@Override
	protected int getContentViewId() {
		return R.layout.activity_select_type;
	}

	public static void showSelectTypeActivity(Context context, int type) {
		Intent intent = new Intent(context, SelectTypeActivity.class);
		intent.putExtra("type", type);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		// The default 1 applies only if the launcher omits "type"; showSelectTypeActivity always
		// sets it.
		mType = getIntent().getIntExtra("type", 1);
		initViews();
		initRecycleView();
	}

	/**
	 * 加载 RecycleView
	 */
	private void initRecycleView() {
		List<String> list = new ArrayList<String>();
		Collections.addAll(list, SelectTypeFragment.TYPE);
		elastic_recycleview.setHasFixedSize(true);
		elastic_recycleview
				.setLayoutManager(new StaggeredGridLayoutManager(4, 1));
		SelectTypeRecycleAdapter adapter = new SelectTypeRecycleAdapter(list,
				this, mType);
		elastic_recycleview.setAdapter(adapter);

		adapter.setOnRecycleViewListener(new SelectTypeRecycleAdapter.OnRecycleViewListener() {

			@Override
			public void onItemClick(int position) {
				// only the clicked type stays selected
				for (int i = 0; i < SelectTypeRecycleAdapter.isShow.length; i++) {
					SelectTypeRecycleAdapter.isShow[i] = false;
				}
				mPos = position;
				// position indexes isShow directly, so isShow must be at least as long as the TYPE
				// list.
				SelectTypeRecycleAdapter.isShow[position] = true;
				elastic_recycleview.getAdapter().notifyDataSetChanged();

			}

		});

	}

	private void initViews() {
		back.setOnClickListener(this);
		tvTitle.setText("俱乐部类型");
		tvRight.setText("完成");
		tvRight.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.tvRight:
			// mPos is autoboxed to Integer; a subscriber taking Object receives it, and string
			// checks such as MySportsClubActivity's do not match it.
			EventBus.getDefault().post(mPos);
			finish();
			break;
		}
	}
}
