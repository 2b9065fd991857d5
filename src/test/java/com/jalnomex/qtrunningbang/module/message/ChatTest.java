/*
 * Exercises messaging through the Ui helpers and the ECDevice chat API. An incoming message is
 * made by logging user 104 into ECDevice and sending a text to user 1, then logging in user 1's
 * IMManager. Tests then check notifications, the message tab's rows or the chat room. chat() and
 * send() wait with Ui.await because the chat list fills asynchronously.
 */
package com.jalnomex.qtrunningbang.module.message;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.TestServer;
import com.jalnomex.qtrunningbang.model.message.ChatRoomModel;
import com.jalnomex.qtrunningbang.module.main.MainActivity;
import com.jalnomex.qtrunningbang.module.message.helper.ChatRoomHelper;
import com.jalnomex.qtrunningbang.module.message.manager.IMManager;
import com.jalnomex.qtrunningbang.module.nearby.imagepreview.ImagePreviewActivity;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECInitParams;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat: receiving through the IM stand-in, the conversation list, chat one to one and in a group. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** The chat from opened last, once it has loaded its messages (its list has more than header and footer). */
    private static Activity chat(Activity from) {
        Activity chat = TestServer.next(from);
        // Fails at once if what opened is not a ChatActivity, before any waiting.
        assertTrue(chat instanceof ChatActivity);
        Ui.await(() -> ((RecyclerView) chat.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 2);
        return chat;
    }

    private static Activity chatWithContact(String token, String name) {
        Activity main = Ui.contacts(token);
        Ui.tap(main, name);
        return chat(main);
    }

    /** Sends text and waits for the chat to show it (its list reloads on a background task). */
    private static void send(Activity chat, String text) {
        Ui.type(chat, R.id.input, text);
        Ui.tap(chat, R.id.send);
        // Waits until Ui.find locates the sent text anywhere in the chat's window.
        Ui.await(() -> Ui.find(chat.getWindow().getDecorView(), text) != null);
    }

    /** Seeded user 104 (陈教练) sends text to user 1 from another device; user 1's IM session then gets it. */
    private static void receiveFrom104(String text) {
        // User 104 logs in and sends first, and user 1's IMManager logs in only afterwards.
        // userData is the sender's profile as JSON, and the notification test expects its nickName
        // as the title.
        ECInitParams other = ECInitParams.createParams();
        other.setUserid("104");
        ECDevice.login(other);
        TestServer.idle();
        ECMessage message = ECMessage.createECMessage(ECMessage.Type.TXT);
        message.setBody(new ECTextMessageBody(text));
        message.setTo("1");
        message.setUserData("{\"nickName\":\"陈教练\",\"avatar\":\"\",\"userId\":104,\"longitude\":104.07,\"latitude\":30.648}");
        ECDevice.getECChatManager().sendMessage(message, null);
        TestServer.idle();
        IMManager.getInstance(RuntimeEnvironment.getApplication(), 1).login();
        TestServer.idle();
    }

    @Test
    public void aMessageReceivedOffTheListIsNotifiedAndListedUnread() {
        // The message arrives while contacts are shown rather than the conversation list. It must
        // raise a notification and, once tvDynamic is tapped, appear in a row with unread count
        // "1".
        Activity main = Ui.contacts("seed-token-1");
        receiveFrom104("明早六点见");
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("陈教练", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.title"));
        Ui.tap(main, R.id.tvDynamic);
        View row = Ui.row(main, "明早六点见");
        assertEquals("1", ((TextView) row.findViewById(R.id.unread)).getText().toString());
    }

    @Test
    public void tappingTheNotificationOpensTheMessageTab() throws Exception {
        Ui.contacts("seed-token-1");
        receiveFrom104("到楼下了");
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Sending the notification's PendingIntent records a started activity. MainActivity is
        // built from that intent and must select tvMessage and show the text.
        shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        TestServer.idle();
        assertTrue(main.findViewById(R.id.tvMessage).isSelected());
        assertTrue(Ui.shows(main, "到楼下了"));
    }

    @Test
    public void openingARoomShowsItsMessagesAndClearsItsCount() {
        Activity main = Ui.messageTab("seed-token-1");
        receiveFrom104("路线发你了");
        Ui.tap(main, "路线发你了");
        Activity chat = chat(main);
        assertTrue(Ui.shows(chat, "路线发你了"));
        // After the room opens, every room ChatRoomHelper holds for user 1 must report zero
        // unread.
        for (Object room : ChatRoomHelper.getInstance(chat, 1).getRooms()) {
            assertEquals(0, ((ChatRoomModel) room).getUnreadCount());
        }
    }

    @Test
    public void textToAContactShowsInTheChatAndCanBeCopied() {
        Activity chat = chatWithContact("seed-token-1", "小雨");
        send(chat, "今晚一起跑吗");
        assertTrue(Ui.shows(chat, "今晚一起跑吗"));
        // A long press on the sent bubble must put its text on the clipboard.
        Ui.find(chat.getWindow().getDecorView(), "今晚一起跑吗").performLongClick();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("今晚一起跑吗", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aPhotoIsSentAndOpensInThePreview() throws Exception {
        Activity main = Ui.contacts("seed-token-1");
        Ui.tap(main, "小雨");
        Activity chat = chat(main);
        Ui.tap(chat, R.id.add);
        Ui.tap(chat, R.id.camera);
        // The camera request's EXTRA_OUTPUT Uri is where the photo is expected. The test writes an
        // 80×60 JPEG at that path itself, then answers the request with no data intent.
        Uri output = shadowOf(chat).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Ui.answer(chat, null);
        // The photo appears in the conversation list as "[图片]". Reopening that room and tapping
        // the image must open ImagePreviewActivity.
        Ui.tap(main, R.id.tvDynamic);
        Ui.tap(main, "[图片]");
        Activity room = chat(main);
        Ui.await(() -> room.findViewById(R.id.message_image) != null);
        room.findViewById(R.id.message_image).performClick();
        assertTrue(TestServer.next(room) instanceof ImagePreviewActivity);
    }

    @Test
    public void aHeldVoiceMessageIsSent() {
        Activity main = Ui.contacts("seed-token-1");
        Ui.tap(main, "小雨");
        Activity chat = chat(main);
        Ui.tap(chat, R.id.voice);
        View talk = chat.findViewById(R.id.voice_touch);
        assertEquals(View.VISIBLE, talk.getVisibility());
        // Simulates a three-second hold on the talk button: ACTION_DOWN at now, the main looper
        // advanced 3 s, then ACTION_UP with the same down time at the same point. The list must
        // then show "[语音]".
        long now = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        talk.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        TestServer.idle();
        Ui.tap(main, R.id.tvDynamic);
        assertTrue(Ui.shows(main, "[语音]"));
    }

    @Test
    public void textInAGroupChatShowsInTheChat() {
        // Token 2 opens the groups screen from contacts. That screen is tapped again later to
        // reopen the group chat and check the earlier text is still there.
        Activity main = Ui.contacts("seed-token-2");
        Ui.tap(main, "群组");
        Activity groups = TestServer.next(main);
        Ui.tap(groups, "锦江夜跑团");
        Activity chat = chat(groups);
        send(chat, "周三老地方");
        assertTrue(Ui.shows(chat, "周三老地方"));
        Ui.tap(main, R.id.tvDynamic);
        assertTrue(Ui.shows(main, "周三老地方"));
        // Opened again from my groups, the chat shows what was said before.
        Ui.tap(groups, "锦江夜跑团");
        assertTrue(Ui.shows(chat(groups), "周三老地方"));
    }
}
