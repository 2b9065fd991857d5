/*
 * Drives the medal, honour-title and received-flowers screens from the mine tab using MineTest's
 * static helpers. Each test opens the tab with openMine, clicks into a screen with open, and
 * counts or reads what that screen shows. Expected values are fetched from the server's own
 * replies through call, so the checks follow the seeded data rather than fixed numbers.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.app.Activity;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalnomex.qtrunningbang.module.profile.MineTest.call;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.open;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.row;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.rows;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Medals, honour titles and the flowers I received. */
@RunWith(RobolectricTestRunner.class)
public class AwardsTest {

    @Test
    public void aMedalOpensItsDescription() {
        Activity medals = open(MineTest.openMine(), R.id.layoutmedal);
        // The seeded first user is expected to hold exactly two medals. The first row's medal_item
        // opens the description screen.
        assertEquals(2, rows(medals, R.id.medal_list));
        row(medals, R.id.medal_list, 0).findViewById(R.id.medal_item).performClick();
        assertEquals("完成第一个5公里", text(TestServer.next(medals), R.id.medal_describe));
    }

    @Test
    public void honourTitlesListTheOnesNotYetEarned() {
        Activity honours = open(MineTest.openMine(), R.id.layoutAuth);
        int notEarned = call("/user/queryUserHonor?token=seed-token-1&imageType=1").getAsJsonObject("data")
                .getAsJsonArray("userNotHonor").size();
        // The list holds one row beyond the unearned titles, so a reply with 3 unearned titles
        // must show 4 rows.
        assertEquals(notEarned + 1, rows(honours, R.id.honor_designation_list));
    }

    @Test
    public void receivedFlowersShowThePopularityAndTheGivers() {
        // A flower sent by the second seeded user to user 1 guarantees at least one giver, which
        // the last assertion relies on.
        call("/user/sendFlowers?token=seed-token-2&receiveUserId=1&flowers=1");
        MainActivity main = MineTest.openMine();
        Activity flowers = open(main, R.id.id_text_flower);
        // The field name popolarValue is read exactly as the server spells it. The screen must
        // show the same string.
        String popularity = call("/user/queryFlowerDetailAndPopularityPageBean?token=seed-token-1&page=1&rows=10")
                .getAsJsonObject("data").get("popolarValue").getAsString();
        assertEquals(popularity, text(flowers, R.id.id_text_number));
        assertTrue(rows(flowers, R.id.elastic_recycleview) >= 1);
    }
}
