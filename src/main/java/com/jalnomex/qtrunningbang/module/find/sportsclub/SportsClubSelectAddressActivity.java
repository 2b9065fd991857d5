/*
 * Shows a club address screen made of a title bar, a search row and a vertical list filled by
 * SelectAddressRecycleAdapter. init registers the activity with the component manager, then sets
 * up the title bar and search row, and builds the list last. Choosing any list item closes the
 * screen without passing a result back. Tapping the search row shows a short toast.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.find.sportsclub.adapter.SelectAddressRecycleAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 俱乐部地址
 */
public class SportsClubSelectAddressActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back) ImageView back;
    @Bind(R.id.tvTitle) TextView tvTitle;
    @Bind(R.id.tvRight) TextView tvRight;
    @Bind(R.id.layoutSearch) RelativeLayout layoutSearch;
    @Bind(R.id.elastic_recycleview) ElasticRecyclerView elastic_recycleview;

    /**
     * Created in initRecycleView and null until init has run.
     */
    private SelectAddressRecycleAdapter adapter = null;
    /**
     * Holds the items the adapter is built over.
     */
    private List<String> list = null;

    /**
     * Starts the screen in a new task so that a non-Activity context can launch it.
     */
    public static void showSportsClubSelectAddressActivity(Context context, int userId) {
        Intent intent = new Intent(context, SportsClubSelectAddressActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sports_club_select_address;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
        initRecycleView();
    }

    /**
     * 初始化recycleView
     */
    private void initRecycleView() {
        list = new ArrayList<>();
        // Fills ten entries, the decimal strings for 0 through 9.
        for(int i = 0; i < 10; i++) {
            list.add("" +  i);
        }
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item changes need not trigger a relayout of the view itself.
        elastic_recycleview.setHasFixedSize(true);
        // A default LinearLayoutManager lays the items out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        elastic_recycleview.setLayoutManager(layoutManager);
        adapter = new SelectAddressRecycleAdapter(list,this);
        elastic_recycleview.setAdapter(adapter);
        // The clicked position is ignored, and any item click just finishes the activity.
        adapter.setOnRecycleViewListener(new SelectAddressRecycleAdapter.OnRecycleViewListener() {
            @Override
            public void onItemClick(int position) {
                finish();
            }
        });
    }

    private void initViews() {
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tvTitle.setText("俱乐部地址");
        layoutSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id: back closes the screen and the search row shows a toast.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layoutSearch:
                Toast.makeText(this,"Search",Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
