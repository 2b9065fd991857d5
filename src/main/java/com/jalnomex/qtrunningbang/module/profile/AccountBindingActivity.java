/*
 * Shows the account binding screen, with QQ and WeChat rows under a title bar that has a back
 * button. init registers the activity with ComponentsManager and then sets up the views, which
 * must already be bound. Both rows and the back button share one listener, but onClick acts only
 * on the back id. Taps on either row reach the default branch and change nothing.
 */
package com.jalnomex.qtrunningbang.module.profile;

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
 * @ClassName: AccountBindingActivity
 * @Description: 账号绑定
 *
 */
public class AccountBindingActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;

    @Bind(R.id.binding_qq_layout)
    View binding_qq_layout;
    @Bind(R.id.binding_qq)
    ImageView binding_qq;

    @Bind(R.id.binding_weixin_layout)
    View binding_weixin_layout;
    @Bind(R.id.binding_weixin)
    ImageView binding_weixin;

    @Override
    protected int getContentViewId() {
        return R.layout.account_binding_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText("账号绑定");
        tvRight.setVisibility(View.GONE);
        binding_qq_layout.setOnClickListener(this);
        binding_weixin_layout.setOnClickListener(this);
        // Only the WeChat icon is marked selected; the QQ icon keeps its default state, so a
        // state-dependent drawable renders the two differently.
        binding_weixin.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
