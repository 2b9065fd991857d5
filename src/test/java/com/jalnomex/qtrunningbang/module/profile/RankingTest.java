package com.jalnomex.qtrunningbang.module.profile;

import android.app.Activity;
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
        return call("/user/queryUserFlower?token=seed-token-1").getAsJsonObject("data").get("flower_count").getAsInt();
    }

    /** The ranking with the send panel open on a friend's row. */
    private static Activity sendPanel() {
        Activity ranking = open(MineTest.openMine(), R.id.layoutRanking);
        assertTrue(rows(ranking, R.id.ranking_list) >= 2);
        assertEquals(String.valueOf(ownedFlowers()), text(ranking, R.id.my_flowers_nums));
        int friend = 0;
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
        for (int i = 0; i <= owned / 10; i++) {
            ranking.findViewById(R.id.add_ten).performClick();
        }
        ranking.findViewById(R.id.send_flowers_btn).performClick();
        TestServer.idle();
        assertEquals("您拥有的鲜花存量不够哦！", ShadowToast.getTextOfLatestToast());
        assertEquals(owned, ownedFlowers());
        assertTrue(open(ranking, R.id.go_buy) instanceof StoreActivity);
    }

    @Test
    public void theTitleOpensTheSportMenu() {
        Activity ranking = open(MineTest.openMine(), R.id.layoutRanking);
        ranking.findViewById(R.id.tvTitle).performClick();
        assertEquals(View.VISIBLE, ranking.findViewById(R.id.ranking_layout).getVisibility());
        ranking.findViewById(R.id.walk_ranking).performClick();
        assertEquals("步行排名", text(ranking, R.id.tvTitle));
    }
}
