/*
 * Shows the result screen of a competition. A static helper starts the activity, init registers it
 * with ComponentsManager and wires click handling, and a single onClick dispatches on the view id.
 * Back and the complete button close the screen, while the share and again buttons only show a
 * toast. Tapping the dialog_layout overlay animates it out and then removes it. The bound view
 * fields must already be set by the view binder when initViews reads them.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.view.CircleImageView;

/**
 * 比赛结果
 */
public class ResultsOfCompetitionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when the Context is not an Activity, such as an
     * application or service context, so this helper works from either kind of caller.
     */
    public static void showResultsOfCompetition(Context context) {
        Intent intent = new Intent(context, ResultsOfCompetitionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.results_of_competition_activity;
    }

    /**
     * super.init runs first and initViews runs last. initViews dereferences bound fields, so they
     * must be set by the time it is called.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    /**
     * All five clickable views share this activity as their listener, and onClick tells them apart
     * by id. A view added here therefore also needs a case there.
     */
    private void initViews() {
        mTvTitle.setText("比赛结果");
        mTvRight.setText("分享");
        mBack.setOnClickListener(this);
        mTvRight.setOnClickListener(this);
        complete_competition.setOnClickListener(this);
        competition_again.setOnClickListener(this);
        dialog_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id without a case matches nothing in the switch, so the click is ignored.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvRight:
                Toaster.showShort(this, "分享");
                break;
            case R.id.complete_competition:
                Toaster.showShort(this, "完成竞技");
                finish();
                break;
            case R.id.competition_again:
                Toaster.showShort(this, "再战一次");
                break;
            // The whole overlay is the click target, so a tap anywhere on it dismisses it.
            case R.id.dialog_layout:
                CancleDialog();
                break;
        }
    }

    /**
     * Starts default_anim_out on the overlay and hides it 200 ms later, so the animation gets time
     * to play before the view goes. Hiding at once would cut the animation off. The no-argument
     * Handler takes the looper of the calling thread, which is the UI thread for a click, so the
     * Runnable may touch the view. GONE also removes the overlay from layout and from touch
     * handling. A second tap within the 200 ms restarts the animation and posts a second, harmless
     * hide.
     */
    private void CancleDialog() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.default_anim_out);
        dialog_layout.startAnimation(animation);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog_layout.setVisibility(View.GONE);
            }
        }, 200);
    }

    /**
     * ButterKnife assigns these fields directly from the binder class, so they must not be
     * private. Each field's type must match the class of the view under its id.
     */
    @Bind(R.id.back)
    ImageView mBack;
    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvRight)
    TextView mTvRight;
    @Bind(R.id.benpao_coin)
    TextView benpao_coin;
    @Bind(R.id.flowers)
    TextView flowers;
    @Bind(R.id.my_km)
    TextView my_km;
    @Bind(R.id.my_win_img)
    ImageView my_win_img;
    @Bind(R.id.ivHead)
    CircleImageView ivHead;
    @Bind(R.id.my_name)
    TextView my_name;
    @Bind(R.id.id_text_age)
    TextView id_text_age;
    @Bind(R.id.my_kcal)
    TextView my_kcal;
    @Bind(R.id.my_average_speed)
    TextView my_average_speed;
    @Bind(R.id.other_km)
    TextView other_km;
    @Bind(R.id.other_win_img)
    ImageView other_win_img;
    @Bind(R.id.other_ivHead)
    CircleImageView other_ivHead;
    @Bind(R.id.other_name)
    TextView other_name;
    @Bind(R.id.other_id_text_age)
    TextView other_id_text_age;
    @Bind(R.id.other_kcal)
    TextView other_kcal;
    @Bind(R.id.other_average_speed)
    TextView other_average_speed;
    @Bind(R.id.complete_competition)
    TextView complete_competition;
    @Bind(R.id.competition_again)
    TextView competition_again;
    @Bind(R.id.music_name)
    TextView music_name;
    @Bind(R.id.music_time)
    TextView music_time;
    /**
     * Typed as plain View because only its visibility and click listener are used.
     */
    @Bind(R.id.dialog_layout)
    View dialog_layout;
    @Bind(R.id.result_text)
    TextView result_text;
    @Bind(R.id.result_img)
    ImageView result_img;
    @Bind(R.id.add_coin)
    TextView add_coin;
    @Bind(R.id.add_flowers)
    TextView add_flowers;
}
