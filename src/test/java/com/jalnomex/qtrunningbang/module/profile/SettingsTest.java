/*
 * Robolectric tests for the settings screen and the account screens it opens, plus direct starts
 * of screens in this area that no click reaches. Settings are opened from the main activity's
 * settings icon. Switch states are read through View.isSelected, and session, password and
 * blacklist changes are checked with direct server calls through MineTest.call. Tests that change
 * the account use their own account from MineTest.freshUser. The last test builds each screen with
 * Robolectric and checks its title, extras or click toast.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.module.login.LoginActivity;
import com.jalnomex.qtrunningbang.module.main.MainActivity;
import com.jalnomex.qtrunningbang.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import static com.jalnomex.qtrunningbang.module.profile.MineTest.call;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.open;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.row;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.rows;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings and the account screens it leads to, and this area's screens that nothing opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static Activity settings(MainActivity main) {
        return open(main, R.id.ivSetting);
    }

    private static boolean on(Activity a, int id) {
        // Switches in this screen report their state through isSelected.
        return a.findViewById(id).isSelected();
    }

    @Test
    public void switchesAreKeptAndPushFollowsItsSwitch() {
        MainActivity main = MineTest.openMine();
        Activity settings = settings(main);
        assertTrue(on(settings, R.id.id_button_message));
        // Each of the five switches is clicked once.
        int[] switches = {R.id.id_button_bright, R.id.id_button_message, R.id.id_button_sound, R.id.id_button_vibration, R.id.id_button_flow};
        for (int id : switches) {
            settings.findViewById(id).performClick();
        }
        // Turning the message switch off stops JPush for the app.
        assertTrue(JPushInterface.isPushStopped(settings));
        settings.findViewById(R.id.back).performClick();

        // Reopening from the same main activity checks that the switch states were stored, not
        // only shown.
        Activity again = settings(main);
        // Message started on and ends off after one click. The other four end on.
        assertEquals("[true, false, true, true, true]", java.util.Arrays.toString(new boolean[]{on(again, R.id.id_button_bright),
                on(again, R.id.id_button_message), on(again, R.id.id_button_sound), on(again, R.id.id_button_vibration), on(again, R.id.id_button_flow)}));
        again.findViewById(R.id.id_button_message).performClick();
        // Turning message back on restarts push.
        assertFalse(JPushInterface.isPushStopped(again));
    }

    @Test
    public void logoutEndsTheSessionAndOpensTheLogin() {
        String token = MineTest.freshUser("13900000801");
        Activity settings = settings(MineTest.openMine(token));
        assertTrue(open(settings, R.id.id_relative_exit) instanceof LoginActivity);
        // After logout, a login with the old token returns code 4.
        assertEquals(4, call("/user/login?token=" + token).get("code").getAsInt());
    }

    @Test
    public void changedPasswordSignsInAndTheOldOneNoLonger() {
        Activity security = open(settings(MineTest.openMine(MineTest.freshUser("13900000802"))), R.id.id_account_security);
        Activity change = open(security, R.id.modefy_passwords_layout);
        ((EditText) change.findViewById(R.id.old_pwd)).setText("123456");
        ((EditText) change.findViewById(R.id.new_pwd)).setText("abc12");
        // A five-character new password is rejected with this toast.
        change.findViewById(R.id.complete_btn).performClick();
        assertEquals("新密码格式错误", ShadowToast.getTextOfLatestToast());
        ((EditText) change.findViewById(R.id.new_pwd)).setText("abc123");
        // The six-character "abc123" is accepted, and the flow returns to the login screen.
        assertTrue(open(change, R.id.complete_btn) instanceof LoginActivity);
        // The old password no longer signs in (code 2). The new one, sent as its SHA-256 hash,
        // signs in with code 1.
        assertEquals(2, call("/user/login?phone=13900000802&passWord=" + MineTest.PASSWORD).get("code").getAsInt());
        assertEquals(1, call("/user/login?phone=13900000802&passWord=" + Utils.getSha256("abc123")).get("code").getAsInt());
    }

    @Test
    public void aBlockedUserIsReleasedFromTheBlacklist() {
        String token = MineTest.freshUser("13900000803");
        // Blocks user 2 directly on the server, so the list starts with exactly one row.
        call("/nearby/pullDarenBlack?token=" + token + "&darenId=2");
        Activity blacklist = open(settings(MineTest.openMine(token)), R.id.id_relative_black);
        assertEquals(1, rows(blacklist, R.id.black_list));
        row(blacklist, R.id.black_list, 0).findViewById(R.id.relieve_btn).performClick();
        TestServer.idle();
        // After the release, the server's blacklist for this account is empty.
        assertEquals(0, call("/user/queryBlacklistPageBean?token=" + token + "&page=1&rows=10").getAsJsonArray("data").size());
    }

    @Test
    public void bindingAboutVersionNotesFeedbackAndAccessoriesOpen() {
        MainActivity main = MineTest.openMine();
        Activity settings = settings(main);
        assertTrue(open(settings, R.id.id_relative_bound) instanceof AccountBindingActivity);
        Activity about = open(settings, R.id.id_relative_about);
        // The version notes page is opened through a URL ending in version_introduction.html.
        assertTrue(open(about, R.id.version_introduce).getIntent().getStringExtra("url").endsWith("version_introduction.html"));
        Activity feedback = open(about, R.id.opinion_back);
        ((EditText) feedback.findViewById(R.id.edit_opinion)).setText("希望增加夜跑模式");
        feedback.findViewById(R.id.commit_opinion).performClick();
        TestServer.idle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Submitting feedback closes the feedback screen once the request is answered.
        assertTrue(feedback.isFinishing());
        assertTrue(open(main, R.id.layoutPart) instanceof PartsActivity);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Builds and fully sets up the activity, then idles so requests made during start-up are
        // answered.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestServer.idle();
        return activity;
    }

    @Test
    public void unreachedScreensOpenWithTheirExtras() throws Exception {
        // Called only for its set-up; the returned server is not used.
        TestServer.get();
        // The saved start time must be in preferences before the screen starts, since the screen
        // reads it then.
        Utils.saveSharedPreferences(RuntimeEnvironment.getApplication(), DisturbTimeActivity.START_TIME, "00:00");
        Activity quiet = start(DisturbTimeActivity.class, new Intent());
        assertEquals("00:00", text(quiet, R.id.start_time));
        // The picker's selected index is private. Index 0 must be selected for the saved "00:00".
        java.lang.reflect.Field selected = com.jalnomex.qtrunningbang.view.PickerView.class.getDeclaredField("mSelected");
        selected.setAccessible(true);
        assertEquals(0, selected.getInt(quiet.findViewById(R.id.start_time_selecter)));

        assertEquals("消息通知", text(start(MessageInformActivity.class, new Intent()), R.id.tvTitle));
        assertEquals("功能提醒", text(start(FunctionReminderActivity.class, new Intent()), R.id.tvTitle));
        assertEquals("隐私设置", text(start(PrivacySetActivity.class, new Intent()), R.id.tvTitle));
        assertEquals("验证邮箱", text(start(EmailVerificationActivity.class, new Intent()), R.id.tvTitle));
        assertEquals("版本介绍", text(start(VersionIntroduceActivity.class, new Intent()), R.id.tvTitle));
        // A type-0 start shows the waiting layout.
        assertEquals(android.view.View.VISIBLE, start(RedPackagesDetailsActivity.class, new Intent().putExtra("type", 0))
                .findViewById(R.id.wating_get_layout).getVisibility());
        start(TakeMoneyInPackagesCompleteActivity.class, new Intent()).findViewById(R.id.sending).performClick();
        assertEquals("发送红包", ShadowToast.getTextOfLatestToast());
    }
}
