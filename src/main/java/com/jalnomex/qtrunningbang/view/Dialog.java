/*
 * Shows a subclass-built view over an activity by adding it directly to the window's decor view,
 * and removes it on dismiss while notifying an optional listener.
 */
package com.jalnomex.qtrunningbang.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public abstract class Dialog {
    public interface OnDismissListener {
        void onDismiss();
    }

    private ViewGroup mRootView;
    private View mDialogView;
    private OnDismissListener mListener;

    public void setOnDismissListener(OnDismissListener listener) {
        mListener = listener;
    }

    public void show(Activity activity) {
        mRootView = (ViewGroup) activity.getWindow().getDecorView();
        mDialogView = onCreateView();
        if (mDialogView != null) {
            mRootView.addView(mDialogView);
        }
        // Runs even when onCreateView returned null.
        onViewCreated();
    }

    public void dismiss() {
        // Does nothing, including the listener call, unless show ran first and onCreateView
        // returned a view.
        if (mRootView != null && mDialogView != null) {
            mRootView.removeView(mDialogView);
            if (mListener != null) {
                mListener.onDismiss();
            }
        }
    }

    public abstract View onCreateView();

    public abstract void onViewCreated();
}
