/*
 * Shows a screen with a title bar and an apply text that responds to taps. init registers the
 * screen and wires the listeners; onClick closes the screen on back and shows a short toast on
 * apply.
 */
package com.jalnomex.qtrunningbang.module.find.peipao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.view.CircleImageView;

/**
 * @Title: MyPeiPaoNoActivity
 * @Package com.jalnomex.qtrunningbang.module.find.peipao
 */
public class MyPeiPaoNoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled by MyPeiPaoNoActivity$$ViewBinder.bind from views with the same ids, so they are set
     * before initViews uses them.
     */
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.img_dianzan)
    CircleImageView img_dianzan;
    @Bind(R.id.id_text_name)
    TextView id_text_name;
    @Bind(R.id.id_text_type)
    TextView id_text_type;
    @Bind(R.id.id_text_apply)
    TextView id_text_apply;
    @Bind(R.id.id_text_number)
    TextView id_text_number;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_pei_pao_no;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Registers with ComponentsManager before the views are wired, as the other screens in
        // this package do.
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    private void initViews() {
        // Hides the right title text; the back arrow and the apply text share this activity as
        // click listener.
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tvTitle.setText("我的陪跑");

        id_text_apply.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Routes by view id; the apply case only shows a toast and opens no other screen.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_text_apply:
                Toast.makeText(MyPeiPaoNoActivity.this, "成为陪跑师", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start this screen.
     */
    public static void showMyPeiPaoNoActivity(Context context, int userId) {
        Intent intent = new Intent(context, MyPeiPaoNoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
