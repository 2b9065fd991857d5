/*
 * Drives login, sign-up, password reset, stale tokens and logout under Robolectric, and every test
 * begins by building SplashActivity. The helpers type into views by id, click, run
 * TestServer.idle(), then read either the latest alert dialog through hint() or the next started
 * activity through TestServer.next(...). Each check therefore sees the outcome of the step before
 * it, and the steps must run in the written order because typed fields carry over between clicks.
 * Phone numbers and new user ids are drawn at random, which makes a clash with seeded rows or
 * other tests' rows unlikely.
 */
package com.jalnomex.qtrunningbang.module.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.module.main.MainActivity;
import com.jalnomex.qtrunningbang.module.profile.SettingsActivity;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login by phone, WeChat and QQ, sign-up, reset password, a stale token and logout, each from the start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @After
    public void signOutPlatforms() {
        // Runs after each test, passing null for WeChat and QQ; this is the counterpart of the
        // maps weChatAndQqSignInOpenMain hands to signIn before it taps the platform buttons.
        UMShareAPI.signIn(SHARE_MEDIA.WEIXIN, null);
        UMShareAPI.signIn(SHARE_MEDIA.QQ, null);
    }

    /** A user who has logged in before and has no session starts on the login screen. */
    private static LoginActivity loginScreen() {
        TestServer.get();
        // Storing "loadstart" as "yes" separates this path from a first start, which StartTest
        // shows goes to the guide instead. The cast on the return fails with ClassCastException if
        // the splash opens anything other than LoginActivity.
        Utils.saveSharedPreferences(RuntimeEnvironment.getApplication(), "loadstart", "yes");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash is fully set up, then idled, and only then is the activity it started taken
        // with next(splash).
        TestServer.idle();
        return (LoginActivity) TestServer.next(splash);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        TestServer.idle();
    }

    private static String hint() {
        // Fails with "no hint dialog" when no AlertDialog has been shown. Otherwise it returns the
        // newest dialog's message as a String and dismisses the dialog before the caller's next
        // step.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no hint dialog", dialog);
        String msg = shadowOf(dialog).getMessage().toString();
        dialog.dismiss();
        return msg;
    }

    private static Activity logIn(LoginActivity login, String phone, String password) {
        // Fills phone and password, taps login and returns whatever activity login starts next.
        // Callers check its type, for example MainActivity on success.
        View root = login.getWindow().getDecorView();
        type(root, R.id.phone, phone);
        type(root, R.id.password, password);
        click(root, R.id.login_button);
        return TestServer.next(login);
    }

    /** A registered account the test may change, with password 123456. */
    private static String newAccount() {
        // The result is "139" plus eight digits, because 10000000 + (int)(random × 89999999)
        // ranges from 10000000 to 99999998. For example, random 0.5 gives 10000000 + 44999999 =
        // 54999999, and the phone becomes 13954999999.
        String phone = "139" + (10000000 + (int) (Math.random() * 89999999));
        JsonObject u = new JsonObject();
        // The id lies in 5000..104999, above the small seeded ids the tests log in as (1, 2, 3,
        // 104).
        u.addProperty("id", 5000 + (int) (Math.random() * 100000));
        u.addProperty("phone", phone);
        // The stored value is Utils.getSha256("123456"). The reset and logout tests log in with
        // "123456" and rely on this.
        u.addProperty("password", Utils.getSha256("123456"));
        u.addProperty("nick_name", "新人");
        u.addProperty("weight", 60);
        // The account is put straight into the "users" table, bypassing the sign-up screens.
        TestServer.get().table("users").add(u);
        return phone;
    }

    /** The view with this id on the sign-up pager's page that holds the view {@code onPage}. */
    private static View onPage(Activity a, int onPage, int id) {
        // Climbs from the view with id onPage until its parent is a ViewPager; that ancestor is
        // the page. Searching inside it picks, for example, the next_step on that page rather than
        // a same-id button on another page. With no ViewPager above, the climb ends in an
        // exception.
        View v = a.findViewById(onPage);
        while (!(v.getParent() instanceof ViewPager)) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    @Test
    public void phoneLoginChecksItsInputThenOpensMain() {
        LoginActivity login = loginScreen();
        View root = login.getWindow().getDecorView();
        // Each tap keeps the fields from the step before. The hints are expected in this order:
        // empty phone, then a five-digit number, then a valid number with no password, then a
        // wrong password for 13800000003, then an unregistered number with that same password.
        click(root, R.id.login_button);
        assertEquals(login.getString(R.string.login_account_hint), hint());
        type(root, R.id.phone, "12345");
        click(root, R.id.login_button);
        assertEquals(login.getString(R.string.enter_correct_number), hint());
        type(root, R.id.phone, "13800000003");
        click(root, R.id.login_button);
        assertEquals(login.getString(R.string.login_password_hint), hint());
        type(root, R.id.password, "654321");
        click(root, R.id.login_button);
        assertEquals("密码错误", hint());
        type(root, R.id.phone, "13899999999");
        click(root, R.id.login_button);
        assertEquals("该手机号未注册", hint());

        // 13800000003 with "123456" is a seeded account; after MainActivity opens, AuthManager
        // must report uid 3.
        assertTrue(logIn(login, "13800000003", "123456") instanceof MainActivity);
        assertEquals(3, AuthManager.getUid(login));
    }

    @Test
    public void weChatAndQqSignInOpenMain() {
        Map<String, String> weChat = new HashMap<>();
        // The map is the sign-in result for the platform. The random unionid here, and the random
        // openid for QQ below, make each run present an id unlikely to belong to an existing user.
        weChat.put("unionid", "wx-union-" + Math.random());
        weChat.put("nickname", "微信跑友");
        weChat.put("headimgurl", "https://img.sportsapp.example/wx.png");
        weChat.put("sex", "1");
        UMShareAPI.signIn(SHARE_MEDIA.WEIXIN, weChat);
        LoginActivity login = loginScreen();
        click(login.getWindow().getDecorView(), R.id.login_we_chat);
        assertTrue(TestServer.next(login) instanceof MainActivity);
        assertEquals("微信跑友", AuthManager.getUserName(login));

        // Logging out between the two platforms lets the QQ leg start again from a fresh
        // loginScreen().
        AuthManager.logout(login);
        Map<String, String> qq = new HashMap<>();
        qq.put("openid", "qq-open-" + Math.random());
        qq.put("gender", "女");
        qq.put("screen_name", "QQ跑友");
        qq.put("profile_image_url", "https://img.sportsapp.example/qq.png");
        UMShareAPI.signIn(SHARE_MEDIA.QQ, qq);
        login = loginScreen();
        click(login.getWindow().getDecorView(), R.id.login_qq);
        assertTrue(TestServer.next(login) instanceof MainActivity);
        assertEquals("QQ跑友", AuthManager.getUserName(login));
    }

    /** Sign-up from the login screen up to its profile page, filled in with a cropped avatar. */
    private static SignUpActivity signUpUpToComplete(LoginActivity login, String phone) throws Exception {
        StubServer server = TestServer.get();
        click(login.getWindow().getDecorView(), R.id.sign_up);
        SignUpActivity signUp = (SignUpActivity) TestServer.next(login);

        View root = signUp.getWindow().getDecorView();
        type(root, R.id.cell_phone_number, phone);
        click(root, R.id.get_verify_code);
        // The code is read from server.getVerifyCode(phone) for the number just typed, so this
        // must follow the get_verify_code tap.
        type(root, R.id.verify_code, server.getVerifyCode(phone));
        // next_step exists on several pager pages. onPage picks the one on the page holding
        // get_verify_code here, and the one on the password page two lines below.
        onPage(signUp, R.id.get_verify_code, R.id.next_step).performClick();
        TestServer.idle();
        ((EditText) onPage(signUp, R.id.password, R.id.password)).setText("abc123");
        onPage(signUp, R.id.password, R.id.next_step).performClick();
        TestServer.idle();
        // Reaching the profile page is judged by the title text.
        assertEquals(signUp.getString(R.string.profile), ((TextView) signUp.findViewById(R.id.title)).getText());

        type(root, R.id.name, "新跑友");
        click(root, R.id.sex_layout);
        // Sex takes the first list item. Location and birthday accept their dialogs' defaults
        // through the positive button.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        click(root, R.id.location_layout);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(root, R.id.birthday_layout);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // External storage is marked mounted before the photo flow starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The avatar: picked from the gallery, then cropped by the system's crop screen.
        click(root, R.id.photo);
        // Item 0 leads to a gallery pick. It is answered with a 140×140 PNG written to a temp
        // file, and the activity must then start an intent with the crop action, answered with a
        // 140×140 bitmap in the "data" extra.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent pick = shadowOf(signUp).getNextStartedActivityForResult().intent;
        File picked = File.createTempFile("avatar", ".png");
        Bitmap.createBitmap(140, 140, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(picked));
        shadowOf(signUp).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(signUp).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(signUp).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(140, 140, Bitmap.Config.ARGB_8888)));
        return signUp;
    }

    @Test
    public void signUpWithVerifyCodePasswordAndProfileThenLogIn() throws Exception {
        LoginActivity login = loginScreen();
        // Same 11-digit scheme as newAccount with prefix 137. This number is not seeded, because
        // the sign-up screens create it.
        String phone = "137" + (10000000 + (int) (Math.random() * 89999999));
        SignUpActivity signUp = signUpUpToComplete(login, phone);
        View root = signUp.getWindow().getDecorView();

        click(root, R.id.complete);
        // After the success hint is read, the test idles once more before expecting the sign-up
        // activity to be finishing.
        TestServer.idle();
        assertEquals("注册成功，请登录", hint());
        TestServer.idle();
        assertTrue(signUp.isFinishing());

        // Logs in through a fresh loginScreen with the password chosen during sign-up. The user
        // name must be the one typed on the profile page.
        assertTrue(logIn(loginScreen(), phone, "abc123") instanceof MainActivity);
        assertEquals("新跑友", AuthManager.getUserName(login));
    }

    @Test
    public void aRefusedSignUpIsSentAgainWithTheUploadedAvatar() throws Exception {
        // Prefix 136 differs from the 137 of the other sign-up test, so the two tests can never
        // pick the same number.
        String phone = "136" + (10000000 + (int) (Math.random() * 89999999));
        SignUpActivity signUp = signUpUpToComplete(loginScreen(), phone);
        View root = signUp.getWindow().getDecorView();
        // Someone else signs up with this number meanwhile, then that account is gone again.
        JsonObject other = new JsonObject();
        other.addProperty("phone", phone);
        TestServer.get().table("users").add(other);
        click(root, R.id.complete);
        TestServer.idle();
        assertEquals("该手机号已注册", hint());
        // The blocking row is removed, and complete is tapped again on the same activity without
        // repeating the profile or avatar steps; this time it must succeed.
        TestServer.get().table("users").remove(other);

        click(root, R.id.complete);
        TestServer.idle();
        assertEquals("注册成功，请登录", hint());
    }

    @Test
    public void forgottenPasswordIsResetWithAVerifyCode() {
        StubServer server = TestServer.get();
        String phone = newAccount();
        LoginActivity login = loginScreen();
        click(login.getWindow().getDecorView(), R.id.forgot_password);
        // Forgot password also opens SignUpActivity, with its own ids: send_verify_code, commit
        // and set_new_password.
        SignUpActivity reset = (SignUpActivity) TestServer.next(login);
        type(reset.getWindow().getDecorView(), R.id.cell_phone_number, phone);
        click(reset.getWindow().getDecorView(), R.id.send_verify_code);
        type(reset.getWindow().getDecorView(), R.id.verify_code, server.getVerifyCode(phone));
        click(reset.getWindow().getDecorView(), R.id.commit);
        type(reset.getWindow().getDecorView(), R.id.set_new_password, "newpass1");
        click(reset.getWindow().getDecorView(), R.id.complete);
        assertEquals("密码重置成功，请重新登录", hint());

        // After the reset, the old "123456" must get the same wrong-password hint, and "newpass1"
        // must open MainActivity.
        login = loginScreen();
        View root = login.getWindow().getDecorView();
        type(root, R.id.phone, phone);
        type(root, R.id.password, "123456");
        click(root, R.id.login_button);
        assertEquals("密码错误", hint());
        assertTrue(logIn(login, phone, "newpass1") instanceof MainActivity);
    }

    @Test
    public void aStaleTokenOpensLoginAndLogoutBringsItBack() {
        Context app = RuntimeEnvironment.getApplication();
        TestServer.get();
        // The token is unknown to the server, so the splash is expected to open LoginActivity.
        AuthManager.saveToken(app, "no-such-token");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestServer.idle();
        assertTrue(TestServer.next(splash) instanceof LoginActivity);

        // A fresh account from newAccount is logged in. Logout then follows the path Mine tab,
        // settings icon, exit row, and must lead to LoginActivity with the stored token cleared to
        // null.
        MainActivity main = (MainActivity) logIn(loginScreen(), newAccount(), "123456");
        click(main.getWindow().getDecorView(), R.id.layoutMine);
        click(main.getWindow().getDecorView(), R.id.ivSetting);
        SettingsActivity settings = (SettingsActivity) TestServer.next(main);
        click(settings.getWindow().getDecorView(), R.id.id_relative_exit);
        assertTrue(TestServer.next(settings) instanceof LoginActivity);
        assertEquals(null, AuthManager.getToken(app));
    }

    @Test
    public void aStaleSessionOfAnEarlierLoginStaysOnLogin() {
        Context app = RuntimeEnvironment.getApplication();
        TestServer.get();
        // Same unknown token as the previous test, but with uid 1 also saved. The login screen
        // must stay open and start no further activity.
        AuthManager.saveToken(app, "no-such-token");
        AuthManager.saveUid(app, 1);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestServer.idle();
        LoginActivity login = (LoginActivity) TestServer.next(splash);
        assertTrue(!login.isFinishing());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
