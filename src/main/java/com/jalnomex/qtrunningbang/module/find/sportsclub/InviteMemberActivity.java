/*
 * Lets the user mark members to invite in a list of ten placeholder rows. init sets the title bar:
 * back finishes the screen, and the right text reads "完成" and shows a toast. It then builds the
 * rows and an InviteMemberRecycleAdapter. A tap on a row flips that row's flag in the adapter's
 * static isSelect array and redraws the list. The right text only shows a toast and reads none of
 * the selection.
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
import com.jalnomex.qtrunningbang.module.find.sportsclub.adapter.InviteMemberRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请新成员
 */
public class InviteMemberActivity extends BaseActivity implements View.OnClickListener{

	@Bind(R.id.tvRight)
	TextView tvRight;
	@Bind(R.id.tvTitle)
	TextView tvTitle;
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.elastic_recycleview)
	ElasticRecyclerView elastic_recycleview;

	/**
	 * Row data passed to the adapter, set in initRecycleView.
	 */
	private List<String> list = null;

	private InviteMemberRecycleAdapter adapter = null;


	public static void showInviteMemberActivity(Context context, int userId) {
		Intent intent = new Intent(context, InviteMemberActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.activity_invite_member;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		ComponentsManager.getComponentManager().pushComponent(this);
		initViews();
		initRecycleView();
	}

	private void initRecycleView(){

		list = new ArrayList<String>();
		// Ten entries, "0" through "9", so valid tap positions run from 0 to 9.
		for (int i=0;i<10;i++){

			list.add(""+i);
		}
		 elastic_recycleview.setHasFixedSize(true);
		elastic_recycleview.setLayoutManager(new LinearLayoutManager(this));
		// The listener is attached after setAdapter, so taps are handled only once initRecycleView
		// has finished.
		adapter = new InviteMemberRecycleAdapter(list,this);
		elastic_recycleview.setAdapter(adapter);
		adapter.setOnRecycleViewItemListener(new InviteMemberRecycleAdapter.OnRecycleViewItemListener() {
			@Override
			public void onItemClick(int position) {
				// Flips the flag for the tapped position and redraws every row; tapping row 3
				// twice turns its flag on and back off. isSelect is static, so it belongs to the
				// adapter class rather than to this one instance.
				InviteMemberRecycleAdapter.isSelect[position]=!InviteMemberRecycleAdapter.isSelect[position];
				elastic_recycleview.getAdapter().notifyDataSetChanged();

			}
		});
	}

	private void initViews(){
		back.setOnClickListener(this);
		tvTitle.setText("邀请新成员");
		tvRight.setText("完成");
		tvRight.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()){

			case  R.id.back:

				finish();
				break;

			// The right text is only wired up here; it shows a toast and leaves the screen open.
			case  R.id.tvRight:

				Toast.makeText(this,"完成",Toast.LENGTH_SHORT).show();

			break;


		}
	}
}
