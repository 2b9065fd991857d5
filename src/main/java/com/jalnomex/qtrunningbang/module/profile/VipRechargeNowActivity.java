/*
 * Shows a payment sheet for a VIP recharge amount passed in the starting intent, and lets the user
 * switch between a password panel and a payment-method panel. onCreate registers the activity with
 * ComponentsManager, sets the layout, binds the views and reads the amount. It then wires the
 * listeners in initViews and writes the amount in initData. onClick switches panels by toggling
 * the visibility of pay_layout and pay_method_layout, and entering a six-character password shows
 * a toast.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.view.PasswordInputView;

/**
 * vip充值点击立即充值弹出的界面Activity
 */

public class VipRechargeNowActivity extends Activity implements View.OnClickListener{
    @Bind(R.id.pay_close)
    TextView pay_close;

    @Bind(R.id.password_text)
    PasswordInputView password_text;

    @Bind(R.id.money)
    TextView money;

    @Bind(R.id.balance_money)
    TextView balance_money;

    @Bind(R.id.pay_layout)
    View pay_layout;

    @Bind(R.id.pay_method_layout)
    View pay_method_layout;

    @Bind(R.id.vip_recharge_method_back)
    ImageView vip_recharge_method_back;

    @Bind(R.id.wallet_pay)
    View wallet_pay;

    @Bind(R.id.alipay_pay)
    View alipay_pay;

    @Bind(R.id.weixin_pay)
    View weixin_pay;

    /**
     * Whole-number amount read from the "recharge" extra; it stays 0 when the extra is missing.
     */
    private int recharge = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ComponentsManager.getComponentManager().pushComponent(this);
        // requestWindowFeature has to come before setContentView. ButterKnife.bind comes after it
        // because binding looks up ids in the content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vip_recharge_now_activity);
        ButterKnife.bind(this);
        recharge = getIntent().getIntExtra("recharge", 0);
        initViews();

        initData();

    }

    private void initData() {
        // Appends a fixed ".00", so a recharge of 30 shows as ￥30.00 and a missing extra as ￥0.00.
        money.setText("￥" + recharge + ".00");
    }

    private void initViews() {
        pay_close.setOnClickListener(this);
        balance_money.setOnClickListener(this);
        money.setOnClickListener(this);
        vip_recharge_method_back.setOnClickListener(this);

        wallet_pay.setOnClickListener(this);
        alipay_pay.setOnClickListener(this);
        weixin_pay.setOnClickListener(this);

        password_text.addTextChangedListener(textWatcher);

    }

    /**
     * Field initializers run before onCreate, so this watcher already exists when initViews
     * attaches it, even though it is declared later.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Acts only when the length is exactly six; any other length does nothing.
            if(s.length() == 6){
                Toaster.showLong(VipRechargeNowActivity.this,s.toString());
            }

        }
    };

    @Override
    public void onBackPressed() {
        this.finish();
        // overridePendingTransition must follow finish directly to set the animation for this
        // exit. pay_close calls this method, so both exit routes animate the same way.
        this.overridePendingTransition(R.anim.default_anim_in, R.anim.default_anim_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.pay_close:
                onBackPressed();
                break;
            case R.id.balance_money:
                // Tapping the balance text swaps the password panel for the method list. The back
                // arrow and the wallet row do the reverse, so after any of these clicks one panel
                // is shown and the other is gone.
                pay_layout.setVisibility(View.GONE);
                pay_method_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.vip_recharge_method_back:
                pay_method_layout.setVisibility(View.GONE);
                pay_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.wallet_pay:
                pay_method_layout.setVisibility(View.GONE);
                pay_layout.setVisibility(View.VISIBLE);
                // Picking the wallet also overwrites the balance label with a fixed text before
                // returning to the password panel.
                balance_money.setText("钱包（余额￥0.38）");
                break;
            case R.id.alipay_pay:
                Toaster.showLong(VipRechargeNowActivity.this,"支付宝支付");

                break;
            case R.id.weixin_pay:
                Toaster.showLong(VipRechargeNowActivity.this,"微信支付");


                break;
        }
    }
}
