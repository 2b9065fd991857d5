/*
 * Shows the order-application screen: a title bar, three tab headers and a list. initRecycleView
 * fills the list with ten numbered strings and hands them to ByPeiPaoRecycleAdapter under a
 * vertical LinearLayoutManager. A click on a header only changes which header is selected, through
 * switchTabs; the contents of the list stay the same.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.content.Context;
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
import com.jalnomex.qtrunningbang.module.find.peipao.adapter.ByPeiPaoRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ApplyIndentActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_text_order)
    TextView id_text_order;
    @Bind(R.id.id_text_join)
    TextView id_text_join;
    @Bind(R.id.id_text_service)
    TextView id_text_service;
    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView elastic_recycleview;
    /**
     * Headers in the order id_text_order, id_text_join, id_text_service, matching the tab indexes
     * that onClick passes to switchTabs.
     */
    private TextView[] textViews = new TextView[3];
    private ByPeiPaoRecycleAdapter adapter = null;
    private List<String> list = null;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen.
     */
    public static void showApplyIndentActivity(Context context, int userId){
        Intent intent = new Intent(context, ApplyIndentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_apply_indent;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        initRecycleView();
    }
    private void initRecycleView(){
        list = new ArrayList<>();
        // Ten entries, "0" through "9".
        for(int i = 0; i < 10; i ++){
            list.add(""+i);
        }
        // setHasFixedSize(true) tells RecyclerView that changes to the adapter's content do not
        // alter its own size, so it can skip a full relayout when they happen.
        elastic_recycleview.setHasFixedSize(true);
        elastic_recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ByPeiPaoRecycleAdapter(this,list);

        elastic_recycleview.setAdapter(adapter);
    }
    private void initViews(){
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tvTitle.setText("申请订单");
        textViews[0] = id_text_order;
        textViews[1] = id_text_join;
        textViews[2] = id_text_service;
        // Header 0 starts selected, and after that switchTabs keeps exactly one header selected
        // for any position from 0 to 2.
        textViews[0].setSelected(true);
        id_text_order.setOnClickListener(this);
        id_text_join.setOnClickListener(this);
        id_text_service.setOnClickListener(this);
    }
    /**
     * Marks only the header at position as selected; a position outside 0 to 2 would leave all
     * three unselected.
     */
    private void switchTabs(int position) {
        for(int i=0; i < textViews.length; i ++){
            if(i == position){
                textViews[i].setSelected(true);
            }else{
                textViews[i].setSelected(false);
            }
        }
    }
    @Override
    public void onClick(View v) {
        // Each header click maps to its tab index, 0, 1 or 2, in the same order as textViews.
        switch(v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.id_text_order:
                switchTabs(0);
                break;
            case R.id.id_text_join:
                switchTabs(1);
                break;
            case R.id.id_text_service:
                switchTabs(2);
                break;
        }
    }
}
