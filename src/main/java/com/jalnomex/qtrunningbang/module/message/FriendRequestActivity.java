/*
 * Screen that sends either a friend request or a request to join a group, with an optional
 * verification message. The mode is fixed at launch by the intent extras written by
 * showFriendRequest or showJoinGroupRequest. init decodes the JSON extra into mFriendModel or
 * mGroupModel and fills the header views, and onSendClick later picks the web call by which of the
 * two fields is set. Each call shows a loading view that onFinished dismisses, and a success
 * dialog closes the screen when dismissed; only the friend branch sets RESULT_OK.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.jalnomex.qtrunningbang.model.message.GroupModel;
import com.jalnomex.qtrunningbang.model.message.RecommendFriendsModel;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

import java.text.DecimalFormat;

public class FriendRequestActivity extends BaseActivity {

    @Bind(R.id.avatar)
    ImageView mAvatar;
    @Bind(R.id.contact_name)
    TextView mName;
    @Bind(R.id.age)
    TextView mAge;
    @Bind(R.id.from)
    TextView mFrom;
    @Bind(R.id.distance)
    TextView mDistance;
    @Bind(R.id.verify_text)
    EditText mText;
    @Bind(R.id.title)
    TextView mTitle;

    /**
     * Set only in friend mode; a non-null value is what routes onSendClick to the friend request.
     */
    private RecommendFriendsModel mFriendModel;
    /**
     * Set only when the intent carries group_request as true.
     */
    private GroupModel mGroupModel;

    @OnClick(R.id.delete)
    void onDeleteClick() {
        // Clears the verification message; a null CharSequence empties the field.
        mText.setText(null);
    }

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.send)
    void onSendClick() {
        // Friend mode sends the current uid, the target's id and the typed message; otherwise the
        // group branch sends the group id, the uid, 0 and the message.
        if (mFriendModel != null) {
            final PageLoadingView pageLoadingView = PageLoadingView.show(this);
            WebService.getInstance(this).friendRequest(AuthManager.getUid(this), mFriendModel.getId(),
                    mText.getText().toString(), new WebService.CallBack() {
                        @Override
                        public boolean isActivityFinished() {
                            // Reports to the web service whether this screen is already finished.
                            return FriendRequestActivity.this.isFinished();
                        }

                        @Override
                        public void onSuccess(Object model, String msg) {
                            new AlertDialog.Builder(FriendRequestActivity.this)
                                    .setTitle(R.string.hint)
                                    .setMessage(R.string.verify_send)
                                    .setPositiveButton(R.string.ok, null)
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            // Setting RESULT_OK in the dismiss listener rather
                                            // than on the button means any dismissal, including
                                            // back, returns OK to the caller of showFriendRequest
                                            // before the screen finishes.
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    }).show();
                        }

                        @Override
                        public void onFailed(WebBaseModel model) {
                            super.onFailed(model);
                        }

                        @Override
                        public void onFinished() {
                            super.onFinished();
                            // Dismissing here, after success or failure alike, keeps the loading
                            // view from outliving the request.
                            pageLoadingView.dismiss();
                        }
                    });
        } else {
            final PageLoadingView pageLoadingView = PageLoadingView.show(this);
            WebService.getInstance(this).requestJoinGroup(mGroupModel.getId(), AuthManager.getUid(this), 0,
                    mText.getText().toString(), new WebService.CallBack() {
                        @Override
                        public boolean isActivityFinished() {
                            return FriendRequestActivity.this.isFinished();
                        }

                        @Override
                        public void onSuccess(Object model, final String msg) {
                            // Shows the server's msg, unlike the friend branch, which shows a
                            // fixed string.
                            new AlertDialog.Builder(FriendRequestActivity.this)
                                    .setTitle(R.string.hint)
                                    .setMessage(msg)
                                    .setPositiveButton(R.string.ok, null)
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            // No result is set here, since showJoinGroupRequest
                                            // starts this screen without asking for one.
                                            finish();
                                        }
                                    }).show();
                        }

                        @Override
                        public void onFinished() {
                            super.onFinished();
                            pageLoadingView.dismiss();
                        }
                    });
        }
    }

    public static void showFriendRequest(Activity context, RecommendFriendsModel friendsModel, int requestCode) {
        Intent intent = new Intent(context, FriendRequestActivity.class);
        // is_from_near is always true on this path, so init always labels a friend opened here as
        // from nearby.
        intent.putExtra("is_from_near", true);
        // The model travels as JSON text and init rebuilds it with a fresh Gson, so only fields
        // Gson serialises survive the trip.
        intent.putExtra("data", new GsonBuilder().create().toJson(friendsModel));
        context.startActivityForResult(intent, requestCode);
    }

    public static void showJoinGroupRequest(Context context, GroupModel groupModel) {
        Intent intent = new Intent(context, FriendRequestActivity.class);
        // group_request is the flag init checks first, so it takes priority over any friend
        // extras.
        intent.putExtra("group_request", true);
        intent.putExtra("group_data", new GsonBuilder().create().toJson(groupModel));
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.friend_request_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);
        Intent intent = getIntent();
        boolean group = intent.getBooleanExtra("group_request", false);
        if (group) {
            mGroupModel = new GsonBuilder().create().fromJson(intent.getStringExtra("group_data"), GroupModel.class);
            ImageLoadService.getInstance(this).loadImage(mAvatar, mGroupModel.getPic_url(),
                    getResources().getDimensionPixelOffset(R.dimen.contact_head_size));
            mName.setText(mGroupModel.getGroup_name());
            mFrom.setText(mGroupModel.getGroup_des());
            // Group mode hides the distance and never writes mAge.
            mDistance.setVisibility(View.GONE);
            mTitle.setText(R.string.request_verify);
        } else {
            // Without this flag the from line keeps its layout text.
            boolean isFromNear = intent.getBooleanExtra("is_from_near", false);
            mFriendModel = new GsonBuilder().create().fromJson(intent.getStringExtra("data"), RecommendFriendsModel.class);
            if (isFromNear) {
                mFrom.setText(R.string.from_nearby);
            }
            ImageLoadService.getInstance(this).loadImage(mAvatar, mFriendModel.getHead_url(),
                    getResources().getDimensionPixelOffset(R.dimen.contact_head_size));
            mName.setText(mFriendModel.getNick_name());
            mAge.setText(String.valueOf(mFriendModel.getAge()));
            // A sex value of 1 gets the man badge behind the age; any other value gets the woman
            // badge.
            if (mFriendModel.getSex() == 1) {
                mAge.setBackgroundResource(R.drawable.icon_man);
            } else {
                mAge.setBackgroundResource(R.drawable.icon_woman);
            }

            // Divides the distance by 1000 and keeps at most one decimal, dropping a trailing
            // zero: 1234 gives 1.2km, 1000 gives 1km and 2560 gives 2.6km.
            String distance = new DecimalFormat("0.#").format(mFriendModel.getDistance() / 1000.0) + "km";
            mDistance.setText(distance);
        }
    }
}
