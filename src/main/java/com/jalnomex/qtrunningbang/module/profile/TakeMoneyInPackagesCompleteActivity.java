/*
 * Shows a completion screen without a title bar, with a close icon and a send label. The close
 * icon goes through onBackPressed, so both the icon and the back key finish with the same
 * transition animation.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.utils.Toaster;

public class TakeMoneyInPackagesCompleteActivity extends Activity implements View.OnClickListener {
    @Bind(R.id.pay_close)
    ImageView pay_close;
    @Bind(R.id.sending)
    TextView sending;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // requestWindowFeature must come before setContentView or Android throws. ButterKnife.bind
        // then needs the inflated content in order to find its views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.take_money_inpackage_complete_activity);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        pay_close.setOnClickListener(this);
        sending.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two bound views match no case and trigger no action.
        switch (v.getId()) {
            case R.id.pay_close:
                onBackPressed();
                break;
            case R.id.sending:
                Toaster.showLong(this, "发送红包");
                break;
        }
    }


    @Override
    public void onBackPressed() {
        finish();
        // Called right after finish, overridePendingTransition replaces the default exit
        // transition with the app's own enter and exit animations.
        overridePendingTransition(R.anim.default_anim_in, R.anim.default_anim_out);
    }
}
