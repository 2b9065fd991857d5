/*
 * Hosts a GroupFragment in the search_group_activity container, with a back button that closes the
 * screen. show accepts any Context. init does the base setup and registers with ComponentsManager
 * before it adds the fragment.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.module.nearby.fragment.GroupFragment;

/**
 * Group search: hosts the nearby groups list, whose search row narrows it by keyword.
 */
public class SearchGroupActivity extends BaseActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, SearchGroupActivity.class));
    }

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.search_group_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // The fragment is added only on a fresh start. After recreation, the FragmentManager
        // restores the existing one, so this check avoids a second GroupFragment stacked in the
        // container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new GroupFragment()).commit();
        }
    }
}
