/*
 * Tests the nearby tab's people and groups sub-tabs as user 1 under Robolectric, using
 * NearbyTest's helpers to open the tab, click views and read rows. People lists are read with all,
 * which builds every adapter row as text. Because lists refill asynchronously, until idles until a
 * reload shows what is expected, and an assert follows. Where a test needs more people it adds
 * them straight to TestServer's users table, and removes them in a finally block. The default
 * Locale is also restored in a finally block.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.module.main.MainActivity;
import com.jalnomex.qtrunningbang.module.message.CreateGroupActivity;
import com.jalnomex.qtrunningbang.module.message.FriendRequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.jalnomex.qtrunningbang.module.nearby.NearbyTest.all;
import static com.jalnomex.qtrunningbang.module.nearby.NearbyTest.click;
import static com.jalnomex.qtrunningbang.module.nearby.NearbyTest.popup;
import static com.jalnomex.qtrunningbang.module.nearby.NearbyTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The nearby tab's people (filters, recommended) and groups sub-tabs. */
@RunWith(RobolectricTestRunner.class)
public class NearbyPeopleTest {

    /**
     * Opens the nearby tab and switches to the sub-tab whose button has this id.
     */
    private static MainActivity subTab(int id) {
        MainActivity main = NearbyTest.nearbyTab();
        click(main.findViewById(id));
        return main;
    }

    /**
     * Filters come from the popup that tvRight opens. The option is clicked inside the latest
     * popup window's content.
     */
    private static void filter(MainActivity main, int option) {
        click(main.findViewById(R.id.tvRight));
        click(popup().findViewById(option));
    }

    @Test
    public void peopleNearbyFilteredBySexAndByCustomFilter() {
        MainActivity main = subTab(R.id.btnExpert);
        final ListView people = (ListView) main.findViewById(R.id.exListView);
        // 小雨 is the seeded woman, 阿杰 a seeded man; both followed by user 1, so not among the recommended.
        filter(main, R.id.layoutGrils);
        // Waits until the refreshed list drops the excluded name. The list text is passed as the
        // assert message, so a failure prints what was shown.
        NearbyTest.until(() -> !all(people).contains("阿杰"));
        String shown = all(people);
        assertTrue(shown, shown.contains("附近达人") && !shown.contains("阿杰"));
        filter(main, R.id.layoutBoys);
        NearbyTest.until(() -> !all(people).contains("小雨"));
        shown = all(people);
        assertTrue(shown, shown.contains("阿杰") && !shown.contains("小雨"));

        // A custom filter that nobody matches empties the list (and says so).
        filter(main, R.id.tvCustom);
        // The custom option opens CustomActivity, where a start age of 90 is set so that neither
        // seeded name matches.
        Activity custom = TestServer.next(main);
        assertTrue(custom instanceof CustomActivity);
        ((EditText) custom.findViewById(R.id.etBeginAge)).setText("90");
        click(custom.findViewById(R.id.tvRight));
        assertTrue(custom.isFinishing());
        NearbyTest.until(() -> !all(people).contains("阿杰"));
        // An alert must have appeared, telling that nobody matched.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(all(people), all(people).contains("阿杰") || all(people).contains("小雨"));
    }

    @Test
    public void peopleNearbyLoadTheirLastShortPageOnce() {
        // With the three seeded ones, 11 people live nearby: a full first page and a second one of one.
        List<JsonObject> added = new ArrayList<>();
        // Adds 8 users with ids -100 to -107, all with sex 1. They step north from lat 30.70 to
        // 30.77 in steps of 0.01, so each lies farther from the fix than the one before.
        for (int i = 0; i < 8; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("id", -100 - i);
            u.addProperty("nick_name", "远方跑友" + i);
            u.addProperty("sex", 1);
            u.addProperty("popularity", 0);
            u.addProperty("lat", 30.7 + i * 0.01);
            u.addProperty("lng", 104.066);
            TestServer.get().table("users").add(u);
            added.add(u);
        }
        try {
            MainActivity main = subTab(R.id.btnExpert);
            final ListView people = (ListView) main.findViewById(R.id.exListView);
            // 远方跑友6 must arrive with the first page. 远方跑友7, at lat 30.77 the farthest, is expected
            // only after the scroll.
            NearbyTest.until(() -> all(people).contains("远方跑友6"));
            // The list asks for more when a scroll stops with its footer on screen.
            people.smoothScrollToPosition(people.getCount() - 1);
            NearbyTest.until(() -> all(people).contains("远方跑友7"));
            assertTrue(all(people), all(people).contains("远方跑友7"));
            // rows is the count after the short last page arrived. A further scroll must not
            // change it, so until runs to its limit of 25 idles and the count is then compared.
            int rows = NearbyTest.adapterOf(people).getCount();
            people.smoothScrollToPosition(people.getCount() - 1);
            NearbyTest.until(() -> NearbyTest.adapterOf(people).getCount() != rows);
            assertEquals(all(people), rows, NearbyTest.adapterOf(people).getCount());
        } finally {
            // Removes the added users so that later tests see only the seeded people.
            TestServer.get().table("users").removeAll(added);
        }
    }

    @Test
    public void recommendedPeopleOpenInFull() {
        MainActivity main = subTab(R.id.btnExpert);
        ListView people = (ListView) main.findViewById(R.id.exListView);
        // The recommended block is row 0 of the unwrapped adapter. It is built with getView rather
        // than found on screen.
        View header = NearbyTest.adapterOf(people).getView(0, null, people);
        click(header.findViewById(R.id.relative_recommend));
        Activity recommended = TestServer.next(main);
        assertTrue(recommended instanceof RecommendExpertActivity);
        String shown = texts(recommended.getWindow().getDecorView());
        assertTrue(shown, shown.contains("陈教练"));
    }

    @Test
    public void peopleAndGroupsNearbyAreListedWhereNumbersTakeADecimalComma() {
        Locale locale = Locale.getDefault();
        // German formats numbers with a decimal comma. The default is restored in finally because
        // it holds for the whole JVM and would carry over into later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            MainActivity main = subTab(R.id.btnExpert);
            final ListView people = (ListView) main.findViewById(R.id.exListView);
            NearbyTest.until(() -> all(people).contains("小雨"));
            assertTrue(all(people), all(people).contains("小雨"));
            click(main.findViewById(R.id.btnGroup));
            // After switching to the groups sub-tab, the list must show the seeded group under
            // this locale too.
            NearbyTest.until(() -> texts(main.findViewById(R.id.recycler_view)).contains("锦江夜跑团"));
            assertTrue(texts(main.findViewById(R.id.recycler_view)).contains("锦江夜跑团"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void nearbyGroupsAreSearchedJoinedAndCreated() {
        MainActivity main = subTab(R.id.btnGroup);
        String shown = texts(main.findViewById(R.id.recycler_view));
        assertTrue(shown, shown.contains("锦江夜跑团"));
        ((EditText) main.findViewById(R.id.recycler_view).findViewById(R.id.search)).setText("不存在的群");
        TestServer.idle();
        assertFalse(texts(main.findViewById(R.id.recycler_view)).contains("锦江夜跑团"));
        ((EditText) main.findViewById(R.id.recycler_view).findViewById(R.id.search)).setText("夜跑");
        TestServer.idle();
        click(main.findViewById(R.id.recycler_view).findViewById(R.id.join));
        assertTrue(TestServer.next(main) instanceof FriendRequestActivity);

        // tvRight on the groups sub-tab opens CreateGroupActivity.
        click(main.findViewById(R.id.tvRight));
        assertTrue(TestServer.next(main) instanceof CreateGroupActivity);
    }
}
