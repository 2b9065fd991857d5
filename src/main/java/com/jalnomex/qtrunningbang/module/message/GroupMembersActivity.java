/*
 * Lists one group's members. showMembers puts the group id in the intent, and init reads it back,
 * builds the adapter and starts loadData. When WebService succeeds, the members are split by role
 * into two sections, each led by a synthetic title model. The adapter's data is then replaced. A
 * full-screen loading view stays up until the request finishes.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.model.message.GroupMemberModel;
import com.jalnomex.qtrunningbang.module.message.adapter.GroupMemberAdapter;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's members: the owner (role 1) under one title, everyone else under a second, below the
 * adapter's invite row.
 */
public class GroupMembersActivity extends BaseActivity {
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private GroupMemberAdapter mAdapter;
    /**
     * Comes from the "group_id" extra and is 0 when the extra is absent; both the adapter and the
     * request use it.
     */
    private int mGroupId;
    private PageLoadingView mLoadingView;

    public static void showMembers(Activity activity, int groupId) {
        Intent intent = new Intent(activity, GroupMembersActivity.class);
        intent.putExtra("group_id", groupId);
        activity.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.group_members_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // This must run before the adapter is built and before loadData, because both read
        // mGroupId.
        mGroupId = getIntent().getIntExtra("group_id", 0);
        mAdapter = new GroupMemberAdapter(this, mGroupId);
        mRecyclerView.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        // Kept in a field so onFinished can dismiss it; it is nulled after dismissal, so it is
        // never dismissed twice.
        mLoadingView = PageLoadingView.showFullWithTitleBar(this);
        WebService.getInstance(this).loadGroupMembers(mGroupId, new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object model, String msg) {
                // The unchecked cast assumes loadGroupMembers hands back a List of
                // GroupMemberModel; any other element type fails later, when the loop reads
                // getRole.
                List<GroupMemberModel> members = (List<GroupMemberModel>) model;
                List<GroupMemberModel> owners = new ArrayList<>();
                List<GroupMemberModel> others = new ArrayList<>();
                // Role 1 goes to owners and every other role to others, and the order of the
                // response is kept within each group.
                for (GroupMemberModel member : members) {
                    (member.getRole() == 1 ? owners : others).add(member);
                }
                // Example: 5 members, one with role 1, give 7 rows: owner title, the owner,
                // members title with count 4, then the 4 others. Both titles appear even when a
                // section is empty, and the count in the second title excludes the owner.
                List<GroupMemberModel> data = new ArrayList<>();
                data.add(title("群主"));
                data.addAll(owners);
                data.add(title("群成员（" + others.size() + "）"));
                data.addAll(others);
                mAdapter.setData(data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                // Dismissal happens here rather than in onSuccess so the loading view also goes
                // away when the request does not succeed.
                super.onFinished();
                if (mLoadingView != null) {
                    mLoadingView.dismiss();
                    mLoadingView = null;
                }
            }
        });
    }

    /**
     * A heading row is a GroupMemberModel flagged as a title, with its text carried in the nick
     * name field.
     */
    private GroupMemberModel title(String text) {
        GroupMemberModel model = new GroupMemberModel();
        model.setIsTitle(true);
        model.setNick_name(text);
        return model;
    }
}
