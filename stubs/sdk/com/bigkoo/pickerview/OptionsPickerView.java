// Stand-in for the Android-PickerView library's OptionsPickerView: one wheel of options (only one level is used).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;

public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private ArrayList<T> options = new ArrayList<>();
    private int selected;
    private boolean cyclic;
    private NumberPicker wheel;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        super(context);
    }

    /**
     * Takes one list only. The library's other overloads add second and third linked lists, which
     * this stub lacks, so options2 and options3 always reach the listener as 0.
     */
    public void setPicker(ArrayList<T> options) {
        this.options = options;
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createWheels() {
        String[] names = new String[options.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(options.get(i));
        }
        wheel = wheel(0, Math.max(0, names.length - 1), selected, cyclic);
        if (names.length > 0) {
            wheel.setDisplayedValues(names);
        }
        return wheel;
    }

    @Override
    protected void onConfirm() {
        selected = wheel.getValue();
        if (listener != null && !options.isEmpty()) {
            listener.onOptionsSelect(selected, 0, 0);
        }
    }
}
