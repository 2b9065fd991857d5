/*
 * Robolectric tests for the post lists and the profile card of another user, driven through real
 * clicks against TestServer. The card helper opens ProfileDataActivity the way the app's lists do,
 * after setting a location fix. The hint helper runs an action and returns the message of the
 * dialog it produces once the request is answered. postOfRow clicks a post row and reports the id
 * the details screen was started with. Follow, flowers, block and report are then checked by their
 * hint messages and by the counts and labels shown afterwards.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.module.main.MainActivity;
import com.jalnomex.qtrunningbang.module.message.ChatActivity;
import com.jalnomex.qtrunningbang.module.nearby.DynamicDetailsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.jalnomex.qtrunningbang.module.profile.MineTest.open;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.row;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.rows;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My posts, another user's posts, and a user's profile card: follow, flowers, message, block, report. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCardTest {

    /** The message of the hint dialog that {@code action} leads to, once its request has been answered. */
    static String hint(Runnable action) {
        // The count is taken before the action, so a new dialog can be told apart from ones
        // already shown.
        int before = ShadowDialog.getShownDialogs().size();
        action.run();
        // Idles up to 20 times, stopping as soon as a dialog is added. If none appears, the last
        // dialog shown earlier is read instead. If no dialog was ever shown, get(-1) throws.
        for (int i = 0; i < 20 && ShadowDialog.getShownDialogs().size() == before; i++) {
            TestServer.idle();
        }
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        return ((TextView) shown.get(shown.size() - 1).findViewById(android.R.id.message)).getText().toString();
    }

    /** The card of user {@code userId}, opened (as the nearby, message and find lists do) with a location fix. */
    private static Activity card(MainActivity main, int userId) {
        // The location fix is set before the card starts, so the card is opened with a position
        // available.
        TestServer.locate(30.66, 104.07);
        ProfileDataActivity.showProfileDataDetails(main, userId);
        return TestServer.next(main);
    }

    /** The post a list row opens. */
    private static String postOfRow(Activity posts, int position) {
        ListView list = posts.findViewById(R.id.elastic_list_view_dynamic);
        // Data rows sit one list position further down, so data row 0 is clicked at position 1.
        list.performItemClick(null, position + 1, 0);
        Activity details = TestServer.next(posts);
        assertTrue(details instanceof DynamicDetailsActivity);
        // The id extra is turned into a string, so the check works whether it was stored as a
        // number or as text.
        return String.valueOf(details.getIntent().getExtras().get("id"));
    }

    @Test
    public void myPostsOpenTheirDetails() {
        Activity posts = open(MineTest.openMine(), R.id.layout_my_dynamic);
        assertEquals("3", postOfRow(posts, 0));
    }

    @Test
    public void anotherUsersPostsStayTheirsOnRefresh() throws Exception {
        Activity card = card(MineTest.openMine(), 2);
        // Row 2 of the card's list holds the entry that opens this user's posts.
        row(card, R.id.recycler_view, 2).findViewById(R.id.circle_layout).performClick();
        Activity posts = TestServer.next(card);
        assertEquals("1", postOfRow(posts, 0));
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling onRefresh
        // on it directly reloads the list without a swipe gesture.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(posts.findViewById(R.id.refreshlayout))).onRefresh();
        TestServer.idle();
        // After a refresh the first post must still be user 2's post 1, not one of my own.
        assertEquals("1", postOfRow(posts, 0));
    }

    @Test
    public void cardFollowsSendsFlowersAndOpensTheChat() {
        Activity card = card(MineTest.openMine(), 3);
        assertEquals("阿杰", text(card, R.id.nickname));
        // The start state is not fixed, so the expected hints depend on the current label. The
        // first click toggles the follow, and the second undoes it.
        String label = text(card, R.id.add_attention);
        assertEquals(label.equals("+关注") ? "关注成功" : "已取消关注", hint(() -> card.findViewById(R.id.add_attention).performClick()));
        // Row 0 of the card's list has its own follow button. It must change with the first click
        // and return to the first label after the second.
        assertTrue(!label.equals(((TextView) row(card, R.id.recycler_view, 0).findViewById(R.id.add_attention)).getText().toString()));
        assertEquals(label.equals("+关注") ? "已取消关注" : "关注成功", hint(() -> card.findViewById(R.id.add_attention).performClick()));
        assertEquals(label, ((TextView) row(card, R.id.recycler_view, 0).findViewById(R.id.add_attention)).getText().toString());

        String popularity = text(card, R.id.popularity);
        card.findViewById(R.id.id_text_flower).performClick();
        card.findViewById(R.id.add_one).performClick();
        TestServer.idle();
        assertEquals("送花成功", hint(() -> card.findViewById(R.id.send_flowers_btn).performClick()));
        // Non-digits are removed from the label before comparing. For example, if the label's
        // digits read 12 before sending, they must read 13 after one flower.
        assertEquals(String.valueOf(Integer.parseInt(popularity.replaceAll("\\D", "")) + 1), text(card, R.id.popularity).replaceAll("\\D", ""));

        assertTrue(open(card, R.id.send_message) instanceof ChatActivity);
    }

    @Test
    public void buyingFlowersOpensTheShopOverHttps() {
        Activity card = card(MineTest.openMine(), 3);
        card.findViewById(R.id.id_text_flower).performClick();
        card.findViewById(R.id.go_buy).performClick();
        // The panel slides away (200 ms) before the shop is opened.
        TestServer.idle();
        TestServer.idle();
        // The shop address handed to the next screen must use HTTPS.
        String url = TestServer.next(card).getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith("https://"));
    }

    @Test
    public void blockingPutsTheUserOnMyBlacklistAndReportingIsSent() {
        // The test uses its own account from MineTest.freshUser, so the blacklist checked at the
        // end belongs to that account.
        MainActivity main = MineTest.openMine(MineTest.freshUser("13900000804"));
        Activity card = card(main, 104);
        card.findViewById(R.id.menu).performClick();
        card.findViewById(R.id.get_inblack).performClick();
        // The block waits for the OK button of the confirmation dialog that the menu item opened.
        assertEquals("已加入黑名单", hint(() -> ShadowDialog.getLatestDialog().findViewById(R.id.id_text_ok).performClick()));

        card.findViewById(R.id.menu).performClick();
        Activity report = open(card, R.id.report);
        // A reason must be chosen before sending the report.
        report.findViewById(R.id.id_relative_two).performClick();
        assertEquals("举报成功", hint(() -> report.findViewById(R.id.id_text_report).performClick()));

        Activity blacklist = open(open(main, R.id.ivSetting), R.id.id_relative_black);
        // The blocked user must show up in my blacklist under settings.
        assertTrue(rows(blacklist, R.id.black_list) >= 1);
    }
}
