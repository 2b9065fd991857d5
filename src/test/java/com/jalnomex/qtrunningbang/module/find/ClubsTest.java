/*
 * Robolectric tests for the sports-club screens, run against the in-process test server: a test
 * opens the club list for a seed user, moves from screen to screen with TestServer.next, and
 * asserts on shown texts, toasts, dialogs and the records the server stored. Dialogs raised by
 * saves are read through dialogTexts and closed with ok(null). Image picks and crops are answered
 * directly with receiveResult rather than run. Lists that stay open are refreshed by calling their
 * onResume through Instrumentation and then idling.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.module.find.sportsclub.ApplyJoinGroupActivity;
import com.jalnomex.qtrunningbang.module.find.sportsclub.ClubFightHistoryActivity;
import com.jalnomex.qtrunningbang.module.find.sportsclub.IntegralRankActivity;
import com.jalnomex.qtrunningbang.module.find.sportsclub.SportsClubMemberActivity;
import com.jalnomex.qtrunningbang.module.find.sportsclub.SportsClubReportActivity;
import com.jalnomex.qtrunningbang.module.message.InviteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.jalnomex.qtrunningbang.module.find.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sports clubs: nearby, a club's page, join, flowers, quit, dismiss, report, edit, mine, members, fights, values. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp", shadows = PlaceGeocoder.class)
public class ClubsTest {

    /**
     * The club list that the last club() call or the test itself opened, kept so a test can return
     * to it and refresh it.
     */
    private static Activity list;

    /**
     * Opens the club list for user uid, taps the row containing name and returns the club page
     * that tap started.
     */
    private static Activity club(int uid, String name) {
        list = tile(uid, R.id.relativeClub);
        tapRowWith(list, R.id.club_list, name);
        return TestServer.next(list);
    }

    /** Opens the club page's menu and taps its top (report / edit) or centre (quit / dismiss) entry. */
    private static void menu(Activity club, int item) {
        click(club, R.id.tvRight);
        // The entry is found and tapped on the popup's content view, not on the club page.
        tap(popup().getContentView(), item);
    }

    @Test
    public void nearbyClubsListAndARowOpensTheClubPage() {
        Activity club = club(1, "蓉城篮球俱乐部");
        String shown = texts(club);
        assertTrue(shown, shown.contains("蓉城篮球俱乐部") && shown.contains("一起打球"));
    }

    @Test
    public void applyingToJoinSendsTheMessageToTheOwner() {
        Activity club = club(1, "蓉城篮球俱乐部");
        click(club, R.id.id_text_apply);
        Activity apply = TestServer.next(club);
        assertTrue(apply instanceof ApplyJoinGroupActivity);
        type(apply, R.id.id_edit_content, "我想加入");
        click(apply, R.id.tvRight);
        // Sending is expected to raise a success dialog and store a notice holding the message;
        // the form is finishing once that dialog is confirmed.
        assertTrue(dialogTexts(), dialogTexts().contains("申请发送成功"));
        assertTrue(records("notices").contains("我想加入"));
        ok(null);
        assertTrue(apply.isFinishing());
    }

    @Test
    public void sendingFlowersNeedsOneAndThenSends() {
        Activity club = club(1, "蓉城篮球俱乐部");
        click(club, R.id.id_linear_flower);
        // Sending with no flowers chosen must only toast; two taps on add_one then take the count
        // from zero to 2.
        click(club, R.id.send_flowers_btn);
        assertEquals("请至少赠送一朵鲜花", ShadowToast.getTextOfLatestToast());
        click(club, R.id.add_one);
        click(club, R.id.add_one);
        assertEquals("2", ((TextView) club.findViewById(R.id.flowers_nums)).getText().toString());
        click(club, R.id.send_flowers_btn);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("送花成功"));
    }

    @Test
    public void quittingFromMyClubsDropsItThere() {
        list = tile(104, R.id.relativeClub);
        click(list, R.id.tvRight);
        Activity mine = TestServer.next(list);
        tapRowWith(mine, R.id.elastic_recycleview, "蓉城篮球俱乐部");
        Activity club = TestServer.next(mine);
        // The centre entry, followed by confirming the dialog, quits; the page then offers joining
        // again.
        menu(club, R.id.id_text_center);
        ok(null);
        assertTrue(texts(club), texts(club).contains("申请加入"));
        // The test never pauses or resumes mine, so its onResume is called directly and idled to
        // make it reload the list.
        new Instrumentation().callActivityOnResume(mine);
        TestServer.idle();
        assertFalse(texts(mine), texts(mine).contains("蓉城篮球俱乐部"));
    }

    @Test
    public void dismissingMyClubClosesItsPageAndTheListDropsIt() {
        Activity club = club(104, "高新足球队");
        menu(club, R.id.id_text_center);
        ok(null);
        // Dismissing closes the page; the list then gets the same onResume call so that it reloads
        // without the club.
        assertTrue(club.isFinishing());
        new Instrumentation().callActivityOnResume(list);
        TestServer.idle();
        assertFalse(texts(list), texts(list).contains("高新足球队"));
    }

    @Test
    public void aMemberReportsTheClub() {
        Activity club = club(1, "锦江羽毛球社");
        menu(club, R.id.id_text_top);
        Activity report = TestServer.next(club);
        assertTrue(report instanceof SportsClubReportActivity);
        // The third reason is expected to be sent as report_type 3.
        click(report, R.id.id_relative_three);
        click(report, R.id.id_text_report);
        assertTrue(records("reports").contains("\"report_type\":3"));
        assertTrue(dialogTexts(), dialogTexts().contains("举报成功"));
        ok(null);
        assertTrue(report.isFinishing());
    }

    @Test
    public void ownerEditsTheNoticeAndThePageShowsIt() {
        Activity club = club(3, "蓉城篮球俱乐部");
        menu(club, R.id.id_text_top);
        Activity edit = TestServer.next(club);
        // The notice is typed on its own screen and confirmed there before the edit form's tvRight
        // saves.
        click(edit, R.id.id_text_bulletin);
        Activity notice = TestServer.next(edit);
        type(notice, R.id.id_edit_content, "本周改到周日下午");
        click(notice, R.id.tvRight);
        click(edit, R.id.tvRight);
        assertTrue(dialogTexts(), dialogTexts().contains("修改成功"));
        ok(null);
        back(club, edit);
        assertTrue(texts(club), texts(club).contains("本周改到周日下午"));
    }

    @Test
    public void ownerSavesAfterCancellingTheBackgroundCrop() {
        Activity club = club(3, "蓉城篮球俱乐部");
        menu(club, R.id.id_text_top);
        Activity edit = TestServer.next(club);
        // Storage is reported as mounted before the image dialog opens; its first item starts a
        // pick that is answered with a content URI.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(edit, R.id.id_image_dim);
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        TestServer.idle();
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        TestServer.idle();
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The crop that follows the pick is cancelled with no data; saving the slogan afterwards
        // must still succeed.
        shadowOf(edit).receiveResult(crop, Activity.RESULT_CANCELED, null);
        TestServer.idle();
        type(edit, R.id.id_edit_slogan, "周末一起打球");
        click(edit, R.id.tvRight);
        assertTrue(dialogTexts(), dialogTexts().contains("修改成功"));
    }

    @Test
    public void myClubsShowCreatedAndJoined() {
        list = tile(1, R.id.relativeClub);
        click(list, R.id.tvRight);
        Activity mine = TestServer.next(list);
        assertTrue(texts(mine), texts(mine).contains("锦江羽毛球社"));
        // Asserts both ways: one club is listed for this user and another is left out.
        assertFalse(texts(mine).contains("蓉城篮球俱乐部"));
    }

    @Test
    public void createdClubIsSavedWithItsPlaceAndCroppedPhoto() {
        list = tile(1, R.id.relativeClub);
        click(list, R.id.tvRight);
        Activity mine = TestServer.next(list);
        click(mine, R.id.tvRight);
        Activity create = TestServer.next(mine);
        // The third row of the type list (index 2) is picked; tvRight then moves to the name and
        // place step.
        tapRow(create, R.id.elastic_recycleview, 2);
        click(create, R.id.tvRight);
        type(create, R.id.id_edit_name, "夜跑者联盟");
        click(create, R.id.id_relative_address);
        Activity place = TestServer.next(create);
        // The place screen's recycler is recycler_view, unlike the other lists here; the chosen
        // place must come back into the create form.
        tapRowWith(place, R.id.recycler_view, PlaceGeocoder.PLACE);
        assertTrue(texts(create), texts(create).contains(PlaceGeocoder.PLACE));
        click(create, R.id.tvRight);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(create, R.id.img_dianzan);
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        TestServer.idle();
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        TestServer.idle();
        Intent crop = shadowOf(create).getNextStartedActivityForResult().intent;
        // A blank 140×140 bitmap is returned as the crop's data extra; the photo is then uploaded
        // on its own before the club is saved.
        Bitmap photo = Bitmap.createBitmap(140, 140, Bitmap.Config.ARGB_8888);
        shadowOf(create).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        click(create, R.id.id_text_put_header);
        assertTrue(dialogTexts(), dialogTexts().contains("头像上传成功"));
        ok(null);
        click(create, R.id.tvRight);
        assertTrue(dialogTexts(), dialogTexts().contains("俱乐部创建成功"));
        ok(null);
        assertTrue(create.isFinishing());
        // Reloads My clubs the same way as after quitting, so the new club must appear.
        new Instrumentation().callActivityOnResume(mine);
        TestServer.idle();
        assertTrue(texts(mine), texts(mine).contains("夜跑者联盟"));
    }

    @Test
    public void membersListAndInvite() {
        Activity club = club(1, "锦江羽毛球社");
        click(club, R.id.id_relative_member);
        Activity members = TestServer.next(club);
        assertTrue(members instanceof SportsClubMemberActivity);
        assertTrue(texts(members), texts(members).contains("小雨") && texts(members).contains("跑跑"));
        click(members, R.id.tvRight);
        assertTrue(TestServer.next(members) instanceof InviteActivity);
    }

    @Test
    public void ownerSendsAChallenge() {
        list = tile(3, R.id.relativeClub);
        click(list, R.id.id_relative_challenge);
        Activity fight = TestServer.next(list);
        Activity next = challengeDetails(fight, "5");
        click(next, R.id.tvRight);
        // The place typed in the second step must be stored with the challenge before the success
        // dialog is checked.
        assertTrue(records("club_fights").contains("锦江体育馆"));
        assertTrue(dialogTexts(), dialogTexts().contains("发起对战成功"));
        ok(null);
        back(fight, next);
        // Going back after the success leaves the first challenge screen finishing as well.
        assertTrue(fight.isFinishing());
    }

    @Test
    public void aChallengeWithAWordyHeadcountAsksForTheNumber() {
        list = tile(3, R.id.relativeClub);
        click(list, R.id.id_relative_challenge);
        // A headcount with text after the number is expected to be refused with the ask-for-number
        // dialog rather than sent.
        Activity next = challengeDetails(TestServer.next(list), "5人");
        click(next, R.id.tvRight);
        assertTrue(dialogTexts(), dialogTexts().contains("请输入对战人数"));
    }

    /** Picks the challenge's type and times, then fills its second step with the given headcount. */
    private Activity challengeDetails(Activity fight, String number) {
        // Each picker is confirmed with its initial choice through ok(null); tvRight then opens
        // the second step, where the headcount, phone and place are typed but not sent.
        click(fight, R.id.id_relative_type);
        ok(null);
        click(fight, R.id.id_relative_starttime);
        ok(null);
        click(fight, R.id.id_relative_endtime);
        ok(null);
        click(fight, R.id.tvRight);
        Activity next = TestServer.next(fight);
        type(next, R.id.id_edit_number, number);
        type(next, R.id.id_edit_phone, "13800000003");
        type(next, R.id.id_edit_address, "锦江体育馆");
        return next;
    }

    @Test
    public void anotherOwnerAcceptsAChallenge() {
        list = tile(2, R.id.relativeClub);
        click(list, R.id.id_relative_accept);
        Activity accept = TestServer.next(list);
        RecyclerView rows = (RecyclerView) accept.findViewById(R.id.elastic_recycleview);
        // Accepting must drop exactly the accepted challenge from the adapter: a count of 3, say,
        // must become 2.
        int before = rows.getAdapter().getItemCount();
        View row = rowWith(accept, R.id.elastic_recycleview, "蓉城篮球俱乐部");
        assertEquals("每周末打球", ((TextView) row.findViewById(R.id.club_des)).getText().toString());
        tap(row, R.id.id_text_accept);
        assertEquals(before - 1, rows.getAdapter().getItemCount());
    }

    @Test
    public void rankingHistoryAndSportsValuePages() {
        list = tile(1, R.id.relativeClub);
        click(list, R.id.id_linear_row);
        // The ranking screen opens over the list, and the list is used again for the next row tap
        // without going back.
        assertTrue(TestServer.next(list) instanceof IntegralRankActivity);
        tapRowWith(list, R.id.club_list, "锦江羽毛球社");
        Activity club = TestServer.next(list);
        click(club, R.id.id_relative_history);
        assertTrue(TestServer.next(club) instanceof ClubFightHistoryActivity);
        click(club, R.id.id_linear_sprots_details);
        Activity values = TestServer.next(club);
        assertTrue(texts(values), texts(values).contains("跑跑"));
    }
}
