/*
 * First step of creating an athletics entry. It offers a choice between the geren and team
 * options, a four-column grid of items from OnLineRecycleAdapter, and name and address fields.
 * init registers the activity with ComponentsManager, then wires clicks and fills the parallel
 * view arrays, then sets up the grid. Tapping an option highlights it and records typeNext. The
 * right title button forwards typeNext to CreateAthleticsNextActivity. Grid taps keep exactly one
 * entry of the adapter's static isSelector array true when the position is in range.
 */
package com.jalnomex.qtrunningbang.module.find.athletics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.find.athletics.adapter.OnLineRecycleAdapter;

public class CreateAthleticsActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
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

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.id_et_name)
    EditText id_et_name;
    @Bind(R.id.id_linear_address)
    RelativeLayout id_linear_address;
    @Bind(R.id.id_et_address)
    EditText id_et_address;
    /**
     * imageViews and textViews are parallel: index 0 holds the geren views and index 1 the team
     * views. Both are filled in initViews, so btnSelector must not run before it.
     */
    private ImageView[] imageViews = new ImageView[2];
    private TextView[] textViews = new TextView[2];
    private OnLineRecycleAdapter adapter = null;

    /**
     * typeNext is 0 until an option is tapped, then 1 for geren or 2 for team. If the user goes on
     * without choosing, the next step receives 0.
     */
    private int typeNext = 0;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start the activity from a Context that is not an Activity.
     */
    public static void showCreateAthleticsActivity(Context context) {
        Intent intent = new Intent(context, CreateAthleticsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_athletics;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);

        getIntent();
        initViews();
        initRecycleView();
    }

    /**
     * The address row is made visible here in code. The grid uses a fixed size and four columns
     * per row.
     */
    private void initRecycleView() {
        id_linear_address.setVisibility(View.VISIBLE);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new OnLineRecycleAdapter(this);
        recyclerview.setAdapter(adapter);
        adapter.setOnRecycleViewListener(new OnLineRecycleAdapter.OnRecycleViewListener() {
            @Override
            public void onItemClick(int position) {
                // Only the tapped index is set true and all others false. For example, position 2
                // in a five-entry array gives false, false, true, false, false. The array is
                // static, so the selection is shared by every adapter instance.
                for (int i = 0; i < OnLineRecycleAdapter.isSelector.length; i++) {
                    if (position == i) {
                        OnLineRecycleAdapter.isSelector[i] = true;
                    } else {
                        OnLineRecycleAdapter.isSelector[i] = false;
                    }
                }
                // A full notifyDataSetChanged rebinds every visible cell, so the old and the new
                // selection are both redrawn.
                recyclerview.getAdapter().notifyDataSetChanged();
            }
        });
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.create_athletics_one));
        tvRight.setText(getString(R.string.next_step));
        tvRight.setOnClickListener(this);

        imageViews[0] = id_image_geren;
        imageViews[1] = id_image_team;
        textViews[0] = id_text_geren;
        textViews[1] = id_text_team;
        id_linear_geren.setOnClickListener(this);
        id_linear_team.setOnClickListener(this);
    }

    /**
     * Selects both views at index position and deselects the rest. For example, btnSelector(1)
     * clears geren and selects team. A position other than 0 or 1 clears both.
     */
    private void btnSelector(int position) {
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


    /**
     * Clicks are dispatched by view id. Only the four ids registered in initViews reach this
     * method.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_linear_geren:
                btnSelector(0);
                typeNext = 1;
                break;
            case R.id.id_linear_team:
                btnSelector(1);
                typeNext = 2;
                break;
            case R.id.tvRight:
                // typeNext travels under the extra key "userId", which the next activity reads
                // back as its own typeNext.
                CreateAthleticsNextActivity.showCreateAthleticsNextActivity(this, typeNext);
                break;
        }

    }
}
