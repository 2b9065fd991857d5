/*
 * Drives the app's group screens under Robolectric as seeded users. Each test signs in by token,
 * walks the screens with Ui's text taps and TestServer.next, and checks what a screen shows, the
 * last alert, a toast or a server table. The navigation helpers build on each other: myGroups
 * opens the contacts page's group list, details goes from there through a group's chat to its
 * details, and menu picks from the details' bottom menu. Most groups a test needs are made first
 * through the app's own web calls, so the screens load them from the server. The createGroup
 * helper instead builds one through the create screen.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.Gson;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.jalnomex.qtrunningbang.model.message.GroupModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Groups: my groups, creating one, finding and joining one, its details, quitting, dissolving and reporting. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    /**
     * Fails the test unless tapping the 群组 row on the contacts page starts GroupActivity.
     * TestServer.next returns the screen that main started.
     */
    private static Activity myGroups(String token) {
        Activity main = Ui.contacts(token);
        Ui.tap(main, "群组");
        Activity groups = TestServer.next(main);
        assertTrue(groups instanceof GroupActivity);
        return groups;
    }

    /**
     * Fills one field of a create screen. Tapping the area starts an edit screen for a result;
     * forResult then types into its R.id.edit, taps complete and hands the result back to from
     * before the caller's next step.
     */
    private static void edit(Activity from, int area, final String text) {
        Ui.tap(from, area);
        Ui.forResult(from, screen -> {
            Ui.type(screen, R.id.edit, text);
            Ui.tap(screen, R.id.complete);
        });
    }

    /** A group's details as its chat's info button opens them. */
    private static Activity details(String token, String group) {
        Activity groups = myGroups(token);
        Ui.tap(groups, group);
        Activity chat = TestServer.next(groups);
        // The info button on the group's chat is the way to the details, so the chat screen is
        // only passed through.
        Ui.tap(chat, R.id.info);
        Activity details = TestServer.next(chat);
        assertTrue(details instanceof GroupDetailActivity);
        return details;
    }

    /** Picks an item of the details' bottom menu and shows the screen or dialog it leads to. */
    private static void menu(Activity details, String item) {
        Ui.tap(details, R.id.menu);
        Ui.tap(details, item);
        // Idles so the dialog or screen the item opens exists before the caller confirms it or
        // takes it with TestServer.next.
        TestServer.idle();
    }

    @Test
    public void myGroupsListsTheOnesICreated() {
        Activity groups = myGroups("seed-token-2");
        assertTrue(Ui.shows(groups, "锦江夜跑团"));
    }

    @Test
    public void aGroupsDetailsShowItsOwnerAndMembers() {
        Activity details = details("seed-token-2", "锦江夜跑团");
        assertTrue(Ui.shows(details, "小雨"));
        assertTrue(Ui.shows(details, "100001"));
        // The settings button on user 2's view of the details must lead to GroupManageActivity.
        Ui.tap(details, R.id.setting);
        assertTrue(TestServer.next(details) instanceof GroupManageActivity);
    }

    @Test
    public void aMemberInvitesAFriendFromTheMemberList() {
        // The group belongs to user 2 and is made without user 1. The invite's outcome is read
        // from the last alert dialog's message through Ui.hint, not from a toast.
        Ui.groupOf2("城南跑友", false);
        Activity details = details("seed-token-2", "城南跑友");
        Ui.tap(details, R.id.group_member_area);
        Activity members = TestServer.next(details);
        assertTrue(Ui.shows(members, "小雨"));
        Ui.tap(members, "邀请好友");
        Activity invite = TestServer.next(members);
        Ui.tap(invite, "跑跑");
        Ui.tap(invite, R.id.complete);
        assertEquals("邀请成功！", Ui.hint());
    }

    @Test
    public void aClubOwnerInvitesAFriendFromTheClubMembers() {
        // Users 104 and 3 are made to follow each other through web calls. The location fix is set
        // before user 104 signs in.
        Ui.call(c -> Ui.web().addAttention(104, 3, c));
        Ui.call(c -> Ui.web().addAttention(3, 104, c));
        TestServer.locate(30.657, 104.066);
        Activity main = TestServer.startLoggedIn("seed-token-104");
        // Reaches the club through the find tab's club list rather than through the message tab.
        Ui.tap(main, R.id.layoutFind);
        Ui.tap(main, R.id.relativeClub);
        Activity clubs = TestServer.next(main);
        Ui.tap(clubs, "高新足球队");
        Activity club = TestServer.next(clubs);
        Ui.tap(club, R.id.id_relative_member);
        Activity members = TestServer.next(club);
        // tvRight on the club members screen opens the invite screen.
        Ui.tap(members, R.id.tvRight);
        Activity invite = TestServer.next(members);
        Ui.tap(invite, "阿杰");
        Ui.tap(invite, R.id.complete);
        assertEquals("邀请成功！", Ui.hint());
    }

    @Test
    public void quittingAGroupTakesItOffMyGroups() {
        // Passing true adds user 1 to user 2's group, so user 1 has a group to quit. After
        // confirming, the same details screen must show 申请加入.
        Ui.groupOf2("周末长跑", true);
        Activity details = details("seed-token-1", "周末长跑");
        menu(details, "退出");
        Ui.confirm();
        assertTrue(Ui.shows(details, "申请加入"));
    }

    @Test
    public void aReportIsSent() {
        Activity details = details("seed-token-2", "锦江夜跑团");
        // The report screen reports success as a toast, read with ShadowToast, unlike the invites,
        // which use an alert.
        menu(details, "举报");
        Activity report = TestServer.next(details);
        Ui.tap(report, "欺诈");
        Ui.tap(report, R.id.commit);
        assertEquals("举报成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNearbyGroupAskedToJoinIsApprovedFromTheOwnersGroupNotices() {
        // User 1 creates the group at lng 104.066 and lat 30.657, the same order groupOf2 uses.
        // This is the point of the fix set next, so the group is close to user 3.
        String group = Ui.call(c -> Ui.web().createGroup(1, "", "跑步", "一起跑", "g1001", "合江晨跑队", "锦江区",
                "104.066", "30.657", c));
        // The web call answers with the group as JSON. Its id is kept so the membership row can be
        // found at the end.
        int id = new Gson().fromJson(group, GroupModel.class).getId();
        TestServer.locate(30.657, 104.066);
        Activity main = TestServer.startLoggedIn("seed-token-3");
        Ui.tap(main, R.id.btnGroup);
        Ui.type(main, R.id.search, "合江晨跑队");
        // Taps the join button inside the search result's row, which opens the request screen.
        Ui.tapIn(main, "合江晨跑队", R.id.join);
        Activity request = TestServer.next(main);
        Ui.type(request, R.id.verify_text, "我也想晨跑");
        Ui.tap(request, R.id.send);

        // The owner's side: user 1 signs in anew and opens the group notices, where user 3's
        // request text must appear.
        Activity notices = Ui.notices("seed-token-1", "群通知");
        assertTrue(Ui.shows(notices, "我也想晨跑"));
        Ui.tap(notices, "阿杰");
        Ui.tap(TestServer.next(notices), R.id.agree);
        // Exactly one group_users row must link the group to user 3 after approval, so a missing
        // insert fails and so does a duplicate.
        assertEquals(1, TestServer.get().table("group_users").stream()
                .filter(m -> m.get("group_id").getAsInt() == id && m.get("user_id").getAsInt() == 3).count());
    }

    @Test
    public void aCreatedGroupIsListedAmongMineAndDissolvingItTakesItOff() {
        // Built by user 3 through the screens. The returned list screen must show the new group
        // without being reopened.
        Activity groups = createGroup("河边晨跑");
        assertTrue(Ui.shows(groups, "河边晨跑"));
        Activity details = details("seed-token-3", "河边晨跑");
        menu(details, "解散该群");
        Ui.confirm();
        // Dissolving must close the details, and a freshly opened group list must then leave the
        // name out.
        assertTrue(details.isFinishing());
        assertFalse(Ui.shows(myGroups("seed-token-3"), "河边晨跑"));
    }

    /** User 3 creates a group through the create screen and its helpers. */
    private static Activity createGroup(String name) {
        Activity groups = myGroups("seed-token-3");
        Ui.tap(groups, R.id.menu);
        Ui.tap(groups, "创建群组");
        TestServer.idle();
        // The create screen is started for a result from the group list. forResult runs the steps
        // in it and then hands its result back to the list.
        Ui.forResult(groups, create -> {
            Ui.tap(create, R.id.add_pic);
            // The photo step is answered twice in turn, and each answer takes the next request
            // that was started for a result. The first is a picked image's content Uri; the second
            // is an Intent holding a 60×60 bitmap under data. The second request exists only once
            // the screen has handled the first.
            Ui.answer(create, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
            Ui.answer(create, new Intent().putExtra("data", Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)));
            edit(create, R.id.group_name_area, name);
            edit(create, R.id.group_des_area, "每天早上六点");
            // The place list comes from Android's Geocoder, which has no places here: the pick is answered directly.
            Ui.tap(create, R.id.group_location_area);
            // The location screen must open, but its pick reaches the create screen through
            // answer, as a PoiItem under data.
            assertTrue(TestServer.next(create) instanceof GroupLocationActivity);
            Ui.answer(create, new Intent().putExtra("data", new PoiItem(new LatLonPoint(30.65, 104.08), "合江亭", "锦江区")));
            Ui.tap(create, R.id.group_type_area);
            // The type screen is another result screen; tapping 跑步 there picks the type.
            Ui.forResult(create, screen -> Ui.tap(screen, "跑步"));
            Ui.tap(create, R.id.commit);
            // Idles so the commit's web call and the result it sets are done before forResult
            // returns them to the list.
            TestServer.idle();
        });
        return groups;
    }
}
