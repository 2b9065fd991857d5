package com.jalnomex.qtrunningbang.module.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

/**
 * 群名称&群描述编辑
 */
public class GroupTextEditActivity extends BaseActivity {

    private static final int EDIT_NAME = 1;
    private static final int EDIT_DES = 2;
    private static final int EDIT_TYPE = 3;
    private static final int INPUT_DECLINE_REASON = 4;

    private static final int NAME_COUNT = 20;
    private static final int DES_COUNT = 50;
    private static final int DECLINE_REASON_COUNT = 30;
    
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.text_count)
    TextView mTextCount;
    @Bind(R.id.edit)
    EditText mEdit;
    @Bind(R.id.complete)
    TextView mComplete;

    private int mType;

    private int mGroupId;
    private int mDeclineId;
    private boolean mIsClub;
    private boolean mIsInvite;

    private int mTextLimit;
    private int mGroupNum = 10; // 类型编辑的文字限制

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.complete)
    void onCompleteClick() {
        if (mType == INPUT_DECLINE_REASON) {
            if (mIsClub) {
                declineClub();
            } else {
                decline();
            }
        } else {
            Intent data = new Intent();
            data.putExtra("ret", mEdit.getText().toString());
            setResult(RESULT_OK, data);
            finish();
        }
    }

    public static void editGroupName(Activity activity, int requestCode, String text) {
        Intent intent = new Intent(activity, GroupTextEditActivity.class);
        intent.putExtra("type", EDIT_NAME);
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra("text", text);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void editGroupDes(Activity activity, int requestCode, String text) {
        Intent intent = new Intent(activity, GroupTextEditActivity.class);
        intent.putExtra("type", EDIT_DES);
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra("text", text);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void editGroupType(Activity activity, int requstCode) {
        Intent intent = new Intent(activity, GroupTextEditActivity.class);
        intent.putExtra("type", EDIT_TYPE);
        activity.startActivityForResult(intent, requstCode);
    }

    public static void inputDeclineReason(Activity activity, int requestCode, int gid, int did,
                                          boolean isClub, boolean isInvite) {
        Intent intent = new Intent(activity, GroupTextEditActivity.class);
        intent.putExtra("type", INPUT_DECLINE_REASON);
        intent.putExtra("group_id", gid);
        intent.putExtra("decline_id", did);
        intent.putExtra("is_club", isClub);
        intent.putExtra("is_invite", isInvite);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.group_text_edit_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        ComponentsManager.getComponentManager().pushComponent(this);

        Intent intent = getIntent();
        mType = intent.getIntExtra("type", 0);
        String text = intent.getStringExtra("text");

        // 设置标题
        if (mType == EDIT_NAME) {
            mTitle.setText(R.string.group_name);
            mTextLimit = NAME_COUNT;
        } else if (mType == EDIT_DES) {
            mTitle.setText(R.string.group_des);
            mTextLimit = DES_COUNT;
        } else if (mType == EDIT_TYPE) {
            mTitle.setText(R.string.group_type);
        } else if (mType == INPUT_DECLINE_REASON) {
            mTitle.setText("拒绝理由");
            mTextLimit = DECLINE_REASON_COUNT;
            mComplete.setText("发送");

            mGroupId = intent.getIntExtra("group_id", 0);
            mDeclineId = intent.getIntExtra("decline_id", 0);
            mIsClub = intent.getBooleanExtra("is_club", false);
            mIsInvite = intent.getBooleanExtra("is_invite", false);
        }

        if (mType == EDIT_TYPE) {   // 类型的文字限制
            mTextCount.setText(String.format(getString(R.string.group_name_count), mGroupNum, mGroupNum));
            mEdit.setInputType(InputType.TYPE_CLASS_TEXT);  // 输入类型设置为文本
            mEdit.setHint(R.string.input_new_type);
            mEdit.addTextChangedListener(new TextWatcher() {
                private CharSequence temp;
                private int selectionStart;
                private int selectionEnd;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    temp = s;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int number = mGroupNum - s.length();
                    selectionStart = mEdit.getSelectionStart();
                    selectionEnd = mEdit.getSelectionEnd();
                    if (temp.length() > mGroupNum) {
                        s.delete(selectionStart - 1, selectionEnd);
                        int tempSelection = selectionEnd;
                        mEdit.setText(s);
                        mEdit.setSelection(tempSelection);
                    } else {
                        mTextCount.setText(String.format(getString(R.string.group_name_count), number, mGroupNum));
                    }
                }
            });
        } else {
            if (mType == INPUT_DECLINE_REASON) {
                mEdit.setHint("请填写你的拒绝理由");
            }
            mEdit.setMinHeight(Utils.dipToPixels(this, 100));
            mTextCount.setText(String.format(getString(R.string.group_name_count), mTextLimit, mTextLimit));
            mEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > mTextLimit) {
                        int excess = s.length() - mTextLimit;
                        int end = mEdit.getSelectionEnd();
                        if (end < excess) {
                            end = s.length();
                        }
                        s.delete(end - excess, end);
                    } else {
                        mTextCount.setText(String.format(getString(R.string.group_name_count), mTextLimit - s.length(), mTextLimit));
                    }
                }
            });
        }

        if (!TextUtils.isEmpty(text)) {
            mEdit.setText(text);
        }

    }

    private void decline() {
        if (mGroupId != 0 && mDeclineId != 0) {
            PageLoadingView loadingView = PageLoadingView.show(GroupTextEditActivity.this);
            WebService.getInstance(this).declineApplyJoinGroup(mGroupId, mDeclineId, mEdit.getText().toString(),
                    AuthManager.getUid(this),
                    new WebService.CallBack() {
                        @Override
                        public boolean isActivityFinished() {
                            return GroupTextEditActivity.this.isFinished();
                        }

                        @Override
                        public void onSuccess(Object model, String msg) {
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFinished() {
                            super.onFinished();
                            loadingView.dismiss();
                        }
                    });
        }
    }

    private void declineClub() {
        if (mGroupId != 0 && mDeclineId != 0) {
            PageLoadingView loadingView = PageLoadingView.show(GroupTextEditActivity.this);
            // An invitation is declined by me as the user, with its sender as the admin.
            int me = AuthManager.getUid(this);
            WebService.getInstance(this).declineClubJoin(mIsInvite ? me : mDeclineId, mGroupId, mIsInvite ? 6 : 2,
                    mIsInvite ? mDeclineId : me, mEdit.getText().toString(),
                    new WebService.CallBack() {
                        @Override
                        public boolean isActivityFinished() {
                            return GroupTextEditActivity.this.isFinished();
                        }

                        @Override
                        public void onSuccess(Object model, String msg) {
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFinished() {
                            super.onFinished();
                            loadingView.dismiss();
                        }
                    });
        }
    }
}
