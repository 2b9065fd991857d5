/*
 * Shows the withdrawal form and adapts its title and account hint to the channel passed in.
 * showAffirmWithdrawActivity puts the channel under the "userId" extra, init reads it back into
 * myFlag, and initViews uses it to pick the wording. The confirm button only shows a success
 * toast, and the entered name and account are not read here.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.utils.Toaster;

/**
 *
 * @ClassName: AffirmWithdrawActivity
 * @Description: 提现
 *
 */
public class AffirmWithdrawActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;

    @Bind(R.id.id_edit_name)
    EditText id_edit_name;
    @Bind(R.id.id_edit_account)
    EditText id_edit_account;
    @Bind(R.id.id_text_affirm)
    TextView id_text_affirm;

    // withdrawal channel: 0 = Alipay, 1 = WeChat
    private int myFlag = 0;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as the
     * application context.
     */
    public static void showAffirmWithdrawActivity(Context context, int userId) {
        Intent intent = new Intent(context, AffirmWithdrawActivity.class);
        intent.putExtra("userId", userId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_affirm_withdraw;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // A missing extra yields 0, so the form falls back to the Alipay wording.
        myFlag = getIntent().getIntExtra("userId", 0);
        initViews();
    }

    private void initViews() {
        tvRight.setVisibility(View.GONE);
        // The title is cleared first, so a value other than 0 or 1, say 2, leaves an empty title
        // and the layout's own hint.
        tvTitle.setText("");
        back.setOnClickListener(this);
        id_text_affirm.setOnClickListener(this);
        switch (myFlag) {
            case 0:
                tvTitle.setText("支付宝提现");
                id_edit_account.setHint("请输入支付宝账户");
                break;

            case 1:
                // For example, showAffirmWithdrawActivity(context, 1) stores 1, init copies it
                // into myFlag, and this branch sets the WeChat title and hint.
                tvTitle.setText("微信提现");
                id_edit_account.setHint("请输入微信账户");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_text_affirm:
                Toaster.showShort(AffirmWithdrawActivity.this, "提现成功");
                break;
            default:
                break;
        }
    }

}
