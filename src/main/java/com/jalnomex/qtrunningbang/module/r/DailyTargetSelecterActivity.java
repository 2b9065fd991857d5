/*
 * Lets the user pick a daily step target from 0 to 49000 in steps of 1000 and sends it to the
 * server together with today's date. The value stored under TARGETSTEPS preselects the picker, and
 * the picker's listener keeps TargetNums current. The value is written back to preferences and the
 * screen closed only after the server accepts it. On failure the screen stays open and shows a
 * retry message.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.utils.Loger;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PickerView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DailyTargetSelecterActivity extends Activity {
    public static final String TARGETSTEPS = "TargetNums";//Preference键
    private PickerView mDailyTarget;
    /**
     * Sent as-is when there is no usable stored value and the user never moves the picker.
     */
    private String TargetNums = "6000";
    private TextView mCancelBtn, mCompleteBtn;
    private String currentSelecter;

    public static void showDailyTargetSelecterDialog(Context context) {
        Intent intent = new Intent(context, DailyTargetSelecterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.daily_target_selecter_activity);
        // Read before init, which uses it to preselect the picker.
        currentSelecter = Utils.getSharedPreferences(this, TARGETSTEPS);
        init();
    }

    protected void init() {
        mDailyTarget = (PickerView) findViewById(R.id.daily_target);
        mCancelBtn = (TextView) findViewById(R.id.cancel_btn);
        mCompleteBtn = (TextView) findViewById(R.id.complete_btn);


        List<String> Target = new ArrayList<String>();

        // Builds 50 entries, "0" through "49000", so an entry's index equals its value divided by
        // 1000.
        for (int i = 0; i < 50; i++) {
            Target.add(String.valueOf(i * 1000));
        }
        mDailyTarget.setData(Target);
        // Null, empty or zero skip the preselection. A non-numeric stored string makes
        // Integer.parseInt throw.
        if (currentSelecter != null && !currentSelecter.equals("") && Integer.parseInt(currentSelecter) != 0) {
            // For example, a stored "8000" selects index 8, the entry "8000".
            mDailyTarget.setSelected(Integer.parseInt(currentSelecter) / 1000);
            TargetNums = currentSelecter;
        }
        mDailyTarget.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                // The text is always one of the list strings, so the parseInt on completion
                // succeeds.
                TargetNums = text;
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mCompleteBtn.setOnClickListener(new View.OnClickListener() {
            // Sends the chosen target with today's date; nothing is saved locally until onSuccess
            // runs.
            @Override
            public void onClick(View v) {
                //当天的目标步数
                WebService.getInstance(DailyTargetSelecterActivity.this).setDailyTargetSteps(AuthManager.getToken(DailyTargetSelecterActivity.this),
                        getTime(), Integer.parseInt(TargetNums), new WebService.CallBack() {
                            @Override
                            public boolean isActivityFinished() {
                                return false;
                            }

                            @Override
                            public void onSuccess(Object model, String msg) {
                                Toaster.showLong(DailyTargetSelecterActivity.this, "设置成功");
                                // The preference changes only after the server accepts the value,
                                // so a failed request leaves the old target in place.
                                Utils.saveSharedPreferences(DailyTargetSelecterActivity.this, TARGETSTEPS, TargetNums);
                                onBackPressed();
                            }

                            @Override
                            public void onFailed(WebBaseModel model) {
                                super.onFailed(model);
                                Toaster.showLong(DailyTargetSelecterActivity.this, "设置失败，请重试");
                            }
                        });
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onBackPressed() {
        finish();
        // Called after finish so that this exit animation replaces the default one.
        overridePendingTransition(R.anim.default_anim_in, R.anim.default_anim_out);

    }

    //当天的时间
    private String getTime() {
        // Formats the current time as a year-month-day string in the default time zone and logs it
        // before returning it.
        long time = System.currentTimeMillis();
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = new Date(time);
        String t1 = format.format(d1);
        Loger.e("msg", t1);
        return t1;
    }
}
