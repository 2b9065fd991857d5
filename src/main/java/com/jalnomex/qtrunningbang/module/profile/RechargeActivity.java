/*
 * Recharge screen with two selectable options and an amount field. init hides the right title
 * action, sets the title and routes clicks on the back button, both option rows and the confirm
 * text to the shared onClick. It also stores the two option labels in textViews. Clicking a row
 * calls switchTabs, which marks only the label at that row's index as selected.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

public class RechargeActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_relative_zhifubao)
    RelativeLayout id_relative_zhifubao;
    @Bind(R.id.id_relative_weixin)
    RelativeLayout id_relative_weixin;
    @Bind(R.id.id_text_zhifubao)
    TextView id_text_zhifubao;
    @Bind(R.id.id_text_weixin)
    TextView id_text_weixin;
    @Bind(R.id.id_edit_money)
    EditText id_edit_money;
    @Bind(R.id.id_text_affirm)
    TextView id_text_affirm;

    /**
     * Index 0 holds id_text_zhifubao and index 1 id_text_weixin; both are filled in initViews, so
     * switchTabs must not run before that.
     */
    private TextView[] textViews = new TextView[2];

    public static void showRechargeActivity(Context context, int userId) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    private void initViews() {
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("充值");
        back.setOnClickListener(this);
        id_relative_zhifubao.setOnClickListener(this);
        id_relative_weixin.setOnClickListener(this);
        id_text_affirm.setOnClickListener(this);

        // The order here defines the indexes that onClick passes to switchTabs.
        textViews[0] = id_text_zhifubao;
        textViews[1] = id_text_weixin;
    }

    /**
     * 切换tab
     *
     * @param position
     */
    private void switchTabs(int position) {
        // Selects the label at position and deselects the others; e.g. position 1 selects
        // id_text_weixin and clears id_text_zhifubao, and a position outside 0 to 1 clears both.
        for (int i = 0; i < textViews.length; i++) {
            if (position == i) {
                textViews[i].setSelected(true);
            } else {
                textViews[i].setSelected(false);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id for the listeners set in initViews; back closes the screen.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_relative_zhifubao:
                // Row index 0 matches textViews[0], the id_text_zhifubao label.
                switchTabs(0);
                break;
            case R.id.id_relative_weixin:
                switchTabs(1);
                break;
            default:
                break;
        }

    }
}
