/*
 * Shows the account security screen. Its change-password row opens ModefyPasswordActivity and its
 * back button closes the screen. init registers the activity with ComponentsManager and then
 * attaches one listener to both clickable views, and onClick picks the action by view id.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

/**
 *
 * @ClassName: AccountSecurityActivity
 * @Description: 账号安全
 *
 */
public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;

    @Bind(R.id.modefy_passwords_layout)
    View modefy_passwords_layout;
    /**
     * Bound but never read or written in this class, so its text is whatever the layout supplies.
     */
    @Bind(R.id.phone_already_verification)
    TextView phone_already_verification;

    @Override
    protected int getContentViewId() {
        return R.layout.account_security_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText("账号安全");
        tvRight.setVisibility(View.GONE);
        // Without this listener the row's id could never reach the onClick switch below.
        modefy_passwords_layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.modefy_passwords_layout:
                Intent modefyPasswordIntent = new Intent(AccountSecurityActivity.this, ModefyPasswordActivity.class);
                startActivity(modefyPasswordIntent);
                break;
            // Any other id, such as a view given this listener but not added to the switch, does
            // nothing.
            default:
                break;
        }
    }
}
