/*
 * Shows a list of group or club notifications, chosen by the "is_club" extra that showClubNotify
 * sets and show leaves out. init clears the matching room's unread count, attaches the adapter and
 * loads the list through WebService; onActivityResult and refresh load it again. The menu button
 * opens MenuDialog, a bottom panel that slides up, whose clear item ends in clearGroupMessages or
 * clearClubNotify, each reloading the list on success. mDialog holds the open menu and
 * mLoadingView the current loader, and each is nulled once dismissed so back presses and callbacks
 * can tell whether one is showing.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.message.ChatRoomModel;
import com.jalnomex.qtrunningbang.module.message.adapter.GroupNotifyAdapter;
import com.jalnomex.qtrunningbang.module.message.helper.ChatRoomHelper;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.Dialog;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.util.List;

/**
 * 群聊通知
 */
public class GroupNotifyActivity extends BaseActivity {
    /**
     * Request code checked in onActivityResult: a screen started with it that returns RESULT_OK
     * makes this list reload.
     */
    public static final int REQUEST = 1;

    @Bind(R.id.title) TextView mTitle;
    @Bind(R.id.recycler_view)ElasticRecyclerView mRecyclerView;

    private GroupNotifyAdapter mAdapter;

    private PageLoadingView mLoadingView;

    /**
     * The open menu, or null; onBackPressed uses it to decide whether back closes the menu or the
     * activity.
     */
    private Dialog mDialog;

    /**
     * True only when opened through showClubNotify; it picks the room id, web call, title, menu
     * label and clear action.
     */
    private boolean mIsClub;

    @OnClick(R.id.back) void onBackClick(){
        finish();
    }

    /**
     * A new MenuDialog is made on each tap and kept in mDialog so that back presses and the
     * dialog's own handlers can dismiss it.
     */
    @OnClick(R.id.menu) void onMenuClick(){
        mDialog = new MenuDialog();
        mDialog.show(this);
    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, GroupNotifyActivity.class));
    }
    public static void showClubNotify(Context context) {
        Intent intent = new Intent(context, GroupNotifyActivity.class);
        intent.putExtra("is_club", true);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.group_notify_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);

        // Defaults to false, so an intent from show() without the extra gives the group list.
        mIsClub = getIntent().getBooleanExtra("is_club", false);

        // The adapter must be attached before loadData, because its success callback fills
        // mAdapter and notifies the recycler view's adapter, which is this same object.
        mAdapter = new GroupNotifyAdapter(this, mIsClub);
        mRecyclerView.setAdapter(mAdapter);

        if (mIsClub) {
            mTitle.setText("俱乐部消息");

            // Marks the club notify room read for the current user, using a model that holds only
            // the fixed room id.
            ChatRoomModel model = new ChatRoomModel();
            model.setRoomId("club_notify_id");
            ChatRoomHelper.getInstance(this, AuthManager.getUid(this)).clearUnreadCount(model);
        } else {
            ChatRoomModel model = new ChatRoomModel();
            model.setRoomId("group_notify_id");
            ChatRoomHelper.getInstance(this, AuthManager.getUid(this)).clearUnreadCount(model);
        }

        // true puts up the full-page loader for this first load.
        loadData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the list as it is; the reload runs
        // without the full-page loader.
        if(resultCode == RESULT_OK && requestCode == REQUEST){
            loadData(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open menu and only leaves the activity when no menu is showing.
        if(mDialog != null){
            mDialog.dismiss();
            mDialog = null;
        }else{
            super.onBackPressed();
        }
    }

    /**
     * With pending true a full-page loader is shown under the title bar; with false, mLoadingView
     * keeps whatever the caller set, and onFinished dismisses whatever it holds.
     */
    private void loadData(boolean pending){
        if(pending) mLoadingView = PageLoadingView.showFullWithTitleBar(this);

        if (mIsClub) {
            WebService.getInstance(this)
                    .clubNotify(AuthManager.getUid(this), new WebService.CallBack() {
                        @Override
                        public boolean isActivityFinished() {
                            return isFinished();
                        }

                        @Override
                        public void onSuccess(Object model, String msg) {
                            // The result is cast to a raw List for the adapter, and the whole list
                            // is redrawn.
                            mAdapter.setData((List) model);
                            mRecyclerView.getAdapter().notifyDataSetChanged();
                        }

                        @Override
                        public void onFinished() {
                            super.onFinished();
                            // Nulling the field after dismissing keeps a later handler from
                            // dismissing the same loader again.
                            if (mLoadingView != null) {
                                mLoadingView.dismiss();
                                mLoadingView = null;
                            }
                        }
                    });
        } else {
            // Same flow as the club branch, but against the group notification call.
            WebService.getInstance(this)
                    .loadGroupNotify(AuthManager.getUid(this), new WebService.CallBack() {
                        @Override
                        public boolean isActivityFinished() {
                            return isFinished();
                        }

                        @Override
                        public void onSuccess(Object model, String msg) {
                            mAdapter.setData((List) model);
                            mRecyclerView.getAdapter().notifyDataSetChanged();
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

    }

    /**
     * Shows the smaller loader first and passes false, so loadData leaves it in place and its
     * onFinished removes it.
     */
    private void refresh(){
        mLoadingView = PageLoadingView.show(this);
        loadData(false);
    }

    /**
     * Bottom action sheet: a full-screen layout whose op_area starts below the screen and slides
     * up while the backdrop darkens.
     */
    class MenuDialog extends Dialog{
        @Bind(R.id.op_area) View opArea;
        @Bind(R.id.clear_msg) TextView clearMsg;

        /**
         * screenHeight excludes the status bar; areaHeight is how far op_area slides.
         */
        private int screenHeight;
        private int areaHeight;

        private View layout;

        @OnClick(R.id.clear_msg) void onClearMsg(){
            // The clear call is attached as the dismiss listener rather than made here, and
            // mDialog is nulled at once so a later back press goes to the activity.
            mDialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    if(mIsClub) {
                        clearClubNotify();
                    } else {
                        clearGroupMessages();
                    }
                }
            });
            mDialog.dismiss();
            mDialog = null;
        }

        @SuppressLint("InflateParams")
        @Override
        public View onCreateView() {
            // No parent is passed to inflate, which is why the InflateParams lint warning is
            // suppressed.
            layout = LayoutInflater.from(GroupNotifyActivity.this).inflate(R.layout.group_message_menu_layout, null, false);
            ButterKnife.bind(this, layout);
            // A tap on the backdrop closes the menu; because mDialog is nulled, a second tap
            // during the exit animation does nothing.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mDialog != null){
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }
            });

            // For clubs only the label changes; onClearMsg picks the matching clear call.
            if (mIsClub) {
                clearMsg.setText("清空俱乐部消息通知");
            }
            return layout;
        }

        @Override
        public void onViewCreated() {
            screenHeight = Utils.getScreenHeight(GroupNotifyActivity.this) - Utils.getStatusBarHeight(GroupNotifyActivity.this);
            areaHeight = getAreaHeight();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) opArea.getLayoutParams();
            // The first topMargin equals the visible height, which puts op_area just below the
            // bottom edge.
            layoutParams.topMargin = screenHeight;
            opArea.setLayoutParams(layoutParams);

            // Animates from 0 to areaHeight over 200 ms, easing out, and topMargin = screenHeight
            // - value lifts the panel. With areaHeight 300, at value 150 the margin is
            // screenHeight - 150 and the backdrop alpha is (int)(130*150/300) = 65, reaching 130
            // at the top.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, areaHeight);
            valueAnimator.setDuration(200);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue();
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) opArea.getLayoutParams();
                    layoutParams.topMargin = screenHeight - value;
                    opArea.setLayoutParams(layoutParams);

                    layout.setBackgroundColor(Color.argb((int) (130f * value / areaHeight), 0, 0, 0));
                }
            });
            valueAnimator.start();
        }

        @Override
        public void dismiss() {
            // The entry animation run in reverse, easing in: the panel drops from areaHeight back
            // to 0 and the backdrop fades to alpha 0.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(areaHeight, 0);
            valueAnimator.setDuration(200);
            valueAnimator.setInterpolator(new AccelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue();
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) opArea.getLayoutParams();
                    layoutParams.topMargin = screenHeight - value;
                    opArea.setLayoutParams(layoutParams);

                    layout.setBackgroundColor(Color.argb((int) (130f * value / areaHeight), 0, 0, 0));
                }
            });

            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The base dismiss waits for the end of the slide-out, so the panel stays on
                    // screen while it moves.
                    MenuDialog.super.dismiss();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            valueAnimator.start();
        }

        /**
         * Sums the two text sizes, four paddings and two and a half margins in pixels, then
         * truncates the double total. With sizes 16 and 14, padding 10 and margin 9: 16+14+40+22.5
         * = 92.5, giving 92.
         */
        private int getAreaHeight(){
            Resources resources = GroupNotifyActivity.this.getResources();
            return (int) (resources.getDimensionPixelOffset(R.dimen.group_menu_op_text_size) +
                    resources.getDimensionPixelSize(R.dimen.group_menu_cancel_text_size) + resources.getDimensionPixelSize(R.dimen.group_menu_padding) * 4 +
                    resources.getDimensionPixelSize(R.dimen.group_menu_margin) * 2.5);
        }
    }

    /**
     * Shows a loader and asks the server to clear the user's group messages; on success it drops
     * that loader and calls refresh to reload the list.
     */
    private void clearGroupMessages() {
        mLoadingView = PageLoadingView.show(this);
        WebService.getInstance(this).clearGroupMessage(AuthManager.getUid(this), new WebService.CallBack() {

            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                if(mLoadingView != null){
                    mLoadingView.dismiss();
                    mLoadingView = null;
                }
                refresh();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if(mLoadingView != null){
                    mLoadingView.dismiss();
                    mLoadingView = null;
                }
            }
        });
    }

    /**
     * Club counterpart of clearGroupMessages, with the same loader handling and the same reload on
     * success.
     */
    private void clearClubNotify() {
        mLoadingView = PageLoadingView.show(this);
        WebService.getInstance(this).clearClubNotify(AuthManager.getUid(this), new WebService.CallBack() {

            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                if(mLoadingView != null){
                    mLoadingView.dismiss();
                    mLoadingView = null;
                }
                refresh();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                if(mLoadingView != null){
                    mLoadingView.dismiss();
                    mLoadingView = null;
                }
            }
        });
    }

}
