/*
 * Shows a list screen with two selectable tabs above an ElasticRecyclerView. init registers the
 * activity with ComponentsManager, then initViews wires the back and tab clicks and marks the
 * first tab selected. initRecycleView then fills a list with ten empty strings and hands it to
 * ByPeiPaoRecycleAdapter. Tab clicks only change which tab view is selected and leave the list and
 * adapter alone. Item clicks show a toast with the clicked position.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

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
import com.jalnomex.qtrunningbang.module.find.peipao.adapter.ByPeiPaoRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ByPeiPaoActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.elastic_recycleview)
    ElasticRecyclerView elastic_recycleview;
    @Bind(R.id.id_text_order)
    TextView id_text_order;
    @Bind(R.id.id_text_service)
    TextView id_text_service;

    private ByPeiPaoRecycleAdapter adapter = null;
    private List<String> list = null;
    /**
     * Holds the two tab views in tab order so switchTabs can address them by index: 0 is
     * id_text_order and 1 is id_text_service.
     */
    private TextView[] textViews = new TextView[2];

    @Override
    protected int getContentViewId() {
        return R.layout.activity_by_pei_pao;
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
        // Ten entries give the adapter ten rows, and each string is empty.
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so it can skip re-measuring itself on updates.
        elastic_recycleview.setHasFixedSize(true);
        elastic_recycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ByPeiPaoRecycleAdapter(this, list);
        elastic_recycleview.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new ByPeiPaoRecycleAdapter.OnRecycleViewListener() {
            @Override
            public void onItemClick(int position) {
                Toast.makeText(ByPeiPaoActivity.this, "position:" + position, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initViews() {
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.my_nonstriker));
        id_text_order.setOnClickListener(this);
        id_text_service.setOnClickListener(this);
        textViews[0] = id_text_order;
        textViews[1] = id_text_service;
        // The order tab starts selected, so one tab is highlighted before any click.
        textViews[0].setSelected(true);
    }

    private void switchTabs(int position) {
        // Selects only the tab at position and clears the rest. For example, switchTabs(1) leaves
        // textViews[0] unselected and textViews[1] selected. A position outside 0..1 clears both
        // tabs.
        for (int i = 0; i < textViews.length; i++) {
            if (i == position) {
                textViews[i].setSelected(true);
            } else {
                textViews[i].setSelected(false);
            }
        }
    }

    /**
     * Starts this screen from any Context. FLAG_ACTIVITY_NEW_TASK lets a context that is not an
     * activity start it.
     */
    public static void showByPeiPaoActivity(Context context, int userId) {
        Intent it = new Intent(context, ByPeiPaoActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(it);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_text_order:
                switchTabs(0);
                break;
            case R.id.id_text_service:
                switchTabs(1);
                break;
        }
    }
}
