/*
 * Follows sport history from the mine tab down to a single session: the week list, one day's
 * sessions and the map of that session's track. It also checks the statistics pager reached from
 * the history's right-hand button. The first test records a session through call before opening
 * the tab, so the history has at least one row. Each further screen is the activity started by the
 * previous click, picked up with TestServer.next.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.app.Activity;

import com.amap.api.maps.MapView;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import static com.jalnomex.qtrunningbang.module.profile.MineTest.call;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.open;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.row;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.rows;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Sport history, a day's sessions, a session's track and the statistics chart. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Test
    public void aSessionOfTodayShowsInTheWeekTheDayAndOnTheMap() throws Exception {
        TestServer.get();
        // The two-point track is URL-encoded so its brackets, quotes and commas travel as one
        // query parameter. Those two points are what the map later shows as two markers.
        String track = URLEncoder.encode("[{\"latitude\":30.65,\"longitude\":104.06},{\"latitude\":30.66,\"longitude\":104.07}]", "UTF-8");
        call("/userSport/insertUserSports?token=seed-token-2&sportsType=0&mileageCount=3200&caloriesCount=210&hourCount=00:20:00"
                + "&averageSpeed=9.6&runStepCount=4100&sportsTrajectoryUrl=" + track);
        // The token that inserted the session also opens the tab, so the history shown is that
        // user's.
        MainActivity main = MineTest.openMine("seed-token-2");
        Activity history = open(main, R.id.layoutHistory);
        assertTrue(rows(history, R.id.recyclerView) >= 1);

        row(history, R.id.recyclerView, 0).performClick();
        Activity day = TestServer.next(history);
        assertTrue(text(day, R.id.data_details).endsWith("公里"));
        assertTrue(rows(day, R.id.sports_history_list) >= 1);

        row(day, R.id.sports_history_list, 0).findViewById(R.id.item_layout).performClick();
        Activity map = TestServer.next(day);
        // Two markers are expected, one per track point.
        assertEquals(2, ((MapView) map.findViewById(R.id.map_view)).getMap().getMapScreenMarkers().size());
    }

    @Test
    public void theStatisticsChartOpensFromTheHistory() {
        Activity history = open(MineTest.openMine(), R.id.layoutHistory);
        Activity statistics = open(history, R.id.tvRight);
        assertTrue(statistics instanceof StatisticsActivity);
        // The statistics pager is expected to hold seven pages.
        assertEquals(7, ((android.support.v4.view.ViewPager) statistics.findViewById(R.id.view_pager)).getAdapter().getCount());
    }
}
