/*
 * Shows a screen where the user picks one of six reasons for reporting a club and sends that
 * report to the server. The static launcher puts the club id into the intent, and init reads it
 * back, registers the activity with the component manager and wires up the bound views. Tapping an
 * option row calls switchTabs, which records the report type and shows only that row's marker
 * text. Tapping the report button sends the user id, club id and type through WebService. A
 * success dialog closes the screen once it is dismissed, and onFinished dismisses the loading
 * view.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

/**
 * 俱乐部举报
 */
public class SportsClubReportActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The club to report, read from the "club_id" extra, or 0 if the launcher did not supply it.
     */
    private int mClubId;
    /**
     * The report type sent to the server, from 1 to 6. It starts at 1 to agree with the first
     * option's marker, which initViews makes visible.
     */
    private int mReportType = 1;

    @Bind(R.id.back) ImageView back;
    @Bind(R.id.tvTitle) TextView tvTitle;
    @Bind(R.id.tvRight) TextView tvRight;
    @Bind(R.id.id_relative_one) RelativeLayout id_relative_one;
    @Bind(R.id.id_relative_two) RelativeLayout id_relative_two;
    @Bind(R.id.id_relative_three) RelativeLayout id_relative_three;
    @Bind(R.id.id_relative_five) RelativeLayout id_relative_five;
    @Bind(R.id.id_relative_six) RelativeLayout id_relative_six;
    @Bind(R.id.id_relative_seven) RelativeLayout id_relative_seven;
    @Bind(R.id.id_text_one) TextView id_text_one;
    @Bind(R.id.id_text_two) TextView id_text_two;
    @Bind(R.id.id_text_three) TextView id_text_three;
    @Bind(R.id.id_text_five) TextView id_text_five;
    @Bind(R.id.id_text_six) TextView id_text_six;
    @Bind(R.id.id_text_seven) TextView id_text_seven;
    @Bind(R.id.id_text_report) TextView id_text_report;

    /**
     * Marker text views indexed by option position 0 to 5. switchTabs relies on this order to map
     * one position to both its marker and its type.
     */
    private TextView[] textViews = new TextView[6];

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so that callers holding a non-Activity context can also start
     * this screen.
     */
    public static void showSportsClubReportActivity(Context context, int clubId) {
        Intent intent = new Intent(context, SportsClubReportActivity.class);
        intent.putExtra("club_id", clubId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sports_club_report;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // A missing extra yields 0, and that value is then sent as the club id.
        mClubId = getIntent().getIntExtra("club_id", 0);
        initViews();
    }

    private void initViews() {
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("俱乐部举报");

        back.setOnClickListener(this);
        id_relative_one.setOnClickListener(this);
        id_relative_two.setOnClickListener(this);
        id_relative_three.setOnClickListener(this);
        id_relative_five.setOnClickListener(this);
        id_relative_six.setOnClickListener(this);
        id_relative_seven.setOnClickListener(this);
        id_text_report.setOnClickListener(this);

        // Index i here must match the position that onClick passes to switchTabs for the same row,
        // so this array and the switch have to stay aligned.
        textViews[0] = id_text_one;
        textViews[1] = id_text_two;
        textViews[2] = id_text_three;
        textViews[3] = id_text_five;
        textViews[4] = id_text_six;
        textViews[5] = id_text_seven;

        // Shows the first marker so the screen opens in step with the default report type of 1;
        // the other markers are not changed here.
        id_text_one.setVisibility(View.VISIBLE);
    }

    /**
     * 点选哪个按钮，就显示哪个,至少需要点选一个
     * @param position
     */
    private void switchTabs(int position) {
        // The type is the position plus one. For example, tapping id_relative_six passes 4 and
        // sends type 5.
        mReportType = 1 + position;
        // Afterwards only the chosen marker is visible and every other one is GONE, so tapping the
        // same row again keeps it selected.
        for(int i = 0; i < textViews.length; i++) {
            if(i == position) {
                textViews[i].setVisibility(View.VISIBLE);
            }
            else {
                textViews[i].setVisibility(View.GONE);
            }
        }
    }

    private void reportClub() {
        // The loading view is held in a final local so that onFinished can dismiss it later.
        final PageLoadingView loadingView = PageLoadingView.show(this);
        // The uid, club id and report type are read when the button is tapped, so choosing another
        // row afterwards does not change a request already sent.
        WebService.getInstance(this).reportClub(AuthManager.getUid(this)
                , mClubId, mReportType
                , new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        // The activity finishes only when the dialog is dismissed: the OK button
                        // has no listener of its own and simply dismisses it, which reaches the
                        // onDismiss handler.
                        new AlertDialog.Builder(SportsClubReportActivity.this)
                                .setTitle(R.string.hint)
                                .setMessage("举报成功!")
                                .setPositiveButton(R.string.ok, null)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        SportsClubReportActivity.this.finish();
                                    }
                                }).show();
                    }
                    @Override
                    public void onFinished() {
                        // The parent's onFinished runs first, then the loading view is dismissed.
                        super.onFinished();
                        loadingView.dismiss();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id, and ids not listed here do nothing.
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
            // id_relative_five maps to index 3 because the rows are numbered one, two, three,
            // five, six and seven.
            case R.id.id_relative_five:
                switchTabs(3);
                break;
            case R.id.id_relative_six:
                switchTabs(4);
                break;
            case R.id.id_relative_seven:
                switchTabs(5);
                break;
            // Sends the report with the type chosen last, or 1 if no row was tapped.
            case R.id.id_text_report:
                reportClub();
                break;
        }
    }
}
