/*
 * Runs the sign-in screen: phone and password login, or third-party login through WeChat or QQ,
 * each turning a server reply into a stored session before MainActivity opens. init skips the
 * screen when a session is already stored, then scales margins to the screen and obtains the
 * UMShareAPI instance the social handlers rely on. A social tap records platform and loginType and
 * starts OAuth. When OAuth completes, the user profile is fetched, and its fields plus the current
 * location go to WebService.thirdPartLogin. Every accepted reply ends in loginSuccess, which
 * parses the JSON, saves it through AuthManager, starts JPush and the IM login, then opens
 * MainActivity.
 */
package com.jalnomex.qtrunningbang.module.login;

import android.content.Intent;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.manager.MyLocationManager;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.module.main.MainActivity;
import com.jalnomex.qtrunningbang.module.message.manager.IMManager;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.utils.Validator;
import com.jalnomex.qtrunningbang.view.PageLoadingView;
import com.jalnomex.qtrunningbang.webapi.WebService;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    /**
     * calculateMargins multiplies these by the screen size: height for top and bottom margins,
     * width for left and right margins; worked values are shown there.
     */
    private static final float ACCOUNT_LEFT_RIGHT_MARGIN_RATIO = 0.16666667F;
    private static final float ACCOUNT_TOP_MARGIN_RATIO = 0.112443775F;
    private static final float FORGOT_PASSWORD_TOP_MARGIN_RATIO = 0.029985007F;
    private static final float LOGIN_QQ_BOTTOM_MARGIN_RATIO = 0.0892054F;
    private static final float LOGIN_QQ_LEFT_RIGHT_MARGIN_RATIO = 0.12F;
    private static final float LOGIN_TOP_MARGIN_RATIO = 0.06746627F;
    private static final float OTHER_SIGN_IN_BOTTOM_MARGIN_RATIO = 0.03748126F;
    private static final float PASSWORD_TOP_MARGIN_RATIO = 0.014992503F;
    private static final float RUN_BANG_TOP_MARGIN_RATIO = 0.10494753F;

    @Bind(R.id.run_bang)
    View mRunBang;
    @Bind(R.id.login_account_layout)
    View mAccountLayout;
    @Bind(R.id.login_password_layout)
    View mPasswordLayout;
    @Bind(R.id.login_button)
    View mLoginButton;
    @Bind(R.id.forgot_password)
    TextView mForgotPassword;
    @Bind(R.id.login_qq)
    View mLoginQQ;
    @Bind(R.id.other_login)
    View mOtherSignIn;
    @Bind(R.id.phone)
    EditText mPhone;
    @Bind(R.id.password)
    EditText mPassword;

    /**
     * onLoginWXClick sets loginType and platform before starting OAuth, and the auth callbacks
     * read them later; each tap overwrites the previous choice. loginType is sent to the server
     * unchanged.
     */
    private String loginType = null;
    private SHARE_MEDIA platform = null;
    /**
     * Stays null until init runs; the social click handler, the OAuth listeners and
     * onActivityResult all use it, so none of them may run before init.
     */
    private UMShareAPI mUMShareAPI = null;
    /**
     * Filled from the WeChat profile. The QQ path writes only sex and passes its name and avatar
     * straight from the profile map.
     */
    private String nickName;
    private String headUrl;
    private String sex;

    /**
     * Second WeChat step: receives the profile that mWXUMAuthListener requested and sends it to
     * the server as a third-party login keyed by the profile's unionid value.
     */
    private UMAuthListener umWXGetUserInfoListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("aaaa", "用户信息" + data.toString());

            nickName = data.get("nickname");
            headUrl = data.get("headimgurl");
            sex = data.get("sex");

            // An exception while reading the location, showing the loader or sending the request
            // is only printed, so the user sees no error and stays on this screen.
            try {
                Location location = MyLocationManager.getInstance().getCurrentLocation();
                // Without a current location both coordinates stay 0.0 and are sent as "0".
                double latitude = 0.0;
                double longtitude = 0.0;
                if (location != null) {
                    latitude = location.getLatitude();
                    longtitude = location.getLongitude();
                }
                // Locale.US forces a dot as the decimal separator, and the pattern keeps at most
                // three decimals and drops trailing zeros. For example, 116.40739 is sent as
                // "116.407" and 39.9 as "39.9".
                DecimalFormat df = new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.US));
                final PageLoadingView pageLoadingView = PageLoadingView.show(LoginActivity.this);

                // The third argument is null and the fourth is 1, both passed through as is;
                // longitude goes before latitude.
                WebService.getInstance(LoginActivity.this).thirdPartLogin(data.get("unionid"), loginType, null, 1,
                        Utils.getDeviceId(LoginActivity.this), df.format(longtitude), df.format(latitude), nickName, headUrl, sex,
                        new WebService.CallBack() {
                            @Override
                            public boolean isActivityFinished() {
                                return LoginActivity.this.isFinished();
                            }

                            @Override
                            public void onSuccess(Object obj, String msg) {
                                // The success payload is cast to String and must be the JSON text
                                // loginSuccess parses; any other type would throw
                                // ClassCastException here.
                                Log.e("msg", "" + msg);
                                //进入主界面
                                loginSuccess((String) obj);
                            }

                            @Override
                            public void onFailed(WebBaseModel model) {
                                // Codes 2 and 3 count as a login: the reply's data object is
                                // turned back into JSON with Gson so loginSuccess can parse it
                                // like a success payload. Code 4 shows the server message in a
                                // dialog. A null model or any other code goes to the default
                                // CallBack handling.
                                if (model == null) {
                                    super.onFailed(null);
                                } else {
                                    switch (model.getCode()) {
                                        case 2:
                                            //进入主界面
                                            loginSuccess(new GsonBuilder().create().toJson(model.getData()));
                                            break;
                                        case 3:
                                            //进入主界面
                                            loginSuccess(new GsonBuilder().create().toJson(model.getData()));
                                            break;
                                        case 4:
                                            Utils.showHintDialog(LoginActivity.this, model.getMsg());
                                            break;
                                        default:
                                            super.onFailed(model);
                                            break;
                                    }
                                }
                            }

                            @Override
                            public void onFinished() {
                                super.onFinished();
                                // The loader is dismissed only here, so it stays visible until
                                // WebService calls onFinished.
                                pageLoadingView.dismiss();
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // A failed profile request only shows a toast; the user stays on the screen and may
            // tap again.
            Toast.makeText(getApplicationContext(), "Get user info fail", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "Get user info cancel", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * First WeChat step. After OAuth succeeds, the profile is requested and the data argument here
     * is ignored. Error and cancel do nothing on this path, unlike the QQ path.
     */
    private UMAuthListener mWXUMAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The platform field, not the callback parameter, picks the platform, so it must still
            // hold the value onLoginWXClick set.
            mUMShareAPI.getPlatformInfo(LoginActivity.this, LoginActivity.this.platform, umWXGetUserInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    /**
     * First QQ step, built like the WeChat one but showing a toast on error and on cancel.
     */
    private UMAuthListener mQQUMAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            mUMShareAPI.getPlatformInfo(LoginActivity.this, LoginActivity.this.platform, umQQGetUserInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(LoginActivity.this, R.string.qq_login_error, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(LoginActivity.this, R.string.wx_login_cancel, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Second QQ step: the same flow as the WeChat profile handler, but keyed by openid, with
     * screen_name and profile_image_url as name and avatar.
     */
    private UMAuthListener umQQGetUserInfoListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("aaaa", "用户信息" + data.toString());

            // Only the exact gender value "男" maps to sex "1"; any other value maps to "0".
            if (data.get("gender").equals("男")) {
                sex = "1";
            } else {
                sex = "0";
            }

            try {
                Location location = MyLocationManager.getInstance().getCurrentLocation();
                double latitude = 0.0;
                double longtitude = 0.0;
                if (location != null) {
                    latitude = location.getLatitude();
                    longtitude = location.getLongitude();
                }
                DecimalFormat df = new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.US));
                final PageLoadingView pageLoadingView = PageLoadingView.show(LoginActivity.this);

                // The name and avatar are read from the profile map, so the nickName and headUrl
                // fields are not updated on this path.
                WebService.getInstance(LoginActivity.this).thirdPartLogin(data.get("openid"), loginType, null, 1,
                        Utils.getDeviceId(LoginActivity.this), df.format(longtitude), df.format(latitude), data.get("screen_name"),
                        data.get("profile_image_url"), sex, new WebService.CallBack() {
                            @Override
                            public boolean isActivityFinished() {
                                return LoginActivity.this.isFinished();
                            }

                            @Override
                            public void onSuccess(Object obj, String msg) {
                                Log.e("msg", "" + msg);
                                //进入主界面
                                loginSuccess((String) obj);
                            }

                            @Override
                            public void onFailed(WebBaseModel model) {
                                // Same routing as the WeChat callback: codes 2 and 3 log in with
                                // the re-serialized data, code 4 shows the message, and anything
                                // else goes to the default handling.
                                if (model == null) {
                                    super.onFailed(null);
                                } else {
                                    switch (model.getCode()) {
                                        case 2:
                                            //进入主界面
                                            loginSuccess(new GsonBuilder().create().toJson(model.getData()));
                                            break;
                                        case 3:
                                            //进入主界面
                                            loginSuccess(new GsonBuilder().create().toJson(model.getData()));
                                            break;
                                        case 4:
                                            Utils.showHintDialog(LoginActivity.this, model.getMsg());
                                            break;
                                        default:
                                            super.onFailed(model);
                                            break;
                                    }
                                }
                            }

                            @Override
                            public void onFinished() {
                                super.onFinished();
                                pageLoadingView.dismiss();
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), "Get user info fail", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "Get user info cancel", Toast.LENGTH_SHORT).show();
        }
    };

    @OnClick(R.id.run_bang)
    void onRunBangClick() {

    }

    @OnClick(R.id.login_button)
    void onLoginClick() {
        login();
    }

    @OnClick(R.id.sign_up)
    void onSignUpClick() {
        SignUpActivity.signUp(this);
    }

    @OnClick(R.id.forgot_password)
    void onFindPasswordClick() {
        SignUpActivity.findPassword(this);
    }

    /**
     * One handler serves all three social buttons; the clicked view's id picks the platform,
     * loginType and auth listener.
     */
    @OnClick({R.id.login_qq, R.id.login_we_chat, R.id.login_sina})
    void onLoginWXClick(View view) {
        switch (view.getId()) {
            case R.id.login_we_chat:
                platform = SHARE_MEDIA.WEIXIN;
                loginType = "1";
                mUMShareAPI.doOauthVerify(LoginActivity.this, platform, mWXUMAuthListener);
                break;
            case R.id.login_qq:
                platform = SHARE_MEDIA.QQ;
                loginType = "3";
                Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
                mUMShareAPI.doOauthVerify(LoginActivity.this, platform, mQQUMAuthListener);
                break;
            case R.id.login_sina:
                loginType = "2";
                platform = SHARE_MEDIA.SINA;
                break;
        }
        if (platform == null) {
            return;
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // A stored token together with a uid other than -1 counts as an existing session:
        // MainActivity opens and this activity finishes.
        if (AuthManager.getToken(LoginActivity.this) != null && AuthManager.getUid(LoginActivity.this) != -1) {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            finish();
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // calculateMargins reads the bound views, so they must already be set by the time it runs.
        calculateMargins();
        mUMShareAPI = UMShareAPI.get(this);
        // Underlines the forgot-password text by setting the paint flag directly, with no styled
        // string needed.
        mForgotPassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.login_activity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to UMShareAPI, which uses it to complete the OAuth flows that
        // onLoginWXClick started.
        mUMShareAPI.onActivityResult(requestCode, resultCode, data);
        Log.e("data", "" + data);
    }

    /**
     * Checks in order that the phone is present, that Validator.isMobile accepts it, and that the
     * password is present, stopping with a hint dialog at the first failure. Only the SHA-256
     * value from Utils.getSha256 is sent, along with the device id and the location formatted as
     * in the social paths.
     */
    private void login() {
        String phone = mPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Utils.showHintDialog(this, R.string.login_account_hint);
            return;
        }
        if (!Validator.isMobile(phone)) {
            Utils.showHintDialog(this, R.string.enter_correct_number);
            return;
        }

        String password = mPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            Utils.showHintDialog(this, R.string.login_password_hint);
            return;
        }

        String psd = Utils.getSha256(password);
        Location location = MyLocationManager.getInstance().getCurrentLocation();
        double latitude = 0.0;
        double longtitude = 0.0;
        if (location != null) {
            latitude = location.getLatitude();
            longtitude = location.getLongitude();
        }
        DecimalFormat df = new DecimalFormat("0.###", new DecimalFormatSymbols(Locale.US));

        final PageLoadingView pageLoadingView = PageLoadingView.show(this);
        WebService.getInstance(this).login(phone, psd, null, 1,
                Utils.getDeviceId(this), df.format(longtitude), df.format(latitude), new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return LoginActivity.this.isFinished();
                    }

                    @Override
                    public void onSuccess(Object obj, String msg) {
                        //进入主界面
                        loginSuccess((String) obj);
                    }

                    @Override
                    public void onFailed(WebBaseModel model) {
                        // Codes 0, 2 and 4 show the server message if there is one and otherwise
                        // fall to default handling. Only code 3 logs in with the re-serialized
                        // data. In the third-party callbacks, by contrast, code 2 also logs in.
                        if (model == null) {
                            super.onFailed(null);
                        } else {
                            switch (model.getCode()) {
                                case 0:
                                case 2:
                                case 4:
                                    String msg = model.getMsg();
                                    if (TextUtils.isEmpty(msg)) {
                                        super.onFailed(model);
                                    } else {
                                        Utils.showHintDialog(LoginActivity.this, msg);
                                    }
                                    break;

                                case 3:
                                    //进入主界面
                                    loginSuccess(new GsonBuilder().create().toJson(model.getData()));
                                    break;
                                default:
                                    super.onFailed(model);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                        pageLoadingView.dismiss();
                    }
                });
    }

    /**
     * Each margin is scaled and then cut down to an int. On a 1080×1920 screen, run_bang's top
     * margin is 1920×0.10494753 ≈ 201.5, giving 201, and the account side margins are
     * 1080×0.16666667 ≈ 180.0, giving 180. Each cast needs the view's parent to be a
     * RelativeLayout, otherwise ClassCastException is thrown.
     */
    private void calculateMargins() {
        int screenHeight = Utils.getScreenHeight(this);
        int screenWidth = Utils.getScreenWidth(this);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRunBang.getLayoutParams();
        layoutParams.topMargin = (int) (screenHeight * RUN_BANG_TOP_MARGIN_RATIO);

        layoutParams = (RelativeLayout.LayoutParams) mAccountLayout.getLayoutParams();
        layoutParams.topMargin = (int) (screenHeight * ACCOUNT_TOP_MARGIN_RATIO);
        layoutParams.rightMargin = layoutParams.leftMargin = (int) (screenWidth * ACCOUNT_LEFT_RIGHT_MARGIN_RATIO);

        layoutParams = (RelativeLayout.LayoutParams) mPasswordLayout.getLayoutParams();
        layoutParams.topMargin = (int) (screenHeight * PASSWORD_TOP_MARGIN_RATIO);

        layoutParams = (RelativeLayout.LayoutParams) mLoginButton.getLayoutParams();
        layoutParams.topMargin = (int) (screenHeight * LOGIN_TOP_MARGIN_RATIO);

        layoutParams = (RelativeLayout.LayoutParams) mForgotPassword.getLayoutParams();
        layoutParams.topMargin = (int) (screenHeight * FORGOT_PASSWORD_TOP_MARGIN_RATIO);

        layoutParams = (RelativeLayout.LayoutParams) mLoginQQ.getLayoutParams();
        layoutParams.bottomMargin = (int) (screenHeight * LOGIN_QQ_BOTTOM_MARGIN_RATIO);
        layoutParams.leftMargin = (int) (screenWidth * LOGIN_QQ_LEFT_RIGHT_MARGIN_RATIO);
        // The right margin is half the width minus 1.6 times the left margin's product. For a
        // 1080-wide screen: 540 − 1080×0.12×1.6 = 540 − 207.36 = 332.64, giving 332, against a
        // left margin of 129.
        layoutParams.rightMargin = (int) (screenWidth / 2 - screenWidth * LOGIN_QQ_LEFT_RIGHT_MARGIN_RATIO * 1.6);

        layoutParams = (RelativeLayout.LayoutParams) mOtherSignIn.getLayoutParams();
        layoutParams.bottomMargin = (int) (screenHeight * OTHER_SIGN_IN_BOTTOM_MARGIN_RATIO);
    }

    /**
     * Expects JSON with token, userId, nick_name, head_url and weight, read in that order. A
     * missing or mistyped field throws at that point and skips the later saves. The exception is
     * only printed, and JPush, the IM login and navigation still go ahead.
     */
    private void loginSuccess(String model) {
        try {
            JSONObject obj = new JSONObject(model);
            AuthManager.saveToken(this, obj.getString("token"));
            AuthManager.saveUid(this, obj.getInt("userId"));
            AuthManager.saveUserName(this, obj.getString("nick_name"));
            AuthManager.saveAvatar(this, obj.getString("head_url"));
            AuthManager.USER_WEIGHT = obj.getInt("weight");
        } catch (Exception e) {
            e.printStackTrace();
        }
        AuthManager.initJPush(this);
        // The uid is read back from AuthManager, so it is the one just saved, or whatever was
        // stored before if parsing stopped earlier.
        IMManager.getInstance(this, AuthManager.getUid(LoginActivity.this)).login();
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
        finish();
    }


}
