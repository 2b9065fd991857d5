/*
 * Shows a static club-level introduction page. The launcher starts the activity, and init
 * registers it with ComponentsManager and sets up a title bar with its right-hand button hidden.
 * Tapping back closes the page.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

public class SportsClubLevelReferralActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;

    public static void showSportsClubLevelReferralActivity(Context context, int club_id) {
        Intent intent = new Intent(context, SportsClubLevelReferralActivity.class);
        // NEW_TASK lets a non-Activity context, such as the application context, start this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sports_club_level_referral;
    }

    @Override
    protected void init(Bundle savedInstance) {
        super.init(savedInstance);
        ComponentsManager.getComponentManager().pushComponent(this);
        // initViews dereferences the bound title-bar fields, so they must already be set when this
        // runs.
        initViews();
    }

    private void initViews() {
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tvTitle.setText("俱乐部等级介绍");
    }

    @Override
    public void onClick(View v) {
        // Only the back button has this activity as its listener, so the default branch is not
        // reached from these views.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
