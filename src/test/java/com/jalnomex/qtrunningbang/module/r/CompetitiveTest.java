/*
 * Robolectric tests for the competitive tab of the run screen, started from RunningTest's set-up
 * with a fixed GPS position. The tests open the tab's tiles and links, then check names, counts
 * and toasts against the users table that TestServer serves. They also change that live table and
 * restore it in finally blocks. Screens opened for a result get their answer by hand through
 * answer. Rows are found one position past a header row. freshProcess resets RunningFragment's
 * static flags before each test.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.view.ElasticRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


import static com.jalnomex.qtrunningbang.module.r.RunningTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The competitive tab: my card, opponents nearby, friends and at random, the race, messages, rankings, tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.jalnomex.qtrunningbang.module.r") // shares RunningTest's set-up
public class CompetitiveTest {

    /**
     * Static fields keep their values whatever activities are built, so both flags are set before
     * every test.
     */
    @Before
    public void freshProcess() {
        RunningFragment.isStopSports = true;
        RunningFragment.isSuspend = true;
    }

    /** The run screen's competitive tab, seeded user 1 standing among the seeded users. */
    private static MainRunningActivity openCompetitive() {
        MainRunningActivity run = RunningTest.openRun();
        // Gives the run screen a location before the tab is opened.
        RunningTest.fix(30.657, 104.066, 0);
        run.findViewById(R.id.competitive).performClick();
        TestServer.idle();
        return run;
    }

    private static Activity tile(MainRunningActivity run, int position) {
        // Grid tiles are used by position: 0 opens nearby users, 1 friends, 2 a random opponent.
        android.widget.GridView grid = (android.widget.GridView) run.findViewById(R.id.id_gridview);
        // The clicked child view, its position, and an id equal to that position are passed to the
        // listener.
        grid.performItemClick(grid.getChildAt(position), position, position);
        return TestServer.next(run);
    }

    private static Activity open(MainRunningActivity run, int id) {
        run.findViewById(id).performClick();
        return TestServer.next(run);
    }

    /** The view {@code id} in data row {@code row} of a list with a header row. */
    private static View row(Activity a, int list, int row, int id) {
        RecyclerView rows = (RecyclerView) a.findViewById(list);
        // Position 0 is the header, so data row n is at n + 1. findViewByPosition gives null for
        // rows not laid out.
        return rows.getLayoutManager().findViewByPosition(row + 1).findViewById(id);
    }

    private static JsonObject user(int id) {
        // Returns the live row from the server's users table, so reads after a request show the
        // server's current value.
        for (JsonObject u : TestServer.get().table("users")) {
            if (u.get("id").getAsInt() == id) {
                return u;
            }
        }
        throw new AssertionError("no user " + id);
    }

    @Test
    public void theCardShowsMyCompetitiveRecord() {
        MainRunningActivity run = openCompetitive();
        assertEquals("跑跑", text(run, R.id.id_text_name));
        assertEquals("3", text(run, R.id.id_rank_num));
        assertEquals("6场", text(run, R.id.id_text_success));
        assertEquals("4场", text(run, R.id.id_text_lose));
        // The figure fits 6 wins out of 6 + 4 races, which is 60.
        assertEquals("60", text(run, R.id.id_odds));
    }

    @Test
    public void aUserNearbyIsChallengedWithASongAndTheRaceStarts() {
        // Song playback is set up before the song list opens, so Songs.player can be checked after
        // play.
        Songs.install();
        Activity nearby = tile(openCompetitive(), 0);
        assertEquals("小雨", ((TextView) row(nearby, R.id.friends_list, 0, R.id.id_text_name)).getText().toString());
        assertEquals("阿杰", ((TextView) row(nearby, R.id.friends_list, 2, R.id.id_text_name)).getText().toString());
        // Challenging the user in data row 2 opens the song list.
        row(nearby, R.id.friends_list, 2, R.id.action_btn).performClick();
        Activity songs = TestServer.next(nearby);
        // List child 1 is the song whose play button is used.
        TextView play = (TextView) ((ListView) songs.findViewById(R.id.recyclerView)).getChildAt(1).findViewById(R.id.id_text_paly);
        assertEquals("开始", play.getText().toString());
        play.performClick();
        assertTrue(Songs.player.isPlaying());
        // Playing the chosen song starts the race on DoubleMapActivity.
        assertTrue(TestServer.next(songs) instanceof DoubleMapActivity);
    }

    /** Starts the screen that {@code from} opened for a result, and hands that result back. */
    private static void answer(Activity from, Activity opened) {
        // Takes the oldest recorded start-for-result of from that has not yet been taken. Callers
        // therefore answer each screen right after it is opened, in the same order.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(asked.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    @Test
    public void aFriendIsChallengedNowOrBookedWithASongAndADeclaration() {
        Songs.install();
        Activity friends = tile(openCompetitive(), 1);
        assertEquals("小雨", ((TextView) row(friends, R.id.friends_list, 0, R.id.id_text_name)).getText().toString());
        row(friends, R.id.friends_list, 0, R.id.action_btn).performClick();
        // For a friend, the action button offers challenging now or booking.
        friends.findViewById(R.id.challenge_now).performClick();
        Activity songs = TestServer.next(friends);
        assertEquals(MusicActivity.CHALLENGENOW, songs.getIntent().getStringExtra("type"));

        row(friends, R.id.friends_list, 0, R.id.action_btn).performClick();
        friends.findViewById(R.id.booking).performClick();
        Activity booking = TestServer.next(friends);
        booking.findViewById(R.id.challenge_music).performClick();
        Activity pick = TestServer.next(booking);
        ListView list = (ListView) pick.findViewById(R.id.recyclerView);
        // Choosing song 1 and pressing the right button sets the pick screen's result before it is
        // handed back.
        list.performItemClick(list.getChildAt(1), 1, 1);
        pick.findViewById(R.id.tvRight).performClick();
        answer(booking, pick);
        // The song name is shown inside "《》".
        assertEquals("《晨跑》", text(booking, R.id.music_name));

        booking.findViewById(R.id.competition_declaration).performClick();
        Activity declaration = TestServer.next(booking);
        ((EditText) declaration.findViewById(R.id.edit_comment)).setText("周六绿道见");
        declaration.findViewById(R.id.tvRight).performClick();
        answer(booking, declaration);
        assertEquals("周六绿道见", text(booking, R.id.declaration_content));
    }

    @Test
    public void aRandomOpponentIsFoundAndRacedOnTheDoubleMap() {
        Activity random = tile(openCompetitive(), 2);
        assertEquals("跑跑", text(random, R.id.name));
        random.findViewById(R.id.search_layout).performClick();
        TestServer.idle();
        String opponent = text(random, R.id.other_name);
        // The found opponent must be the nickname of some seeded user. The assertion message shows
        // the name when it is not.
        boolean seeded = false;
        for (JsonObject u : TestServer.get().table("users")) {
            seeded |= opponent.equals(u.get("nick_name").getAsString());
        }
        assertTrue(opponent, seeded);

        random.findViewById(R.id.start_competition).performClick();
        Activity race = TestServer.next(random);
        assertEquals("跑跑", text(race, R.id.my_name));
        assertEquals(opponent, text(race, R.id.other_name));
        // The two fixes are 0.0012° of latitude apart, which is about 133 m (0.0012 × about 111.2
        // km per degree).
        RunningTest.fix(30.6582, 104.066, 3f);
        RunningTest.fix(30.6594, 104.066, 3f);
        assertEquals("133米", text(race, R.id.my_km));
    }

    @Test
    public void aRandomSearchThatFindsNoOneCanBeTriedAgain() {
        Activity random = tile(openCompetitive(), 2);
        java.util.List<JsonObject> users = TestServer.get().table("users");
        // Marks every user with athletics_status 0 so the search can find no one.
        for (JsonObject u : users) {
            u.addProperty("athletics_status", 0);
        }
        try {
            random.findViewById(R.id.search_layout).performClick();
            TestServer.idle();
        } finally {
            for (JsonObject u : users) {
                u.addProperty("athletics_status", 1);
            }
        }
        assertEquals("暂时没有找到对手", ShadowToast.getTextOfLatestToast());
        // After a failed search, the search button is shown again and the searching view is
        // hidden, so the search can be retried.
        assertEquals(View.VISIBLE, random.findViewById(R.id.search_layout).getVisibility());
        assertEquals(View.GONE, random.findViewById(R.id.searching).getVisibility());
    }

    @Test
    public void aChallengeMessageShowsItsDetailsAndAnswersAcceptAndRefuse() {
        Activity messages = open(openCompetitive(), R.id.id_linear_message);
        assertEquals("阿杰", ((TextView) row(messages, R.id.message_list, 0, R.id.id_text_name)).getText().toString());
        // Accepting and refusing each answer with their own toast.
        row(messages, R.id.message_list, 0, R.id.action_btn).performClick();
        assertEquals("接受", ShadowToast.getTextOfLatestToast());
        row(messages, R.id.message_list, 0, R.id.refuse_challenge).performClick();
        assertEquals("拒绝", ShadowToast.getTextOfLatestToast());
        // Tapping the message body opens the challenge details with its song and declaration.
        row(messages, R.id.message_list, 0, R.id.message_layout).performClick();
        Activity details = TestServer.next(messages);
        assertEquals("阿杰", text(details, R.id.id_text_name));
        assertEquals("奔跑", text(details, R.id.music_name));
        assertEquals("这次一定赢你", text(details, R.id.declaration_content));
    }

    @Test
    @Config(qualifiers = "h1000dp") // all rows in view
    public void flowersGoToTheRankedUserTapped() {
        Activity ranking = open(openCompetitive(), R.id.id_linear_ranking);
        assertEquals("2", text(ranking, R.id.ranking));
        // My win rate is shown as a percentage with two decimals.
        assertEquals("60.00%", text(ranking, R.id.my_winrate));
        assertEquals("小雨", ((TextView) row(ranking, R.id.ranking_list, 2, R.id.id_text_name)).getText().toString());
        // Popularity is read from the server table before and after, not from the screen.
        int before = user(2).get("popularity").getAsInt();
        row(ranking, R.id.ranking_list, 2, R.id.send_flowers).performClick();
        // Opening the send panel waits for its request to be answered.
        TestServer.idle();
        // One add_ten click sends 10, so user 2's popularity must rise by exactly 10.
        ranking.findViewById(R.id.add_ten).performClick();
        ranking.findViewById(R.id.send_flowers_btn).performClick();
        TestServer.idle();
        assertEquals(before + 10, user(2).get("popularity").getAsInt());
    }

    @Test
    public void thePopularityTabListsUsersByFlowersReceived() {
        Activity ranking = open(openCompetitive(), R.id.id_linear_ranking);
        ranking.findViewById(R.id.popularity).performClick();
        TestServer.idle();
        // The popularity tab is headed by "陈教练", and my own figure equals user 1's popularity in
        // the table.
        assertEquals("陈教练", ((TextView) row(ranking, R.id.ranking_list, 0, R.id.id_text_name)).getText().toString());
        assertEquals(String.valueOf(user(1).get("popularity").getAsInt()), text(ranking, R.id.my_popularity));
    }

    @Test
    public void dailyTasksOpenFromTheCompetitiveTab() {
        Activity tasks = open(openCompetitive(), R.id.id_linear_task);
        assertEquals("每日任务", text(tasks, R.id.tvTitle));
    }

    @Test
    public void theUnreachedResultAndTargetScreensShowThemselves() {
        Activity result = Robolectric.buildActivity(ResultsOfCompetitionActivity.class, new Intent()).setup().get();
        assertEquals("比赛结果", text(result, R.id.tvTitle));
        result.findViewById(R.id.tvRight).performClick();
        assertEquals("分享", ShadowToast.getTextOfLatestToast());
        Activity target = Robolectric.buildActivity(SportTargetActivity.class, new Intent()).setup().get();
        target.findViewById(R.id.id_relative_distance).performClick();
        assertEquals("距离", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePopularityTabLoadsMoreOfItsOwnList() {
        java.util.List<JsonObject> users = TestServer.get().table("users");
        java.util.List<JsonObject> extra = new java.util.ArrayList<>();
        // Adds eight users, ids 900 to 907, each with popularity 1, so the popularity list runs
        // past one page.
        for (int i = 0; i < 8; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("id", 900 + i);
            u.addProperty("nick_name", "跑友" + i);
            u.addProperty("popularity", 1);
            extra.add(u);
        }
        users.addAll(extra);
        try {
            Activity ranking = open(openCompetitive(), R.id.id_linear_ranking);
            ranking.findViewById(R.id.popularity).performClick();
            TestServer.idle();
            RecyclerView list = (RecyclerView) ranking.findViewById(R.id.ranking_list);
            // The adapter holds two more items than data rows. The first page has 10 rows.
            assertEquals(10 + 2, list.getAdapter().getItemCount());
            ((ElasticRecyclerView.OnLoadMoreListener) ReflectionHelpers.getField(list, "mListener")).onLoadMore();
            TestServer.idle();
            assertEquals(12 + 2, list.getAdapter().getItemCount());
        } finally {
            // Removes the added users even when an assertion fails, so later tests see the seeded
            // table.
            users.removeAll(extra);
        }
    }
}
