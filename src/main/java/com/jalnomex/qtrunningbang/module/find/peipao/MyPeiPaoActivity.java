/*
 * Shows a menu screen whose six rows each open a different screen, plus a back arrow that closes
 * it. init wires the title bar and makes this activity the click listener of every row. onClick
 * then maps the clicked view's id to the static show method of the matching screen. No result is
 * awaited from any of them, so this screen keeps no state between clicks.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

/**
 * @Title: MyPeiPaoActivity
 * @Package com.jalnomex.qtrunningbang.module.find.peipao
 */
public class MyPeiPaoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by MyPeiPaoActivity$$ViewBinder.bind from views with the same ids; they must be set
     * before initViews runs.
     */
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_relative_seekbar)
    RelativeLayout id_relative_seekbar;
    @Bind(R.id.id_relative_bypeipao)
    RelativeLayout id_relative_bypeipao;
    @Bind(R.id.id_relative_coach)
    RelativeLayout id_relative_coach;
    @Bind(R.id.id_relative_data)
    RelativeLayout id_relative_data;
    @Bind(R.id.id_relative_indent)
    RelativeLayout id_relative_indent;
    @Bind(R.id.id_relative_schedule)
    RelativeLayout id_relative_schedule;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_peipao;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Registers the screen with ComponentsManager before its views are wired.
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    private void initViews() {
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);
        // The title comes from a string resource, and each row below sends its taps to onClick
        // through this activity.
        tvTitle.setText(getString(R.string.my_nonstriker));

        id_relative_bypeipao.setOnClickListener(this);
        id_relative_seekbar.setOnClickListener(this);
        id_relative_coach.setOnClickListener(this);
        id_relative_data.setOnClickListener(this);
        id_relative_indent.setOnClickListener(this);
        id_relative_schedule.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every target screen is opened with 0 as its second argument; the data row leads to
        // EditDataActivity, whose own rows then start further screens for results.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_relative_seekbar:
                PeiPaoRankActivity.showPeiPaoRankActivity(this,0);
                break;
            case R.id.id_relative_bypeipao:
                ByPeiPaoActivity.showByPeiPaoActivity(this,0);
                break;
            case R.id.id_relative_indent: // 申请中订单
                ApplyIndentActivity.showApplyIndentActivity(this,0);
                break;
            case R.id.id_relative_schedule:
                RunningScheduleActivity.showRunningScheduleActivity(this,0);
                break;
            case R.id.id_relative_coach:
                CoachApproveActivity.showCoachApproveActivity(this,0);
                break;
            case R.id.id_relative_data:
                EditDataActivity.showEditDataActivity(this,0);
                break;
            // Clicks from any other view are ignored.
            default:
                break;
        }
    }


    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so callers may pass a Context that is not an Activity.
     */
    public static void showMyPeiPaoActivity(Context context, int userId) {
        Intent intent = new Intent(context, MyPeiPaoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
