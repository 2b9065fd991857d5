/*
 * Shows one group's details, fetched from the server by group id. From here the user can open the
 * master's profile, the member list, a join request or the management screen, or a slide-up menu
 * to leave, dissolve or report the group. init reads the id and calls loadInfo; on success
 * loadInfo stores mModel and calls setData. setData sets mMyRole, which then decides the setting
 * button's action, the menu labels, and whether quitGroup or deleteGroup runs. One mLoadingView
 * field is shared by all requests, and each step dismisses it and replaces it with a new one.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.message.GroupDetailModel;
import com.jalnomex.qtrunningbang.model.message.GroupMemberModel;
import com.jalnomex.qtrunningbang.model.message.GroupModel;
import com.jalnomex.qtrunningbang.model.message.PicModel;
import com.jalnomex.qtrunningbang.module.message.helper.ChatRoomHelper;
import com.jalnomex.qtrunningbang.module.message.manager.IMManager;
import com.jalnomex.qtrunningbang.module.profile.ProfileDataActivity;
import com.jalnomex.qtrunningbang.utils.Loger;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.Dialog;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECGroupManager;

import de.greenrobot.event.EventBus;

import java.util.List;

public class GroupDetailActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.group_level)
    TextView mGroupLevel;
    @Bind(R.id.group_level_text)
    TextView mGroupLevelText;
    @Bind(R.id.member_count)
    TextView mMemberCount;
    @Bind(R.id.member_icon_container)
    LinearLayout mMemberIconContainer;

    @Bind(R.id.group_master)
    TextView mGroupMaster;
    @Bind(R.id.group_member)
    TextView mGroupMember;
    @Bind(R.id.group_master_avatar)
    ImageView mMasterAvatar;
    @Bind(R.id.group_master_name)
    TextView mMasterName;

    @Bind(R.id.group_des)
    TextView mGroupDes;
    @Bind(R.id.group_des_content)
    TextView mGroupDesContent;
    @Bind(R.id.create_time)
    TextView mCreateTime;
    @Bind(R.id.create_time_content)
    TextView mCreateTimeContent;
    @Bind(R.id.setting)
    TextView mSetting;
    @Bind(R.id.menu)
    View mMenu;

    @Bind(R.id.group_type)
    View mGroupType;
    @Bind(R.id.group_type_text)
    TextView mGroupTypeText;
    @Bind(R.id.group_id)
    TextView mGroupIdText;
    @Bind(R.id.group_master_layout)
    View mGroupMasterLayout;

    private PageLoadingView mLoadingView;
    /**
     * Group id from the launching intent, or 0 when the extra is missing. It is used by every
     * server call and every child screen.
     */
    private int mGroupId;
    private GroupDetailModel mModel;
    /**
     * Stays -1 until details load, and also when the loaded sign is -1. -1 hides the menu and
     * makes the setting button a join request. 1 picks dissolve over quit.
     */
    private int mMyRole = -1;
    /**
     * The open menu, or null. onBackPressed and the menu's own handlers take null to mean no menu
     * is showing.
     */
    private MenuDialog mDialog;

    /**
     * Passes the id under the "groupId" key that init reads back.
     */
    public static void show(Context context,int groupId){
        Intent intent = new Intent(context,GroupDetailActivity.class);
        intent.putExtra("groupId",groupId);
        context.startActivity(intent);
    }

    @OnClick(R.id.group_master_layout)
    void onMasterDetailsClick(){
        // A request that has not yet succeeded and a create user id of -1 are both treated as
        // having no master to show.
        if(mModel == null || mModel.getCreate_user_id() == -1){
            Utils.showHintDialog(this,"群主信息获取失败");
            return;
        }
        ProfileDataActivity.showProfileDataDetails(this,mModel.getCreate_user_id());
    }

    @OnClick(R.id.back)
    void onBackClick(){
        finish();
    }

    @OnClick(R.id.menu)
    void onMenuClick(){
        // A fresh dialog on each click, so its labels follow the current mMyRole.
        mDialog = new MenuDialog();
        mDialog.show(this);
    }

    @OnClick(R.id.group_member_area)
    void onMemberClick(){
        GroupMembersActivity.showMembers(this, mGroupId);
    }

    @OnClick(R.id.setting)
    void onSettingClick(){
        // With role -1 the button sends a join request. It fills a GroupModel with the name,
        // description, id and the first picture whose type is 4, then hands it to
        // FriendRequestActivity. Before details load, it does nothing. Any other role opens
        // GroupManageActivity.
        if(mMyRole == -1){
            if(mModel == null){
                return;
            }
            GroupModel model = new GroupModel();
            model.setGroup_des(mModel.getGroup_des());
            model.setGroup_name(mModel.getGroup_name());
            model.setId(mModel.getId());
            List<PicModel> picModels = mModel.getSnsGroupPics();
            // The loop stops at the first match. With no match, pic_url is left unset.
            for(PicModel picModel:picModels){
                if(picModel.getPic_type() == 4){
                    model.setPic_url(picModel.getPic_url());
                    break;
                }
            }
            FriendRequestActivity.showJoinGroupRequest(this,model);
            return;
        }
        GroupManageActivity.show(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.group_detail_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        mGroupId = getIntent().getIntExtra("groupId", 0);
        Resources resources = getResources();
        // The title leaves room for two icons, two icon margins and two text margins. Example: a
        // 1080 px screen with 96 px icons, 24 px icon margins and 16 px text margins gives 1080 −
        // 192 − 48 − 32 = 808 px.
        mTitle.setMaxWidth(Utils.getScreenWidth(this) - resources.getDimensionPixelSize(R.dimen.title_bar_icon_size) * 2 - resources.getDimensionPixelSize(R.dimen.title_bar_icon_margin) * 2 - resources.getDimensionPixelSize(R.dimen.title_bar_text_margin) * 2);
        mLoadingView = PageLoadingView.showFullWithTitleBar(this);
        loadInfo();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open menu first, and leaves the activity only when no menu is open.
        if(mDialog != null){
            mDialog.dismiss();
            mDialog = null;
        }else {
            super.onBackPressed();
        }
    }

    private void loadInfo(){
        // The callback's isActivityFinished answers from this activity's isFinished.
        WebService.getInstance(this).loadGroupDetailInfo(mGroupId, AuthManager.getUid(this), new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                // The cast expects loadGroupDetailInfo to deliver a GroupDetailModel.
                mModel = (GroupDetailModel) model;
                setData();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // The null check is needed because quitGroup may already have replaced or cleared
                // the shared loading view.
                if(mLoadingView != null){
                    mLoadingView.dismiss();
                    mLoadingView = null;
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setData(){
        mMyRole = mModel.getSign();
        if(mMyRole == -1){
            mMenu.setVisibility(View.GONE);
        }else {
            mMenu.setVisibility(View.VISIBLE);
        }
        // Every label gets the measured width of the group member label's text, so the value
        // columns line up. mGroupType is a plain View, which is why it uses setMinimumWidth.
        int titleWidth  = (int) mGroupMember.getPaint().measureText(mGroupMember.getText().toString());
        mGroupMember.setMinWidth(titleWidth);
        mGroupMaster.setMinWidth(titleWidth);
        mGroupDes.setMinWidth(titleWidth);
        mCreateTime.setMinWidth(titleWidth);
        mGroupLevel.setMinWidth(titleWidth);
        mGroupType.setMinimumWidth(titleWidth);
        mTitle.setText(mModel.getGroup_name());
        mGroupDesContent.setText(mModel.getGroup_des());
        mGroupLevelText.setText("Lv."+mModel.getLevel());
        mGroupTypeText.setText(mModel.getGroup_type());
        mGroupIdText.setText("ID "+mModel.getGenerate_id());
        // Only the text before the first space is shown. The length check matters because a string
        // of only spaces splits into an empty array.
        String createTime = mModel.getCreate_time();
        if(createTime != null){
            String[] time = createTime.split(" ");
            if(time.length > 0){
                mCreateTimeContent.setText(time[0]);
            }
        }
        List<GroupMemberModel> members = mModel.getGroupUsers();
        // The count covers all members, even though at most twelve icons are drawn below it.
        mMemberCount.setText(String.valueOf(members.size()));
        ImageLoadService imageLoader = ImageLoadService.getInstance(this);
        int avatarSize = Utils.dipToPixels(this,30f);
        int margin = Utils.dipToPixels(this,10f);
        // The container is cleared first, so reloading after leaving replaces the row of icons
        // instead of adding a second one.
        mMemberIconContainer.removeAllViews();
        for(int i = 0;i < members.size();i++){
            GroupMemberModel memberModel = members.get(i);
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(avatarSize,avatarSize);
            lp.rightMargin = margin;
            mMemberIconContainer.addView(imageView,lp);
            imageLoader.loadImage(imageView,memberModel.getHead_url(),avatarSize);
            // The master row is filled only from a member reached by this loop, so it stays unset
            // when no role-1 member is among the icons drawn.
            if(memberModel.getRole() == 1){//群主
                imageLoader.loadImage(mMasterAvatar, memberModel.getHead_url(), avatarSize);
                mMasterName.setText(memberModel.getNick_name());
            }
            // The check comes after the add, so indices 0 through 11 are drawn. For example, 20
            // members show 12 icons and a count of 20.
            if(i > 10){
                break;
            }
        }

        if(mMyRole != -1){
            mSetting.setText(R.string.setting_manage);
        }else {
            mSetting.setText(R.string.request_join);
        }
    }

    /**
     * Leaves the group in two steps: first the IM SDK quit, then, only on error code 200, the
     * server quit. If the server call fails, the IM group is joined again, undoing the first step.
     * With no IM group manager, only the failure hint shows.
     */
    private void quitGroup(){
        ECGroupManager groupManager = ECDevice.getECGroupManager();
        if(groupManager != null){
            mLoadingView = PageLoadingView.show(this);
            groupManager.quitGroup(mModel.getGroup_code(), new ECGroupManager.OnQuitGroupListener() {
                @Override
                public void onQuitGroupComplete(ECError ecError, String s) {
                    Loger.i(GroupDetailActivity.this, "======onQuitGroupComplete=======" + ecError.errorCode + "=" + ecError.errorMsg);
                    if(mLoadingView != null){
                        mLoadingView.dismiss();
                        mLoadingView = null;
                    }
                    // 200 is the only code treated as success.
                    if(ecError.errorCode != 200){
                        Utils.showHintDialog(GroupDetailActivity.this,"退出群组失败");
                    }else {
                        mLoadingView = PageLoadingView.show(GroupDetailActivity.this);
                        WebService.getInstance(GroupDetailActivity.this).quitGroup(AuthManager.getUid(GroupDetailActivity.this), mGroupId, new WebService.CallBack() {
                            @Override
                            public boolean isActivityFinished() {
                                return isFinished();
                            }

                            @Override
                            public void onSuccess(Object model, String msg) {
                                // The finished loader is dismissed and a new one is shown while
                                // loadInfo refreshes the page after leaving.
                                if(mLoadingView != null){
                                    mLoadingView.dismiss();
                                }
                                mLoadingView = PageLoadingView.show(GroupDetailActivity.this);
                                loadInfo();
                                // Posts the plain string "group_exited" on the default EventBus.
                                // deleteGroup posts the same string.
                                EventBus.getDefault().post("group_exited");
                                String ecGroupId = mModel.getGroup_code();
                                // Marks the user as out of this room in ChatRoomHelper, and closes
                                // ChatActivity only when it shows this same room.
                                ChatRoomHelper.getInstance(GroupDetailActivity.this, AuthManager.getUid(GroupDetailActivity.this)).setMeOut(ecGroupId);
                                if(!TextUtils.isEmpty(ecGroupId) && ecGroupId.equals(ChatActivity.getRoomId())){
                                    ChatActivity.finishBefore();
                                }

                            }

                            @Override
                            public void onFailed(WebBaseModel model) {
                                super.onFailed(model);
                                ECGroupManager groupManager = ECDevice.getECGroupManager();
                                if(groupManager != null){
                                    // Rejoins with an empty message and only logs the result.
                                    groupManager.joinGroup(mModel.getGroup_code(), "", new ECGroupManager.OnJoinGroupListener() {
                                        @Override
                                        public void onJoinGroupComplete(ECError ecError, String s) {
                                            Loger.i(GroupDetailActivity.this, "====onJoinGroupComplete====" + ecError.errorCode + "=" + ecError.errorMsg);
                                        }
                                    });
                                }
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
            });
        }else {
            Utils.showHintDialog(this,"退出群组失败");
        }
    }

    /**
     * Dissolves the group on the server first. Only after that succeeds are the IM side updated,
     * the event posted and the activity finished. onSuccess reads mModel's group code, so details
     * must already be loaded.
     */
    private void deleteGroup(){
        mLoadingView = PageLoadingView.show(this);
        WebService.getInstance(this).deleteGroup(AuthManager.getUid(this),mGroupId,new WebService.CallBack(){
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                String ecGroupId = mModel.getGroup_code();
                // An empty group code skips the IM cleanup, but the event is still posted and the
                // activity still finishes.
                if(!TextUtils.isEmpty(ecGroupId)){
                    IMManager.getInstance(GroupDetailActivity.this, AuthManager.getUid(GroupDetailActivity.this)).deleteGroup(ecGroupId);
                    ChatRoomHelper.getInstance(GroupDetailActivity.this, AuthManager.getUid(GroupDetailActivity.this)).setGroupDismissed(ecGroupId);
                    if(ecGroupId.equals(ChatActivity.getRoomId())){
                        ChatActivity.finishBefore();
                    }
                }
                EventBus.getDefault().post("group_exited");
                finish();
            }

            @Override
            public void onFinished() {
                super.onFinished();
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * A bottom menu. onCreateView inflates and labels it, onViewCreated slides opArea up from
     * below the screen while the backdrop darkens, and dismiss plays that in reverse before the
     * base dismiss runs. The item handlers run their action from a dismiss listener rather than
     * directly.
     */
    class MenuDialog extends Dialog{
        @Bind(R.id.op_area)
        View opArea;
        @Bind(R.id.search_group)
        TextView item1;
        @Bind(R.id.create_group)
        TextView item2;
        private View layout;
        /**
         * screenHeight is the screen height minus the status bar, the top margin that places
         * opArea just out of view. areaHeight is how far opArea slides up.
         */
        private int screenHeight;
        private int areaHeight;

        @Override
        @SuppressLint("InflateParams")
        public View onCreateView() {
            layout = LayoutInflater.from(GroupDetailActivity.this).inflate(R.layout.group_menu_layout, null,false);
            // Binding has to come before the setText calls, because item1 and item2 are null until
            // then.
            ButterKnife.bind(this,layout);
            item2.setText("举报");
            // Role 1 gets the dissolve label and every other role gets the quit label. item2
            // always reads as report.
            if(mMyRole == 1){//解散
                item1.setText("解散该群");
            }else {
                item1.setText("退出");
            }
            // Tapping the root layout closes the menu and clears mDialog.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mDialog != null){
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }
            });
            return layout;
        }

        @Override
        public void onViewCreated() {
            // opArea starts with a top margin equal to screenHeight, and each frame subtracts the
            // animated value. Example: with screenHeight 1800 and areaHeight 400, the margin goes
            // from 1800 to 1400 in 200 ms.
            screenHeight = Utils.getScreenHeight(GroupDetailActivity.this) - Utils.getStatusBarHeight(GroupDetailActivity.this);
            areaHeight = getAreaHeight();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) opArea.getLayoutParams();
            layoutParams.topMargin = screenHeight;
            opArea.setLayoutParams(layoutParams);

            ValueAnimator valueAnimator = ValueAnimator.ofInt(0,areaHeight);
            valueAnimator.setDuration(200);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) opArea.getLayoutParams();
                    layoutParams.topMargin = screenHeight - value;
                    opArea.setLayoutParams(layoutParams);
                    // Backdrop alpha follows the slide as 130 × value / areaHeight. Halfway (200
                    // of 400) gives 65, and fully open gives 130.
                    layout.setBackgroundColor(Color.argb((int) (130f * value / areaHeight), 0, 0, 0));
                }
            });
            valueAnimator.start();
        }

        @OnClick(R.id.search_group)
        void onItem1Click(){
            // The listener is set before dismiss. The confirmation dialog is built inside it, and
            // mMyRole is read again there, so 1 leads to deleteGroup and any other role to
            // quitGroup.
            mDialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    String msg = "";
                    if(mMyRole == 1){
                        msg = "确认解散该群！";
                    }else {
                        msg = "确认退出该群！";
                    }
                    new AlertDialog.Builder(GroupDetailActivity.this)
                            .setTitle("提示")
                            .setMessage(msg)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if(mMyRole == 1){
                                        deleteGroup();
                                    }else {
                                        quitGroup();
                                    }
                                }
                            })
                            .show();
                }
            });
            // Clearing mDialog tells onBackPressed and the backdrop handler that no menu is open,
            // even while the closing animation is still running.
            mDialog.dismiss();
            mDialog = null;
        }

        @OnClick(R.id.create_group)
        void onItem2Click(){
            // The report screen opens from the dismiss listener, in the same way as item1's
            // confirmation.
            mDialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    GroupReportActivity.show(GroupDetailActivity.this,mGroupId);
                }
            });
            mDialog.dismiss();
            mDialog = null;
        }

        @Override
        public void dismiss() {
            // The reverse of the opening slide, on an accelerating curve. The base dismiss runs
            // from onAnimationEnd, so the menu stays up until the slide down completes.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(areaHeight,0);
            valueAnimator.setDuration(200);
            valueAnimator.setInterpolator(new AccelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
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
                    // MenuDialog.super calls the base Dialog's dismiss directly, skipping this
                    // override and its animation.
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
         * Adds two option text sizes, the cancel text size, six paddings and two and a half
         * margins, then truncates to int. Example: 16, 16, 10 and 8 px give 32 + 16 + 60 + 20 =
         * 128 px.
         */
        private int getAreaHeight(){
            Resources resources = GroupDetailActivity.this.getResources();
            return (int) (resources.getDimensionPixelOffset(R.dimen.group_menu_op_text_size)*2+resources.getDimensionPixelSize(R.dimen.group_menu_cancel_text_size) + resources.getDimensionPixelSize(R.dimen.group_menu_padding) * 6+resources.getDimensionPixelSize(R.dimen.group_menu_margin)*2.5);
        }
    }
}
