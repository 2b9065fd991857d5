// Stand-in for the Android-PickerView library's TimePickerView: wheels for the fields of its Type.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    /**
     * Only two of the library's types exist here; the library also has YEAR_MONTH_DAY, HOURS_MINS
     * and YEAR_MONTH. MONTH_DAY_HOUR_MIN hides the year wheel but still confirms the set time's
     * year clamped into the range, so 2150 in 1900–2100 gives 2100.
     */
    public enum Type {
        ALL, MONTH_DAY_HOUR_MIN
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Type type;
    private final Calendar time = Calendar.getInstance();
    private int startYear = 1900;
    private int endYear = 2100;
    private boolean cyclic = true;
    private NumberPicker year, month, day, hour, minute;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        super(context);
        this.type = type;
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setTime(Date date) {
        time.setTime(date != null ? date : new Date());
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createWheels() {
        LinearLayout row = new LinearLayout(context);
        int y = Math.max(startYear, Math.min(endYear, time.get(Calendar.YEAR)));
        year = wheel(startYear, endYear, y, cyclic);
        month = wheel(1, 12, time.get(Calendar.MONTH) + 1, cyclic);
        day = wheel(1, 31, time.get(Calendar.DAY_OF_MONTH), cyclic);
        hour = wheel(0, 23, time.get(Calendar.HOUR_OF_DAY), cyclic);
        minute = wheel(0, 59, time.get(Calendar.MINUTE), cyclic);
        NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fitDays();
            }
        };
        year.setOnValueChangedListener(fitDays);
        month.setOnValueChangedListener(fitDays);
        fitDays();
        if (type == Type.ALL) {
            row.addView(year);
        }
        row.addView(month);
        row.addView(day);
        row.addView(hour);
        row.addView(minute);
        return row;
    }

    /** The day wheel ends at the last day of the chosen month. */
    private void fitDays() {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(first.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setWrapSelectorWheel(cyclic);
    }

    @Override
    protected void onConfirm() {
        time.clear();
        time.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue());
        if (listener != null) {
            listener.onTimeSelect(time.getTime());
        }
    }
}
