/*
 * Lists the groups the user created and joined, with a slide-up menu for searching for or creating
 * a group. init installs the adapter, registers on the default EventBus and loads with a full-page
 * loading view. Pull-to-refresh, a successful create result and an exited-group event each reload
 * without that view. loadData flattens the server reply into one list of header and group rows
 * that the adapter draws by type. mDialog holds the open menu, and clearing it on every close lets
 * the back button fall through to finishing the screen.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.message.GroupModel;
import com.jalnomex.qtrunningbang.model.message.GroupRetModel;
import com.jalnomex.qtrunningbang.module.message.adapter.GroupAdapter;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.Dialog;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GroupActivity extends BaseActivity {
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;

    private GroupAdapter mAdapter;

    private Dialog mDialog;
    /**
     * Set by onEvent and consumed by onResume, so a group exit seen while another screen is on top
     * reloads once this screen returns.
     */
    private boolean mShouldRefresh;
    /**
     * Holds whichever loading view is showing; onFinished dismisses and clears it, so a refresh
     * without one finds null.
     */
    private PageLoadingView mLoadingView;

    private EventBus mEventBus = EventBus.getDefault();
    /**
     * Request code passed to CreateGroupActivity and matched in onActivityResult.
     */
    private static final int CREATE_GROUP_REQUEST = 1;

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.title)
    void onTitleClick() {
        GroupManageActivity.show(this);
    }

    @OnClick(R.id.menu)
    void onMenuClick() {
        // A new MenuDialog is created on each tap, and mDialog is how back press and the menu's
        // own taps find it.
        mDialog = new MenuDialog();
        mDialog.show(this);
    }

    public static void show(Context context) {
        Intent intent = new Intent(context, GroupActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        mAdapter = new GroupAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mEventBus.register(this);
        mRefresh.setColorSchemeResources(R.color.main_color);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(false);
            }
        });
        loadData(true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.group_activity;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open menu first; the screen finishes only when no menu is open.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful create reloads the list without a loading view; a cancelled one leaves the
        // list unchanged.
        if (resultCode == RESULT_OK && requestCode == CREATE_GROUP_REQUEST) {
            loadData(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register in init, so the bus holds no reference to a
        // destroyed screen.
        mEventBus.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mShouldRefresh) {
            mShouldRefresh = false;
            // Uses the smaller loading view here, then passes false so loadData does not add a
            // full-page one on top.
            mLoadingView = PageLoadingView.show(this);
            loadData(false);
        }
    }

    /**
     * Receives every event posted on the default bus; only the exact string group_exited marks the
     * list stale, and the reload waits for onResume.
     */
    public void onEvent(Object obj) {
        if ("group_exited".equals(obj)) {
            mShouldRefresh = true;
        }
    }

    private void loadData(boolean mShowLoadingView) {
        if (mShowLoadingView) {
            mLoadingView = PageLoadingView.showFullWithTitleBar(this);
        }
        WebService.getInstance(this).loadGroup(AuthManager.getUid(this), new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return GroupActivity.this.isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // Builds rows in order: a created header of type 2, created groups as type 4, a
                // joined header of type 3 and joined groups as type 4. Each section's first group
                // hides its divider, and its header records the section size.
                GroupRetModel groupRetModel = (GroupRetModel) model;
                List<GroupModel> data = new ArrayList<GroupModel>();
                GroupModel model1 = new GroupModel();
                model1.setType(2);
                data.add(model1);
                List<GroupModel> myCreateModels = groupRetModel.getCreate();
                for (int i = 0; i < myCreateModels.size(); i++) {
                    GroupModel myCreateModel = myCreateModels.get(i);
                    if (i == 0) {
                        myCreateModel.setHideDivider(true);
                    }
                    myCreateModel.setType(4);
                    data.add(myCreateModel);
                }
                // The loop stops at the first type 2 row, which is always the header at index 0,
                // since every server group is set to type 4.
                if (myCreateModels.size() > 0) {
                    for (GroupModel model2 : data) {
                        if (model2.getType() == 2) {
                            model2.setGroupNum(myCreateModels.size());
                            break;
                        }
                    }
                } else {
                    // With no created groups, the header just added is still the last element, so
                    // this removes it; the joined header is handled the same way below. With 2
                    // created and 0 joined groups, the list ends as header, group, group.
                    data.remove(data.size() - 1);
                }
                model1 = new GroupModel();
                model1.setType(3);
                data.add(model1);
                List<GroupModel> joinModels = groupRetModel.getJoin();
                for (int i = 0; i < joinModels.size(); i++) {
                    GroupModel joinModel = joinModels.get(i);
                    if (i == 0) {
                        joinModel.setHideDivider(true);
                    }
                    joinModel.setType(4);
                    data.add(joinModel);
                }
                if (joinModels.size() > 0) {
                    for (GroupModel model2 : data) {
                        if (model2.getType() == 3) {
                            model2.setGroupNum(joinModels.size());
                            break;
                        }
                    }
                } else {
                    data.remove(data.size() - 1);
                }
                // The whole list is replaced and redrawn on each load.
                mAdapter.setData(data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Runs after success or failure: it dismisses any loading view and stops the pull
                // spinner, so a failed refresh doesn't leave it spinning.
                if (mLoadingView != null) {
                    mLoadingView.dismiss();
                    mLoadingView = null;
                }
                if (mRefresh.isRefreshing()) {
                    mRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Full-screen menu whose option panel slides up from below the screen over a darkening
     * backdrop, and slides back down before closing.
     */
    private class MenuDialog extends Dialog {
        private View layout;

        private View opArea;
        private int areaHeight;
        private int screenHeight;

        @SuppressLint("InflateParams")
        @Override
        public View onCreateView() {
            layout = LayoutInflater.from(GroupActivity.this).inflate(R.layout.group_menu_layout, null, false);
            opArea = layout.findViewById(R.id.op_area);
            // A tap on the backdrop closes the menu; the null check covers a tap arriving after
            // mDialog was already cleared.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }
            });
            layout.findViewById(R.id.search_group).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is set before dismiss so the search screen opens from the
                    // dismiss callback, and mDialog is cleared at once so back won't try to close
                    // it again.
                    mDialog.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            SearchGroupActivity.show(GroupActivity.this);
                        }
                    });
                    mDialog.dismiss();
                    mDialog = null;
                }
            });
            layout.findViewById(R.id.create_group).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Started for a result, so a successful create comes back through
                            // onActivityResult with CREATE_GROUP_REQUEST.
                            CreateGroupActivity.show(GroupActivity.this, CREATE_GROUP_REQUEST);
                        }
                    });
                    mDialog.dismiss();
                    mDialog = null;
                }
            });
            return layout;
        }

        @Override
        public void onViewCreated() {
            // Usable height excludes the status bar, and starting the panel's top margin at that
            // height places the panel just below the visible area.
            screenHeight = Utils.getScreenHeight(GroupActivity.this) - Utils.getStatusBarHeight(GroupActivity.this);
            areaHeight = getAreaHeight();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) opArea.getLayoutParams();
            params.topMargin = screenHeight;
            opArea.setLayoutParams(params);

            // The animated value is how far the panel has risen: the top margin is screenHeight
            // minus that value, and backdrop alpha is 130 times its fraction of areaHeight. With
            // areaHeight 300, a value of 150 puts the panel 150 px up with alpha 65, and 300 ends
            // at alpha 130.
            ValueAnimator animator = ValueAnimator.ofInt(0, areaHeight);
            animator.setDuration(200);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int topMargin = (int) animation.getAnimatedValue();
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) opArea.getLayoutParams();
                    params.topMargin = screenHeight - topMargin;
                    opArea.setLayoutParams(params);

                    float alpha = 130.0f * topMargin / areaHeight;
                    layout.setBackgroundColor(Color.argb((int)alpha, 0, 0, 0));
                }
            });
            animator.start();
        }

        @Override
        public void dismiss() {
            // Runs the open animation in reverse, with acceleration, from areaHeight down to 0.
            ValueAnimator animator = ValueAnimator.ofInt(areaHeight, 0);
            animator.setDuration(200);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int topMarginTemp = (int) animation.getAnimatedValue();
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) opArea.getLayoutParams();
                    params.topMargin = screenHeight - topMarginTemp;
                    opArea.setLayoutParams(params);

                    float alpha = 130.0f * topMarginTemp / areaHeight;
                    layout.setBackgroundColor(Color.argb((int)alpha, 0, 0, 0));
                }
            });
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The real dismiss runs only once the panel has slid away, so the closing
                    // animation stays visible.
                    MenuDialog.super.dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }


        private int getAreaHeight() {
            Resources resources = GroupActivity.this.getResources();
            // Sums two option text sizes, the cancel text size, six paddings and 2.5 margins,
            // truncated to int; with 40, 40, 20 and 10 px that is 80 + 40 + 120 + 25 = 265.
            int areaHeight = (int)(2 * resources.getDimensionPixelOffset(R.dimen.group_menu_op_text_size) +
                    resources.getDimensionPixelSize(R.dimen.group_menu_cancel_text_size) +
                    6 * resources.getDimensionPixelSize(R.dimen.group_menu_padding) +
                    2.5 * resources.getDimensionPixelSize(R.dimen.group_menu_margin));
            return areaHeight;
        }
    }
}
