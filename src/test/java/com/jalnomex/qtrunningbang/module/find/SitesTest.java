/*
 * Exercises the exercise-site screens: the list and its kind filter, a site's details, calling its
 * phone, recreating it from saved state, reporting, the share sheet, and comments with a rated new
 * comment. Most tests enter through firstSite, which opens the list as seed user 1 and taps
 * adapter position 1. Popups and dialogs are read through Robolectric's latest-shown lookups.
 * Results between the comments screen and the comment writer are passed back by hand.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.jalnomex.qtrunningbang.module.find.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exercise sites: the nearby list, a site's details and phone, report, share, comments, comment and rate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class SitesTest {

    /**
     * Opens the site list as seed user 1 and returns the details screen started by tapping adapter
     * position 1.
     */
    private static Activity firstSite() {
        Activity list = tile(1, R.id.relativeSite);
        tapRow(list, R.id.recyclerView, 1);
        return TestServer.next(list);
    }

    @Test
    public void listShowsNearbySitesAndARowOpensItsDetailsWhosePhoneDials() {
        Activity list = tile(1, R.id.relativeSite);
        String shown = texts(list);
        // Both seeded sites must appear before any filter is applied.
        assertTrue(shown, shown.contains("锦江体育馆羽毛球场") && shown.contains("城南游泳馆"));
        tapRow(list, R.id.recyclerView, 1);
        Activity details = TestServer.next(list);
        shown = texts(details);
        assertTrue(shown, shown.contains("成都市锦江区体育路1号") && shown.contains("营业时间：09:00-22:00"));
        click(details, R.id.id_relative_phone);
        // getNextStartedActivity removes the dial intent it returns, and the phone number is
        // expected inside its data URI.
        Intent dial = shadowOf(details).getNextStartedActivity();
        // String.valueOf keeps the message readable even when no intent was started.
        assertTrue(String.valueOf(dial), dial.getData().toString().contains("028-80000001"));
    }

    @Test
    public void detailsShowAgainWhenTheScreenIsRecreated() {
        Activity details = firstSite();
        Bundle state = new Bundle();
        // The details screen's state is saved into a fresh Bundle.
        new Instrumentation().callActivityOnSaveInstanceState(details, state);
        // A new SiteDetailsActivity is built with the same intent and restored from that bundle.
        Activity again = Robolectric.buildActivity(SiteDetailsActivity.class, details.getIntent()).setup(state).get();
        TestServer.idle();
        String shown = texts(again);
        assertTrue(shown, shown.contains("成都市锦江区体育路1号") && shown.contains("营业时间：09:00-22:00"));
    }

    @Test
    public void aKindTappedInThePopupFiltersTheList() {
        Activity list = tile(1, R.id.relativeSite);
        click(list, R.id.id_linear_venue);
        // The kind is chosen in the latest popup shown. Picking "游泳" must leave the pool in the
        // list and drop the badminton venue.
        clickText(popup().getContentView(), "游泳");
        String shown = texts(list);
        assertTrue(shown, shown.contains("城南游泳馆") && !shown.contains("锦江体育馆羽毛球场"));
    }

    @Test
    public void reportingAWrongEntryShowsTheServersThanks() {
        Activity details = firstSite();
        click(details, R.id.id_relative_hint);
        clickText(popup().getContentView(), "电话错误");
        // The report's answer is shown in a dialog, read through the latest dialog's texts.
        assertTrue(dialogTexts(), dialogTexts().contains("感谢你的反馈"));
    }

    @Test
    public void shareSheetOffersFourPlatformsAndClosesOnAChoice() {
        Activity details = firstSite();
        click(details, R.id.id_relative_right);
        PopupWindow sheet = popup();
        assertTrue(sheet.isShowing());
        // Choosing the WeChat entry must close the sheet.
        sheet.getContentView().findViewById(R.id.id_weixin).performClick();
        TestServer.idle();
        // A second idle runs work queued during the first before the sheet's state is checked.
        TestServer.idle();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void commentsListAndANewRatedCommentReloadsIt() {
        Activity details = firstSite();
        click(details, R.id.relative_comment);
        Activity comments = TestServer.next(details);
        assertTrue(texts(comments), texts(comments).contains("场地干净，灯光好"));
        click(comments, R.id.comment_button);
        // peek keeps the started intent without consuming it, so next below can still take the
        // writer screen and this intent can route its result back.
        Intent open = shadowOf(comments).peekNextStartedActivityForResult().intent;
        Activity write = TestServer.next(comments);
        click(write, R.id.tvRight);
        // Sending without a rating must show the select-a-level prompt instead of finishing.
        assertTrue(dialogTexts(), dialogTexts().contains(write.getString(R.string.please_select_comment_level)));
        ((RatingBar) write.findViewById(R.id.id_ratingbar)).setRating(5);
        ((EditText) write.findViewById(R.id.edit_comment)).setText("夜场灯光很亮");
        click(write, R.id.tvRight);
        // With a rating and text, the writer finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(write).getResultCode());
        // The comments screen gets that result and must reload to show the new comment.
        shadowOf(comments).receiveResult(open, Activity.RESULT_OK, new Intent());
        TestServer.idle();
        assertTrue(texts(comments), texts(comments).contains("夜场灯光很亮"));
    }
}
