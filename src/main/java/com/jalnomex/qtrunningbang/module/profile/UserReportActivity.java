/*
 * Lets the user pick one of eight report reasons about another user and submit it to the server.
 * The static launcher passes the target user's id as the "userId" extra, and init reads it with -1
 * as the fallback. Tapping a row copies its text_* label into reportContent and, through
 * switchTabs, shows only that row's id_text_* marker. Tapping id_text_report then calls reportUser
 * if a reason is held. reportUser checks userId, shows a loading view and sends the report through
 * WebService.ReportDaren; its callback shows the server message and dismisses the loading view in
 * onFinished.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

public class UserReportActivity extends BaseActivity implements View.OnClickListener{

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
    @Bind(R.id.id_relative_eight)
    RelativeLayout id_relative_eight;
    @Bind(R.id.id_relative_nine)
    RelativeLayout id_relative_nine;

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
    @Bind(R.id.id_text_eight)
    TextView id_text_eight;
    @Bind(R.id.id_text_nine)
    TextView id_text_nine;

    @Bind(R.id.id_text_report)
    TextView id_text_report;

    @Bind(R.id.text_one)
    TextView text_one;
    @Bind(R.id.text_two)
    TextView text_two;
    @Bind(R.id.text_three)
    TextView text_three;
    @Bind(R.id.text_five)
    TextView text_five;
    @Bind(R.id.text_six)
    TextView text_six;
    @Bind(R.id.text_seven)
    TextView text_seven;
    @Bind(R.id.text_eight)
    TextView text_eight;
    @Bind(R.id.text_nine)
    TextView text_nine;

    /**
     * Markers for the eight rows, indexed 0 to 7 in row order. switchTabs relies on onClick
     * passing the same index that this array was filled with.
     */
    private TextView[] textViews = new TextView[8];
    /**
     * -1 means no user id arrived with the intent; reportUser refuses to send while it keeps this
     * value.
     */
    private int userId=-1;
    /**
     * Label of the chosen reason, or empty while none is chosen. The report button compares it
     * with "" to decide whether to send.
     */
    private String reportContent="";


    /**
     * Starts the screen for the given user id. FLAG_ACTIVITY_NEW_TASK lets context be a
     * non-Activity context, such as the application context.
     */
    public static void showUserReportActivity(Context context, int userId)
    {
        Intent intent = new Intent(context, UserReportActivity.class);
        intent.putExtra("userId", userId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.user_report_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Registers this activity with ComponentsManager before any views are set up.
        ComponentsManager.getComponentManager().pushComponent(this);
        // A missing extra yields -1, which later stops reportUser with a hint dialog.
        userId = getIntent().getIntExtra("userId",-1);
        initViews();
    }

    private void initViews() {
        // Hides the unused right-hand title action; the title text comes from
        // R.string.dynamic_report.
        tvRight.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.dynamic_report));
        back.setOnClickListener(this);
        id_relative_one.setOnClickListener(this);
        id_relative_two.setOnClickListener(this);
        id_relative_three.setOnClickListener(this);
        id_relative_five.setOnClickListener(this);
        id_relative_six.setOnClickListener(this);
        id_relative_seven.setOnClickListener(this);
        id_relative_eight.setOnClickListener(this);
        id_relative_nine.setOnClickListener(this);
        id_text_report.setOnClickListener(this);

        // Array positions follow row order, not the names: textViews[3] is id_text_five, which
        // matches switchTabs(3) in the id_relative_five case.
        textViews[0] =id_text_one;
        textViews[1] =id_text_two;
        textViews[2] =id_text_three;
        textViews[3] =id_text_five;
        textViews[4] =id_text_six;
        textViews[5] =id_text_seven;
        textViews[6] =id_text_eight;
        textViews[7] =id_text_nine;

    }

    /**
     * Shows the marker at index tab and hides the other seven. For tab 2, only id_text_three ends
     * up visible; a tab outside 0 to 7 hides all eight.
     */
    private void switchTabs(int tab){
        for(int i = 0; i < textViews.length; ++i){
            if(i == tab){
                textViews[i].setVisibility(View.VISIBLE);
            }else{
                textViews[i].setVisibility(View.GONE);
            }
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Each row case stores its label text and then moves the marker. Tapping the same row
            // again keeps the same choice; tapping another row replaces both the text and the
            // marker.
            case R.id.id_relative_one:
                reportContent=text_one.getText().toString();
                switchTabs(0);
                break;
            case R.id.id_relative_two:
                reportContent=text_two.getText().toString();
                switchTabs(1);
                break;
            case R.id.id_relative_three:
                reportContent=text_three.getText().toString();
                switchTabs(2);
                break;
            case R.id.id_relative_five:
                reportContent=text_five.getText().toString();
                switchTabs(3);
                break;
            case R.id.id_relative_six:
                reportContent=text_six.getText().toString();
                switchTabs(4);
                break;
            case R.id.id_relative_seven:
                reportContent=text_seven.getText().toString();
                switchTabs(5);
                break;
            case R.id.id_relative_eight:
                reportContent=text_eight.getText().toString();
                switchTabs(6);
                break;
            case R.id.id_relative_nine:
                reportContent=text_nine.getText().toString();
                switchTabs(7);
                break;
            // An empty reportContent shows a hint instead of sending. This happens when no row has
            // been tapped, or when the tapped label itself is empty.
            case R.id.id_text_report:
                if ("".equals(reportContent)) {
                    Utils.showHintDialog(UserReportActivity.this, "请选择举报内容");
                } else {
                    reportUser();
                }
            default:
                break;
        }
    }

    /**
     * Checks userId first, so with -1 no loading view is shown and no request is made.
     */
    private void reportUser() {
        if (userId==-1){
            Utils.showHintDialog(this, "用户信息获取失败");
            return;
        }
        // Captured as final so that onFinished can dismiss this same loading view once the request
        // ends.
        final PageLoadingView pageLoadingView = PageLoadingView.show(this);
        // Sends, in this order, the token from AuthManager, the constant 2, the target user id,
        // the chosen reason text and an empty string.
        WebService.getInstance(UserReportActivity.this).ReportDaren(
                AuthManager.getToken(UserReportActivity.this), 2, userId, reportContent, "", new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        // Reports this activity's finished state to WebService through
                        // isFinished().
                        return isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        // With a null model nothing is shown, even when msg has text.
                        if (model != null) {
                            Utils.showHintDialog(UserReportActivity.this, msg);
                        }
                    }

                    @Override
                    public void onFailed(WebBaseModel model) {
                        if (model == null) {
                            super.onFailed(null);
                        } else {
                            // Codes 0 and 2 show the server's own message when it has one. An
                            // empty message, or any other code, falls back to the default handling
                            // in super.onFailed.
                            switch (model.getCode()) {
                                case 0:
                                case 2: {
                                    String msg = model.getMsg();
                                    if (TextUtils.isEmpty(msg)) {
                                        super.onFailed(model);
                                    } else {
                                        Utils.showHintDialog(UserReportActivity.this, msg);
                                    }
                                }
                                break;
                                default:
                                    super.onFailed(model);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Closes the loading view that was opened before the request.
                        pageLoadingView.dismiss();
                    }
                }
        );
    }



}
