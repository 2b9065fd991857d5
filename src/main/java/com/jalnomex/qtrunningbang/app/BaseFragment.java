package com.jalnomex.qtrunningbang.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates getContentViewLayoutId, binds the @Bind views and then
 * calls init. A pager host marks its visible page with onSelected/onDeselected.
 */
public class BaseFragment extends Fragment {
    private boolean mSelected;
    private boolean mFinished;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getContentViewLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        mFinished = false;
        init(inflater, rootView, savedInstanceState);
        return rootView;
    }

    protected int getContentViewLayoutId() {
        return 0;
    }

    protected void init(LayoutInflater inflater, View rootView, Bundle savedInstanceState) {
    }

    /**
     * True once the view is destroyed, so WebService callbacks no longer touch it.
     */
    public boolean isFragmentFinished() {
        return mFinished;
    }

    @Override
    public void onDestroyView() {
        mFinished = true;
        super.onDestroyView();
    }

    public void onSelected() {
        mSelected = true;
    }

    public void onDeselected() {
        mSelected = false;
    }

    public boolean isSelected() {
        return mSelected;
    }
}
