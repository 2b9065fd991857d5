/*
 * Checks the errands, charity-run and athletics screens, plus a set of screens the normal flow
 * never starts. Each of those is built directly and must show its title without finishing. The
 * list tests count adapter items, not laid-out views, so rows below the screen still count. The
 * athletics tests follow a create and join path screen by screen through TestServer.next and check
 * the toasts each path ends on.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.module.find.athletics.AthleticsDetailsSoloActivity;
import com.jalnomex.qtrunningbang.module.find.athletics.AthleticsDetailsTeamActivity;
import com.jalnomex.qtrunningbang.module.find.athletics.AthleticsHistoryActivity;
import com.jalnomex.qtrunningbang.module.find.athletics.CreateAthleticsNextActivity;
import com.jalnomex.qtrunningbang.module.find.athletics.SubmitIndentActivity;
import com.jalnomex.qtrunningbang.module.find.nearbyactivity.MapPlanningActivity;
import com.jalnomex.qtrunningbang.module.find.peipao.AppealActivity;
import com.jalnomex.qtrunningbang.module.find.peipao.ApplyRefundActivity;
import com.jalnomex.qtrunningbang.module.find.peipao.MyPeiPaoNoActivity;
import com.jalnomex.qtrunningbang.module.find.sportsclub.InviteMemberActivity;
import com.jalnomex.qtrunningbang.module.find.sportsclub.MessageClubActivity;
import com.jalnomex.qtrunningbang.module.find.sportsclub.SportsClubSelectAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.jalnomex.qtrunningbang.module.find.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Errands, charity runs and athletics (screens of placeholder rows), and the screens nothing starts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class OtherPartsTest {

    /**
     * getItemCount counts every item the adapter holds, including rows not laid out on the
     * 2000dp-high screen.
     */
    private static int rows(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void errandsListShowsItsRowsAndFiltersSayNoneYet() {
        Activity errands = tile(1, R.id.linearBangtui);
        // The errands list only has to hold at least eight rows; the exact count is left open.
        assertTrue(rows(errands, R.id.recyclerView) >= 8);
        click(errands, R.id.id_linear_area);
        // Tapping the area filter shows the toast "暂无" instead of opening a filter.
        assertEquals("暂无", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void charityRunsListShowsItsRows() {
        Activity charity = tile(1, R.id.linearBangpao);
        assertTrue(rows(charity, R.id.run_helpe_list) >= 20);
    }

    @Test
    public void competitionsOpenSoloAndTeamDetailsAndHistory() {
        Activity list = tile(1, R.id.relativeAthletics);
        // Adapter positions 2 and 5 are the rows this test expects to open the solo and the team
        // details screens.
        tapRow(list, R.id.sports_competition_list, 2);
        assertTrue(TestServer.next(list) instanceof AthleticsDetailsSoloActivity);
        tapRow(list, R.id.sports_competition_list, 5);
        assertTrue(TestServer.next(list) instanceof AthleticsDetailsTeamActivity);
        click(list, R.id.tvRight);
        assertTrue(TestServer.next(list) instanceof AthleticsHistoryActivity);
    }

    @Test
    public void creatingACompetitionGoesOnToTheOrder() {
        Activity list = tile(1, R.id.relativeAthletics);
        click(list, R.id.build_competition);
        Activity create = TestServer.next(list);
        // Each sport's label goes with its picture.
        assertEquals("滑雪|", texts(row(create, R.id.recyclerview, 4)));
        assertEquals("滑冰|", texts(row(create, R.id.recyclerview, 5)));
        click(create, R.id.tvRight);
        Activity next = TestServer.next(create);
        assertTrue(next instanceof CreateAthleticsNextActivity);
        click(next, R.id.tvRight);
        assertTrue(TestServer.next(next) instanceof SubmitIndentActivity);
    }

    @Test
    public void joiningAnOnlineCompetitionConfirms() {
        Activity list = tile(1, R.id.relativeAthletics);
        click(list, R.id.join_competition);
        Activity online = TestServer.next(list);
        click(online, R.id.tvRight);
        assertEquals("确认", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachedScreensStartAndShowTheirPage() {
        // Called once before the loop for its effect on TestServer; the returned value is not
        // used.
        TestServer.get();
        Class<?>[] screens = {MapPlanningActivity.class, AppealActivity.class, ApplyRefundActivity.class, MyPeiPaoNoActivity.class,
                InviteMemberActivity.class, MessageClubActivity.class, SportsClubSelectAddressActivity.class};
        // Titles pair with screens by index. An empty title always matches because contains("") is
        // true, so for MapPlanningActivity and MessageClubActivity only "not finishing" is really
        // checked.
        String[] titles = {"", "申诉", "申请退款", "我的陪跑", "邀请新成员", "", "俱乐部地址"};
        for (int i = 0; i < screens.length; i++) {
            // asSubclass throws ClassCastException for a class that is not an Activity; setup runs
            // the create, start and resume steps.
            Activity a = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            // Idling lets work the screen queued during setup run before its texts are read.
            TestServer.idle();
            // The screen's simple name is the failure message, so a failure names the screen that
            // broke.
            assertTrue(screens[i].getSimpleName(), texts(a).contains(titles[i]) && !a.isFinishing());
        }
    }
}
