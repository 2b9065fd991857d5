/*
 * Lets the user pick one activity type from a four-column grid and returns it to the caller. The
 * grid adapter exposes static arrays: isSelector holds a selection flag per position, and
 * activityType and stringType hold string resource ids per position. A tap marks only the tapped
 * position as selected, stores the two resolved strings and redraws the grid. Confirming with the
 * right title button returns them under "type" and "type_name" with RESULT_CODE 1001. With nothing
 * chosen, a toast is shown and the screen stays.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.adapter.ActivityTypeRecycleAdapter;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

/**
 * 活动类型
 */
public class ActivityTypeActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView elastic_recycleview;

    //回传code码
    public static final int RESULT_CODE = 1001;

    private ActivityTypeRecycleAdapter adapter = null;

    /**
     * Null until a grid item is tapped; onClick uses it to decide between returning a result and
     * showing a toast.
     */
    private String activityType = null;

    /**
     * The display string for the chosen type, returned as "type_name" next to activityType.
     */
    private  String activityString = null;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_type_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        initRecycleView();
    }

    private void initRecycleView() {
        // Elastic overscroll is turned off at the top of the list.
        elastic_recycleview.setTopElastic(false);
        elastic_recycleview.setHasFixedSize(true);
        // Four spans laid out vertically give a grid four items wide.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL);
        elastic_recycleview.setLayoutManager(layoutManager);
        adapter = new ActivityTypeRecycleAdapter(this);
        elastic_recycleview.setAdapter(adapter);
        adapter.setRecycleOnItemListener(new ActivityTypeRecycleAdapter.RecycleOnItemListener() {
            @Override
            public void onItemClick(int position) {
                // The flags live in a static array on the adapter class, not on this adapter
                // instance. Tapping position 2 sets flag 2 true and every other flag false, then
                // reads both strings at index 2.
                for(int s = 0; s < ActivityTypeRecycleAdapter.isSelector.length; s++){
                    if(s == position){
                        ActivityTypeRecycleAdapter.isSelector[s] = true;
                        activityType = getString(ActivityTypeRecycleAdapter.activityType[s]);
                        activityString = getString(ActivityTypeRecycleAdapter.stringType[s]);
                    }else{
                        ActivityTypeRecycleAdapter.isSelector[s] = false;
                    }
                }
                // Every item is redrawn so the old selection loses its highlight and the new one
                // gains it.
                elastic_recycleview.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.activity_type));
        tvRight.setText(getString(R.string.ok));
        tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
     switch (v.getId()){
         case R.id.tvRight:
             // TextUtils.isEmpty treats both null and "" as empty, so confirming before any tap
             // shows the toast.
             if(TextUtils.isEmpty(activityType)){
                 Toaster.showShort(getApplicationContext(),getString(R.string.please_select_activity_type));
             } else{
                 Intent intent = new Intent();
                 intent.putExtra("type",activityType);
                 intent.putExtra("type_name",activityString);
                 // The caller gets both strings only through this path, under RESULT_CODE.
                 setResult(RESULT_CODE,intent);
                 finish();
             }
             break;
         case R.id.back:
             // Leaving by back sets no result, so the caller receives no type.
             finish();
             break;
     }
    }
}
