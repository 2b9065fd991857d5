/*
 * Covers the running-companion flows: opening coach profiles from the list, booking and paying,
 * applying to coach across several steps, and the coach dashboard. Screens started for a result
 * get their child's result through Steps.back, so multi-screen steps are chained by hand in the
 * order a user would return. The application is sent off the main thread, so sendCalendar polls
 * the test server's "nonstrikers" records rather than reading any screen. PlaceGeocoder is
 * installed as the Geocoder shadow, so address lookups always yield one place.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.module.find.peipao.ApplyIndentActivity;
import com.jalnomex.qtrunningbang.module.find.peipao.ApproveDemandActivity;
import com.jalnomex.qtrunningbang.module.find.peipao.ByPeiPaoActivity;
import com.jalnomex.qtrunningbang.module.find.peipao.CoachApproveActivity;
import com.jalnomex.qtrunningbang.module.find.peipao.PeiPaoRankActivity;
import com.jalnomex.qtrunningbang.module.find.peipao.RunningScheduleActivity;
import com.jalnomex.qtrunningbang.module.find.peipao.fragment.ProfileFragment;
import com.jalnomex.qtrunningbang.module.find.peipao.fragment.SettingCalendarFragment;
import com.jalnomex.qtrunningbang.module.find.peipao.fragment.SettingTeacherDataFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.jalnomex.qtrunningbang.module.find.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Running companions: coaches, a coach's profile, booking, applying to coach, my coach dashboard. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp", shadows = PlaceGeocoder.class)
public class PeipaoTest {

    /**
     * Opens the companion tile as seed user uid and taps the list row showing the coach text,
     * returning the profile screen that tap started.
     */
    private static Activity profile(int uid, String coach) {
        Activity list = tile(uid, R.id.linearPeipao);
        tapRowWith(list, R.id.recyclerView, coach);
        return TestServer.next(list);
    }

    /**
     * Sets the text directly without a key event, so any watcher on the field fires but no click
     * or focus logic does.
     */
    private static void fill(View page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    @Test
    public void aCoachRowOpensThatCoachsProfileAndReviews() {
        // The first coach's profile must show that coach's details and not the other coach's name,
        // so profiles do not share content.
        Activity profile = profile(1, "慢跑陪练，适合新手");
        String shown = texts(profile);
        assertTrue(shown, shown.contains("小雨") && shown.contains("人民公园") && !shown.contains("陈教练"));
        // A second profile call starts again from the tile, so this profile is independent of the
        // one checked above.
        shown = texts(profile(1, "国家二级运动员"));
        assertTrue(shown, shown.contains("陈教练") && shown.contains("配速很稳，讲解耐心"));
    }

    @Test
    public void bookingPaysAndMovesToTheConfirmStep() {
        Activity profile = profile(1, "国家二级运动员");
        // The same button id serves both the profile and the arrangement screen, each opening the
        // next booking step.
        click(profile, R.id.id_text_about);
        Activity arrange = TestServer.next(profile);
        click(arrange, R.id.id_text_about);
        Activity pay = TestServer.next(arrange);
        click(pay, R.id.id_text_apply);
        // Pay's result is handed back to arrange, and only then does arrange's button switch to
        // the phone-contact label.
        back(arrange, pay);
        assertEquals(arrange.getString(R.string.phone_relation), ((TextView) arrange.findViewById(R.id.id_text_about)).getText().toString());
    }

    @Test
    public void aCoachsProfileShowsTheFirstOfItsRunningTimes() {
        String shown = texts(profile(1, "国家二级运动员"));
        assertTrue(shown, shown.contains("07:00-09:00"));
    }

    /** Fills the first two steps of the application to coach and returns the screen on its calendar step. */
    private static Activity applyUpToTheCalendar() {
        // Seed user 3 applies here; the records check later looks for the name typed below.
        Activity list = tile(3, R.id.linearPeipao);
        click(list, R.id.id_relative_bottom);
        Activity apply = TestServer.next(list);
        click(apply, R.id.tvRight);
        // next consumes the screen this tap started, and the rest of the application continues on
        // apply's own fragment pages.
        assertTrue(TestServer.next(apply) instanceof ApproveDemandActivity);
        // page is needed because the fragments reuse view ids, so findViewById on the activity
        // could return the wrong page's field.
        View profile = page(apply, ProfileFragment.class);
        tap(profile, R.id.layoutImage);
        // Answers the picker that layoutImage opened with three small temporary image files.
        pickImages(apply, 3);
        fill(profile, R.id.id_edit_name, "阿杰教练");
        fill(profile, R.id.id_edit_number, "510104198801250011");
        tap(profile, R.id.id_text_check);
        tap(profile, R.id.id_text_next);
        View data = page(apply, SettingTeacherDataFragment.class);
        fill(data, R.id.id_edit_age, "38");
        fill(data, R.id.id_edit_height, "180");
        fill(data, R.id.id_edit_wight, "72");
        fill(data, R.id.id_edit_introduce, "擅长骑行和长距离慢跑");
        // The site step opens a places screen, which in turn opens an address picker; both return
        // results that must be handed back by hand.
        tap(data, R.id.id_relative_site);
        Activity places = TestServer.next(apply);
        click(places, R.id.id_relative_address);
        Activity select = TestServer.next(places);
        type(select, R.id.edit_address, "东湖公园");
        click(select, R.id.tvRight);
        // select's result must reach places before places is confirmed, otherwise places would
        // send back no address to apply.
        back(places, select);
        click(places, R.id.id_relative_bottom);
        back(apply, places);
        // Moves to the calendar page, the state every caller of this helper expects.
        tap(data, R.id.id_text_next);
        return apply;
    }

    /** Sends the calendar step and returns the stand-in's records of coaches once the application arrived. */
    private static String sendCalendar(View calendar) {
        // A failing send leaves the loop to run out, and the caller's assertion then shows the
        // records it got.
        tap(calendar, R.id.id_text_next);
        // The three photos are uploaded first, off the main thread, and then the application is sent.
        for (int i = 0; i < 50 && !records("nonstrikers").contains("阿杰教练"); i++) {
            TestServer.idle();
        }
        return records("nonstrikers");
    }

    @Test
    public void applyingToCoachSendsThePhotosAndKeepsSlotsUnderTheDayTicked() {
        Activity apply = applyUpToTheCalendar();
        View calendar = page(apply, SettingCalendarFragment.class);
        // Tuesday is ticked and then row 1 of the slot list is tapped, which the check below
        // expects to send as time_slot2.
        tap(calendar, R.id.id_linear_Tuesday);
        tapRow(apply, R.id.elastic_recycleview, 1);
        String sent = sendCalendar(calendar);
        assertTrue(sent, sent.contains("阿杰教练") && sent.contains("东湖公园") && sent.contains("/oss/"));
        // The ticked slot is sent with its time, while an unticked slot is sent as the string "0".
        assertTrue(sent, sent.contains("\"time_slot2\":\"06:00-08:00\"") && sent.contains("\"time_slot1\":\"0\""));
    }

    @Test
    public void aDayTickedBeforeLookingAtAnotherDayKeepsItsSlots() {
        Activity apply = applyUpToTheCalendar();
        View calendar = page(apply, SettingCalendarFragment.class);
        tap(calendar, R.id.id_linear_Tuesday);
        tapRow(apply, R.id.elastic_recycleview, 1);
        // Viewing Monday and then returning to Tuesday must not clear Tuesday's ticked slot before
        // sending.
        tap(calendar, R.id.id_linear_Monday);
        tap(calendar, R.id.id_linear_Tuesday);
        String sent = sendCalendar(calendar);
        assertTrue(sent, sent.contains("\"time_slot2\":\"06:00-08:00\""));
    }

    @Test
    public void cancellingThePhotoPickerKeepsTheCoachApproval() {
        // Seed user 104 opens the dashboard through the list's right-hand button.
        Activity list = tile(104, R.id.linearPeipao);
        click(list, R.id.tvRight);
        Activity mine = TestServer.next(list);
        click(mine, R.id.id_relative_coach);
        Activity approve = TestServer.next(mine);
        click(approve, R.id.layoutImage);
        // The picker comes back RESULT_CANCELED with no data, as when the user backs out of it.
        shadowOf(approve).receiveResult(shadowOf(approve).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        TestServer.idle();
        // The photo area must stay visible after the cancel so the user can pick again.
        assertEquals(View.VISIBLE, approve.findViewById(R.id.layoutImage).getVisibility());
    }

    @Test
    public void coachDashboardOpensEachOfItsPagesAndEditsTheIntroduction() {
        Activity list = tile(104, R.id.linearPeipao);
        click(list, R.id.tvRight);
        Activity mine = TestServer.next(list);
        // rows and pages pair by index. Each click must start exactly that class, since getClass
        // equality rejects subclasses.
        int[] rows = {R.id.id_relative_seekbar, R.id.id_relative_bypeipao, R.id.id_relative_indent, R.id.id_relative_schedule, R.id.id_relative_coach};
        Class<?>[] pages = {PeiPaoRankActivity.class, ByPeiPaoActivity.class, ApplyIndentActivity.class, RunningScheduleActivity.class, CoachApproveActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(mine, rows[i]);
            assertEquals(pages[i], TestServer.next(mine).getClass());
        }
        click(mine, R.id.id_relative_data);
        Activity edit = TestServer.next(mine);
        click(edit, R.id.id_relative_introduce);
        Activity intro = TestServer.next(edit);
        type(intro, R.id.id_edit_content, "周末早上可约");
        click(intro, R.id.tvRight);
        // intro's result is handed to edit, which must then show the typed introduction.
        back(edit, intro);
        assertEquals("周末早上可约", ((TextView) edit.findViewById(R.id.id_text_introduce)).getText().toString());
    }
}
