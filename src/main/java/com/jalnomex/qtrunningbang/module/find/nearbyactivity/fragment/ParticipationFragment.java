/*
 * Form section with two tap toggles and two number inputs. isCheck and isPhone hold the toggle
 * states, and each is mirrored into its text view's selected state. During init, initCheck and
 * initPhone copy the current flags onto the views, so flags set before the view is built still
 * show. onClick flips a flag and updates its view. The number field also drops a lone leading
 * zero.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ParticipationFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.id_text_check)
    TextView id_text_check;
    @Bind(R.id.id_text_phone)
    TextView id_text_phone;
    @Bind(R.id.id_edit_number)
    public EditText id_edit_number;
    @Bind(R.id.id_edit_money)
    public EditText id_edit_money;

    /**
     * Public so other code can set or read them. After changing one from outside, call initCheck
     * or initPhone to bring the view in line.
     */
    public boolean isCheck = false;
    public boolean isPhone = false;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.participation_fragment;
    }

    @Override
    protected void init(LayoutInflater inflater, View rootView,
                        Bundle savedInstanceState) {
        super.init(inflater, rootView, savedInstanceState);
        initViews();
        initCheck();
        initPhone();
    }

    public void initCheck() {
        if (isCheck) {
            id_text_check.setSelected(true);
        } else {
            id_text_check.setSelected(false);
        }
    }

    public void initPhone() {
        if(isPhone) {
            id_text_phone.setSelected(true);
        } else {
            id_text_phone.setSelected(false);
        }
    }

    /**
     * Uses the same minute-precision pattern as CreateFragment.getTime.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    private void initViews() {
        id_text_check.setOnClickListener(this);
        id_text_phone.setOnClickListener(this);
        id_edit_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the field when its whole content is the single character 0, so a count
                // cannot start with zero. setText(null) fires this callback again with length 0,
                // which fails the test and ends the cycle.
                if (s.length() == 1 && id_edit_number.getText().toString().equals("0")) {
                    id_edit_number.setText(null);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_text_check:
                // The flag is flipped first, and the selected state is then set from the new
                // value, so view and flag stay in step.
                isCheck = !isCheck;
                if (isCheck) {
                    id_text_check.setSelected(true);
                } else {
                    id_text_check.setSelected(false);
                }
                break;
            case R.id.id_text_phone:
                isPhone = !isPhone;
                if(isPhone) {
                    id_text_phone.setSelected(true);
                } else {
                    id_text_phone.setSelected(false);
                }
                break;
        }
    }
}
