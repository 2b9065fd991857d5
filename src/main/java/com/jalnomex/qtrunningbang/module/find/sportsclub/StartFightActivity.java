/*
 * First step of setting up a match: this screen collects a competition type plus a start and end
 * time, then opens StartFightNextActivity for the remaining details. init builds the type picker
 * and the time picker before wiring click listeners, so both pickers exist before any click can
 * show them. One time picker serves both time rows, and time_type, set on each click, tells its
 * callback which text view to fill. When the next screen returns RESULT_OK, this screen finishes
 * too.
 */
package com.jalnomex.qtrunningbang.module.find.sportsclub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class StartFightActivity extends
        BaseActivity implements View.OnClickListener {
    /**
     * Values for time_type; whichever time row was clicked last decides where a picked date is
     * written.
     */
    private static final int START_TIEM = 1;
    private static final int END_TIEM = 2;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_relative_type)
    RelativeLayout id_relative_type;
    @Bind(R.id.id_text_type)
    TextView id_text_type;
    @Bind(R.id.id_relative_starttime)
    RelativeLayout id_relative_starttime;
    @Bind(R.id.id_text_start_time)
    TextView id_text_start_time;
    @Bind(R.id.id_relative_endtime)
    RelativeLayout id_relative_endtime;
    @Bind(R.id.id_text_end_time)
    TextView id_text_end_time;

    private OptionsPickerView optionsPickerView;
    private TimePickerView timePickerView;
    /**
     * Any value other than START_TIEM, including the initial 0, falls to the end-time branch of
     * the picker callback.
     */
    private int time_type;
    /**
     * 1-based index of the chosen type option, so the first entry gives 1 and the second gives 2;
     * it is sent only once id_text_type has text, which the picker callback sets together with it.
     */
    private int mType = 1;
    private static final int REQUEST_CODE_NEXT = 1;

    public static void showStartFightActivity(Context context) {
        Intent intent = new Intent(context, StartFightActivity.class);
        // Needed because context may not be an Activity, and Android rejects starting an activity
        // from such a context without a new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_fight;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        showOptionsPickerView();
        initTimePickker();
        initViews();
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText("发起对战(1/2)");
        tvRight.setText("下一步");
        tvRight.setOnClickListener(this);
        id_relative_type.setOnClickListener(this);
        id_relative_starttime.setOnClickListener(this);
        id_relative_endtime.setOnClickListener(this);
    }

    private void initTimePickker() {
        timePickerView = new TimePickerView(this,
                TimePickerView.Type.ALL);
        // Opens at the current moment; with cyclic off, the wheels stop at their ends instead of
        // wrapping around.
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        //时间选择后回调
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                if (time_type == START_TIEM) {
                    id_text_start_time.setText(getTime(date));
                } else {
                    id_text_end_time.setText(getTime(date));
                }
            }
        });
    }

    /**
     * Minutes are always printed as 00, so a pick of 14:37 shows as 14:00 after the date part;
     * these displayed strings are exactly what the next step receives. The default locale and time
     * zone apply.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:00");
        return format.format(date);
    }

    private void showOptionsPickerView() {
        final ArrayList<String> options1Items = new ArrayList<String>();
        optionsPickerView = new OptionsPickerView(this);
        options1Items.add("红包");
        options1Items.add("友谊赛");
        optionsPickerView.setPicker(options1Items);//一级选择器
        optionsPickerView.setTitle("竞技类型");
        optionsPickerView.setCyclic(false);
        //设置默认选中项
        optionsPickerView.setSelectOptions(0);
        //监听确定选择按钮
        optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            // options1 is the 0-based position in options1Items, and the other two levels go
            // unused because only one list was set; picking "友谊赛" (position 1) sets mType to 2 and
            // shows that label.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                mType = options1 + 1;
                id_text_type.setText(options1Items.get(options1));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful submit in the next step closes this screen; backing out of it leaves
        // this form open with its values intact.
        if (requestCode == REQUEST_CODE_NEXT && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_relative_type:
                optionsPickerView.show();
                break;
            case R.id.id_relative_starttime:
                timePickerView.show();
                // Assigning this after show() still works, because the listener fires only when
                // the user confirms a time.
                time_type = START_TIEM;
                break;
            case R.id.id_relative_endtime:
                timePickerView.show();
                time_type = END_TIEM;
                break;
            case R.id.tvRight:
                // Checks run in order and stop at the first empty field, so each click shows at
                // most one hint, and the next screen opens only when all three fields are filled.
                if (TextUtils.isEmpty(id_text_type.getText())) {
                    Utils.showHintDialog(this, "请选择竞赛类型！");
                } else if (TextUtils.isEmpty(id_text_start_time.getText())) {
                    Utils.showHintDialog(this, "请选择开始时间！");
                } else if (TextUtils.isEmpty(id_text_end_time.getText())) {
                    Utils.showHintDialog(this, "请选择结束时间！");
                } else {
                    StartFightNextActivity.showStartFightNextActivity(this, REQUEST_CODE_NEXT, mType, id_text_start_time.getText().toString(), id_text_end_time.getText().toString());
                }
                break;
            default:
                break;
        }
    }

}
