package com.jalnomex.qtrunningbang.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout from getContentViewId, binds the @Bind views and
 * then calls init.
 */
public class BaseActivity extends AppCompatActivity {
    protected Activity mContext;
    private boolean mFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // 0 means the screen sets no layout of its own.
        if (getContentViewId() != 0) {
            setContentView(getContentViewId());
            ButterKnife.bind(this);
        }
        init(savedInstanceState);
    }

    protected int getContentViewId() {
        return 0;
    }

    protected void init(Bundle savedInstanceState) {
    }

    /**
     * True once the screen is destroyed, so WebService callbacks no longer touch its views.
     */
    public boolean isFinished() {
        return mFinished;
    }

    @Override
    protected void onDestroy() {
        mFinished = true;
        ComponentsManager.getComponentManager().removeComponent(this);
        super.onDestroy();
    }
}
