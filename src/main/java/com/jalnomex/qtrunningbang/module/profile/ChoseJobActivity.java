/*
 * Shows a fixed list of job categories with icons and returns the one the user taps to the calling
 * screen. init registers the activity with the shared components manager, then builds two parallel
 * lists of icons and names that the adapter renders by position. Tapping a row puts that row's
 * name and position into the result and finishes the screen. The back arrow finishes it without
 * setting a result.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.profile.adapter.ChoseJobAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChoseJobActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView mBack;

    @Bind(R.id.tvTitle)
    TextView mTvTitle;

    @Bind(R.id.tvRight)
    TextView mTvRight;

    @Bind(R.id.job_list)
    RecyclerView recyclerView;

    private ChoseJobAdapter mAdapter = null;

    /**
     * These are parallel lists indexed by row position, and the tap handler reads the chosen name
     * back from nameList by that same position.
     */
    private List<Integer> imgList = null;
    private List<String> nameList = null;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an activity, such as the application
     * context, start this screen.
     */
    public static void showChoseJobActivity(Context context) {
        Intent intent = new Intent(context, ChoseJobActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.chose_job_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    private void initViews() {
        imgList = new ArrayList<Integer>();
        imgList.add(R.drawable.life);
        imgList.add(R.drawable.administrative);
        imgList.add(R.drawable.procurement);
        imgList.add(R.drawable.market);
        imgList.add(R.drawable.design);
        imgList.add(R.drawable.logistics);
        imgList.add(R.drawable.car);
        imgList.add(R.drawable.network);
        imgList.add(R.drawable.law);
        imgList.add(R.drawable.translation);
        imgList.add(R.drawable.financial);
        imgList.add(R.drawable.medical);
        imgList.add(R.drawable.decorate);
        imgList.add(R.drawable.sports);

        nameList = new ArrayList<String>();
        nameList.add("生活/服务业");
        nameList.add("人力/行政/管理");
        nameList.add("销售/采购/淘宝/客服");
        nameList.add("市场/媒介");
        nameList.add("广告/设计/艺术");
        nameList.add("生产/物流");
        nameList.add("质控/汽车");
        nameList.add("网络/通信/电子");
        nameList.add("法律/教育");
        nameList.add("翻译/出版");
        nameList.add("财会/金融/保险");
        nameList.add("医疗/制药/环保");
        nameList.add("建筑/装修/物业");
        nameList.add("军人/体育");
        nameList.add("其他行业");

        // tvRight is made invisible rather than gone, so it still takes up its space in the title
        // bar.
        mTvTitle.setText("职业");
        mTvRight.setVisibility(View.INVISIBLE);
        mBack.setOnClickListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChoseJobAdapter(this, imgList, nameList);
        recyclerView.setAdapter(mAdapter);

        // For a tap at position 3, the result carries JOBNAME "市场/媒介" and POSITION 3 under result
        // code 1, and the screen closes.
        mAdapter.setOnRecycleViewListener(new ChoseJobAdapter.OnRecycleViewListener() {
            @Override
            public void onItemCiclk(int pos) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("JOBNAME", nameList.get(pos));
                bundle.putInt("POSITION",pos);
                intent.putExtras(bundle);
                setResult(1, intent);
                finish();
            }
        });
    }

    /**
     * Only the back arrow is registered with this listener, so any other id falls through the
     * switch and does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
