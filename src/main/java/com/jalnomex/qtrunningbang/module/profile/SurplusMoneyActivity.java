/*
 * Shows a balance screen with a title bar, a money label and two text actions. init sets up the
 * views. onClick routes the three clickable views: back closes the screen, and the two actions
 * each open FindPasswordActivity with a different int argument.
 */
package com.jalnomex.qtrunningbang.module.profile;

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

public class SurplusMoneyActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_text_money)
    TextView id_text_money;
    @Bind(R.id.id_text_recharge)
    TextView id_text_recharge;
    @Bind(R.id.id_text_mention)
    TextView id_text_mention;


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void showSurplusMoneyActivity(Context context, int userId) {
        Intent intent = new Intent(context, SurplusMoneyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_surplus_money;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The bound views are used in initViews, so they must already be bound when init runs.
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();

    }

    private void initViews() {
        // GONE removes the right-hand label from the layout entirely, so, unlike INVISIBLE, it
        // keeps no empty space.
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tvTitle.setText("余额");
        id_text_recharge.setOnClickListener(this);
        id_text_mention.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_text_recharge:
                // Recharge passes 3 and mention passes 2 to showFindPasswordActivity; the two
                // branches differ only in that argument.
                FindPasswordActivity.showFindPasswordActivity(this, 3);
                break;
            case R.id.id_text_mention:
                FindPasswordActivity.showFindPasswordActivity(this, 2);
                break;
            default:
                break;
        }
    }
}
