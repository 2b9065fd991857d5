// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): a picker as a dialog of NumberPicker wheels.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;

/** Confirm hands the wheels' choice to the subclass. */
public abstract class BasePickerView {
    protected final Context context;
    private String title;
    private boolean cancelable = true;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Shows a system AlertDialog holding NumberPicker wheels, unlike the library, which adds its
     * own wheel view to the activity's window and slides it up from the bottom.
     */
    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(createWheels())
                .setCancelable(cancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onConfirm();
                    }
                })
                .show();
    }

    /** The wheels, set to the current choice. */
    protected abstract View createWheels();

    protected abstract void onConfirm();

    protected NumberPicker wheel(int min, int max, int value, boolean cyclic) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(cyclic);
        return picker;
    }
}
