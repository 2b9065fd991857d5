/*
 * Starts several nearby activities directly through Robolectric, giving each only the extras it
 * reads, then checks what each one shows. It covers each screen's title text, a single group-owner
 * label in the member list, the visibility choice being saved, and a post's thumbnails leading to
 * the image preview. The helper to builds a bare intent for a screen class. The helper start
 * launches the activity that intent names and drains TestServer work with idle, so network results
 * are on screen before any check.
 */
package com.jalnomex.qtrunningbang.module.nearby;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.module.nearby.imagepreview.ImagePreviewActivity;
import com.jalnomex.qtrunningbang.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The nearby screens nothing opens: each starts with the extras its code reads and shows them. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class is looked up from the intent's component, so one helper can launch any screen.
        // An intent without a component would throw a NullPointerException here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        TestServer.idle();
        return a;
    }

    private static Intent to(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void theUnreachedScreensOpenWithTheirExtras() throws Exception {
        TestServer.get();
        // titles[i] belongs to screens[i] because the two arrays are walked together. Adding a
        // screen to one array needs an entry at the same index in the other.
        String[] titles = {"群成员", "群空间", "选择地址", "谁可以看"};
        Class<?>[] screens = {GroupListActivity.class, GroupSpaceActivity.class, SelectAddressActivity.class, WhoCanCheckActivity.class};
        for (int i = 0; i < screens.length; i++) {
            assertTrue(NearbyTest.texts(start(to(screens[i])).getWindow().getDecorView()).contains(titles[i]));
        }
        assertTrue(NearbyTest.texts(start(to(GroupDetailsActivity.class)).getWindow().getDecorView()).contains("环球-party交友群"));

        // The group members: a group's title heads its rows and is no member's name.
        String members = NearbyTest.all((ListView) start(to(GroupListActivity.class)).findViewById(R.id.listView));
        // indexOf equals lastIndexOf only when the owner label appears at most once in the joined
        // list text. If the label is absent, both are -1 and the check still passes. A repeated
        // label fails and prints the whole text as the message.
        assertEquals(members, members.indexOf("群主"), members.lastIndexOf("群主"));

        // Who can see my posts: the choice is saved for the publish screen.
        Activity who = start(to(WhoCanCheckActivity.class));
        NearbyTest.click(who.findViewById(R.id.layoutMine));
        NearbyTest.click(who.findViewById(R.id.tvRight));
        // Tapping layoutMine and then tvRight must store the string "2" under
        // WhoCanCheckActivity.KEY. The stored value is compared as text.
        assertEquals("2", Utils.getSharedPreferences(who, WhoCanCheckActivity.KEY));

        // A forum post shows its thumbnails; one opens full screen.
        ArrayList<String> pics = new ArrayList<>(Arrays.asList("https://img.sportsapp.example/p1.png", "https://img.sportsapp.example/p2.png"));
        // Two picture URLs under the arraylist extra should make the second thumbnail visible and
        // leave the third gone.
        Activity post = start(to(PostDetailsActivity.class).putStringArrayListExtra("arraylist", pics));
        assertEquals(View.VISIBLE, post.findViewById(R.id.postdetails_img2).getVisibility());
        assertEquals(View.GONE, post.findViewById(R.id.postdetails_img3).getVisibility());
        NearbyTest.click(post.findViewById(R.id.postdetails_img2));
        Activity preview = TestServer.next(post);
        assertTrue(preview instanceof ImagePreviewActivity);
        // Clicking the second of two thumbnails shows its position as 2/2, so the index in the
        // preview counts from one.
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.image_index)).getText().toString());
    }
}
