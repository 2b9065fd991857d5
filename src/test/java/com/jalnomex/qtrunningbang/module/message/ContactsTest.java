/*
 * Tests contacts, searching, following and friend requests through the Ui helpers, each test
 * starting logged in with a seeded token. Searches are typed in and followed by TestServer.idle()
 * before the list is checked. Follows are judged by hints, counters and row contents, and the
 * friend request is played from both sides by starting as user 104 and then as user 2.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Contacts (mutual follows), finding and following people, follows and followers, friend requests. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void contactsAreListedAndSearched() {
        Activity main = Ui.contacts("seed-token-1");
        // The search box is found through the list holding "小雨". Typing "杰" must hide that
        // contact, and "雨" must show it again.
        EditText search = (EditText) Ui.inList(main, "小雨", R.id.search);
        search.setText("杰");
        TestServer.idle();
        assertFalse(Ui.shows(main, "小雨"));
        search.setText("雨");
        TestServer.idle();
        assertTrue(Ui.shows(main, "小雨"));
    }

    @Test
    public void contactsAreListedWhereNumbersTakeADecimalComma() {
        // Germany's locale writes decimals with a comma. The default is restored in finally so
        // later tests keep their own locale.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity main = Ui.contacts("seed-token-1");
            EditText search = (EditText) Ui.inList(main, "小雨", R.id.search);
            search.setText("雨");
            TestServer.idle();
            assertTrue(Ui.shows(main, "小雨"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aFoundUserIsFollowed() {
        Activity main = Ui.messageTab("seed-token-104");
        Ui.tap(main, R.id.add);
        Activity add = TestServer.next(main);
        assertTrue(add instanceof AddFriendActivity);
        Ui.type(add, R.id.search_user, "阿杰");
        // Presses the add button inside the row that shows the searched name, and expects the
        // follow hint.
        Ui.tapIn(add, "阿杰", R.id.add);
        assertEquals("关注成功", Ui.hint());
    }

    @Test
    public void recommendedUsersShowNoTraceOfAClearedSearch() {
        Activity main = Ui.messageTab("seed-token-1");
        Ui.tap(main, R.id.add);
        Activity add = TestServer.next(main);
        Ui.type(add, R.id.search_user, "阿杰");
        assertTrue(Ui.shows(add, "骑行爱好者"));
        // After a search, emptying the field must bring back recommended rows with an empty
        // description and the guanzhu background, keeping nothing from the search results.
        Ui.type(add, R.id.search_user, "");
        View row = Ui.row(add, "陈教练");
        assertEquals("", ((TextView) row.findViewById(R.id.contact_des)).getText().toString());
        assertEquals(R.drawable.guanzhu, Shadows.shadowOf(row.findViewById(R.id.add).getBackground()).getCreatedFromResId());
    }

    @Test
    public void aFollowerIsFollowedBackFromNewFriends() {
        Activity main = Ui.contacts("seed-token-3");
        Ui.tap(main, "新的朋友");
        Activity friends = TestServer.next(main);
        // The follow count is read first and must rise by exactly one after following the user
        // back from the follower list.
        int follows = Integer.parseInt(text(friends, R.id.my_follow_num));
        Ui.tap(friends, R.id.my_follower);
        Ui.tapIn(friends, "跑跑", R.id.follow_status);
        assertEquals(String.valueOf(follows + 1), text(friends, R.id.my_follow_num));
    }

    @Test
    public void aFriendRequestIsSentAndAccepted() {
        // User 104 sends the request on the nearby path (is_from_near true). As user 2,
        // newFriends(2, …) must contain the verify text, and tapping agree must make the agreed
        // view visible.
        TestServer.startLoggedIn("seed-token-104");
        Activity send = Ui.start(FriendRequestActivity.class, new Intent()
                .putExtra("is_from_near", true).putExtra("data", "{\"id\":2,\"nick_name\":\"小雨\",\"distance\":1200}"));
        assertTrue(Ui.shows(send, "小雨"));
        Ui.type(send, R.id.verify_text, "我是陈教练");
        Ui.tap(send, R.id.send);

        TestServer.startLoggedIn("seed-token-2");
        assertTrue(Ui.call(c -> Ui.web().newFriends(2, c)).contains("我是陈教练"));
        Activity accept = Ui.start(AgreeFriendRequestActivity.class, new Intent()
                .putExtra("data", "{\"id\":104,\"nick_name\":\"陈教练\",\"msg_content\":\"我是陈教练\"}"));
        assertTrue(Ui.shows(accept, "我是陈教练"));
        Ui.tap(accept, R.id.agree);
        assertEquals(View.VISIBLE, accept.findViewById(R.id.agreed).getVisibility());
    }
}
