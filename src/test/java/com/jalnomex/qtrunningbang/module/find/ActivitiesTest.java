/*
 * Robolectric tests that drive the nearby-activity screens against the in-process test server the
 * way a user would: open the list for a seed user, tap rows and buttons, fill forms, then assert
 * on shown texts, toasts, view visibility, popups or what the server recorded. Screens are chained
 * with TestServer.next, which builds and shows the screen the previous one started and then idles.
 * TestServer.idle lets background requests and their main-thread posts run before an assertion.
 * PlaceGeocoder is registered as a shadow, and address picker rows are matched on its PLACE text.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.ActivityMemberAuditActivity;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.ApplyActivity;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.CreateActivity;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.NearbyMyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import static com.jalnomex.qtrunningbang.module.find.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nearby activities: browse, details, join, leave, create, edit, stop and cancel, mine, members, share, comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp", shadows = PlaceGeocoder.class)
public class ActivitiesTest {

    /**
     * The list screen that the last details() call or the test itself opened; static so tests can
     * go back to it or read its rows after moving on. Tests that read it set it first.
     */
    private static Activity list;

    /**
     * Opens the list for user uid, taps the row that contains name and returns the screen that tap
     * started; TestServer.next throws an AssertionError if no screen was opened.
     */
    private static Activity details(int uid, String name) {
        list = tile(uid, R.id.relativeActivity);
        tapRowWith(list, R.id.recyclerView, name);
        return TestServer.next(list);
    }

    /**
     * Opens the details menu, clicks the entry directly on the popup's content view, then idles so
     * that the request the entry sends and the screen's update finish before the caller asserts.
     */
    private static void menu(Activity details, int item) {
        click(details, R.id.id_relative_right);
        popup().getContentView().findViewById(item).performClick();
        TestServer.idle();
    }

    @Test
    public void listShowsNearbyActivitiesAndARowOpensTheDetails() {
        Activity details = details(1, "周六绿道晨跑");
        String row = texts(rowWith(list, R.id.recyclerView, "周六绿道晨跑"));
        assertTrue(row, row.contains("限20人"));
        String shown = texts(details);
        assertTrue(shown, shown.contains("沿锦江绿道跑10公里") && shown.contains("成都市锦江区合江亭"));
        // String.matches needs the whole text to match, hence .* on both sides; the count is left
        // open as one or more digits.
        assertTrue(shown, shown.matches(".*已报名\\d+人.*"));
    }

    @Test
    public void joiningWithTheAgreementTickedHidesTheApplyBar() {
        Activity details = details(1, "周六绿道晨跑");
        click(details, R.id.id_text_apply);
        View dialog = popup().getContentView();
        // OK before ticking the agreement must only toast and keep the dialog open, so the same
        // dialog view serves the second OK after the tick.
        tap(dialog, R.id.id_text_ok);
        assertEquals(details.getString(R.string.please_read_check_service), ShadowToast.getTextOfLatestToast());
        tap(dialog, R.id.id_relative_select);
        tap(dialog, R.id.id_text_ok);
        assertEquals(View.GONE, details.findViewById(R.id.id_relative_bottom).getVisibility());
    }

    @Test
    public void reopeningTheJoinDialogShowsTheAgreementStillTicked() {
        Activity details = details(1, "周六绿道晨跑");
        click(details, R.id.id_text_apply);
        View dialog = popup().getContentView();
        tap(dialog, R.id.id_relative_select);
        // Cancel closes the dialog; the assertion reads the tick from the popup that the second
        // tap on apply opens.
        tap(dialog, R.id.id_text_cancle);
        click(details, R.id.id_text_apply);
        assertTrue(popup().getContentView().findViewById(R.id.id_text_select).isSelected());
    }

    @Test
    public void joiningOneThatAsksPhoneAndNoteGoesThroughTheApplyForm() {
        Activity details = details(3, "高新区夜跑");
        click(details, R.id.id_text_apply);
        // For this row the apply button starts ApplyActivity instead of the agreement popup, so
        // the phone and note are filled in there.
        Activity apply = TestServer.next(details);
        assertTrue(apply instanceof ApplyActivity);
        type(apply, R.id.id_edit_phone, "13800000003");
        type(apply, R.id.id_edit_referral, "我也想去");
        click(apply, R.id.id_relative_select);
        click(apply, R.id.tvRight);
        back(details, apply);
        assertEquals(View.GONE, details.findViewById(R.id.id_relative_bottom).getVisibility());
    }

    @Test
    public void aParticipantLeavesAndTheApplyBarComesBack() {
        Activity details = details(3, "周六绿道晨跑");
        // Precondition: for user 3 the bar is already hidden here, so seeing it again after
        // leaving shows the change.
        assertEquals(View.GONE, details.findViewById(R.id.id_relative_bottom).getVisibility());
        menu(details, R.id.id_text_exit);
        assertEquals(View.VISIBLE, details.findViewById(R.id.id_relative_bottom).getVisibility());
    }

    @Test
    public void createdActivityShowsInTheList() {
        list = tile(1, R.id.relativeActivity);
        // The create form has several steps, each advanced by tvRight: type, place and times come
        // first, then name, text and poster, then headcount and fee.
        click(list, R.id.id_linear_found);
        CreateActivity create = (CreateActivity) TestServer.next(list);
        click(create, R.id.id_relative_type);
        Activity types = TestServer.next(create);
        tapRow(types, R.id.elastic_recycleview, 1);
        click(types, R.id.tvRight);
        back(create, types);
        click(create, R.id.id_relative_address);
        Activity address = TestServer.next(create);
        // A second idle gives the address screen more clock time before its place row is looked
        // up.
        TestServer.idle();
        tapRowWith(address, R.id.recyclerView, PlaceGeocoder.PLACE);
        back(create, address);
        type(create, R.id.id_text_time, "2030-07-01 20:00");
        type(create, R.id.id_text_start_time, "2030-07-02 07:00");
        type(create, R.id.id_text_end_time, "2030-07-02 09:00");
        click(create, R.id.tvRight);
        type(create, R.id.id_edit_name, "望江楼晨跑");
        type(create, R.id.id_edit_content, "环公园跑5圈");
        click(create, R.id.id_image_bg);
        pickImages(create, 1);
        click(create, R.id.tvRight);
        type(create, R.id.id_edit_number, "10");
        type(create, R.id.id_edit_money, "0");
        click(create, R.id.tvRight);
        TestServer.idle();
        // dialogTexts is the failure message, so a failing save shows whatever dialog it raised.
        assertTrue(dialogTexts(), create.isFinishing());
        back(list, create);
        assertTrue(texts(list), texts(list).contains("望江楼晨跑"));
    }

    @Test
    public void organiserEditsTheNameAndTheDetailsReload() {
        Activity details = details(104, "高新区夜跑");
        menu(details, R.id.id_text_edit);
        Activity edit = TestServer.next(details);
        TestServer.idle();
        // The first tvRight moves past the loaded first step; the name is changed on the second
        // step, and the last two taps reach the final step and save.
        click(edit, R.id.tvRight);
        type(edit, R.id.id_edit_name, "高新区夜跑（改期）");
        click(edit, R.id.tvRight);
        click(edit, R.id.tvRight);
        TestServer.idle();
        assertTrue(dialogTexts(), edit.isFinishing());
        back(details, edit);
        assertTrue(texts(details), texts(details).contains("高新区夜跑（改期）"));
        // Exactly one child in container1, so the reload must replace what it shows rather than
        // add to it.
        assertEquals(1, ((ViewGroup) details.findViewById(R.id.container1)).getChildCount());
    }

    @Test
    public void createRefusesAStepWithAFieldMissingAndFewerThanTwoPeople() {
        list = tile(1, R.id.relativeActivity);
        click(list, R.id.id_linear_found);
        Activity create = TestServer.next(list);
        click(create, R.id.tvRight);
        // The first tvRight with nothing chosen must stop on the missing type; the fields are then
        // typed straight into the text views instead of going through the pickers.
        assertTrue(dialogTexts(), dialogTexts().contains(create.getString(R.string.please_select_activity_type)));
        type(create, R.id.id_text_type, "跑步");
        type(create, R.id.id_text_address, "望江楼");
        type(create, R.id.id_text_time, "2030-07-01 20:00");
        type(create, R.id.id_text_start_time, "2030-07-02 07:00");
        type(create, R.id.id_text_end_time, "2030-07-02 09:00");
        click(create, R.id.tvRight);
        type(create, R.id.id_edit_name, "望江楼晨跑");
        click(create, R.id.tvRight);
        assertTrue(dialogTexts(), dialogTexts().contains(create.getString(R.string.please_put_activity_details_conent)));
        type(create, R.id.id_edit_content, "环公园跑");
        pickImagesFor(create);
        click(create, R.id.tvRight);
        // A headcount of 1, with everything else filled in, is expected to be refused with the
        // number-limit message.
        type(create, R.id.id_edit_number, "1");
        type(create, R.id.id_edit_money, "0");
        click(create, R.id.tvRight);
        assertTrue(dialogTexts(), dialogTexts().contains(create.getString(R.string.activity_apply_number_limit)));
    }

    @Test
    public void cancellingThePosterPickerKeepsTheCreateForm() {
        list = tile(1, R.id.relativeActivity);
        click(list, R.id.id_linear_found);
        Activity create = TestServer.next(list);
        type(create, R.id.id_text_type, "跑步");
        type(create, R.id.id_text_address, "望江楼");
        type(create, R.id.id_text_time, "2030-07-01 20:00");
        type(create, R.id.id_text_start_time, "2030-07-02 07:00");
        type(create, R.id.id_text_end_time, "2030-07-02 09:00");
        click(create, R.id.tvRight);
        click(create, R.id.id_image_bg);
        // Answers the poster picker with RESULT_CANCELED and no data, as backing out would; the
        // form must stay open.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        TestServer.idle();
        assertFalse(create.isFinishing());
    }

    /**
     * Taps the poster and picks one image for it.
     */
    private static void pickImagesFor(Activity create) {
        click(create, R.id.id_image_bg);
        pickImages(create, 1);
    }

    @Test
    public void organiserStopsEnrolmentThenCancelsAndTheListDropsIt() {
        Activity details = details(104, "周日江边骑行");
        menu(details, R.id.id_text_stop);
        // Stopping is expected to toast and leave the page open; cancelling then closes the
        // details, and the list read after going back must no longer show the activity.
        assertEquals(details.getString(R.string.stop_apply_succeed), ShadowToast.getTextOfLatestToast());
        menu(details, R.id.id_text_cancle_activity);
        assertTrue(details.isFinishing());
        back(list, details);
        assertFalse(texts(list), texts(list).contains("周日江边骑行"));
    }

    @Test
    public void myActivitiesListsTheOnesIJoined() {
        list = tile(2, R.id.relativeActivity);
        click(list, R.id.tvRight);
        Activity mine = TestServer.next(list);
        assertTrue(mine instanceof NearbyMyActivity);
        // The row is matched by text in NearbyMyActivity's own recycler, id_recycleview, which
        // differs from the list's recyclerView.
        tapRowWith(mine, R.id.id_recycleview, "周六绿道晨跑");
        assertTrue(texts(TestServer.next(mine)).contains("沿锦江绿道跑10公里"));
    }

    @Test
    public void organiserPassesAnApplicantFromTheMembersList() {
        Activity details = details(104, "高新区夜跑");
        click(details, R.id.layout_head);
        Activity members = TestServer.next(details);
        assertTrue(texts(members), texts(members).contains("小雨"));
        tap(rowWith(members, R.id.elastic_recycleview, "小雨"), R.id.text_audit);
        Activity audit = TestServer.next(members);
        assertTrue(audit instanceof ActivityMemberAuditActivity);
        assertTrue(texts(audit), texts(audit).contains("想一起夜跑"));
        click(audit, R.id.id_text_pass);
        back(members, audit);
        // isShown also checks the view's parents, so it is false whether the button itself or its
        // row is hidden.
        assertFalse(rowWith(members, R.id.elastic_recycleview, "小雨").findViewById(R.id.text_audit).isShown());
    }

    @Test
    public void shareSheetOpensFromTheVisitorMenu() {
        Activity details = details(104, "周六绿道晨跑");
        click(details, R.id.id_relative_right);
        PopupWindow menu = popup();
        menu.getContentView().findViewById(R.id.textShareTourist).performClick();
        // Each idle runs 20 looper steps of 10 ms, so two idles move the clock on by 400 ms
        // between the tap and reading the next popup.
        TestServer.idle();
        TestServer.idle();
        PopupWindow sheet = popup();
        // The share sheet must be a new popup, not the menu still showing.
        assertTrue(sheet != menu && sheet.isShowing());
        sheet.getContentView().findViewById(R.id.id_qq).performClick();
        TestServer.idle();
        TestServer.idle();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aVisitorReportsTheActivityThroughItsOrganiser() {
        Activity details = details(104, "周六绿道晨跑");
        menu(details, R.id.textReportTourist);
        Activity report = TestServer.next(details);
        click(report, R.id.id_relative_two);
        click(report, R.id.id_text_report);
        String sent = records("reports");
        // The trailing comma keeps a longer id, such as 21, from matching the expected 2.
        assertTrue(sent, sent.contains("\"reported_user_id\":2,") && sent.contains("广告骚扰"));
    }

    @Test
    public void commentsListAndANewCommentReloadsIt() {
        Activity details = details(1, "周六绿道晨跑");
        click(details, R.id.item);
        Activity comments = TestServer.next(details);
        // The comment list shows a seeded comment before a new one is written; after going back it
        // must show the new text as well.
        assertTrue(texts(comments), texts(comments).contains("报名了，期待！"));
        click(comments, R.id.id_text_apply);
        Activity write = TestServer.next(comments);
        type(write, R.id.id_edit_content, "准时到");
        click(write, R.id.tvRight);
        back(comments, write);
        assertTrue(texts(comments), texts(comments).contains("准时到"));
    }
}
