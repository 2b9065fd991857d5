/*
 * Form screen for creating a nearby activity, with rows for type, place, application deadline,
 * start time and end time. Tapping the type or place row opens another screen, and its reply comes
 * back through onActivityResult to fill the field. The three time rows share one TimePickerView,
 * and time_type records which row opened it, so the select listener knows which field to check and
 * fill. Times must be entered in order (deadline, then start, then end), each checked against the
 * current minute and its neighbour with compareTwoDate on the displayed strings.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.TimePickerView;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseFragment;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.ActivityAddressActivity;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.ActivityTypeActivity;
import com.jalnomex.qtrunningbang.utils.Toaster;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CreateFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Each RelativeLayout row is the tap target, and the text view bound right after it shows the
     * chosen value. Those text views are public so other code can read the entries.
     */
    @Bind(R.id.id_relative_type)                                                // 活动类型
            RelativeLayout id_relative_type;
    @Bind(R.id.id_text_type)
    public EditText id_text_type;
    @Bind(R.id.id_relative_address)                                             // 活动地点
            RelativeLayout id_relative_address;
    @Bind(R.id.id_text_address)
    public EditText id_text_address;
    @Bind(R.id.id_relative_starttime)                                           // 开始时间
            RelativeLayout id_relative_starttime;
    @Bind(R.id.id_text_start_time)
    public TextView id_text_start_time;
    @Bind(R.id.id_relative_endtime)                                             // 结束时间
            RelativeLayout id_relative_endtime;
    @Bind(R.id.id_text_end_time)
    public TextView id_text_end_time;
    @Bind(R.id.id_relative_time)                                                // 截止时间
            RelativeLayout id_relative_time;
    @Bind(R.id.id_text_time)
    public TextView id_text_time;

    /**
     * Created once in init and reused by all three time rows.
     */
    private TimePickerView timePickerView;
    private static final int APPLY_END_TIME = 0;
    private static final int START_TIEM = 1;
    private static final int END_TIEM = 2;
    /**
     * Holds which time row opened the picker, as one of the three constants above. onClick sets
     * it, and it is read only when a time is confirmed.
     */
    private int time_type;

    /**
     * Place returned by the address screen. It stays null until a result with code 1002 arrives.
     */
    public PoiItem mLocation = null;
    /**
     * Type value from the type screen's "type" extra, kept apart from the display name shown in
     * id_text_type.
     */
    public String activityType = null;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.create_fragment;
    }

    @Override
    protected void init(LayoutInflater inflater, View rootView,
                          Bundle savedInstanceState) {
        // The picker is created before the click listeners are attached, so a tap can never reach
        // a null timePickerView.
        super.init(inflater, rootView, savedInstanceState);
        initTimePickker();
        initViews();
    }

    /**
     * Writes the given string straight into the type field and leaves activityType untouched.
     */
    public void fillPrice(String type) {
        id_text_type.setText(type);
    }

    private void initTimePickker() {
        timePickerView = new TimePickerView(getActivity(), TimePickerView.Type.ALL);
        // The wheel starts at the moment the fragment was set up, not at the moment it is later
        // shown.
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Both the picked Date and now are formatted to minute precision before comparing.
                // Picking the current minute therefore counts as not in the future and is
                // rejected.
                switch (time_type) {
                    // Deadline must be after now and, if a start time is already shown, strictly
                    // before it. An empty start field skips that second test.
                    case APPLY_END_TIME:
                        if (compareTwoDate(getTime(new Date()), getTime(date)) && (TextUtils.isEmpty(id_text_start_time.getText().toString()) || compareTwoDate(getTime(date), id_text_start_time.getText().toString()))) {
                            System.out.println(getTime(date));
                            id_text_time.setText(getTime(date));
                        } else {
                            Toaster.showShort(getActivity(), getActivity().getString(R.string.examine_time_wrong));
                        }
                        break;
                    // Start must be after now, needs a deadline present, and must be strictly
                    // after the deadline. For example, with a deadline of 18:00, picking 18:00
                    // gives a difference of 0 and is rejected.
                    case START_TIEM:
                        if (compareTwoDate(getTime(new Date()), getTime(date)) && !TextUtils.isEmpty(id_text_time.getText().toString()) && compareTwoDate(id_text_time.getText().toString(), getTime(date))) {
                            id_text_start_time.setText(getTime(date));
                        } else {
                            Toaster.showShort(getActivity(), getActivity().getString(R.string.examine_time_wrong));
                        }
                        break;
                    // End must be after now, needs a start present, and must be strictly after
                    // start. The deadline is not checked again, because start already had to lie
                    // after it.
                    case END_TIEM:
                        if (compareTwoDate(getTime(new Date()), getTime(date)) && !TextUtils.isEmpty(id_text_start_time.getText().toString()) && compareTwoDate(id_text_start_time.getText().toString(), getTime(date))) {
                            id_text_end_time.setText(getTime(date));
                        } else {
                            Toaster.showShort(getActivity(), getActivity().getString(R.string.examine_time_wrong));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Formats to minute precision. This string is what the text fields show and what
     * compareTwoDate parses back.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Returns true only when date2 is strictly later than date1. Both strings are parsed with the
     * same pattern and subtracted in milliseconds: 09:00 then 09:30 on the same day gives
     * 1,800,000 > 0, so true. Equal times give 0 and false. If either string fails to parse, an
     * empty one included, x stays 0 and the result is false.
     */
    public boolean compareTwoDate(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long x = 0;
        try {
            x = format.parse(date2).getTime() - format.parse(date1).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return x > 0 ? true : false;
    }

    private void initViews() {
        id_relative_type.setOnClickListener(this);
        id_relative_address.setOnClickListener(this);
        id_relative_starttime.setOnClickListener(this);
        id_relative_endtime.setOnClickListener(this);
        id_relative_time.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The type and place screens both use request code 1, so onActivityResult tells their
        // replies apart by result code.
        switch (v.getId()) {
            case R.id.id_relative_type:
                Intent intentType = new Intent(getActivity(), ActivityTypeActivity.class);
                startActivityForResult(intentType, 1);
                break;
            case R.id.id_relative_address:
                Intent intentAddress = new Intent(getActivity(), ActivityAddressActivity.class);
                startActivityForResult(intentAddress, 1);
                break;
            case R.id.id_relative_starttime:
                // Start time is offered only once a deadline exists, matching the START_TIEM check
                // in the listener.
                if (!TextUtils.isEmpty(id_text_time.getText().toString())) {
                    timePickerView.show();
                    // Setting time_type after show() is enough, because the listener reads it only
                    // when the user confirms a time.
                    time_type = START_TIEM;
                } else {
                    Toaster.showShort(getActivity(), getActivity().getString(R.string.please_first_select_apply_end_time));
                }
                break;
            case R.id.id_relative_endtime:
                if (!TextUtils.isEmpty(id_text_start_time.getText().toString())) {
                    timePickerView.show();
                    time_type = END_TIEM;
                } else {
                    Toaster.showShort(getActivity(), getActivity().getString(R.string.please_first_select_activity_start_time));
                }
                break;
            case R.id.id_relative_time:
                timePickerView.show();
                time_type = APPLY_END_TIME;
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode: 1001 carries a type and 1002 a place.
        switch (resultCode) {
            case 1001:
                activityType = data.getStringExtra("type");
                String type_name = data.getStringExtra("type_name");
                // An empty display name leaves the field as it was, while activityType is still
                // overwritten.
                if (!TextUtils.isEmpty(type_name)) {
                    id_text_type.setText(type_name);
                }
                break;
            case 1002:
                if(data != null) {
                    // The PoiItem's title is what the address field shows, and the whole object is
                    // kept in mLocation for later use.
                    mLocation = data.getParcelableExtra("data");
                    id_text_address.setText(mLocation.getTitle());
                }
                break;
        }
    }


}
