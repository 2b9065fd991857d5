/*
 * Shows the service agreement screen: init registers the activity with ComponentsManager, hides
 * the right title-bar button, sets a fixed title and makes the back button finish the screen. The
 * static helper is how other screens open it.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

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

/**
 * Description:服务协议界面
 */
public class ServeProtocolActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_serve_protocol;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    private void initViews() {
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("陪跑师服务协议");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static void showServeProtocolActivity(Context context, int userId) {
        Intent intent = new Intent(context, ServeProtocolActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as
        // the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
