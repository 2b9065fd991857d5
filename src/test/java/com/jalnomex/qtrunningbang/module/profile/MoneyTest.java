/*
 * Robolectric tests that walk the money screens reached from the profile tab and check what they
 * show against the seeded TestServer data. Each test opens the main activity through MineTest,
 * clicks real views, lets queued work and requests finish with TestServer.idle, and takes each
 * newly started screen with TestServer.next. Results are checked through shown text, list row
 * counts, the latest toast, or a direct server call. The private helpers chain these steps: wealth
 * leads to passwordManagement, and verifyAndSetPassword finishes the pay password form that
 * recharge and withdraw both pass through.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.jalnomex.qtrunningbang.module.profile.MineTest.call;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.open;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.rows;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coins, wealth, red packets, recharge, withdraw, pay password, VIP and the shop. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    /**
     * Each call opens a new main activity and then clicks layoutMoney on it, so no screen state
     * carries over between callers.
     */
    private static Activity wealth() {
        return open(MineTest.openMine(), R.id.layoutMoney);
    }

    /** Opens the pay password management screen from the wealth screen's menu. */
    private static Activity passwordManagement() {
        Activity wealth = wealth();
        // The manage entry exists only inside the popup this menu button shows, so this click must
        // come before popupView can find it.
        wealth.findViewById(R.id.id_relative_right).performClick();
        popupView(R.id.id_text_manage).performClick();
        // Lets the click's pending work run before the started screen is taken.
        TestServer.idle();
        return TestServer.next(wealth);
    }

    /**
     * Each call replaces the whole text of the single password field. The tests rely on the screen
     * reading each full text as one step, such as old, new and confirming entries in turn.
     */
    private static void type(Activity a, String digits) {
        ((EditText) a.findViewById(R.id.password_text)).setText(digits);
    }

    /** Sets a pay password on the screen FindPasswordActivity's verify button opens, and finishes it. */
    private static Activity verifyAndSetPassword(Activity find) {
        // Two equal entries set and confirm the password. Pressing finish then opens the screen
        // the flow was heading for, which callers check is recharge or withdraw.
        Activity amend = open(find, R.id.id_text_verify);
        type(amend, "123456");
        type(amend, "123456");
        return open(amend, R.id.id_text_finsh);
    }

    /**
     * Looks up a view in the content of the most recent popup window the application has shown.
     */
    private static TextView popupView(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void coinsShowTheBalanceTheLedgerAndTheRules() {
        MainActivity main = MineTest.openMine();
        Activity coins = open(main, R.id.layoutGold);
        // The coin count on the profile tab and the coin screen's rule number must be the same
        // value.
        assertEquals(text(main, R.id.tvGold), text(coins, R.id.id_tv_ruleNum));
        assertTrue(rows(coins, R.id.elastic_recycleview) >= 1);
        assertTrue(open(coins, R.id.id_tv_rule) instanceof CommonWebViewActivity);
    }

    @Test
    public void wealthShowsTheBalanceTradesAndRedPacketsAndSendingOneOpensItsForm() {
        Activity wealth = wealth();
        // The seeded balance shown with two decimals.
        assertEquals("12.50", text(wealth, R.id.id_user_wealth));
        assertTrue(rows(wealth, R.id.elastic_recycleview) >= 1);
        Activity packets = open(wealth, R.id.id_linear_redpacket);
        assertEquals("收到1个", text(packets, R.id.get_total_packages));
        assertEquals("发出1个", text(packets, R.id.send_total_packages));
        assertEquals(1, rows(packets, R.id.package_list));
        // Opens the only packet row. Unlike a type-0 start of RedPackagesDetailsActivity in
        // SettingsTest, the screen reached here hides the waiting layout.
        MineTest.row(packets, R.id.package_list, 0).findViewById(R.id.item_layout).performClick();
        Activity claimed = TestServer.next(packets);
        assertTrue(claimed instanceof RedPackagesDetailsActivity);
        assertEquals(View.GONE, claimed.findViewById(R.id.wating_get_layout).getVisibility());
        Activity send = open(packets, R.id.tvRight);
        assertTrue(open(send, R.id.send_money_in) instanceof TakeMoneyInPackagesActivity);
    }

    @Test
    public void rechargeAndWithdrawGoThroughThePayPassword() {
        Activity surplus = open(wealth(), R.id.id_linear_balance);
        // The recharge path goes through verification and a new pay password before
        // RechargeActivity appears.
        assertTrue(verifyAndSetPassword(open(surplus, R.id.id_text_recharge)) instanceof RechargeActivity);

        Activity withdraw = verifyAndSetPassword(open(surplus, R.id.id_text_mention));
        withdraw.findViewById(R.id.id_text_affirm).performClick();
        // Confirming before choosing a withdrawal method only shows this toast.
        assertEquals("请选择体现方式", ShadowToast.getTextOfLatestToast());
        withdraw.findViewById(R.id.id_relative_zhifubao).performClick();
        withdraw.findViewById(R.id.id_text_affirm).performClick();
        // No button is pressed after typing. Entering six digits in the popup's password field is
        // enough for the confirmation screen to start.
        popupView(R.id.password_text).setText("654321");
        Activity affirm = TestServer.next(withdraw);
        affirm.findViewById(R.id.id_text_affirm).performClick();
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payPasswordIsChangedAndReset() {
        Activity manage = passwordManagement();

        Activity amend = open(manage, R.id.id_relative_amend);
        // Old password, new password, then a confirmation that differs from the new one.
        type(amend, "111111");
        type(amend, "222222");
        type(amend, "333333");
        amend.findViewById(R.id.id_text_finsh).performClick();
        assertEquals("两次密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        // Only the confirmation is retyped, so the old and new entries typed above must still be
        // held by the screen.
        type(amend, "222222");
        amend.findViewById(R.id.id_text_finsh).performClick();
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());

        // The reset path verifies first and then asks only for the new password twice, with no old
        // password.
        Activity reset = open(open(manage, R.id.id_relative_find), R.id.id_text_verify);
        type(reset, "444444");
        type(reset, "444444");
        reset.findViewById(R.id.id_text_finsh).performClick();
        assertEquals("新密码设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShortenedConfirmationDoesNotMatch() {
        Activity manage = passwordManagement();

        Activity amend = open(manage, R.id.id_relative_amend);
        type(amend, "111111");
        type(amend, "222222");
        type(amend, "222222");
        // The confirmation first matches and is then cut to five digits. The mismatch toast shows
        // that only the last text counts.
        type(amend, "22222");
        amend.findViewById(R.id.id_text_finsh).performClick();
        assertEquals("两次密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());

        Activity reset = open(open(manage, R.id.id_relative_find), R.id.id_text_verify);
        type(reset, "444444");
        type(reset, "444444");
        // Same rule on the reset path: "444444" against "44444" must not match.
        type(reset, "44444");
        reset.findViewById(R.id.id_text_finsh).performClick();
        assertEquals("两次密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redPacketsShowOnlyTheLastChosenTab() {
        Activity packets = open(wealth(), R.id.id_linear_redpacket);
        // Both tabs are clicked before any answer is let through. After idle, only the received
        // tab's single row may remain, not rows from both requests.
        packets.findViewById(R.id.send_package_layout).performClick();
        packets.findViewById(R.id.get_package_layout).performClick();
        TestServer.idle();
        assertEquals(1, rows(packets, R.id.package_list));
    }

    @Test
    public void vipBenefitsLeadToThePayScreenWithThePlanPrice() {
        Activity vip = open(MineTest.openMine(), R.id.layoutvip);
        // Reads the seeded VIP grade straight from the server instead of from the screen.
        int grade = call("/pay/queryUserVipExplain?token=seed-token-1&page=1").getAsJsonObject("data")
                .getAsJsonObject("userVip").get("vip_grade").getAsInt();
        // The button reads "续费会员" exactly when vip_grade is non-zero.
        assertEquals(grade != 0, "续费会员".equals(text(vip, R.id.buy_vip)));
        Activity plans = open(vip, R.id.buy_vip);
        plans.findViewById(R.id.three_month).performClick();
        Activity pay = open(plans, R.id.recharge_now);
        // The three-month plan carries its price through to the pay screen, shown with the yuan
        // sign and two decimals.
        assertEquals("￥28.00", text(pay, R.id.money));
    }

    /**
     * Sends a full key press, a down event followed by an up event for the same key.
     */
    private static void press(Activity a, int key) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
    }

    @Test
    public void theShopPageStaysOnOtherKeysAndClosesOnBack() {
        Activity shop = open(MineTest.openMine(), R.id.layoutMark);
        assertTrue(shop instanceof CommonWebViewActivity);
        // A key other than back must leave the shop screen open.
        press(shop, KeyEvent.KEYCODE_VOLUME_UP);
        assertFalse(shop.isFinishing());
        press(shop, KeyEvent.KEYCODE_BACK);
        assertTrue(shop.isFinishing());
    }
}
