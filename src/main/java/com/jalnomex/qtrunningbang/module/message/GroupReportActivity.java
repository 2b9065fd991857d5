/*
 * Lets the user report a group with a reason chosen from a RadioGroup. show passes the group id,
 * which init reads back. Tapping commit turns the checked option into a reason number and sends
 * it, with the user's uid and the group id, through WebService. A loading view stays up until the
 * request finishes. On success, a toast is shown and the screen closes.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

/**
 * Reports a group. The reason sent is the checked option's position plus one.
 */
public class GroupReportActivity extends BaseActivity {
    @Bind(R.id.reason)
    RadioGroup mReason;

    private int mGroupId;
    private PageLoadingView mLoadingView;

    public static void show(Activity activity, int groupId) {
        Intent intent = new Intent(activity, GroupReportActivity.class);
        intent.putExtra("group_id", groupId);
        activity.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.commit)
    void onCommitClick() {
        // The reason is a position among all children of mReason, counting from 1. For example,
        // checking the third child gives index 2 and so reason 3. Reordering or inserting children
        // in the layout changes the numbers that are sent.
        int reason = mReason.indexOfChild(mReason.findViewById(mReason.getCheckedRadioButtonId())) + 1;
        // Stored so onFinished can dismiss it whatever the request's outcome.
        mLoadingView = PageLoadingView.show(this);
        WebService.getInstance(this).reportGroup(AuthManager.getUid(this), mGroupId, reason, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                Toast.makeText(GroupReportActivity.this, "举报成功！", Toast.LENGTH_SHORT).show();
                // The screen closes only on success, so after a failure the user stays here and
                // can submit again.
                finish();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if (mLoadingView != null) {
                    mLoadingView.dismiss();
                    mLoadingView = null;
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.group_report_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // Defaults to 0 if the intent has no "group_id" extra.
        mGroupId = getIntent().getIntExtra("group_id", 0);
    }
}
