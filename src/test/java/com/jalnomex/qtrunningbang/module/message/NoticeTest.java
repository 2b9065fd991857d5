package com.jalnomex.qtrunningbang.module.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Group and club notices (applications, invitations, clearing), likes and comments, and a club match. Nothing in
 * the app opens these screens, so each is started with the extras its code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    private static int group;

    /** User 3 applies to a new group of user 2, who then opens the application from the group notices. */
    private static Activity application(String name) {
        int id = Ui.groupOf2(name, false);
        group = id;
        Ui.call(c -> Ui.web().requestJoinGroup(id, 3, 0, "带上我", c));
        TestServer.startLoggedIn("seed-token-2");
        Activity notices = Ui.start(GroupNotifyActivity.class, new Intent());
        assertTrue(Ui.shows(notices, "申请加入 " + name));
        Ui.tap(notices, "阿杰");
        return TestServer.next(notices);
    }

    private static Activity clubNotices() {
        return Ui.start(GroupNotifyActivity.class, new Intent().putExtra("is_club", true));
    }

    @Test
    public void anApplicationIsApproved() {
        Activity request = application("晨光跑团");
        Ui.tap(request, R.id.agree);
        assertEquals(View.VISIBLE, request.findViewById(R.id.agreed).getVisibility());
        assertTrue(Ui.shows(Ui.start(GroupMembersActivity.class, new Intent().putExtra("group_id", group)), "阿杰"));
    }

    @Test
    public void anApplicationIsDeclinedWithAReason() {
        Activity request = application("晚风跑团");
        Ui.tap(request, R.id.decline);
        Ui.forResult(request, reason -> {
            Ui.type(reason, R.id.edit, "人满了");
            Ui.tap(reason, R.id.complete);
        });
        assertEquals("已拒绝", ((TextView) request.findViewById(R.id.agreed)).getText().toString());
    }

    @Test
    public void anInvitationIsAccepted() {
        int id = Ui.groupOf2("河畔跑团", false);
        Ui.call(c -> Ui.web().inviteFriendToGroup(1, id, 2, c));
        TestServer.startLoggedIn("seed-token-1");
        Activity notices = Ui.start(GroupNotifyActivity.class, new Intent());
        Ui.tap(notices, "河畔跑团");
        Activity invitation = TestServer.next(notices);
        Ui.tap(invitation, R.id.agree);
        assertTrue(Ui.shows(invitation, "已同意加入 河畔跑团"));
    }

    @Test
    public void aClubInvitationIsDeclinedAndTheInviterIsTold() {
        Ui.call(c -> Ui.web().inviteToClub(1, 1, 3, c));
        TestServer.startLoggedIn("seed-token-1");
        Activity notices = clubNotices();
        Ui.tap(notices, "蓉城篮球俱乐部");
        Activity invitation = TestServer.next(notices);
        Ui.tap(invitation, R.id.decline);
        Ui.forResult(invitation, reason -> {
            Ui.type(reason, R.id.edit, "最近没空");
            Ui.tap(reason, R.id.complete);
        });
        assertEquals("已拒绝", ((TextView) invitation.findViewById(R.id.agreed)).getText().toString());
        TestServer.startLoggedIn("seed-token-3");
        assertTrue(Ui.shows(clubNotices(), "跑跑"));
    }

    @Test
    public void theNoticesAreCleared() {
        int id = Ui.groupOf2("清晨跑团", false);
        Ui.call(c -> Ui.web().inviteFriendToGroup(1, id, 2, c));
        TestServer.startLoggedIn("seed-token-1");
        Activity notices = Ui.start(GroupNotifyActivity.class, new Intent());
        assertTrue(Ui.shows(notices, "清晨跑团"));
        Ui.tap(notices, R.id.menu);
        Ui.tap(notices, R.id.clear_msg);
        TestServer.idle();
        assertFalse(Ui.shows(notices, "清晨跑团"));
    }

    @Test
    public void anAcceptedClubMatchIsCancelled() {
        Ui.call(c -> Ui.web().yueZhan("seed-token-104", 1, "2030-07-01 09:00", "2030-07-01 11:00", 2, 6, "天府三街球场",
                "13800000104", c));
        int id = 0;
        for (JsonElement row : JsonParser.parseString(Ui.call(c -> Ui.web().acceptChallengeList(1, 100, c)))
                .getAsJsonObject().getAsJsonArray("rows")) {
            if ("高新足球队".equals(row.getAsJsonObject().get("club_name").getAsString())) {
                id = Math.max(id, row.getAsJsonObject().get("cfdId").getAsInt());
            }
        }
        final int match = id;
        Ui.call(c -> Ui.web().acceptChallenge(match, 2, c));
        TestServer.startLoggedIn("seed-token-104");
        Activity detail = Ui.start(ClubVersusDetailActivity.class, new Intent().putExtra("detail_id", match));
        assertTrue(Ui.shows(detail, "锦江羽毛球社"));
        assertTrue(Ui.shows(detail, "已接受"));
        Ui.tap(detail, R.id.agree);
        Ui.confirm();
        assertTrue(Ui.shows(detail, "已拒绝"));
    }

    @Test
    public void likesCommentsAndAClubMatchShowWhatTheServerHolds() {
        TestServer.startLoggedIn("seed-token-1");
        Activity likes = Ui.start(ClickALikeMessageActivity.class, new Intent());
        assertTrue(Ui.shows(likes, "小雨"));
        Activity comments = Ui.start(CommentMessageActivity.class, new Intent());
        assertTrue(Ui.shows(comments, "太厉害了！"));
        Activity match = Ui.start(ClubVersusDetailActivity.class, new Intent().putExtra("detail_id", 1));
        assertTrue(Ui.shows(match, "蓉城篮球俱乐部"));
        assertTrue(Ui.shows(match, "成都市锦江区体育路"));
    }
}
