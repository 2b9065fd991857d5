/*
 * Shows one medal's large image and description as a plain Activity rather than the app's
 * BaseActivity, so it inflates and binds its own layout in onCreate. The medal comes from the
 * Serializable intent extra medal. Tapping mView or pressing back closes the screen with a custom
 * transition.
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
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.profile.UserMedalDataBean;

public class MedalDescribeDetailsActivity extends Activity {


    @Bind(R.id.medal_img)
    ImageView medal_img;
    @Bind(R.id.medal_describe)
    TextView medal_describe;
    @Bind(R.id.view)
    View mView;

    private UserMedalDataBean medal = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // requestWindowFeature has to come before setContentView, and ButterKnife.bind after it,
        // or the views are not there to bind.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.medal_describe_details_activity);
        ButterKnife.bind(this);
        // The extra must be present, because initViews reads it without a null check.
        medal = (UserMedalDataBean) getIntent().getSerializableExtra("medal");
        initViews();
    }

    private void initViews() {
        // Status 1 selects the lit image; any other value shows the gray one.
        if (medal.getMedelStatus() == 1) {
            ImageLoadService.getInstance(this).loadImage(medal_img, medal.getBig_light_image_url());
        } else {
            ImageLoadService.getInstance(this).loadImage(medal_img, medal.getBig_gray_image_url());
        }
        medal_describe.setText(medal.getMedal_description());
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        // Called right after finish so that these enter and exit animations replace the default
        // closing transition.
        overridePendingTransition(R.anim.default_anim_in, R.anim.default_anim_out);
    }
}
