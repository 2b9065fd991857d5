/*
 * Form for sending a red package, with amount and description inputs. init registers this activity
 * as the click listener for back and send_money_in. onClick finishes the screen on back, and on
 * send_money_in it opens TakeMoneyInPackagesActivity with custom transition animations.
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

public class SendRedPackagesActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.amount_of_money)
    EditText amount_of_money;
    @Bind(R.id.describe_red_packages)
    EditText describe_red_packages;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.send_money_in)
    TextView send_money_in;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting this activity from a context that is not an activity.
     */
    public static void showSendRedPackagesActivity(Context context, int userId) {
        Intent intent = new Intent(context, SendRedPackagesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.send_red_packages_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // Only these two views get listeners, so onClick sees only their ids.
        back.setOnClickListener(this);
        send_money_in.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send_money_in:  //塞钱进红包
                // An explicit intent started from this activity itself, so unlike the static show
                // method it needs no NEW_TASK flag.
                Intent intent = new Intent(this, TakeMoneyInPackagesActivity.class);
                startActivity(intent);
                // Must follow startActivity to replace the default transition for this start.
                overridePendingTransition(R.anim.default_anim_in, R.anim.default_anim_out);
                break;
            default:
                break;
        }
    }
}
