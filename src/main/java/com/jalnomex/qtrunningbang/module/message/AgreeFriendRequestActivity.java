/*
 * Shows one friend request or one group or club notice and lets the user act on it, setting
 * RESULT_OK for the caller whenever the request state changes. Callers open it through show or
 * showGroup, which serialise a model to JSON in the intent; init decodes whichever one is present
 * and shapes the layout by the notice's message type. The click handlers branch on the same state,
 * mModel, mGroupModel and mIsClub. Group and club joins change membership through the EC group
 * manager first, confirm with the web service, and undo the membership step if that web call
 * fails.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.ImageLoadService;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.find.club.ClubDetailModel;
import com.jalnomex.qtrunningbang.model.message.GroupModel;
import com.jalnomex.qtrunningbang.model.message.GroupNotifyModel;
import com.jalnomex.qtrunningbang.model.message.NewFriendsModel;
import com.jalnomex.qtrunningbang.module.profile.ProfileDataActivity;
import com.jalnomex.qtrunningbang.utils.Loger;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECGroupManager;

/**
 * Once init has run, either mModel is set or the notice in mGroupModel is used. Every handler
 * tests mModel first and otherwise reads mGroupModel.
 */
public class AgreeFriendRequestActivity extends BaseActivity {
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.avatar)
    ImageView mAvatar;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.age)
    TextView mAge;
    @Bind(R.id.right_arrow)
    ImageView right_arrow;
    @Bind(R.id.msg)
    TextView mMsg;
    @Bind(R.id.agreed)
    TextView mFriendAlready;
    @Bind(R.id.agree_area)
    View mAgreeArea;
    @Bind(R.id.menu)
    ImageView mMenu;
    @Bind(R.id.msg_title)
    TextView mMsgTitle;
    @Bind(R.id.handler_area)
    View mHandlerArea;
    @Bind(R.id.handler_title)
    TextView mHandlerTitle;
    @Bind(R.id.handler)
    TextView mHandler;
    @Bind(R.id.agree)
    TextView mAgree;
    @Bind(R.id.decline)
    TextView mDecline;
    /**
     * Request code for the decline-reason screen; onActivityResult matches it to mark the notice
     * as declined.
     */
    private static final int REQUEST_DECLINE = 1;

    /**
     * Friend request decoded from the "data" extra; it stays null when the activity was opened
     * through showGroup.
     */
    private NewFriendsModel mModel;
    /**
     * Group or club notice decoded from the "data_group" extra. It is only decoded when mModel is
     * null, so for friend requests it stays null.
     */
    private GroupNotifyModel mGroupModel;
    /**
     * Loading overlay for the request that is running now. Each stage dismisses it and sets it
     * back to null before the next stage shows a new one, so the null checks never dismiss the
     * same overlay twice.
     */
    private PageLoadingView mLoadingView;
    /**
     * Selects club titles, club web calls and the club image over the group ones; false when the
     * "is_club" extra is absent.
     */
    private boolean mIsClub;

    /**
     * The friend model travels as a JSON string extra; the caller receives this activity's result
     * under requestCode.
     */
    public static void show(Activity activity, NewFriendsModel model, int requestCode) {
        Intent intent = new Intent(activity, AgreeFriendRequestActivity.class);
        intent.putExtra("data", new GsonBuilder().create().toJson(model));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Group notices use a separate "data_group" key, so init can tell the two kinds apart. isClub
     * goes in its own boolean extra.
     */
    public static void showGroup(Activity activity, GroupNotifyModel model, boolean isClub, int requestCode) {
        Intent intent = new Intent(activity, AgreeFriendRequestActivity.class);
        intent.putExtra("data_group", new GsonBuilder().create().toJson(model));
        intent.putExtra("is_club", isClub);
        activity.startActivityForResult(intent, requestCode);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        // A missing extra reads as false, which selects the group variant everywhere.
        mIsClub = getIntent().getBooleanExtra("is_club", false);

        // Gson returns null for a null JSON string. That is how a launch through showGroup, which
        // has no "data" extra, leaves mModel null and falls through to the notice.
        mModel = new GsonBuilder().create().fromJson(getIntent().getStringExtra("data"), NewFriendsModel.class);
        mMenu.setVisibility(View.GONE);
        if (mModel == null) {
            mGroupModel = new GsonBuilder().create().fromJson(getIntent().getStringExtra("data_group"), GroupNotifyModel.class);
        }

        // Measures the label text mMsgTitle has from the layout, in pixels, and uses it as that
        // label's minimum width. Several branches below give mHandlerTitle the same minimum, so
        // the two label columns line up even after case 1 replaces the text.
        int defaultSize = (int) mMsgTitle.getPaint().measureText(mMsgTitle.getText().toString());
        mMsgTitle.setMinWidth(defaultSize);
        ImageLoadService imageLoadService = ImageLoadService.getInstance(this);
        int contactHeadSize = getResources().getDimensionPixelOffset(R.dimen.contact_head_size);
        // A friend request keeps the layout's default title, labels and buttons; only the avatar,
        // name and message change.
        if (mModel != null) {
            imageLoadService.loadImage(mAvatar, mModel.getHead_url(), contactHeadSize);
            mName.setText(mModel.getNick_name());
            mMsg.setText(mModel.getMsg_content());
        } else {
            // Each message type sets its own title, avatar source and message text, and decides
            // whether the agree and decline row stays. A type outside 1 to 9 leaves the layout as
            // inflated.
            switch (mGroupModel.getMsg_type()) {
                case 1://申请加入
                    // Shows the sender's avatar and name, with the group name in the message row
                    // and the sender's note in the handler row.
                    imageLoadService.loadImage(mAvatar, mGroupModel.getSend_user_head(), contactHeadSize);
                    mName.setText(mGroupModel.getSend_user_name());
                    mTitle.setText("申请验证");
                    mMsgTitle.setText("申请加入");
                    mMsg.setText(mGroupModel.getGroup_name());
                    mHandlerArea.setVisibility(View.VISIBLE);
                    mHandlerTitle.setText("附加消息");
                    mHandler.setText(mGroupModel.getMsg_content());
                    // The note takes mMsg's default text colour so it matches the message row.
                    mHandler.setTextColor(mMsg.getTextColors().getDefaultColor());
                    // For status 1 or 2 the buttons are replaced by the mFriendAlready label,
                    // which keeps its layout text for 1 and gets the declined text for 2. For
                    // example, status 2 ends with both buttons hidden, while status 0 keeps both
                    // buttons.
                    if (mGroupModel.getMsg_status() == 1) {
                        mAgreeArea.setVisibility(View.GONE);
                        mFriendAlready.setVisibility(View.VISIBLE);
                    } else if (mGroupModel.getMsg_status() == 2) {//已拒绝
                        mAgreeArea.setVisibility(View.GONE);
                        mFriendAlready.setVisibility(View.VISIBLE);
                        mFriendAlready.setText("已拒绝");
                    }
                    break;
                case 2://拒绝加入
                    // For groups the right arrow is made INVISIBLE, which onPersonClick treats as
                    // the signal to ignore taps on the details row; clubs keep the arrow. Types 5
                    // and 8 repeat this.
                    if (mIsClub) {
                        mTitle.setText("俱乐部");
                    } else {
                        right_arrow.setVisibility(View.INVISIBLE);
                        mTitle.setText("群组");
                    }
                    mMenu.setVisibility(View.GONE);
                    imageLoadService.loadImage(mAvatar, mGroupModel.getGroup_pic_url(), contactHeadSize);
                    mName.setText(mGroupModel.getGroup_name());
                    mMsg.setText(mIsClub ? "拒绝让你加入俱乐部" : "拒绝让你加群");
                    mHandlerArea.setVisibility(View.VISIBLE);
                    // The handler row shows the sender's name beside a label kept at least as wide
                    // as mMsgTitle.
                    mHandlerTitle.setMinWidth(defaultSize);
                    mHandler.setText(mGroupModel.getSend_user_name());
                    mAgreeArea.setVisibility(View.GONE);
                    break;
                case 3://邀请加入
                    // Type 3 keeps both buttons; onAgreeClick joins the group or club, and
                    // onDeclineClick declines it.
                    if (mIsClub) {
                        mTitle.setText("俱乐部邀请");
                    } else {
                        mTitle.setText("群组邀请");
                    }
                    imageLoadService.loadImage(mAvatar, mGroupModel.getGroup_pic_url(), contactHeadSize);
                    mName.setText(mGroupModel.getGroup_name());
                    mMsg.setText(mGroupModel.getMsg_content());
                    mHandlerArea.setVisibility(View.VISIBLE);
                    mHandlerTitle.setMinWidth(defaultSize);
                    mHandler.setText(mGroupModel.getSend_user_name());
                    mHandlerTitle.setText("邀请人");
                    break;
                case 4://主动退出
                    if (mIsClub) {
                        mTitle.setText("退出俱乐部");
                    } else {
                        mTitle.setText("退出群");
                    }
                    mMenu.setVisibility(View.GONE);
                    // Types 4, 6 and 7 show the sender rather than the group and hide the buttons,
                    // so these notices are for display only.
                    imageLoadService.loadImage(mAvatar, mGroupModel.getSend_user_head(), contactHeadSize);
                    mName.setText(mGroupModel.getSend_user_name());
                    mMsg.setText("已退出 " + mGroupModel.getGroup_name());
                    mAgreeArea.setVisibility(View.GONE);
                    break;
                case 5://被管理员踢出
                    if (mIsClub) {
                        mTitle.setText("俱乐部");
                    } else {
                        right_arrow.setVisibility(View.INVISIBLE);
                        mTitle.setText("群组");
                    }
                    mMenu.setVisibility(View.GONE);
                    imageLoadService.loadImage(mAvatar, mGroupModel.getGroup_pic_url(), contactHeadSize);
                    mName.setText(mGroupModel.getGroup_name());
                    mMsg.setText(mIsClub ? "已将你移出俱乐部" : "已将你移出群");
                    mHandlerArea.setVisibility(View.VISIBLE);
                    mHandlerTitle.setMinWidth(defaultSize);
                    mHandler.setText(mGroupModel.getSend_user_name());
                    mAgreeArea.setVisibility(View.GONE);
                    break;
                case 6://拒绝邀请
                    mTitle.setText("拒绝邀请");
                    mMenu.setVisibility(View.GONE);
                    imageLoadService.loadImage(mAvatar, mGroupModel.getSend_user_head(), contactHeadSize);
                    mName.setText(mGroupModel.getSend_user_name());
                    mMsg.setText("拒绝加入 " + mGroupModel.getGroup_name());
                    mAgreeArea.setVisibility(View.GONE);
                    break;
                case 7://同意邀请
                    mTitle.setText("同意邀请");
                    mMenu.setVisibility(View.GONE);
                    imageLoadService.loadImage(mAvatar, mGroupModel.getSend_user_head(), contactHeadSize);
                    mName.setText(mGroupModel.getSend_user_name());
                    mMsg.setText("已同意加入 " + mGroupModel.getGroup_name());
                    mAgreeArea.setVisibility(View.GONE);
                    break;
                case 8://发消息
                    // Type 8 shows the group but keeps only the agree button, relabelled; for this
                    // type onAgreeClick opens a chat instead of sending a request.
                    if (mIsClub) {
                        mTitle.setText("俱乐部");
                    } else {
                        right_arrow.setVisibility(View.INVISIBLE);
                        mTitle.setText("群组");
                    }
                    mMenu.setVisibility(View.GONE);
                    imageLoadService.loadImage(mAvatar, mGroupModel.getGroup_pic_url(), contactHeadSize);
                    mName.setText(mGroupModel.getGroup_name());
                    mMsg.setText(mGroupModel.getMsg_content());
                    mHandlerArea.setVisibility(View.VISIBLE);
                    mHandlerTitle.setMinWidth(defaultSize);
                    mHandler.setText(mGroupModel.getSend_user_name());
                    mDecline.setVisibility(View.GONE);
                    mAgree.setText("发消息");
                    break;
                case 9:
                    mTitle.setText(mIsClub ? "解散俱乐部" : "解散群组");
                    mMenu.setVisibility(View.GONE);
                    // Clubs take the avatar from the club image URL and groups from the group
                    // picture URL; the name row shows the sender.
                    imageLoadService.loadImage(mAvatar, mIsClub ? mGroupModel.getClub_img_url() : mGroupModel.getGroup_pic_url(), contactHeadSize);
                    mName.setText(mGroupModel.getSend_user_name());
                    mMsg.setText("已解散 " + mGroupModel.getGroup_name());
                    mAgreeArea.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Only an OK result from the decline-reason screen counts. It marks the notice declined here
     * and passes RESULT_OK on to this activity's caller; any other result leaves the buttons
     * available.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DECLINE) {
            if (resultCode == Activity.RESULT_OK) {
                mFriendAlready.setVisibility(View.VISIBLE);
                mFriendAlready.setText("已拒绝");
                mAgreeArea.setVisibility(View.GONE);
                setResult(Activity.RESULT_OK);
            }
        }
    }

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    /**
     * A friend request never opens a profile here, because mGroupModel is null for it.
     */
    @OnClick(R.id.see_details)
    void onPersonClick() {
        // The arrow is INVISIBLE only when init hid it for a group notice of type 2, 5 or 8, so
        // those taps are ignored.
        if (right_arrow.getVisibility() != View.INVISIBLE) {
            if (mGroupModel != null) {
                ProfileDataActivity.showProfileDataDetails(this, mGroupModel.getSend_user_id());
            }
        }
    }

    @OnClick(R.id.decline)
    void onDeclineClick() {
        // Type 1 always asks for a reason in GroupTextEditActivity, and its result returns through
        // onActivityResult under REQUEST_DECLINE. Type 3 asks for a reason only for clubs and
        // otherwise declines at once through declineInvite. Friend requests and other types do
        // nothing on this button.
        if (mGroupModel != null) {
            if (mGroupModel.getMsg_type() == 1) {
                GroupTextEditActivity.inputDeclineReason(this, REQUEST_DECLINE, mGroupModel.getGroupId(), mGroupModel.getSend_user_id(), mIsClub, false);
            } else if (mGroupModel.getMsg_type() == 3) {
                if (mIsClub) {
                    GroupTextEditActivity.inputDeclineReason(this, REQUEST_DECLINE, mGroupModel.getGroupId(), mGroupModel.getSend_user_id(), true, true);
                } else {
                    declineInvite();
                }
            }
        }
    }

    /**
     * Sends the current user's refusal of the sender's group invitation to the web service. On
     * success it sets RESULT_OK and shows the declined label in place of the buttons; onFinished
     * removes the overlay.
     */
    private void declineInvite() {
        mLoadingView = PageLoadingView.show(this);
        WebService.getInstance(this).declineInviteJoinGroup(mGroupModel.getGroupId(), AuthManager.getUid(this), mGroupModel.getSend_user_id(), new WebService.CallBack() {
            @Override
            public boolean isActivityFinished() {
                return isFinished();
            }

            @Override
            public void onSuccess(Object model, String msg) {
                setResult(Activity.RESULT_OK);
                mFriendAlready.setVisibility(View.VISIBLE);
                mFriendAlready.setText("已拒绝");
                mAgreeArea.setVisibility(View.GONE);
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // The null check and reset keep this overlay from being dismissed twice.
                if (mLoadingView != null) {
                    mLoadingView.dismiss();
                    mLoadingView = null;
                }
            }
        });
    }

    @OnClick(R.id.agree)
    void onAgreeClick() {
        // A friend request is accepted by its id for the current user. On success the buttons give
        // way to the mFriendAlready label and the caller gets RESULT_OK so it can refresh.
        if (mModel != null) {
            mLoadingView = PageLoadingView.show(this);
            WebService.getInstance(this).agreeFriendRequest(AuthManager.getUid(this), mModel.getId(), new WebService.CallBack() {
                @Override
                public boolean isActivityFinished() {
                    return isFinished();
                }

                @Override
                public void onSuccess(Object model, String msg) {
                    mAgreeArea.setVisibility(View.GONE);
                    mFriendAlready.setVisibility(View.VISIBLE);
                    setResult(Activity.RESULT_OK);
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
        } else if (mGroupModel.getMsg_type() == 8) {//发消息
            if (mIsClub) {
                // Builds a ClubDetailModel from the notice so ChatActivity can open the club
                // conversation. The chat code comes from the notice's group code and the id from
                // getGroupId.
                ClubDetailModel detailModel = new ClubDetailModel();
                detailModel.setYtx_code(mGroupModel.getGroup_code());
                detailModel.setClub_name(mGroupModel.getClub_name());
                detailModel.setClub_img_url(mGroupModel.getClub_img_url());
                detailModel.setId(mGroupModel.getGroupId());
                ChatActivity.chat(this, detailModel);
            } else {
                // Builds a GroupModel with the same four values so ChatActivity opens the group
                // conversation.
                GroupModel groupModel = new GroupModel();
                groupModel.setGroup_code(mGroupModel.getGroup_code());
                groupModel.setGroup_name(mGroupModel.getGroup_name());
                groupModel.setPic_url(mGroupModel.getGroup_pic_url());
                groupModel.setId(mGroupModel.getGroupId());
                ChatActivity.chat(this, groupModel);
            }
        } else if (mGroupModel.getMsg_type() == 3) {//邀请加入群或俱乐部
            if (mIsClub) {
                joinClub();
            } else {
                joinGroup();
            }
        } else if (mGroupModel.getMsg_type() == 1) {//同意加入
            if (mIsClub) {
                inviteJoinClub();
            } else {
                inviteJoinGroup();
            }
        }
    }

    /**
     * Accepts a group invitation in two stages. The current user first joins the EC group by its
     * code; only if the error code is 200 does the web service record the acceptance. If that web
     * call fails, the user quits the EC group again so the two memberships do not disagree.
     */
    private void joinGroup() {
        ECGroupManager groupManager = ECDevice.getECGroupManager();
        if (groupManager != null) {
            mLoadingView = PageLoadingView.show(this);
            groupManager.joinGroup(mGroupModel.getGroup_code(), "", new ECGroupManager.OnJoinGroupListener() {
                @Override
                public void onJoinGroupComplete(ECError ecError, String s) {
                    // The first overlay is dismissed before the web call shows its own, so
                    // mLoadingView refers to at most one overlay at a time.
                    if (mLoadingView != null) {
                        mLoadingView.dismiss();
                        mLoadingView = null;
                    }
                    Loger.i(AgreeFriendRequestActivity.this, "======onJoinGroupComplete=====" + ecError.errorCode + "=" + ecError.errorMsg);
                    if (ecError.errorCode == 200) {
                        mLoadingView = PageLoadingView.show(AgreeFriendRequestActivity.this);
                        int uid = AuthManager.getUid(AgreeFriendRequestActivity.this);
                        // The arguments are the group id, the current user, the inviter and then
                        // 2. inviteJoinGroup passes the applicant and the current user in the
                        // other order, with 1.
                        WebService.getInstance(AgreeFriendRequestActivity.this).agreeJoinGroup(mGroupModel.getGroupId(), uid, mGroupModel.getSend_user_id(), 2, new WebService.CallBack() {
                            @Override
                            public boolean isActivityFinished() {
                                return isFinished();
                            }

                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onSuccess(Object model, String msg) {
                                // Rewrites the screen as an accepted invitation, the same text
                                // init shows for a type 7 notice.
                                mAgreeArea.setVisibility(View.GONE);
                                mHandlerArea.setVisibility(View.GONE);
                                mMsg.setText("已同意加入 " + mGroupModel.getGroup_name());
                                mTitle.setText("同意邀请");
                                setResult(Activity.RESULT_OK);
                            }

                            @Override
                            public void onFailed(WebBaseModel webBaseModel) {
                                super.onFailed(webBaseModel);
                                // Rollback: the EC join already succeeded, so the user quits that
                                // group again; the result of quitting is only logged.
                                ECGroupManager groupManager = ECDevice.getECGroupManager();
                                if (groupManager != null) {
                                    groupManager.quitGroup(mGroupModel.getGroup_code(), new ECGroupManager.OnQuitGroupListener() {
                                        @Override
                                        public void onQuitGroupComplete(ECError ecError, String s) {
                                            Loger.i(AgreeFriendRequestActivity.this, "==quitGroup==" + ecError.errorCode + "=" + ecError.errorMsg);
                                        }
                                    });
                                }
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
                    } else {
                        Utils.showHintDialog(AgreeFriendRequestActivity.this, "加群失败");
                    }
                }
            });
        } else {
            // Without a group manager nothing is attempted and only the failure hint appears.
            Utils.showHintDialog(this, "加群失败");
        }
    }

    /**
     * Admits an applicant for a type 1 notice. The sender is pulled into the EC group as the only
     * entry of members, then agreeJoinGroup confirms it; a failed confirmation removes that member
     * again. Unlike joinGroup, a missing group manager shows no hint.
     */
    private void inviteJoinGroup() {
        ECGroupManager groupManager = ECDevice.getECGroupManager();
        if (groupManager != null) {
            mLoadingView = PageLoadingView.show(this);
            final String[] members = new String[]{String.valueOf(mGroupModel.getSend_user_id())};
            groupManager.inviteJoinGroup(mGroupModel.getGroup_code(), "", members, ECGroupManager.InvitationMode.FORCE_PULL, new ECGroupManager.OnInviteJoinGroupListener() {
                @Override
                public void onInviteJoinGroupComplete(ECError ecError, String s, String[] strings) {
                    if (mLoadingView != null) {
                        mLoadingView.dismiss();
                        mLoadingView = null;
                    }
                    if (ecError.errorCode == 200) {
                        mLoadingView = PageLoadingView.show(AgreeFriendRequestActivity.this);
                        // The sender comes before the current user here, the reverse of joinGroup,
                        // and the final argument is 1.
                        WebService.getInstance(AgreeFriendRequestActivity.this).agreeJoinGroup(mGroupModel.getGroupId(), mGroupModel.getSend_user_id(), AuthManager.getUid(AgreeFriendRequestActivity.this), 1, new WebService.CallBack() {
                            @Override
                            public boolean isActivityFinished() {
                                return isFinished();
                            }

                            @Override
                            public void onSuccess(Object model, String msg) {
                                // Shows the mFriendAlready label in place of the buttons, as init
                                // does for a type 1 notice with status 1.
                                mAgreeArea.setVisibility(View.GONE);
                                mFriendAlready.setVisibility(View.VISIBLE);
                                setResult(Activity.RESULT_OK);
                            }

                            @Override
                            public void onFailed(WebBaseModel webBaseModel) {
                                super.onFailed(webBaseModel);
                                // Rollback: the sender was already added to the EC group, so the
                                // same member id is deleted; the outcome is only logged.
                                ECGroupManager groupManager = ECDevice.getECGroupManager();
                                if (groupManager != null) {
                                    groupManager.deleteGroupMember(mGroupModel.getGroup_code(), String.valueOf(mGroupModel.getSend_user_id()), new ECGroupManager.OnDeleteGroupMembersListener() {
                                        @Override
                                        public void onDeleteGroupMembersComplete(ECError ecError, String s, String s1) {
                                            Loger.i(AgreeFriendRequestActivity.this, "=====deleteGroupMember======" + ecError.errorCode + "=" + ecError.errorMsg);
                                        }
                                    });
                                }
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
                    } else {
                        Utils.showHintDialog(AgreeFriendRequestActivity.this, "操作失败");
                    }
                    // Logged on both the success and the failure path.
                    Loger.i(AgreeFriendRequestActivity.this, "=====inviteJoinGroup======" + ecError.errorCode + "=" + ecError.errorMsg);
                }
            });
        }
    }

    /**
     * Same two-stage flow as joinGroup, joining the EC group by the notice's group code. The
     * confirmation goes to agreeInviteJoinClub with the current user first and no type number.
     */
    private void joinClub() {
        ECGroupManager groupManager = ECDevice.getECGroupManager();
        if (groupManager != null) {
            mLoadingView = PageLoadingView.show(this);
            groupManager.joinGroup(mGroupModel.getGroup_code(), "", new ECGroupManager.OnJoinGroupListener() {
                @Override
                public void onJoinGroupComplete(ECError ecError, String s) {
                    if (mLoadingView != null) {
                        mLoadingView.dismiss();
                        mLoadingView = null;
                    }
                    Loger.i(AgreeFriendRequestActivity.this, "======onJoinGroupComplete=====" + ecError.errorCode + "=" + ecError.errorMsg);
                    if (ecError.errorCode == 200) {
                        mLoadingView = PageLoadingView.show(AgreeFriendRequestActivity.this);
                        int uid = AuthManager.getUid(AgreeFriendRequestActivity.this);
                        WebService.getInstance(AgreeFriendRequestActivity.this).agreeInviteJoinClub(uid, mGroupModel.getGroupId(), mGroupModel.getSend_user_id(), new WebService.CallBack() {
                            @Override
                            public boolean isActivityFinished() {
                                return isFinished();
                            }

                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onSuccess(Object model, String msg) {
                                mAgreeArea.setVisibility(View.GONE);
                                mHandlerArea.setVisibility(View.GONE);
                                mMsg.setText("已同意加入 " + mGroupModel.getGroup_name());
                                mTitle.setText("同意邀请");
                                setResult(Activity.RESULT_OK);
                            }

                            @Override
                            public void onFailed(WebBaseModel webBaseModel) {
                                super.onFailed(webBaseModel);
                                // Undoes the club's EC membership the same way joinGroup does.
                                ECGroupManager groupManager = ECDevice.getECGroupManager();
                                if (groupManager != null) {
                                    groupManager.quitGroup(mGroupModel.getGroup_code(), new ECGroupManager.OnQuitGroupListener() {
                                        @Override
                                        public void onQuitGroupComplete(ECError ecError, String s) {
                                            Loger.i(AgreeFriendRequestActivity.this, "==quitGroup==" + ecError.errorCode + "=" + ecError.errorMsg);
                                        }
                                    });
                                }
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
                    } else {
                        Utils.showHintDialog(AgreeFriendRequestActivity.this, "加入俱乐部失败");
                    }
                }
            });
        } else {
            Utils.showHintDialog(this, "加入俱乐部失败");
        }
    }

    /**
     * Same flow as inviteJoinGroup, but the confirmation calls agreeApplyJoinClub with getClub_id
     * rather than getGroupId. A club notice therefore needs both the EC group code and the club
     * id.
     */
    private void inviteJoinClub() {
        ECGroupManager groupManager = ECDevice.getECGroupManager();
        if (groupManager != null) {
            mLoadingView = PageLoadingView.show(this);
            final String[] members = new String[]{String.valueOf(mGroupModel.getSend_user_id())};
            groupManager.inviteJoinGroup(mGroupModel.getGroup_code(), "", members, ECGroupManager.InvitationMode.FORCE_PULL, new ECGroupManager.OnInviteJoinGroupListener() {
                @Override
                public void onInviteJoinGroupComplete(ECError ecError, String s, String[] strings) {
                    if (mLoadingView != null) {
                        mLoadingView.dismiss();
                        mLoadingView = null;
                    }
                    if (ecError.errorCode == 200) {
                        mLoadingView = PageLoadingView.show(AgreeFriendRequestActivity.this);
                        WebService.getInstance(AgreeFriendRequestActivity.this).agreeApplyJoinClub(mGroupModel.getSend_user_id(), mGroupModel.getClub_id(), AuthManager.getUid(AgreeFriendRequestActivity.this), new WebService.CallBack() {
                            @Override
                            public boolean isActivityFinished() {
                                return isFinished();
                            }

                            @Override
                            public void onSuccess(Object model, String msg) {
                                mAgreeArea.setVisibility(View.GONE);
                                mFriendAlready.setVisibility(View.VISIBLE);
                                setResult(Activity.RESULT_OK);
                            }

                            @Override
                            public void onFailed(WebBaseModel webBaseModel) {
                                super.onFailed(webBaseModel);
                                ECGroupManager groupManager = ECDevice.getECGroupManager();
                                if (groupManager != null) {
                                    // Rollback after a failed club confirmation: removes the
                                    // sender from the EC group that was just joined.
                                    groupManager.deleteGroupMember(mGroupModel.getGroup_code(), String.valueOf(mGroupModel.getSend_user_id()), new ECGroupManager.OnDeleteGroupMembersListener() {
                                        @Override
                                        public void onDeleteGroupMembersComplete(ECError ecError, String s, String s1) {
                                            Loger.i(AgreeFriendRequestActivity.this, "=====deleteClubMember======" + ecError.errorCode + "=" + ecError.errorMsg);
                                        }
                                    });
                                }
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
                    } else {
                        Utils.showHintDialog(AgreeFriendRequestActivity.this, "操作失败");
                    }
                    Loger.i(AgreeFriendRequestActivity.this, "=====inviteJoinClub======" + ecError.errorCode + "=" + ecError.errorMsg);
                }
            });
        }
    }

    /**
     * Layout id handed to the base class. It must contain every id bound in the view binder,
     * because each lookup there is required.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.agree_friend_request_activity;
    }
}
