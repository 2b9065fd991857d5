/*
 * Shows a screen with a title bar, a text field and three tappable rows. Each row shows a short
 * toast with its label (distance, calories, timing). getContentViewId names the layout. init
 * registers the activity with ComponentsManager and then calls initViews. initViews uses the @Bind
 * fields, so the ViewBinder must already have filled them. onClick picks its action from the
 * clicked view's id: back finishes the activity, and each row shows its own toast.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

/**
 * 活动
 */
public class SportTargetActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_text_number)
    TextView id_text_number;
    @Bind(R.id.id_relative_distance)
    RelativeLayout id_relative_distance;
    @Bind(R.id.id_relative_heat)
    RelativeLayout id_relative_heat;
    @Bind(R.id.id_relative_time)
    RelativeLayout id_relative_time;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sport_target;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    private void initViews() {
        // The right-hand title text is hidden on this screen. The back button and the three rows
        // all send their clicks to this activity's onClick.
        tvRight.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.sport_target));
        id_relative_distance.setOnClickListener(this);
        id_relative_heat.setOnClickListener(this);
        id_relative_time.setOnClickListener(this);
    }

    public static void showSportTargetActivity(Context context, int userId) {
        Intent intent = new Intent(context, SportTargetActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity, such as an application
        // context. Without it, startActivity from such a context fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The switch compares each clicked view's id with the ids that initViews registered; any
        // other id does nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.id_relative_distance:
                Toast.makeText(this, "距离", Toast.LENGTH_SHORT).show();
                break;

            case R.id.id_relative_heat:
                Toast.makeText(this, "卡路里", Toast.LENGTH_SHORT).show();
                break;

            case R.id.id_relative_time:
                Toast.makeText(this, "计时", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
