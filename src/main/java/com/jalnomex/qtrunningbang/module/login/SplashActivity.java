/*
 * Attempts an automatic login with the stored token when the app opens, then routes to
 * MainActivity, the guide or LoginActivity depending on the reply. init calls login, which sends
 * no phone, password or location. Each reply branch shown starts one activity and finishes this
 * one. When the login fails, the stored loadstart preference decides between the guide and the
 * login screen. loginSuccess stores the session and starts JPush and the IM login before opening
 * MainActivity.
 */
package com.jalnomex.qtrunningbang.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.google.gson.GsonBuilder;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.app.BaseActivity;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.module.main.LoadStartActivity;
import com.jalnomex.qtrunningbang.module.main.MainActivity;
import com.jalnomex.qtrunningbang.module.message.manager.IMManager;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.jalnomex.qtrunningbang.webapi.WebService;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity {
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        login();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.splash_activity;
    }

    /**
     * The stored token is sent in place of credentials, with 1 and the device id as in
     * LoginActivity. It may be null when no session was stored.
     */
    private void login() {
        //登录
        WebService.getInstance(this).login(null, null, AuthManager.getToken(this), 1,
                Utils.getDeviceId(this), null, null, new WebService.CallBack() {
                    @Override
                    public boolean isActivityFinished() {
                        return SplashActivity.this.isFinished();
                    }

                    // As in LoginActivity, the success payload must be the JSON string that
                    // loginSuccess parses.
                    @Override
                    public void onSuccess(Object obj, String msg) {
                        //进入主界面
                        loginSuccess((String) obj);
                    }

                    @Override
                    public void onFailed(WebBaseModel model) {
                        // A null model and any unlisted code are routed the same way. If the
                        // "loadstart" preference is "yes", the session is cleared and the login
                        // screen opens; otherwise the guide opens. Code 3 logs in with its data,
                        // and code 4 clears the session and opens LoginActivity.
                        if (model == null) {
                            //进入登陆界面
                            if (Utils.getSharedPreferences(SplashActivity.this, "loadstart").equals("yes")) { //用户以前登陆过     直接进入登录
                                // loginFailed clears the stored session before LoginActivity
                                // opens, so the stored-session check in that screen's init does
                                // not send the user straight back to MainActivity.
                                loginFailed();
                            } else {                                                                   //用户没有登录过     引导页面
                                startActivity(new Intent(SplashActivity.this, LoadStartActivity.class));
                                finish();
                            }
                        } else if (model.getCode() == 3) {
                            //进入主界面
                            loginSuccess(new GsonBuilder().create().toJson(model.getData()));
                        } else if (model.getCode() == 4) {
                            //进入登陆界面
                            AuthManager.logout(SplashActivity.this);
                            // Logging out first serves the same purpose as in loginFailed; this
                            // branch does those steps inline.
                            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                            finish();
                        } else {
                            if (Utils.getSharedPreferences(SplashActivity.this, "loadstart").equals("yes")) { //用户以前登陆过     直接进入登录
                                loginFailed();
                            } else {                                                                   //用户没有登录过     引导页面
                                startActivity(new Intent(SplashActivity.this, LoadStartActivity.class));
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * Same parsing as LoginActivity.loginSuccess. A missing field stops the remaining saves, yet
     * navigation continues.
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
        IMManager.getInstance(this, AuthManager.getUid(SplashActivity.this)).login();
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    /**
     * Used by the null-model branch and the unlisted-code branch when the loadstart preference is
     * "yes".
     */
    private void loginFailed() {
        AuthManager.logout(this);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
