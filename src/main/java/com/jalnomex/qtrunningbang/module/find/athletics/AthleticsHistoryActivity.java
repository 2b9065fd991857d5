/*
 * Shows a history list screen. init registers the activity with ComponentsManager, sets up the
 * title bar, then fills a vertical ElasticRecyclerView through AthleticsHistoryRecycleAdapter with
 * the strings "1" to "10". Tapping an item shows a toast with its position, and the back arrow
 * finishes the activity.
 */
package com.jalnomex.qtrunningbang.module.find.athletics;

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
import com.jalnomex.qtrunningbang.module.find.athletics.adapter.AthleticsHistoryRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史赛事
 */
public class AthleticsHistoryActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;

    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView elastic_recycleview;

    private AthleticsHistoryRecycleAdapter adapter = null;

    private List<String> list = null;

    /**
     * Starts the screen with FLAG_ACTIVITY_NEW_TASK so that a non-Activity context can call it. No
     * extras are put on the intent.
     */
    public static void showAthleticsHistoryActivity(Context context,int userId){
        Intent intent = new Intent(context,AthleticsHistoryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_athletics_history;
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
        // The bounds 1 to 10 give ten items, "1" through "10", built with string concatenation.
        for(int i=1;i<11;i++){
            list.add(""+i);
        }
        // setHasFixedSize tells the RecyclerView that its own size does not depend on adapter
        // content, so item changes need no full re-layout.
        elastic_recycleview.setHasFixedSize(true);
        elastic_recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AthleticsHistoryRecycleAdapter(this,list);
        elastic_recycleview.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new AthleticsHistoryRecycleAdapter.OnRecycleViewListener() {
            @Override
            public void onItemClick(int position) {
                // position is the value the adapter passes to onItemClick, shown as a short toast.
                Toast.makeText(AthleticsHistoryActivity.this,"position:"+position,Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void initViews() {
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.athletics_history));
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener, so back is the only case handled.
        switch(v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }


}
