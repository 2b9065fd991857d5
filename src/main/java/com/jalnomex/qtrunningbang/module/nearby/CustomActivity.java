/*
 * Lets the user pick a sex, an age range and a login-time option. init restores the saved picks.
 * On the complete button the range is checked, then the four values are written to shared
 * preferences and an event is posted before the screen closes. The radio values round-trip through
 * the view tags, so whatever tag an option carries is exactly what ends up stored and later
 * matched again.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.utils.Utils;

import de.greenrobot.event.EventBus;

/**
 * 自定义筛选达人：sex ("2" all, "1" male, "0" female), age range and last login within hours ("0"
 * is no limit). The choice is kept in shared preferences under the keys below and FirstEvent(6)
 * asks ExpertFragment to query with it.
 */
public class CustomActivity extends BaseActivity implements View.OnClickListener {
    public static final String SEX = "customSex";
    public static final String BEGIN_AGE = "customBeginAge";
    public static final String END_AGE = "customEndAge";
    public static final String TIME = "customTime";

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.rgSex)
    RadioGroup rgSex;
    @Bind(R.id.etBeginAge)
    EditText etBeginAge;
    @Bind(R.id.etEndAge)
    EditText etEndAge;
    @Bind(R.id.rgTime)
    RadioGroup rgTime;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_custom;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        tvTitle.setText("自定义筛选");
        tvRight.setText(getString(R.string.complete));
        back.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        // The last choice is shown again; each option carries its value as its tag.
        check(rgSex, Utils.getSharedPreferences(this, SEX), "2");
        check(rgTime, Utils.getSharedPreferences(this, TIME), "0");
        showAge(etBeginAge, Utils.getSharedPreferences(this, BEGIN_AGE));
        showAge(etEndAge, Utils.getSharedPreferences(this, END_AGE));
    }

    /**
     * Selects the option whose tag equals value, or defaultValue when nothing is saved; if no
     * option carries that tag, the group keeps whatever its layout had checked.
     */
    private void check(RadioGroup group, String value, String defaultValue) {
        View option = group.findViewWithTag(TextUtils.isEmpty(value) ? defaultValue : value);
        if (option != null) {
            group.check(option.getId());
        }
    }

    private void showAge(EditText editText, String age) {
        // A saved "0" means no limit, so the field is left empty rather than showing 0, which
        // ageOf turns back into "0" on saving.
        if (!TextUtils.isEmpty(age) && !"0".equals(age)) {
            editText.setText(age);
        }
    }

    // An empty age field means no limit and is sent as "0".
    private String ageOf(EditText editText) {
        String age = editText.getText().toString().trim();
        // Parsing and printing again drops leading zeros, so "025" is stored as "25".
        return TextUtils.isEmpty(age) ? "0" : String.valueOf(Integer.parseInt(age));
    }

    private void filtrate() {
        String beginAge = ageOf(etBeginAge);
        String endAge = ageOf(etEndAge);
        // An end age of "0" is no upper limit, so only a real end is compared: begin 30 and end 20
        // stops with a hint, while begin 30 and end 0 passes.
        if (!"0".equals(endAge) && Integer.parseInt(beginAge) > Integer.parseInt(endAge)) {
            Utils.showHintDialog(this, "最小年龄不能大于最大年龄");
            return;
        }
        // The checked button's tag is the value stored, e.g. "1" when the male option is checked.
        Utils.saveSharedPreferences(this, SEX, (String) findViewById(rgSex.getCheckedRadioButtonId()).getTag());
        Utils.saveSharedPreferences(this, BEGIN_AGE, beginAge);
        Utils.saveSharedPreferences(this, END_AGE, endAge);
        Utils.saveSharedPreferences(this, TIME, (String) findViewById(rgTime.getCheckedRadioButtonId()).getTag());
        EventBus.getDefault().post(new FirstEvent(6));
        finish();
    }

    @Override
    public void onClick(View v) {
        // back closes without saving; only the complete button stores the choice.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvRight:
                filtrate();
                break;
            default:
                break;
        }
    }
}
