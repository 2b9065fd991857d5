/*
 * Second step of creating an athletics entry. It reads the type chosen in the first step, hides
 * the team section for type 1, and fills bet and time fields through pickers. Tapping the bet-mode
 * or bet-amount row stores a marker in type and opens an options picker. Its listener reads type
 * when the user picks and writes into the matching text view. The start and end rows set time_type
 * and reuse one time picker whose listener formats the picked date into the matching text. The
 * right title button opens SubmitIndentActivity.
 */
package com.jalnomex.qtrunningbang.module.find.athletics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CreateAthleticsNextActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_linear_team)
    LinearLayout id_linear_team;
    @Bind(R.id.id_relative_betmode)
    RelativeLayout id_relative_betmode;
    @Bind(R.id.id_relative_betmoney)
    RelativeLayout id_relative_betmoney;
    @Bind(R.id.id_relative_starttime)
    RelativeLayout id_relative_starttime;
    @Bind(R.id.id_relative_endtime)
    RelativeLayout id_relative_endtime;
    @Bind(R.id.id_relative_number)
    RelativeLayout id_relative_number;

    @Bind(R.id.id_text_mode)
    TextView id_text_mode;
    @Bind(R.id.id_text_money)
    TextView id_text_money;
    @Bind(R.id.id_text_start_time)
    TextView id_text_start_time;
    @Bind(R.id.id_text_end_time)
    TextView id_text_end_time;
    @Bind(R.id.id_text_number)
    TextView id_text_number;
    /**
     * Taken from the "userId" extra: 1 hides the team section, and any other value shows it.
     */
    private int typeNext = 0;

    private OptionsPickerView optionsPickerView;
    private TimePickerView timePickerView;

    private String moneyTitle = null;
    private String numberTitle = null;
    private ArrayList<String> moneyOptions = null;
    private ArrayList<String> numberOptions = null;
    /**
     * MONEY_TYPE goes with the bet-mode row, moneyOptions and id_text_mode. NUMBER_TYPE goes with
     * the bet-amount row, numberOptions and id_text_money.
     */
    private final static int MONEY_TYPE = 1;
    private final static int NUMBER_TYPE = 2;

    /**
     * Values for time_type. They choose which text view the shared time picker writes into.
     */
    private final static int START_TIEM = 1;
    private final static int END_TIEM = 2;
    private int time_type;


    /**
     * The int parameter is stored under the key "userId". init reads it back with a default of 0.
     */
    public static void showCreateAthleticsNextActivity(Context context, int userId) {
        Intent intent = new Intent(context, CreateAthleticsNextActivity.class);
        intent.putExtra("userId", userId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_create_athletics_next;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);

        // If the extra is absent the value is 0, so initViews shows the team section.
        typeNext = getIntent().getIntExtra("userId", 0);

        initViews();
        initData();
        // Must come after initViews and initData, because the start and end rows only work once
        // timePickerView exists.
        initTimePickker();
    }

    private void initTimePickker() {
        // Built once and reused for start and end. It opens preset to the time of init, not the
        // time it is shown, and its wheels do not wrap around.
        timePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        timePickerView
                .setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date) {
                        // time_type is read when the pick happens, so it reflects the row tapped
                        // last. Any value other than START_TIEM writes the end time.
                        if (time_type == START_TIEM) {
                            id_text_start_time.setText(getTime(date));
                        } else {
                            id_text_end_time.setText(getTime(date));
                        }
                    }
                });
    }

    /**
     * A new formatter is made on each call and uses the default locale and time zone. The result
     * has minute precision with a 24-hour clock, so 3:07 PM becomes "15:07" and seconds are
     * dropped.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Fills the two fixed option lists and the picker titles. The titles appear in the picker
     * header and are not written into the form fields.
     */
    private void initData() {
        moneyOptions = new ArrayList<>();
        moneyOptions.add("红包");
        moneyOptions.add("奔跑币");

        numberOptions = new ArrayList<>();
        numberOptions.add("5");
        numberOptions.add("10");
        numberOptions.add("20");
        numberOptions.add("50");
        moneyTitle = "押注方式";
        numberTitle = "押注金额";
    }

    /**
     * Creates a fresh picker on every tap and replaces the previous reference. Only the first
     * wheel is used: options1 indexes options1Items, and the other two indices are ignored.
     */
    private void showOptionsPickerView(final ArrayList<String> options1Items, String title) {
        optionsPickerView = new OptionsPickerView(this);
        optionsPickerView.setPicker(options1Items);
        optionsPickerView.setTitle(title);
        optionsPickerView.setCyclic(false);
        //默认选中第一项
        optionsPickerView.setSelectOptions(0);
        optionsPickerView.show();
        // The listener is attached after show(), but before the user can pick, so no selection is
        // missed.
        optionsPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // For example, the bet-amount row sets type to NUMBER_TYPE, and picking index 1
                // writes "10" into id_text_money.
                if (type == MONEY_TYPE) {
                    id_text_mode.setText(options1Items.get(options1));
                } else {
                    id_text_money.setText(options1Items.get(options1));
                }
            }

        });
    }

    private void initViews() {
        // Type 1 from the first step hides the team section. Types 0 and 2 show it.
        if (typeNext == 1) {
            id_linear_team.setVisibility(View.GONE);
        } else {
            id_linear_team.setVisibility(View.VISIBLE);
        }

        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.create_athletics_two));
        tvRight.setText(getString(R.string.affirm));
        tvRight.setOnClickListener(this);

        id_relative_betmode.setOnClickListener(this);
        id_relative_betmoney.setOnClickListener(this);
        id_relative_starttime.setOnClickListener(this);
        id_relative_endtime.setOnClickListener(this);
        id_relative_number.setOnClickListener(this);

    }

    /**
     * Holds 0 until one of the two option rows is tapped. onClick sets it before the picker opens.
     */
    private int type = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.id_relative_betmode:
                type = MONEY_TYPE;
                showOptionsPickerView(moneyOptions, moneyTitle);
                break;
            case R.id.id_relative_betmoney:
                type = NUMBER_TYPE;
                showOptionsPickerView(numberOptions, numberTitle);
                break;
            case R.id.id_relative_starttime:
                time_type = START_TIEM;
                timePickerView.show();
                break;
            case R.id.id_relative_endtime:
                time_type = END_TIEM;
                timePickerView.show();
                break;
            case R.id.tvRight:
                // Always passes 0, whatever was picked on this screen.
                SubmitIndentActivity.showSubmitIndentActivity(this,0);
                break;
        }
    }
}
