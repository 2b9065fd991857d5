/*
 * Shows a change-password screen with fields for the old and new password, each with a tap area
 * that switches it between masked and plain text. All taps go through onClick: the back arrow
 * finishes, the complete button runs resetPassword, and the two tap areas flip isWornHidden or
 * isNewHidden. resetPassword checks the input, hashes both values and sends them with the saved
 * token to WebService. On success the session is cleared and the login screen opened; on failure
 * the loading view is closed and the server's message shown.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.module.login.LoginActivity;
import com.jalnomex.qtrunningbang.utils.Toaster;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;

/**
 * 界面名称： 修改密码
 */
public class ModefyPasswordActivity extends BaseActivity implements
        View.OnClickListener {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvRight)
    TextView tvRight;
    @Bind(R.id.complete_btn)
    TextView complete_btn;
    @Bind(R.id.old_pwd)
    EditText old_pwd;
    @Bind(R.id.old_is_cansee)
    RelativeLayout old_is_cansee;
    @Bind(R.id.image_cansee)
    ImageView image_cansee;
    @Bind(R.id.new_pwd)
    EditText new_pwd;
    @Bind(R.id.new_is_cansee)
    RelativeLayout new_is_cansee;
    @Bind(R.id.image_new_cansee)
    ImageView image_new_cansee;

    /**
     * Loading overlay shown while the update request is pending. It stays null until the first
     * submit that passes the checks, which is why onFailed checks it for null before dismissing
     * it.
     */
    private PageLoadingView pageLoadingView = null;

    /**
     * 是否可见
     */
    private boolean isWornHidden = false;

    /**
     * 是否可见
     */
    private boolean isNewHidden = false;

    @Override
    protected int getContentViewId() {
        return R.layout.modefy_possword_activiy;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Pushes this activity onto the same ComponentsManager that onSuccess later calls
        // popAllComponent on.
        ComponentsManager.getComponentManager().pushComponent(this);
        initViews();
    }

    private void initViews() {
        back.setOnClickListener(this);
        tvTitle.setText("账号安全");
        tvRight.setVisibility(View.GONE);
        complete_btn.setOnClickListener(this);
        old_is_cansee.setOnClickListener(this);
        new_is_cansee.setOnClickListener(this);
    }

    /**
     * Stops at the first failed check with a toast: empty old password, empty new password, or a
     * new password that does not match the pattern. The pattern allows 6 to 16 characters drawn
     * from letters, digits and @ ! # $ % ^ & * . ~ _. So "abc12" fails on length, "abc 1234" fails
     * on the space, and "abc_1234" passes.
     */
    private void resetPassword() {
        String oldPwd = old_pwd.getText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            Toaster.showLong(ModefyPasswordActivity.this, "请输入原密码");
            return;
        }
        String newPwd = new_pwd.getText().toString();
        if (TextUtils.isEmpty(newPwd)) {
            Toaster.showLong(ModefyPasswordActivity.this, "请输入新密码");
            return;
        }
        if (!Utils.validInput(newPwd, "^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~\\_]{6,16}$")) {
            Toaster.showShort(ModefyPasswordActivity.this, "新密码格式错误");
            return;
        }
        // Both values are trimmed and passed through Utils.getSha256 before sending, so the
        // request carries these results, not the typed text. Trimming happens after validation, so
        // an old password typed with outer spaces is hashed without them.
        oldPwd = Utils.getSha256(oldPwd.trim());
        newPwd = Utils.getSha256(newPwd.trim());
        // The loading view appears only after every check has passed, so a rejected input never
        // raises an overlay.
        pageLoadingView = PageLoadingView.show(this);
        String token = AuthManager.getToken(this);
        WebService.getInstance(this).updatePassword(token, oldPwd, newPwd,
                new WebService.CallBack() {

                    @Override
                    public boolean isActivityFinished() {
                        return isFinished();
                    }

                    @Override
                    public void onSuccess(Object model, String msg) {
                        Toaster.showLong(ModefyPasswordActivity.this, msg);
                        // Clears the session in three steps: it logs out, then overwrites the
                        // stored token with null and the user id with -1. After that it starts
                        // LoginActivity and pops the components registered with ComponentsManager.
                        AuthManager.logout(ModefyPasswordActivity.this);
                        AuthManager.saveToken(ModefyPasswordActivity.this,
                                null);
                        AuthManager.saveUid(ModefyPasswordActivity.this, -1);
                        Intent loginIntent = new Intent(
                                ModefyPasswordActivity.this, LoginActivity.class);
                        startActivity(loginIntent);
                        ComponentsManager.getComponentManager()
                                .popAllComponent();
                    }

                    @Override
                    public void onFailed(WebBaseModel model) {
                        if (pageLoadingView != null) {
                            pageLoadingView.dismiss();
                        }
                        // A null model falls back to the CallBack's own onFailed. Codes 2, 0 and 3
                        // each show the server's message, and any other code shows nothing beyond
                        // closing the loading view.
                        if (model == null) {
                            super.onFailed(model);
                        } else if (model.getCode() == 2) {
                            Toaster.showLong(ModefyPasswordActivity.this,
                                    model.getMsg());
                        } else if (model.getCode() == 0) {
                            Toaster.showLong(ModefyPasswordActivity.this,
                                    model.getMsg());
                        } else if (model.getCode() == 3) {
                            Toaster.showLong(ModefyPasswordActivity.this,
                                    model.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.complete_btn:
                resetPassword();
                break;
            // isWornHidden true means plain text: HideReturnsTransformationMethod displays the
            // characters and the eye icon is selected. False restores PasswordTransformationMethod
            // masking and deselects the icon. The field starts false, so the first tap reveals the
            // old password.
            case R.id.old_is_cansee:
                isWornHidden = !isWornHidden;
                if (isWornHidden) {
                    old_pwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    image_cansee.setSelected(isWornHidden);
                } else {
                    old_pwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    image_cansee.setSelected(isWornHidden);
                }
                old_pwd.postInvalidate();
                // Moves the cursor to the end of the text after the display mode changes, so
                // further typing appends. Editable extends Spannable, so the check passes for any
                // non-null text the field returns.
                Editable text = old_pwd.getText();
                if (text instanceof Spannable) {
                    Spannable spanText = text; // text is just Editable
                    // instance
                    Selection.setSelection(spanText, text.length());
                }
                break;
            case R.id.new_is_cansee:
                // Same toggle as the old-password case, using isNewHidden, new_pwd and
                // image_new_cansee, and it also moves the cursor to the end.
                isNewHidden = !isNewHidden;
                if (isNewHidden) {
                    new_pwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    image_new_cansee.setSelected(isNewHidden);
                } else {
                    new_pwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    image_new_cansee.setSelected(isNewHidden);
                }
                new_pwd.postInvalidate();
                Editable newtext = new_pwd.getText();
                if (newtext instanceof Spannable) {
                    Spannable spanText = newtext; // text is just Editable
                    // instance
                    Selection.setSelection(spanText, newtext.length());
                }
                break;
        }
    }

}
