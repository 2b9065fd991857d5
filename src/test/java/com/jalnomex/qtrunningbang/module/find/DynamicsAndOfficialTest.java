/*
 * Drives the find tab's dynamics feed and official competition list under Robolectric. Each test
 * opens its screen through the shared tile step as a seed user, then acts on rows found by the
 * text they show. Every tap goes through a Steps helper that idles the test server afterwards, and
 * TestServer.next returns the screen that tap started. The assertions then read that screen's
 * intent, views or loaded URL.
 */
package com.jalnomex.qtrunningbang.module.find;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.module.nearby.DynamicDetailsActivity;
import com.jalnomex.qtrunningbang.module.nearby.IssueDynamicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.jalnomex.qtrunningbang.module.find.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dynamics feed (browse, like, unfollow, post) and the official competitions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class DynamicsAndOfficialTest {

    @Test
    public void feedShowsFollowedPostsAndARowOpensThePost() {
        Activity feed = tile(1, R.id.relativeDynamic);
        // The row is found by its visible text rather than its position, so the test does not
        // depend on the feed's order.
        tap(rowWith(feed, R.id.recyclerView, "周末骑行去青城山"), R.id.id_relative_item);
        Activity post = TestServer.next(feed);
        assertTrue(post instanceof DynamicDetailsActivity);
        // The details screen gets the post's id as the int extra "id"; if the extra were missing,
        // the default 0 would fail the check against 2.
        assertEquals(2, post.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void likeTurnsTheCountUpByOne() {
        Activity feed = tile(1, R.id.relativeDynamic);
        View row = rowWith(feed, R.id.recyclerView, "周末骑行去青城山");
        // parseInt throws if the like label holds anything but a plain number, which fails the
        // test before the tap.
        int before = Integer.parseInt(((TextView) row.findViewById(R.id.id_text_like)).getText().toString());
        tap(row, R.id.id_image_like);
        // The row is looked up again because the list may rebind or replace its views after the
        // like. For example, a count of 3 must read "4" on the fresh row.
        row = rowWith(feed, R.id.recyclerView, "周末骑行去青城山");
        assertEquals(String.valueOf(before + 1), ((TextView) row.findViewById(R.id.id_text_like)).getText().toString());
    }

    @Test
    public void unfollowingTheAuthorDropsTheirPostsFromTheFeed() {
        // Seed user 3 is the one whose feed shows the post this test unfollows.
        Activity feed = tile(3, R.id.relativeDynamic);
        ViewGroup decor = (ViewGroup) feed.getWindow().getDecorView();
        // The decor's child count is taken before the tap so the test can check afterwards that
        // nothing stays layered over the feed.
        int shown = decor.getChildCount();
        tap(rowWith(feed, R.id.recyclerView, "今天晨跑5公里"), R.id.id_text_attention);
        assertEquals(feed.getString(R.string.cancle_attention_succeed), ShadowToast.getTextOfLatestToast());
        assertFalse(texts(feed).contains("今天晨跑5公里"));
        assertEquals(shown, decor.getChildCount());
    }

    @Test
    public void aNewPostShowsInTheFeed() {
        Activity feed = tile(1, R.id.relativeDynamic);
        click(feed, R.id.id_image_add);
        Activity issue = TestServer.next(feed);
        assertTrue(issue instanceof IssueDynamicActivity);
        ((EditText) issue.findViewById(R.id.etContent)).setText("夜跑打卡十公里");
        click(issue, R.id.tvRight);
        assertTrue(issue.isFinishing());
        // The feed's texts are used as the failure message, so a miss shows what the feed
        // displayed instead.
        assertTrue(texts(feed), texts(feed).contains("夜跑打卡十公里"));
    }

    @Test
    public void officialListShowsEventsAndARowOpensItsPage() {
        Activity list = tile(1, R.id.relativeOfficcal);
        tapRowWith(list, R.id.recyclerView, "锦江夜跑节");
        Activity page = TestServer.next(list);
        String url = shadowOf((WebView) page.findViewById(R.id.id_webview)).getLastLoadedUrl();
        // The page URL must carry the event id and the logged-in user's token, which tile built as
        // "seed-token-" plus uid 1.
        assertTrue(url, url.contains("officialEventsId=2&token=seed-token-1"));
        // The token goes out over an encrypted connection only.
        assertTrue(url, url.startsWith("https://"));
    }

    @Test
    public void aKeyOtherThanBackLeavesTheOfficialPageOpen() {
        Activity list = tile(1, R.id.relativeOfficcal);
        tapRowWith(list, R.id.recyclerView, "锦江夜跑节");
        Activity page = TestServer.next(list);
        // onKeyDown is called directly with a volume-up event, so only the activity's own key
        // handling decides whether it closes.
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(page.isFinishing());
    }
}
