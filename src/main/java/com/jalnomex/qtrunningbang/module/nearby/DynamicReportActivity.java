/*
 * Lets the user pick one of six report reasons for a dynamic post and send it along with the
 * post's and user's ids. The launcher passes the two ids as intent extras, init reads them, and
 * initViews wires the clicks and selects the first reason. Each row tap calls switchTabs, which
 * shows only that row's indicator and stores the matching reason text in content. Tapping the
 * report view sends content through addReport, which closes the screen on success.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

public class DynamicReportActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_relative_one)
    RelativeLayout id_relative_one;
    @Bind(R.id.id_relative_two)
    RelativeLayout id_relative_two;
    @Bind(R.id.id_relative_three)
    RelativeLayout id_relative_three;
    @Bind(R.id.id_relative_five)
    RelativeLayout id_relative_five;
    @Bind(R.id.id_relative_six)
    RelativeLayout id_relative_six;
    @Bind(R.id.id_relative_seven)
    RelativeLayout id_relative_seven;

    @Bind(R.id.id_text_one)
    TextView id_text_one;
    @Bind(R.id.id_text_two)
    TextView id_text_two;
    @Bind(R.id.id_text_three)
    TextView id_text_three;
    @Bind(R.id.id_text_five)
    TextView id_text_five;
    @Bind(R.id.id_text_six)
    TextView id_text_six;
    @Bind(R.id.id_text_seven)
    TextView id_text_seven;
    @Bind(R.id.id_text_report)
    TextView id_text_report;

    /**
     * Indexed in step with reportContent, so both arrays must keep six entries in the same order;
     * initViews fills it.
     */
    private TextView[] textViews = new TextView[6];

    /**
     * Zero until init reads the extras, and stays zero if the launcher left them out.
     */
    private int user_id = 0;
    private int dynamic_id = 0;
    private String token = null;
    /**
     * The reason string to send; switchTabs sets it, and it is non-null once initViews has run.
     */
    private String content = null;
    private int[] reportContent = new int[]{R.string.spam, R.string.pornographic_harass, R.string.defamation_insult, R.string.bloodiness_violence, R.string.cheat, R.string.unlawful_act};

    public static void showDynamicReportActivity(Context context, int user_id, int dynamic_id) {

        Intent intent = new Intent(context, DynamicReportActivity.class);

        intent.putExtra("user_id", user_id);
        intent.putExtra("dynamic_id", dynamic_id);

        // Starting an activity from a non-Activity context, such as the application context,
        // requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dynamic_report;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        Intent intent = getIntent();
        user_id = intent.getIntExtra("user_id", 0);
        dynamic_id = intent.getIntExtra("dynamic_id", 0);
        initViews();
    }

    private void initViews() {

        tvRight.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.dynamic_report));

        back.setOnClickListener(this);
        id_relative_one.setOnClickListener(this);
        id_relative_two.setOnClickListener(this);
        id_relative_three.setOnClickListener(this);
        id_relative_five.setOnClickListener(this);
        id_relative_six.setOnClickListener(this);
        id_relative_seven.setOnClickListener(this);
        id_text_report.setOnClickListener(this);

        textViews[0] = id_text_one;
        textViews[1] = id_text_two;
        textViews[2] = id_text_three;
        textViews[3] = id_text_five;
        textViews[4] = id_text_six;
        textViews[5] = id_text_seven;

        // Preselects the first reason, so content holds a string even if the user reports without
        // tapping a row.
        switchTabs(0);
    }

    private void addReport() {
        // The token is read at send time rather than in init, so the current one is used.
        token = AuthManager.getToken(this);
        final PageLoadingView mPageLoadingView = PageLoadingView.showFullWithTitleBar(this);
        WebService.getInstance(this).addDynamicReport(user_id, dynamic_id, content, token, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return DynamicReportActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                Toaster.showShort(DynamicReportActivity.this, "举报成功");
                DynamicReportActivity.this.finish();
            }

            @Override
            public void onFinished() {
                mPageLoadingView.dismiss();
            }
        });
    }

    /**
     * Shows only the indicator at position, hides the rest, and sets content from reportContent at
     * that index. For example, switchTabs(3) shows id_text_five and sets content to the
     * bloodiness_violence string. A position outside 0 to 5 hides all six and leaves content
     * unchanged.
     */
    private void switchTabs(int position) {
        for (int i = 0; i < textViews.length; i++) {
            if (i == position) {
                textViews[i].setVisibility(View.VISIBLE);
                content = getString(reportContent[i]);
            } else {
                textViews[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Row positions run contiguously from 0 to 5 even though the row ids skip 'four', matching
        // the textViews order set in initViews.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_relative_one:
                switchTabs(0);
                break;
            case R.id.id_relative_two:
                switchTabs(1);
                break;
            case R.id.id_relative_three:
                switchTabs(2);
                break;
            case R.id.id_relative_five:
                switchTabs(3);
                break;
            case R.id.id_relative_six:
                switchTabs(4);
                break;
            case R.id.id_relative_seven:
                switchTabs(5);
                break;
            case R.id.id_text_report:
                addReport();
                break;

            default:
                break;
        }
    }

}
