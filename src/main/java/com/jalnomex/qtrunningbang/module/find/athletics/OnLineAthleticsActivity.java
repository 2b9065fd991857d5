/*
 * Screen where the user picks one item from a four-column grid and one of two option rows. init
 * registers the activity with ComponentsManager, wires the header and the two option rows, then
 * builds the grid with an OnLineRecycleAdapter. A grid tap rewrites the adapter's static
 * isSelector array so only the tapped index is true and then redraws every row. Taps on the two
 * rows go through onClick to setStateBtn, which keeps at most one of the paired icon and label
 * views selected.
 */
package com.jalnomex.qtrunningbang.module.find.athletics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.find.athletics.adapter.OnLineRecycleAdapter;

public class OnLineAthleticsActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;

    @Bind(R.id.id_linear_geren)
    LinearLayout id_linear_geren;
    @Bind(R.id.id_image_geren)
    ImageView id_image_geren;
    @Bind(R.id.id_text_geren)
    TextView id_text_geren;
    @Bind(R.id.id_linear_team)
    LinearLayout id_linear_team;
    @Bind(R.id.id_image_team)
    ImageView id_image_team;
    @Bind(R.id.id_text_team)
    TextView id_text_team;

    /**
     * Index 0 holds the geren icon and label, index 1 the team ones; setStateBtn relies on both
     * arrays having the same length and the same index order, which initViews sets up.
     */
    private ImageView[] imageViews = new ImageView[2];
    private TextView[] textViews = new TextView[2];
    private int type = 0;
    private OnLineRecycleAdapter adapter = null;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity Context, such as an application context, start
     * this screen.
     */
    public static void showOnLineAthleticsActivity(Context context) {
        Intent intent = new Intent(context, OnLineAthleticsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_on_line_athletics;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        getIntent();
        // Both setup steps use the @Bind fields, so they must already be bound by the time init
        // runs.
        initViews();
        initRecycleView();
    }

    private void initRecycleView() {
        recyclerview.setHasFixedSize(true);
        // Lays the adapter's items out four per row.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new OnLineRecycleAdapter(this);
        recyclerview.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new OnLineRecycleAdapter.OnRecycleViewListener() {
            @Override
            public void onItemClick(int position) {
                // isSelector is a static field on OnLineRecycleAdapter, so every adapter instance
                // sees the same flags. For position 2 and an array of length 5 the loop leaves
                // [false, false, true, false, false]; a position outside the array leaves every
                // flag false.
                for (int i = 0; i < OnLineRecycleAdapter.isSelector.length; i++) {
                    if (i == position) {
                        OnLineRecycleAdapter.isSelector[i] = true;
                    } else {//点击某一项时.其它项设为false.
                        OnLineRecycleAdapter.isSelector[i] = false;
                    }
                }
                // Changing the array alone does not redraw anything; a full refresh makes every
                // visible row rebind and read its flag again.
                recyclerview.getAdapter().notifyDataSetChanged();//刷新一次,变化实现.
            }
        });
    }

    private void initViews() {
        back.setOnClickListener(this);

        tvTitle.setText(getString(R.string.sports_competition_join));

        tvRight.setText(getString(R.string.affirm));
        tvRight.setOnClickListener(this);
        id_linear_geren.setOnClickListener(this);
        id_linear_team.setOnClickListener(this);

        imageViews[0] = id_image_geren;
        imageViews[1] = id_image_team;

        textViews[0] = id_text_geren;
        textViews[1] = id_text_team;
    }

    /**
     * Position 0 selects the geren pair and 1 the team pair while clearing the other; any other
     * value clears both. setSelected drives any selected-state drawables and colours the views
     * use.
     */
    private void setStateBtn(int position) {
        for (int i = 0; i < imageViews.length; i++) {
            if (position == i) {
                imageViews[i].setSelected(true);
                textViews[i].setSelected(true);
            } else {
                imageViews[i].setSelected(false);
                textViews[i].setSelected(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // tvRight only shows a short confirmation toast; no selection is read or sent.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_linear_geren:
                setStateBtn(0);
                break;
            case R.id.id_linear_team:
                setStateBtn(1);
                break;
            case R.id.tvRight:
                Toast.makeText(OnLineAthleticsActivity.this, "确认", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
