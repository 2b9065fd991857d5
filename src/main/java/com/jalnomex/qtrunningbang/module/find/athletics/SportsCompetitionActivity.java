/*
 * Entry screen for competitions that routes taps to other screens. init registers the activity
 * with ComponentsManager and wires the title bar, the build and join buttons and a vertical list
 * backed by SportsCompetitionAdapter. The activity is both the list's item listener and the click
 * listener for three buttons. A list tap shows the position in a toast and, for four specific
 * positions, opens a solo or team details screen; the buttons open the history, create and join
 * screens.
 */
package com.jalnomex.qtrunningbang.module.find.athletics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.find.adapter.SportsCompetitionAdapter;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

public class SportsCompetitionActivity extends BaseActivity implements SportsCompetitionAdapter.OnRecyclerViewListener, View.OnClickListener {

    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvRight)
    TextView mTvRight;
    @Bind(R.id.build_competition)
    TextView mBuildCompetition;
    @Bind(R.id.join_competition)
    TextView mJoinCompetition;
    @Bind(R.id.sports_competition_list)
    ElasticRecyclerView mRecyclerView;

    /**
     * Created once in initViews and used only as the list's adapter; this activity receives its
     * item callbacks.
     */
    protected SportsCompetitionAdapter mAdapter = null;

    /**
     * Starts this screen with FLAG_ACTIVITY_NEW_TASK so a non-Activity Context can call it; only
     * the Context argument is used.
     */
    public static void showSportsCompetitionDetails(Context context, int userId) {
        Intent intent = new Intent(context, SportsCompetitionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.sports_competition_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    private void initViews() {
        mTvTitle.setText(getString(R.string.sports_athletics));
        mTvRight.setText(getString(R.string.athletics_history));
        // Back is handled by its own listener, so the shared onClick below has no case for it.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvRight.setOnClickListener(this);
        mBuildCompetition.setOnClickListener(this);
        mJoinCompetition.setOnClickListener(this);

        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        // The listener is set before the adapter is attached, so taps arriving after setup reach
        // onItemClick.
        mAdapter = new SportsCompetitionAdapter(this, null);
        mAdapter.setOnRecyclerViewListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Positions 2 and 3 open the solo details screen with last argument 1 and 2; positions 5 and 6
     * open the team details screen the same way. Every other position only shows the toast, e.g. a
     * tap on 4 just shows "4".
     */
    @Override
    public void onItemClick(int position) {
        Toast.makeText(SportsCompetitionActivity.this, position + "", Toast.LENGTH_SHORT).show();
        if (position == 2) {
            AthleticsDetailsSoloActivity.showAthleticsDetailsSoloActivity(this, 1, 1);
        } else if (position == 3) {
            AthleticsDetailsSoloActivity.showAthleticsDetailsSoloActivity(this, 1, 2);
        } else if (position == 5) {
            AthleticsDetailsTeamActivity.showAthleticsDetailsTeamActivity(this, 1, 1);
        } else if (position == 6) {
            AthleticsDetailsTeamActivity.showAthleticsDetailsTeamActivity(this, 1, 2);
        }
    }

    @Override
    public boolean onItemLongClick(int position) {

        return false;
    }

    @Override
    public void onClick(View v) {
        // Routes the three header and action buttons; the history screen is opened with argument
        // 0. Ids not listed fall through and do nothing.
        switch (v.getId()) {
            case R.id.tvRight://运动会历史
                AthleticsHistoryActivity.showAthleticsHistoryActivity(this, 0);
                break;
            case R.id.build_competition://发起竞赛
                CreateAthleticsActivity.showCreateAthleticsActivity(this);
                break;
            case R.id.join_competition://加入竞赛
                OnLineAthleticsActivity.showOnLineAthleticsActivity(this);
                break;
        }
    }
}
