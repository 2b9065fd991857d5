/*
 * Shows the group_manage_activity layout, and its only behavior is closing when back is tapped.
 * show starts it with a plain intent that has no extras. init runs the base setup first and then
 * registers the activity with ComponentsManager.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;

/**
 * Group settings screen. Its callers pass no group, so it shows only its title.
 */
public class GroupManageActivity extends BaseActivity {

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, GroupManageActivity.class));
    }

    /**
     * ButterKnife wires this through the view binder, so the method must stay non-private and keep
     * its name.
     */
    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.group_manage_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
    }
}
