/*
 * Shows a pay-password box on a window without a title bar and moves on to the complete screen
 * once six characters are typed. The close icon and the back key both just finish this screen with
 * the same transition.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.view.PasswordInputView;

/**
 * 塞钱进红包: asks for the six-digit pay password, then opens TakeMoneyInPackagesCompleteActivity.
 */
public class TakeMoneyInPackagesActivity extends Activity implements View.OnClickListener {
    @Bind(R.id.pay_close)
    ImageView pay_close;
    @Bind(R.id.password_text)
    PasswordInputView password_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // Must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.take_money_inpackages_activity);
        // Fills the @Bind fields; the content view has to be set first.
        ButterKnife.bind(this);
        pay_close.setOnClickListener(this);
        password_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on exactly six characters. Finishing straight away keeps this screen out
                // of the back stack, so Back from the next screen does not return here.
                if (s.length() == 6) {
                    startActivity(new Intent(TakeMoneyInPackagesActivity.this, TakeMoneyInPackagesCompleteActivity.class));
                    finish();
                    // The transition override comes after finish so that it applies to this close.
                    overridePendingTransition(R.anim.default_anim_in, R.anim.default_anim_out);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay_close) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.default_anim_in, R.anim.default_anim_out);
    }
}
