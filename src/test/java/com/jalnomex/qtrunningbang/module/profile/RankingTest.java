/*
 * Robolectric tests for the friends' running ranking opened from the profile tab. ownedFlowers
 * asks the server for seeded user 1's flower count, so each change is checked against the server
 * as well as the screen. sendPanel opens the ranking, skips rows named "跑跑", and opens the send
 * panel on the first other row. The tests then add flowers, send them and compare the stock before
 * and after, check the store link and the sport menu, and refresh the list after a new runner's
 * mileage is added.
 */
package com.jalnomex.qtrunningbang.module.profile;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.jalnomex.qtrunningbang.module.profile.MineTest.call;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.open;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.row;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.rows;
import static com.jalnomex.qtrunningbang.module.profile.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The friends' running ranking, sending flowers from it, its sport menu and the store it leads to. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    private static int ownedFlowers() {
        // Uses seed-token-1, the same account whose flowers the ranking shows.
        return call("/user/queryUserFlower?token=seed-token-1").getAsJsonObject("data").get("flower_count").getAsInt();
    }

    /** The ranking with the send panel open on a friend's row. */
    private static Activity sendPanel() {
        Activity ranking = open(MineTest.openMine(), R.id.layoutRanking);
        // At least two rows are needed so that a row other than my own exists.
        assertTrue(rows(ranking, R.id.ranking_list) >= 2);
        assertEquals(String.valueOf(ownedFlowers()), text(ranking, R.id.my_flowers_nums));
        int friend = 0;
        // Skips leading rows named "跑跑". The loop expects a row with another name to follow.
        while (((TextView) row(ranking, R.id.ranking_list, friend).findViewById(R.id.id_text_name)).getText().toString().equals("跑跑")) {
            friend++;
        }
        row(ranking, R.id.ranking_list, friend).findViewById(R.id.send_flowers).performClick();
        return ranking;
    }

    @Test
    public void flowersSentToAFriendLeaveMyStock() {
        Activity ranking = sendPanel();
        int owned = ownedFlowers();
        // Two add_one clicks make the amount 2, matching the drop checked below.
        ranking.findViewById(R.id.add_one).performClick();
        ranking.findViewById(R.id.add_one).performClick();
        ranking.findViewById(R.id.send_flowers_btn).performClick();
        TestServer.idle();
        assertEquals("送花成功", ShadowToast.getTextOfLatestToast());
        assertEquals(owned - 2, ownedFlowers());
    }

    @Test
    public void moreFlowersThanOwnedAreRefusedAndGoBuyOpensTheStore() {
        Activity ranking = sendPanel();
        int owned = ownedFlowers();
        // Clicks add_ten owned / 10 + 1 times. For example, an owned count of 25 gives 3 clicks,
        // enough for at least one ten more than the stock.
        for (int i = 0; i <= owned / 10; i++) {
            ranking.findViewById(R.id.add_ten).performClick();
        }
        ranking.findViewById(R.id.send_flowers_btn).performClick();
        TestServer.idle();
        assertEquals("您拥有的鲜花存量不够哦！", ShadowToast.getTextOfLatestToast());
        // A refused send must leave the server stock unchanged.
        assertEquals(owned, ownedFlowers());
        assertTrue(open(ranking, R.id.go_buy) instanceof StoreActivity);
    }

    @Test
    public void aRunnerWithoutAnAddressShowsNoneAfterARefresh() throws Exception {
        String token = MineTest.freshUser("13900007701");
        // The fresh account's own userId is read from its step count reply and then used to follow
        // user 2.
        int me = call("/user/queryRunStepCount?token=" + token + "&type=15").getAsJsonObject("data")
                .getAsJsonObject("user").get("userId").getAsInt();
        call("/contacts/insertUserConcern?userId=" + me + "&userConcernId=2");
        Activity ranking = open(MineTest.openMine(token), R.id.layoutRanking);
        // Before any mileage, the followed user leads with the address "成都市武侯区".
        assertEquals("成都市武侯区", ((TextView) row(ranking, R.id.ranking_list, 0).findViewById(R.id.address)).getText().toString());
        // 1000 mileage puts the new account at the top for the refresh to pick up.
        call("/userSport/insertUserSports?token=" + token + "&mileageCount=1000");
        // Calls the SwipeRefreshLayout's private listener directly in place of a swipe.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(ranking.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        TestServer.idle();
        assertEquals("new", ((TextView) row(ranking, R.id.ranking_list, 0).findViewById(R.id.id_text_name)).getText().toString());
        // The new leader, shown as "new", has no address, and the row must show empty text rather
        // than the previous row's address.
        assertEquals("", ((TextView) row(ranking, R.id.ranking_list, 0).findViewById(R.id.address)).getText().toString());
    }

    @Test
    public void theTitleOpensTheSportMenu() {
        Activity ranking = open(MineTest.openMine(), R.id.layoutRanking);
        ranking.findViewById(R.id.tvTitle).performClick();
        // Tapping the title shows the sport menu.
        assertEquals(View.VISIBLE, ranking.findViewById(R.id.ranking_layout).getVisibility());
        ranking.findViewById(R.id.walk_ranking).performClick();
        assertEquals("步行排名", text(ranking, R.id.tvTitle));
    }
}
