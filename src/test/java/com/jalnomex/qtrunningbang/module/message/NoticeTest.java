/*
 * Tests the notice screens as seeded users under Robolectric. Each test sets up its case through
 * the app's own web calls (a join request, an invitation or a club match). A user then signs in,
 * opens the notices through Ui.notices from the message tab and acts on them. Answers that take a
 * reason go through Ui.forResult, which runs the reason screen and hands its result back before
 * the status text is read. The club match screen is started directly, with a detail_id extra whose
 * value is read back from the server's challenge list.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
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
 * Group and club notices (applications, invitations, clearing), likes and comments, each opened from the message
 * tab, and a club match, which nothing in the app opens: it is started with the extras its code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    private static Activity clubNotices(String token) {
        // Club notices open from their own row in the conversation list. Ui.notices fails unless
        // that row also leads to GroupNotifyActivity.
        return Ui.notices(token, "俱乐部消息");
    }

    @Test
    public void anApplicationIsDeclinedWithAReason() {
        int id = Ui.groupOf2("晚风跑团", false);
        // User 3 asks to join user 2's group with a message, so user 2's group notices hold an
        // application to answer.
        Ui.call(c -> Ui.web().requestJoinGroup(id, 3, 0, "带上我", c));
        Activity notices = Ui.notices("seed-token-2", "群通知");
        assertTrue(Ui.shows(notices, "申请加入 晚风跑团"));
        Ui.tap(notices, "阿杰");
        Activity request = TestServer.next(notices);
        // Decline opens a reason screen for a result. The status in R.id.agreed is read only once
        // that result is back.
        Ui.tap(request, R.id.decline);
        Ui.forResult(request, reason -> {
            Ui.type(reason, R.id.edit, "人满了");
            Ui.tap(reason, R.id.complete);
        });
        assertEquals("已拒绝", ((TextView) request.findViewById(R.id.agreed)).getText().toString());
    }

    @Test
    public void aCharacterTypedIntoAFullReasonIsTheOneDropped() {
        int id = Ui.groupOf2("晨光跑团", false);
        Ui.call(c -> Ui.web().requestJoinGroup(id, 3, 0, "带上我", c));
        Activity notices = Ui.notices("seed-token-2", "群通知");
        Ui.tap(notices, "阿杰");
        Activity request = TestServer.next(notices);
        Ui.tap(request, R.id.decline);
        // 30 characters, which the test treats as the reason field's full length.
        String full = "人满了人满了人满了人满了人满了下次再来吧谢谢你申请祝跑步愉快";
        Ui.forResult(request, reason -> {
            Ui.type(reason, R.id.edit, full);
            EditText edit = (EditText) reason.findViewById(R.id.edit);
            // Inserts a comma at index 3 into the full text. The field must refuse it and keep the
            // text exactly as typed, rather than dropping a character at the end. Complete is
            // never tapped, so forResult hands back whatever result the reason screen holds.
            edit.setSelection(3);
            edit.getText().insert(3, "，");
            assertEquals(full, edit.getText().toString());
        });
    }

    @Test
    public void anInvitationIsAccepted() {
        int id = Ui.groupOf2("河畔跑团", false);
        // User 1 is invited to user 2's group without being in it, so user 1's group notices hold
        // the invitation.
        Ui.call(c -> Ui.web().inviteFriendToGroup(1, id, 2, c));
        Activity notices = Ui.notices("seed-token-1", "群通知");
        Ui.tap(notices, "河畔跑团");
        Activity invitation = TestServer.next(notices);
        Ui.tap(invitation, R.id.agree);
        assertTrue(Ui.shows(invitation, "已同意加入 河畔跑团"));
    }

    @Test
    public void aClubInvitationIsDeclinedAndTheInviterIsTold() {
        // An invitation to club 1 that user 1 answers. The decline must then show up in user 3's
        // club notices.
        Ui.call(c -> Ui.web().inviteToClub(1, 1, 3, c));
        Activity notices = clubNotices("seed-token-1");
        Ui.tap(notices, "蓉城篮球俱乐部");
        Activity invitation = TestServer.next(notices);
        Ui.tap(invitation, R.id.decline);
        Ui.forResult(invitation, reason -> {
            Ui.type(reason, R.id.edit, "最近没空");
            Ui.tap(reason, R.id.complete);
        });
        assertEquals("已拒绝", ((TextView) invitation.findViewById(R.id.agreed)).getText().toString());
        // User 3 signs in afterwards, so the decline is checked from the receiving side.
        assertTrue(Ui.shows(clubNotices("seed-token-3"), "跑跑"));
    }

    @Test
    public void theNoticesAreCleared() {
        int id = Ui.groupOf2("清晨跑团", false);
        Ui.call(c -> Ui.web().inviteFriendToGroup(1, id, 2, c));
        Activity notices = Ui.notices("seed-token-1", "群通知");
        assertTrue(Ui.shows(notices, "清晨跑团"));
        // Clearing sits behind the notices' menu. The idle lets the clearing call and the list's
        // reload finish before the check.
        Ui.tap(notices, R.id.menu);
        Ui.tap(notices, R.id.clear_msg);
        TestServer.idle();
        assertFalse(Ui.shows(notices, "清晨跑团"));
    }

    @Test
    public void anAcceptedClubMatchIsCancelled() {
        // User 104 posts a challenge. Its id is not returned by this call, so it is read back from
        // the challenge list.
        Ui.call(c -> Ui.web().yueZhan("seed-token-104", 1, "2030-07-01 09:00", "2030-07-01 11:00", 2, 6, "天府三街球场",
                "13800000104", c));
        int id = 0;
        // Keeps the largest cfdId among rows whose club_name is 高新足球队. If no row matches, it stays
        // 0.
        for (JsonElement row : JsonParser.parseString(Ui.call(c -> Ui.web().acceptChallengeList(1, 100, c)))
                .getAsJsonObject().getAsJsonArray("rows")) {
            if ("高新足球队".equals(row.getAsJsonObject().get("club_name").getAsString())) {
                id = Math.max(id, row.getAsJsonObject().get("cfdId").getAsInt());
            }
        }
        // A copy the lambda can capture, since id is reassigned in the loop and so is not
        // effectively final.
        final int match = id;
        // The match is accepted by a web call before the screen opens, so the screen starts on an
        // accepted match.
        Ui.call(c -> Ui.web().acceptChallenge(match, 2, c));
        TestServer.startLoggedIn("seed-token-104");
        // Built with the detail_id extra the screen reads, signed in as user 104.
        Activity detail = Ui.start(ClubVersusDetailActivity.class, new Intent().putExtra("detail_id", match));
        assertTrue(Ui.shows(detail, "锦江羽毛球社"));
        assertTrue(Ui.shows(detail, "已接受"));
        // On an accepted match, R.id.agree leads to a confirmation, after which the status must
        // read 已拒绝.
        Ui.tap(detail, R.id.agree);
        Ui.confirm();
        assertTrue(Ui.shows(detail, "已拒绝"));
    }

    @Test
    public void likesCommentsAndAClubMatchShowWhatTheServerHolds() {
        Activity main = Ui.messageTab("seed-token-1");
        Ui.tap(main, "点赞");
        Activity likes = TestServer.next(main);
        assertTrue(likes instanceof ClickALikeMessageActivity);
        assertTrue(Ui.shows(likes, "小雨"));
        // The comments row is tapped on main again, without going back from the likes screen.
        Ui.tap(main, "评论");
        Activity comments = TestServer.next(main);
        assertTrue(comments instanceof CommentMessageActivity);
        assertTrue(Ui.shows(comments, "太厉害了！"));
        // Match 1 comes from the seeded data, so its club and address must appear as the server
        // holds them.
        Activity match = Ui.start(ClubVersusDetailActivity.class, new Intent().putExtra("detail_id", 1));
        assertTrue(Ui.shows(match, "蓉城篮球俱乐部"));
        assertTrue(Ui.shows(match, "成都市锦江区体育路"));
    }
}
