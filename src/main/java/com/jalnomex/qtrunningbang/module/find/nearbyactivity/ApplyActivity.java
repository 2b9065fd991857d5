/*
 * Signup screen for an activity, launched with the activity's id under the "userId" extra and a
 * form type under "type". The type decides which inputs are shown: phone (1), audit text (2) or
 * both (3). When the commit button is tapped, the same type decides which inputs are checked.
 * Tapping the select row toggles the isAgree flag, and a submission only goes ahead while that
 * flag is set. Valid input is sent through WebService.ActivityApply. On success the screen
 * finishes with result code 2 for its caller.
 */
package com.jalnomex.qtrunningbang.module.find.nearbyactivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.app.ComponentsManager;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

/**
 * 活动 报名
 */
public class ApplyActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.id_edit_phone)
    EditText id_edit_phone;
    @Bind(R.id.id_edit_referral)
    EditText id_edit_referral;
    @Bind(R.id.id_text_select)
    TextView id_text_select;
    @Bind(R.id.id_text_serve)
    TextView id_text_serve;
    @Bind(R.id.id_relative_select)
    RelativeLayout id_relative_select;
    /**
     * Starts false, so the user must tap the select row once before any submission is accepted.
     */
    private boolean isAgree = false;

    private final int PHONE = 1; // 电话
    private final int AUDIT = 2; // 审核

    /**
     * Holds the "type" extra, or 0 when it is absent. With 0 or any value other than 1–3, no case
     * matches: both inputs keep their layout visibility and tapping commit does nothing.
     */
    private int MY_TYPE = 0;
    private int activity_Id = 0;
    /**
     * phone and info stay empty unless their form type fills them, so a type-2 submission sends an
     * empty phone and a type-1 submission sends empty info.
     */
    private String phone = "";
    private String info = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_apply_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ComponentsManager.getComponentManager().pushComponent(this);

        Intent mIntent = getIntent();
        activity_Id = mIntent.getIntExtra("userId", 0);
        MY_TYPE = mIntent.getIntExtra("type", 0);

        initViews();
    }

    /**
     * 初始化View
     */
    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText(getString(R.string.apply));
        tvRight.setText(getString(R.string.commit));
        tvRight.setOnClickListener(this);
        id_text_serve.setOnClickListener(this);
        id_relative_select.setOnClickListener(this);
        // Sets one or both inputs VISIBLE and the other GONE; this must agree with the checks in
        // onClick, which only read the inputs that match the same type.
        switch (MY_TYPE) {
            case PHONE: // 只需要显示电话
                id_edit_phone.setVisibility(View.VISIBLE);
                id_edit_referral.setVisibility(View.GONE);
                break;
            case AUDIT: // 只需要显示审核
                id_edit_referral.setVisibility(View.VISIBLE);
                id_edit_phone.setVisibility(View.GONE);
                break;
            case PHONE_AUDIT: // 显示电话和审查
                id_edit_referral.setVisibility(View.VISIBLE);
                id_edit_phone.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Declared as a final int with a constant value, so it is a compile-time constant and can be
     * used as a case label above even though it appears later in the class.
     */
    private final int PHONE_AUDIT = 3; // 电话 和 审核

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvRight:
                switch (MY_TYPE) {
                    case PHONE: // 电话
                        // The second check, on the trimmed text, also rejects input that is only
                        // whitespace. For example, "   " passes the first test but fails the
                        // second.
                        if (!TextUtils.isEmpty(id_edit_phone.getText().toString()) && !TextUtils.isEmpty(id_edit_phone.getText().toString()
                                .trim())) {
                            // The pattern takes an optional leading 0, then a prefix of 13x, 147,
                            // 15x (except 154), 177 or 18x, then eight digits. For example,
                            // "13812345678" passes, while "14612345678" fails, and so does a
                            // number with surrounding spaces, because the untrimmed text is
                            // tested.
                            if (!Utils.validInput(id_edit_phone.getText().toString(),
                                    "^0{0,1}(13[0-9]|14[7]|15[0-35-9]|17[7]|18[0-9])[0-9]{8}$")) {
                                Utils.showHintDialog(this, getString(R.string.phone_format_error));
                            } else {
                                // The agreement check comes after the format check, so a badly
                                // formatted number is reported first, even when the box is
                                // unticked.
                                if (!isAgree) {
                                    Utils.showHintDialog(this, getString(R.string.please_read_check_service));
                                    return;
                                }
                                phone = id_edit_phone.getText().toString();
                                Apply();
                            }
                        } else {
                            Utils.showHintDialog(this, getString(R.string.phone_not_null));
                        }
                        break;
                    case AUDIT: // 审核
                        if (!TextUtils.isEmpty(id_edit_referral.getText().toString()) && !TextUtils.isEmpty(id_edit_referral.getText()
                                .toString().trim())) {
                            if (!isAgree) {
                                Utils.showHintDialog(this, getString(R.string.please_read_check_service));
                                return;
                            }
                            // Stored untrimmed, so any leading or trailing spaces are sent as
                            // typed.
                            info = id_edit_referral.getText().toString();
                            Apply();
                        } else {
                            Utils.showHintDialog(this, getString(R.string.audit_content_not_null));
                        }
                        break;
                    case PHONE_AUDIT: // 电话 和 审核
                        if (!TextUtils.isEmpty(id_edit_phone.getText().toString()) && !TextUtils.isEmpty(id_edit_phone.getText().toString()
                                .trim())) {
                            if (!Utils.validInput(id_edit_phone.getText().toString(),
                                    "^0{0,1}(13[0-9]|14[7]|15[0-35-9]|17[7]|18[0-9])[0-9]{8}$")) {
                                Utils.showHintDialog(this, getString(R.string.phone_format_error));
                            } else {
                                // In the combined case the phone is checked first and the audit
                                // text second, so at most one hint is shown per tap.
                                if (!TextUtils.isEmpty(id_edit_referral.getText().toString()) && !TextUtils.isEmpty(id_edit_referral
                                        .getText().toString().trim())) {
                                    if (!isAgree) {
                                        Utils.showHintDialog(this, getString(R.string.please_read_check_service));
                                        return;
                                    }
                                    phone = id_edit_phone.getText().toString();
                                    info = id_edit_referral.getText().toString();
                                    Apply();
                                } else {
                                    Utils.showHintDialog(this, getString(R.string.audit_content_not_null));
                                }
                            }
                        } else {
                            Utils.showHintDialog(this, getString(R.string.phone_not_null));
                        }
                        break;
                }
                break;
            case R.id.id_text_serve:
                ServerActivityStateActivity.showServerActivityStateActivity(this, 0);
                break;
            case R.id.id_relative_select:
                // Keeps the selected state of the check text in step with isAgree, which gives the
                // visual tick for the flag that onClick tests.
                isAgree = !isAgree;
                if (isAgree) {
                    id_text_select.setSelected(true);
                } else {
                    id_text_select.setSelected(false);
                }
                break;
        }
    }

    /**
     * 报名
     */
    private void Apply() {
        // Shows a loading view before the request. onFinished dismisses it whether or not
        // onSuccess ran.
        final PageLoadingView mPageLoadingView = PageLoadingView.show(this);
        // Sends the login token, the phone and info fields, and the activity id converted to a
        // string.
        WebService.getInstance(this).ActivityApply(AuthManager.getToken(this), phone, String.valueOf(activity_Id), info, new WebService
                .CallBack() {
            public boolean isActivityFinished() {
                return ApplyActivity.this.isFinished();
            }

            public void onSuccess(Object model, String desc) {
                // Result code 2 reports a completed signup to the caller of
                // startActivityForResult.
                ApplyActivity.this.setResult(2);
                ApplyActivity.this.finish();
            }

            public void onFinished() {
                mPageLoadingView.dismiss();
            }
        });
    }
}
