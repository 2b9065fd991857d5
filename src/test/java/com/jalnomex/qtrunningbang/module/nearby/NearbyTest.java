/*
 * Tests the nearby tab's posts feed and the screens a post leads to, as user 1 at the seeded
 * users' location. Tests put their own posts and comments straight into TestServer's tables, with
 * negative ids from the shared testIds counter, and record posts in created. The @After method
 * removes those posts and every comment on a post with a negative id, so the tests stay
 * independent. Lists are read through adapterOf, texts, all and row, which build rows from the
 * adapter rather than reading what is on screen, so rows out of view are found too; details turns
 * a found row into an item click. Where a test does not scroll, the load-more and refresh
 * listeners are called through reflection on their private fields.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.module.main.ImageSelectActivity;
import com.jalnomex.qtrunningbang.module.main.MainActivity;
import com.jalnomex.qtrunningbang.module.nearby.imagepreview.ImagePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jalnomex.qtrunningbang.view.ElasticListView;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The nearby tab: the posts feed and a post's screens, publishing, people nearby. */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {
    /**
     * Posts a test added to the dynamics table, including one the server made when
     * publishAPostWithAPhoto sent it. Emptied after each test.
     */
    private static final List<JsonObject> created = new java.util.ArrayList<>();

    /**
     * Decremented for each post and comment, so ids run -1, -2, -3 and so on, and each made row
     * gets a new negative id.
     */
    private static int testIds = 0;

    @org.junit.After
    public void removeCreatedPosts() {
        // Removes the created posts, then any comment whose dynamic_id is below 0. That covers
        // newComment's comments as well as those a screen sent to a test's post.
        TestServer.get().table("dynamics").removeAll(created);
        // The comments on a test's posts (ids below 0), those it made and those the screen sent.
        TestServer.get().table("dynamic_comments").removeIf(c -> c.get("dynamic_id").getAsInt() < 0);
        created.clear();
    }

    /** User 1 on the nearby tab, with a fix where the seeded users live. */
    static MainActivity nearbyTab() {
        TestServer.get();
        TestServer.locate(30.657, 104.066);
        return TestServer.startLoggedIn("seed-token-1");
    }

    /** A post by user 104 (whom user 1 does not follow) next to user 1, for a test to change. */
    static JsonObject newPost(String content) {
        JsonObject d = new JsonObject();
        // Ids of their own (below the server's), so that none comes back to a post the server makes later.
        d.addProperty("id", --testIds);
        d.addProperty("user_id", 104);
        d.addProperty("publish_content", content);
        d.addProperty("show_group", 0);
        d.addProperty("lat", 30.657);
        d.addProperty("lng", 104.066);
        d.addProperty("read_count", 0);
        d.addProperty("publish_time", "2030-01-01 08:00:00");
        // The caller gets back the object it added, and tests change it afterwards;
        // deleteMyOwnPost, for one, sets user_id to 1.
        TestServer.get().table("dynamics").add(d);
        created.add(d);
        return d;
    }

    /** A top-level comment by this user on a test's post, made at this time. */
    static JsonObject newComment(JsonObject post, int userId, String content, String time) {
        JsonObject c = new JsonObject();
        c.addProperty("id", --testIds);
        // dynamic_id ties the comment to the post, which also marks it for removal when the post's
        // id is negative. to_user_id is the post's author.
        c.addProperty("dynamic_id", post.get("id").getAsInt());
        c.addProperty("user_id", userId);
        c.addProperty("content", content);
        c.addProperty("father_comment_id", 0);
        c.addProperty("to_user_id", post.get("user_id").getAsInt());
        c.addProperty("create_time", time);
        TestServer.get().table("dynamic_comments").add(c);
        return c;
    }

    static String texts(View v) {
        // Joins the text of every visible TextView below v, depth-first, each followed by '|'.
        // Only a TextView's own visibility is checked, so a visible text inside a hidden parent
        // still counts. Example: texts A, 1 and B give A|1|B|, so a check for |1| matches a whole
        // text 1 that follows another text, and not 10.
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static Adapter adapterOf(ListView list) {
        // Unwraps HeaderViewListAdapter, so counts and indexes cover only the data rows and leave
        // out the header and footer views the ListView adds.
        Adapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** The feed's row (as the list draws it) that shows this text, or null. */
    static String all(ListView list) {
        // Builds every row with getView(i, null, list), so rows not laid out on screen are read
        // too, and returns all their texts joined.
        StringBuilder out = new StringBuilder();
        Adapter a = adapterOf(list);
        for (int i = 0; i < a.getCount(); i++) {
            out.append(texts(a.getView(i, null, list)));
        }
        return out.toString();
    }

    static View row(ListView list, String text) {
        // Builds fresh row views in adapter order and returns the first whose texts contain text,
        // or null if none does. The returned row is tagged with its adapter index under
        // R.id.listView for details to use.
        Adapter a = adapterOf(list);
        for (int i = 0; i < a.getCount(); i++) {
            View row = a.getView(i, null, list);
            if (texts(row).contains(text)) {
                row.setTag(R.id.listView, i);
                return row;
            }
        }
        return null;
    }

    static ListView feed(Activity main) {
        return (ListView) main.findViewById(R.id.listView);
    }

    /** Idles until the screen shows what a reload brings (other tests' screens may still be asking the server). */
    static void until(java.util.concurrent.Callable<Boolean> shown) {
        try {
            // Checks the condition up to 25 times, idling after each false. It returns without
            // failing if the condition never holds, leaving the verdict to the caller's assert.
            // Exceptions from the condition become an AssertionError.
            for (int i = 0; i < 25 && !shown.call(); i++) {
                TestServer.idle();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void click(View v) {
        // Idles after the click so that the web calls and screen changes it starts are done before
        // the next step.
        v.performClick();
        TestServer.idle();
    }

    static View popup() {
        // The content view of the latest popup window the application recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    /** Opens the post's details from its feed row. */
    static DynamicDetailsActivity details(MainActivity main, String text) {
        ListView list = feed(main);
        View row = row(list, text);
        assertNotNull(all(list), row);
        // performItemClick counts header views, but the adapter index does not. For example, index
        // 2 under one header is position 3.
        int pos = (Integer) row.getTag(R.id.listView) + list.getHeaderViewsCount();
        list.performItemClick(row, pos, pos);
        return (DynamicDetailsActivity) TestServer.next(main);
    }

    static boolean has(String table, String key, int value, String key2, int value2) {
        for (JsonObject o : TestServer.get().table(table)) {
            // True if any row of the table has both key/value pairs as ints. Rows missing either
            // key are skipped.
            if (o.has(key) && o.get(key).getAsInt() == value && o.has(key2) && o.get(key2).getAsInt() == value2) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void feedShowsNearbyPostsAndLoadsTheNextPage() throws Exception {
        // 11 posts against a page of 10, so the first page must hold exactly 10.
        for (int i = 0; i < 11; i++) {
            newPost("分页动态" + i);
        }
        MainActivity main = nearbyTab();
        ListView list = feed(main);
        assertEquals(10, adapterOf(list).getCount());
        assertNotNull(row(list, "分页动态0"));
        assertTrue(texts(row(list, "分页动态0")).contains("陈教练"));

        // The list asks for more when the user scrolls its footer into view (no scrolling under Robolectric).
        Field listener = ElasticListView.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((ElasticListView.OnLoadMoreListener) listener.get(list)).onLoadMore();
        TestServer.idle();
        int all = adapterOf(list).getCount();
        assertTrue(all > 10);
        assertNotNull(row(list, "分页动态10"));
        // Past the last page nothing more comes.
        ((ElasticListView.OnLoadMoreListener) listener.get(list)).onLoadMore();
        TestServer.idle();
        assertEquals(all, adapterOf(list).getCount());
    }

    @Test
    public void likeAndFollowFromTheFeed() {
        JsonObject post = newPost("点赞关注测试");
        MainActivity main = nearbyTab();
        // The row is looked up again after each click, because row builds it from the adapter's
        // current data.
        click(row(feed(main), "点赞关注测试").findViewById(R.id.id_linear_like));
        assertTrue(has("praises", "dynamic_id", post.get("id").getAsInt(), "user_id", 1));
        // |1| matches a whole displayed text 1 (see texts), the count shown after one like.
        assertTrue(texts(row(feed(main), "点赞关注测试")).contains("|1|"));

        // Following twice toggles: the first click adds the concerns row and the second removes
        // it.
        click(row(feed(main), "点赞关注测试").findViewById(R.id.id_text_attention));
        assertTrue(has("concerns", "user_id", 1, "concern_user_id", 104));
        click(row(feed(main), "点赞关注测试").findViewById(R.id.id_text_attention));
        assertFalse(has("concerns", "user_id", 1, "concern_user_id", 104));
    }

    @Test
    public void aPostsPhotoOpensFullScreen() {
        MainActivity main = nearbyTab();
        android.widget.GridView grid = (android.widget.GridView) row(feed(main), "今天晨跑5公里").findViewById(R.id.layoutImage);
        // Item position 1 is the second photo, which the preview labels 2/2.
        grid.performItemClick(null, 1, 1);
        Activity preview = TestServer.next(main);
        assertTrue(preview instanceof ImagePreviewActivity);
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.image_index)).getText().toString());
    }

    @Test
    public void aPostsDetailsShowItsCommentsAndTakeACommentAndAReply() {
        MainActivity main = nearbyTab();
        DynamicDetailsActivity details = details(main, "第一次跑完半马");
        ListView list = (ListView) details.findViewById(R.id.listView);
        // Adapter row 0 holds the post and row 2 a comment. Both are read without scrolling.
        String shown = texts(adapterOf(list).getView(0, null, list)) + texts(adapterOf(list).getView(2, null, list));
        assertTrue(shown, shown.contains("第一次跑完半马") && shown.contains("太厉害了！"));

        ((EditText) details.findViewById(R.id.etImport)).setText("谢谢大家");
        click(details.findViewById(R.id.id_text_comment));
        assertTrue(all(list).contains("谢谢大家"));

        // Tapping the comment's item makes the next send a reply. The test expects that reply
        // stored with father_comment_id 1 and to_user_id 2.
        click(row(list, "太厉害了！").findViewById(R.id.item));
        ((EditText) details.findViewById(R.id.etImport)).setText("一起加油");
        click(details.findViewById(R.id.id_text_comment));
        boolean replied = false;
        for (JsonObject c : TestServer.get().table("dynamic_comments")) {
            replied |= "一起加油".equals(c.get("content").getAsString()) && c.get("father_comment_id").getAsInt() == 1
                    && c.get("to_user_id").getAsInt() == 2;
        }
        assertTrue(replied);
    }

    @Test
    public void aReplyStartedBeforeARefreshThatShortensTheCommentsIsSentAsAComment() throws Exception {
        JsonObject post = newPost("刷新后回复测试");
        newComment(post, 3, "新评论", "2030-01-01 09:00:00");
        // The older of the two comments; it is the one replied to, then removed from the server.
        JsonObject older = newComment(post, 2, "旧评论", "2030-01-01 08:30:00");
        DynamicDetailsActivity details = details(nearbyTab(), "刷新后回复测试");
        ListView list = (ListView) details.findViewById(R.id.listView);
        click(row(list, "旧评论").findViewById(R.id.item));

        // The comment replied to is gone when the user pulls the comments down to refresh.
        TestServer.get().table("dynamic_comments").remove(older);
        // The refresh is fired through SwipeRefreshLayout's private mListener, as a pull-down
        // would fire it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(details.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        TestServer.idle();
        assertFalse(all(list).contains("旧评论"));

        ((EditText) details.findViewById(R.id.etImport)).setText("刷新后的评论");
        click(details.findViewById(R.id.id_text_comment));
        boolean sent = false;
        for (JsonObject c : TestServer.get().table("dynamic_comments")) {
            // father_comment_id 0 means a top-level comment, so the reply target that the refresh
            // dropped must not be used.
            sent |= "刷新后的评论".equals(c.get("content").getAsString()) && c.get("father_comment_id").getAsInt() == 0;
        }
        assertTrue(sent);
    }

    @Test
    public void aPostsCommentsLoadPageAfterPageAsTheUserScrollsToTheirEnd() {
        JsonObject post = newPost("评论分页测试");
        for (int i = 0; i < 21; i++) {
            // 21 comments one minute apart, each named by its minute index.
            newComment(post, 2, "分页评论" + i, String.format("2030-01-01 09:%02d:00", i));
        }
        DynamicDetailsActivity details = details(nearbyTab(), "评论分页测试");
        ElasticListView list = (ElasticListView) details.findViewById(R.id.listView);
        // The trailing | keeps 分页评论1 from matching 分页评论10 to 19 (see texts). Comment 1 is expected
        // after one more load and comment 0 after a second, as pages of 10, newest first, would
        // give: 20–11, 10–1, then 0.
        for (String last : new String[]{"分页评论1|", "分页评论0|"}) {
            // The list asks for more when a scroll stops with its footer on screen.
            list.smoothScrollToPosition(list.getCount() - 1);
            until(() -> all(list).contains(last));
            assertTrue(last, all(list).contains(last));
        }
    }

    @Test
    public void reportAndHideAnotherUsersPost() {
        JsonObject post = newPost("举报屏蔽测试");
        int id = post.get("id").getAsInt();
        MainActivity main = nearbyTab();
        DynamicDetailsActivity details = details(main, "举报屏蔽测试");
        // id_relative_right opens the post's popup menu. The report item leads to
        // DynamicReportActivity, where the second reason is picked and sent.
        click(details.findViewById(R.id.id_relative_right));
        click(popup().findViewById(R.id.id_text_report));
        DynamicReportActivity report = (DynamicReportActivity) TestServer.next(details);
        click(report.findViewById(R.id.id_relative_two));
        click(report.findViewById(R.id.id_text_report));
        assertTrue(has("reports", "reported_id", id, "user_id", 1));
        assertTrue(report.isFinishing());

        click(details.findViewById(R.id.id_relative_right));
        // Hiding, through the interest item and then the affirm item, must add a black_dynamics
        // row, close the details and drop the post from the feed.
        click(popup().findViewById(R.id.id_text_interest));
        click(popup().findViewById(R.id.id_text_affirm));
        assertTrue(has("black_dynamics", "dynamic_id", id, "user_id", 1));
        assertTrue(details.isFinishing());
        until(() -> row(feed(main), "举报屏蔽测试") == null);
        assertNull(row(feed(main), "举报屏蔽测试"));
    }

    @Test
    public void deleteMyOwnPost() {
        JsonObject post = newPost("我要删除的动态");
        // Made user 1's own post, so the popup offers delete.
        post.addProperty("user_id", 1);
        MainActivity main = nearbyTab();
        DynamicDetailsActivity details = details(main, "我要删除的动态");
        click(details.findViewById(R.id.id_relative_right));
        click(popup().findViewById(R.id.dynamic_delete));
        assertTrue(details.isFinishing());
        assertFalse(TestServer.get().table("dynamics").contains(post));
        until(() -> row(feed(main), "我要删除的动态") == null);
        assertNull(row(feed(main), "我要删除的动态"));
    }

    @Test
    public void publishAPostWithAPhoto() throws Exception {
        MainActivity main = nearbyTab();
        click(main.findViewById(R.id.ivRightAdd));
        IssueDynamicActivity issue = (IssueDynamicActivity) TestServer.next(main);

        // A real 60×60 PNG on disk, because the picked result carries file paths under image.
        File photo = File.createTempFile("run", ".png");
        android.graphics.Bitmap.createBitmap(60, 60, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        Bundle picked = new Bundle();
        picked.putStringArray("image", new String[]{photo.getAbsolutePath()});
        click(issue.findViewById(R.id.recyclerView).findViewById(R.id.layoutImage));
        // The image area must start ImageSelectActivity for a result. receiveResult answers it
        // with RESULT_IMAGE and a Bundle holding the path array.
        Intent select = shadowOf(issue).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectActivity.class.getName(), select.getComponent().getClassName());
        shadowOf(issue).receiveResult(select, ImageSelectActivity.RESULT_IMAGE, new Intent().putExtra("image", picked));

        ((EditText) issue.findViewById(R.id.etContent)).setText("晚上绿道夜跑");
        click(issue.findViewById(R.id.tvRight));
        TestServer.idle();
        // A second idle lets work queued during the first finish before the screen is checked.
        TestServer.idle();
        assertTrue(issue.isFinishing());
        JsonObject posted = null;
        for (JsonObject d : TestServer.get().table("dynamics")) {
            if ("晚上绿道夜跑".equals(d.get("publish_content").getAsString())) {
                posted = d;
            }
        }
        assertNotNull(posted);
        // Added to created so that the @After method removes the server-made post too.
        created.add(posted);
        assertEquals(1, posted.get("user_id").getAsInt());
        // big_url is passed as the message, so a failure shows the URL that was stored.
        assertTrue(posted.get("big_url").getAsString(), posted.get("big_url").getAsString().startsWith(TestServer.get().getUrl() + "oss/"));
        until(() -> row(feed(main), "晚上绿道夜跑") != null);
        assertNotNull(all(feed(main)), row(feed(main), "晚上绿道夜跑"));
    }
}
