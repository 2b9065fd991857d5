/*
 * Connects the app's chat screens and local storage to the IM SDK behind ECDevice. Incoming
 * messages, whether live or offline, go through handleReceivedMsg. It reads sender and group
 * details from the message's JSON user data, stores a MessageModel through MessageHelper, raises
 * the room's unread count through ChatRoomHelper, and may show a throttled notification. Outgoing
 * text, image and voice go through sendMessage, which stores the message and room locally, posts
 * SEND_MESSAGE and then hands the message to the SDK; SendMessageListener later writes back the
 * status and posts SEND_RESULT. Receiving depends on login, whose login_in step registers the SDK
 * listeners. Group deletions are queued in SharedPreferences and retried through a Handler.
 */
package com.jalnomex.qtrunningbang.module.message.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jalnomex.qtrunningbang.manager.AuthManager;
import com.jalnomex.qtrunningbang.model.message.ChatRoomModel;
import com.jalnomex.qtrunningbang.model.message.ExtraUserInfo;
import com.jalnomex.qtrunningbang.model.message.MessageModel;
import com.jalnomex.qtrunningbang.module.main.MainActivity;
import com.jalnomex.qtrunningbang.module.message.ChatActivity;
import com.jalnomex.qtrunningbang.module.message.fragment.MessageSubFragment;
import com.jalnomex.qtrunningbang.module.message.helper.ChatRoomHelper;
import com.jalnomex.qtrunningbang.module.message.helper.MessageHelper;
import com.jalnomex.qtrunningbang.utils.Loger;
import com.jalnomex.qtrunningbang.utils.Utils;
import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECGroupManager;
import com.yuntongxun.ecsdk.ECInitParams;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.OnChatReceiveListener;
import com.yuntongxun.ecsdk.im.ECFileMessageBody;
import com.yuntongxun.ecsdk.im.ECImageMessageBody;
import com.yuntongxun.ecsdk.im.ECMessageNotify;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.ecsdk.im.ECVoiceMessageBody;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

/**
 * Process-wide singleton tied to one user id; the message and room helpers it holds are bound to
 * the user id that was current when it was built.
 */
public class IMManager {

    /**
     * EventBus string posted as soon as an outgoing message and its room are stored locally,
     * before the SDK has tried to send it.
     */
    public static final String SEND_MESSAGE = "SEND_MESSAGE";
    /**
     * EventBus string posted after a send result has been written back to both the message row and
     * its room.
     */
    public static final String SEND_RESULT = "SEND_RESULT";

    private EventBus mEventBus = EventBus.getDefault();
    private Context mContext;

    /**
     * One fixed notification id, so each new message notification replaces the one before, and
     * hideNotification clears it.
     */
    private static final int NOTIFY_ID = 2568;
    /**
     * Minimum gap in ms between two notifications; messages arriving within 3 s of the last shown
     * notification raise none.
     */
    private static final long NOTIFY_PERIOD = 3 * 1000;
    private static IMManager mInstance;
    /**
     * Time in ms of the last shown notification; it starts at 0, so the first message always
     * passes the 3 s check.
     */
    private long lastNotifyTime;
    private MessageHelper mMessageHelper;
    private ChatRoomHelper mChatRoomHelper;
    private Gson mGson;
    /**
     * Static so getInstance can compare it with the requested id; it is set before the constructor
     * runs, and the constructor reads it to bind the helpers.
     */
    private static int mUserId;

    /**
     * Shared formatter for the time strings stored on messages and rooms; it uses a fixed locale
     * and the device's default time zone.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * Keeps the application context so the singleton holds no Activity. The Handler binds to the
     * looper of the thread that calls getInstance when the instance is built.
     */
    private IMManager(Context context) {
        mContext = context.getApplicationContext();
        mGson = new GsonBuilder().create();
        mMessageHelper = MessageHelper.getInstance(mContext, mUserId);
        mChatRoomHelper = ChatRoomHelper.getInstance(mContext, mUserId);
        mHandler = new Handler();
    }

    public static IMManager getInstance(Context context, int userId) {
        // Asking for a different user id rebuilds the instance, e.g. switching from user 5 to user
        // 7 binds new helpers to 7. Asking for the same id returns the cached instance and ignores
        // the passed context.
        if (mInstance == null || mUserId != userId) {
            mUserId = userId;
            mInstance = new IMManager(context);
        }
        return mInstance;
    }

    /**
     * Does nothing while the user id is -1 (no user). An uninitialized SDK is initialized first,
     * and login_in runs from its callback. On an init error no login follows.
     */
    public void login() {
        if (mUserId != -1) {
            // login_in needs an initialized SDK, so it runs right away only when ECDevice is
            // already initialized, and otherwise only from onInitialized.
            if (!ECDevice.isInitialized()) {
                ECDevice.initial(mContext, new ECDevice.InitListener() {
                    @Override
                    public void onInitialized() {
                        login_in();
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            } else {
                login_in();
            }
        }

    }

    private Handler mHandler;

    /**
     * Number of delete callbacks still outstanding in the current run; each callback decrements
     * it.
     */
    private int count;
    /**
     * Set when any delete in the current run gets a non-200 result; each run resets it before
     * sending requests.
     */
    private boolean deleteFailed;
    /**
     * Appends the id to a JSON list kept under id_list in the delete_group_id preferences, so it
     * stays stored until a delete succeeds, then posts the runnable that works through the whole
     * list. A duplicate id is appended again, e.g. calling twice with G1 stores [G1, G1].
     */
    public void deleteGroup(String id) {
        SharedPreferences sp = mContext.getSharedPreferences("delete_group_id",Context.MODE_PRIVATE);
        String idListJson = sp.getString("id_list", null);
        // No stored list yet, so a new list holding only this id is written.
        if (TextUtils.isEmpty(idListJson)) {
            List<String> idList = new ArrayList<>();
            idList.add(id);

            SharedPreferences.Editor editor = sp.edit();
            editor.putString("id_list", new GsonBuilder().create().toJson(idList));
            editor.apply();
        } else {
            Gson gson = new GsonBuilder().create();
            List<String> preList = gson.fromJson(idListJson, new TypeToken<List<String>>() {
            }.getType());
            preList.add(id);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("id_list", gson.toJson(preList));
            editor.apply();
        }

        // Posting runs the delete pass on the handler's looper on a later turn rather than inside
        // this call.
        mHandler.post(mDeleteGroupRunnable);
    }

    /**
     * Sends one delete request per stored id and sets count to the number of ids. Every callback
     * decrements count. A 200 result removes that id from the stored list. Any other result
     * marks the run as failed, and the callback that finds count at 0 or below then schedules a
     * retry in 10 s. When
     * getECGroupManager returns null, no request is sent and no retry is scheduled.
     */
    private Runnable mDeleteGroupRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run reads the whole stored list again, including ids queued since the previous
            // run.
            SharedPreferences sp = mContext.getSharedPreferences("delete_group_id",Context.MODE_PRIVATE);
            String idListJson = sp.getString("id_list", null);
            if (!TextUtils.isEmpty(idListJson)) {
                Gson gson = new GsonBuilder().create();
                List<String> idList = gson.fromJson(idListJson, new TypeToken<List<String>>() {
                }.getType());
                // count is set to the full batch size before any request goes out, e.g. 3 ids give
                // 3, so only the last callback to answer sees 0.
                count = idList.size();
                deleteFailed = false;
                for (String id : idList) {
                    ECGroupManager ecGroupManager = ECDevice.getECGroupManager();
                    if (ecGroupManager != null) {
                        ecGroupManager.deleteGroup(id, new ECGroupManager.OnDeleteGroupListener() {
                            @Override
                            public void onDeleteGroupComplete(ECError ecError, String id) {
                                Loger.i(IMManager.this, "======deleteGroup==" + id + "===" + ecError.errorCode + "=" + ecError.errorMsg);
                                count--;
                                if (ecError.errorCode == 200) {
                                    // The stored list is read again here rather than reusing the
                                    // batch list, because other callbacks may already have removed
                                    // their own ids from storage.
                                    SharedPreferences sp = mContext.getSharedPreferences("delete_group_id",Context.MODE_PRIVATE);
                                    String idListJson = sp.getString("id_list", null);
                                    if (!TextUtils.isEmpty(idListJson)) {
                                        Gson gson = new GsonBuilder().create();
                                        List<String> idList = gson.fromJson(idListJson, new TypeToken<List<String>>() {
                                        }.getType());
                                        // List.remove(Object) drops only the first matching entry,
                                        // so a duplicated id stays in the list once more until
                                        // another delete of it succeeds.
                                        idList.remove(id);
                                        SharedPreferences.Editor editor = sp.edit();
                                        editor.putString("id_list", gson.toJson(idList));
                                        editor.apply();
                                    }

                                } else {
                                    deleteFailed = true;
                                }
                                // retry once every pending deletion has answered
                                if (count <= 0 && deleteFailed) {
                                    mHandler.postDelayed(mDeleteGroupRunnable, 10 * 1000);
                                }
                            }
                        });
                    }
                }
            }

        }
    };

    /**
     * Listeners are registered before ECDevice.login so they are in place when the login result
     * and the first messages arrive. FORCE_LOGIN is used. Invalid params or a user id of -1 log out
     * instead.
     */
    private void login_in() {
        if (mUserId != -1) {
            // Connection state changes are only logged; nothing here reacts to a failed
            // connection.
            ECDevice.setOnDeviceConnectListener(new ECDevice.OnECDeviceConnectListener() {
                @Override
                public void onConnect() {


                }

                @Override
                public void onDisconnect(ECError error) {

                }

                @Override
                public void onConnectState(ECDevice.ECConnectState state, ECError error) {
                    if (state == ECDevice.ECConnectState.CONNECT_SUCCESS) {
                        System.out.println("========CONNECT_SUCCESS========");
                    } else if (state == ECDevice.ECConnectState.CONNECT_FAILED) {
                        System.out.println("========CONNECT_FAILED========" + error.errorCode + "=" + error.errorMsg);
                    } else {
                        System.out.println("========OTHER========" + state);
                    }
                }
            });
            // Live and offline messages both pass through handleReceivedMsg, so storing, notifying
            // and duplicate filtering happen in one place.
            ECDevice.setOnChatReceiveListener(new OnChatReceiveListener() {
                @Override
                public void OnReceivedMessage(ECMessage ecMessage) {
                    handleReceivedMsg(ecMessage);
                }

                @Override
                public void onReceiveMessageNotify(ECMessageNotify message) {
                    Loger.i(IMManager.this, "========onReceiveMessageNotify=========");
                }

                @Override
                public void OnReceiveGroupNoticeMessage(ECGroupNoticeMessage ecGroupNoticeMessage) {
                    if (ecGroupNoticeMessage != null) {
                        Loger.i(IMManager.this, "===========OnReceiveGroupNoticeMessage==========" + ecGroupNoticeMessage.getGroupId());
                        // Only dismiss notices act. The room is marked dismissed, and if it is the
                        // open chat room, the chat is finished when it is not in front or is told
                        // through the dismissGroup event when it is.
                        if (ecGroupNoticeMessage.getType() == ECGroupNoticeMessage.ECGroupMessageType.DISMISS) {
                            EventBus.getDefault().post("group_exited");
                            String groupId = ecGroupNoticeMessage.getGroupId();
                            if (!TextUtils.isEmpty(groupId)) {
                                mChatRoomHelper.setGroupDismissed(groupId);
                                if (groupId.equals(ChatActivity.getRoomId())) {
                                    if (!ChatActivity.isFront()) {
                                        ChatActivity.finishBefore();
                                    } else {
                                        mEventBus.post("dismissGroup");
                                    }
                                }
                            }
                        }
                    }

                }

                @Override
                public void onOfflineMessageCount(int i) {
                    System.out.println("=======onOfflineMessageCount=======" + i);
                }

                @Override
                public int onGetOfflineMessage() {
                    System.out.println("=======onGetOfflineMessage=======");
                    return -1;
                }

                @Override
                public void onReceiveOfflineMessage(List<ECMessage> list) {
                    // Each offline message takes the same path as a live one, including the 3 s
                    // notification throttle, so a large batch shows at most one notification.
                    if (list != null) {
                        for (ECMessage ecMessage : list) {
                            handleReceivedMsg(ecMessage);
                        }
                    }

                    if (list == null) {
                        System.out.println("=======onReceiveOfflineMessage=======list null");
                    } else {
                        System.out.println("===========onReceiveOfflineMessage===========" + list.size());
                    }
                }

                @Override
                public void onReceiveOfflineMessageCompletion() {
                    System.out.println("======onReceiveOfflineMessageCompletion=======");
                }

                @Override
                public void onServicePersonVersion(int i) {
                    System.out.println("========onServicePersonVersion==========" + i);
                }

                @Override
                public void onReceiveDeskMessage(ECMessage ecMessage) {
                }

                @Override
                public void onSoftVersion(String s, int i) {
                }
            });

            ECInitParams params = ECInitParams.createParams();
            params.setUserid(String.valueOf(mUserId));
            params.setAppKey("YOUR_APP_KEY");
            params.setToken("YOUR_APP_TOKEN");
            params.setAuthType(ECInitParams.LoginAuthType.NORMAL_AUTH);
            params.setMode(ECInitParams.LoginMode.FORCE_LOGIN);
            // When validate fails the session is logged out instead, and the SDK is uninitialized
            // once that logout completes.
            if (params.validate()) {
                ECDevice.login(params);
            } else {
                logout();
            }
        } else {
            logout();
        }

    }

    /**
     * Turns one SDK message into a stored MessageModel and an updated ChatRoomModel. Non-JSON user
     * data or a missing key stops parsing at that key, so every field read after it keeps its
     * default: 0 coordinates, empty names, user id -1. Fields that depend on the body are then set
     * by message type; any other type keeps only the common fields.
     */
    private void handleReceivedMsg(ECMessage ecMessage) {
        if (ecMessage != null) {
            String otherId = ecMessage.getSessionId();
            if (!TextUtils.isEmpty(otherId)) {
                // Example: session id g12 upper-cases to G12 and counts as a group, while 12345 is
                // a one-to-one chat.
                boolean isGroup = otherId.toUpperCase().startsWith("G");
                double longitude = 0;
                double latitude = 0;
                String groupAvatar = "";
                String groupName = "";
                String avatar = "";
                String nickName = "";
                int userId = -1;
                int groupId = 0;
                int isClub = 0;
                try {
                    JSONObject jsonObject = new JSONObject(ecMessage.getUserData());
                    if (isGroup) {
                        groupAvatar = jsonObject.getString("groupAvatar");
                        groupName = jsonObject.getString("groupName");
                        groupId = jsonObject.getInt("groupId");
                        isClub = jsonObject.getInt("isClub");
                    }
                    longitude = jsonObject.getDouble("longitude");
                    latitude = jsonObject.getDouble("latitude");
                    nickName = jsonObject.getString("nickName");
                    avatar = jsonObject.getString("avatar");
                    // optInt yields 0 instead of throwing when userId is absent, unlike the
                    // getters above.
                    userId = jsonObject.optInt("userId");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                long timeStamp = ecMessage.getMsgTime();
                // The SDK's message time in ms is turned into the same string form used for sent
                // messages.
                String time = mDateFormat.format(new Date(timeStamp));

                ChatRoomModel chatRoomModel = new ChatRoomModel();
                chatRoomModel.setRoomId(otherId);
                chatRoomModel.setGroupId(groupId);
                // Any non-zero isClub, e.g. 2, maps to true.
                chatRoomModel.setIsClub(isClub == 0 ? false : true);
                if (isGroup) {
                    chatRoomModel.setName(groupName);
                    chatRoomModel.setAvatar(groupAvatar);
                } else {
                    chatRoomModel.setName(nickName);
                    chatRoomModel.setAvatar(avatar);
                }
                chatRoomModel.setTime(time);
                // Received messages and their rooms start at status 0, the same starting value
                // that sent messages get.
                chatRoomModel.setMessageStatus(0);

                chatRoomModel.setLatitude(latitude);
                chatRoomModel.setLongitude(longitude);

                MessageModel messageModel = new MessageModel();
                messageModel.setTime(time);
                messageModel.setIsMe(0);
                messageModel.setMessageStatus(0);
                messageModel.setOtherId(otherId);
                messageModel.setLatitude(latitude);
                messageModel.setLongitude(longitude);
                messageModel.setMessageId(ecMessage.getMsgId());
                messageModel.setName(nickName);
                messageModel.setAvatar(avatar);
                messageModel.setUserId(userId);

                // message types: 1 text, 2 image, 3 voice
                ECMessage.Type type = ecMessage.getType();
                if (type == ECMessage.Type.TXT) {
                    ECTextMessageBody textMessageBody = (ECTextMessageBody) ecMessage.getBody();
                    String message = textMessageBody.getMessage();

                    chatRoomModel.setLastMessage(message);

                    messageModel.setMessageType(1);
                    messageModel.setMessageContent(message);
                } else if (type == ECMessage.Type.IMAGE) {
                    ECImageMessageBody imageMessageBody = (ECImageMessageBody) ecMessage.getBody();

                    // Image messages give the room a fixed placeholder as its last message in
                    // place of text.
                    chatRoomModel.setLastMessage("[图片]");

                    messageModel.setMessageType(2);
                    // Only the remote URL comes from the body; width and height come from the
                    // sender's user data and stay 0 by 0 when absent.
                    messageModel.setImageUrl(imageMessageBody.getRemoteUrl());

                    int width = 0, height = 0;

                    try {
                        JSONObject jsonObject = new JSONObject(ecMessage.getUserData());
                        width = jsonObject.getInt("imageWidth");
                        height = jsonObject.getInt("imageHeight");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    messageModel.setImageHeight(height);
                    messageModel.setImageWidth(width);
                } else if (type == ECMessage.Type.VOICE) {
                    ECVoiceMessageBody voiceMessageBody = (ECVoiceMessageBody) ecMessage.getBody();

                    chatRoomModel.setLastMessage("[语音]");

                    messageModel.setMessageType(3);
                    // The voice file's remote URL is kept in the image URL field.
                    messageModel.setImageUrl(voiceMessageBody.getRemoteUrl());

                    int duration = 0;

                    try {
                        JSONObject jsonObject = new JSONObject(ecMessage.getUserData());
                        duration = jsonObject.getInt("voiceDuration");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // voice duration is stored in the image width field
                    messageModel.setImageWidth(duration);
                }

                // Checked before inserting, so a second delivery of a stored message id is dropped
                // whole: no notification, no insert and no unread increase.
                if (!mMessageHelper.hasReceivedThisMessage(ecMessage.getMsgId())) { //避免新消息重复
                    if (shouldShowNotification(otherId)) { //用于判断是否需要在通知栏弹出
                        String name;
                        if (isGroup) {
                            name = groupName;
                        } else {
                            name = nickName;
                        }
                        // The title is the group name for groups and the nickname otherwise; if
                        // user data parsing failed early, the title is empty.
                        showMessageNotification(name, chatRoomModel.getLastMessage());
                    }

                    mMessageHelper.insertMessage(messageModel);
                    mChatRoomHelper.increaseUnreadCount(chatRoomModel);
                    // A plain Object event only tells subscribers that stored messages changed; it
                    // carries no data.
                    mEventBus.post(new Object());
                }

            }
        }
    }

    /**
     * Only the first call in any 3 s window shows a notification; later calls inside the window
     * are dropped, not delayed. Every shown notification gets the default sound and vibration
     * added.
     */
    public void showMessageNotification(String name, String message) {
        long now = System.currentTimeMillis();
        if (now - lastNotifyTime >= NOTIFY_PERIOD) {
            lastNotifyTime = now;

            int icon = mContext.getApplicationInfo().icon;
            Intent intent = new Intent(mContext, MainActivity.class);
            // Read by MainActivity.setFragment: type 1 opens the message tab.
            intent.putExtra(MainActivity.JPUSHRECEIVER, MainActivity.JPUSHRECEIVER);
            intent.putExtra(MainActivity.JPUSHRECEIVER_TYPE, 1);
            // A random request code makes each PendingIntent distinct instead of matching one
            // created for an earlier notification.
            PendingIntent pend = PendingIntent.getActivity(mContext, new Random().nextInt(), intent, 0);
            NotificationManager man = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

            Notification.Builder builder = new Notification.Builder(mContext);
            builder.setContentIntent(pend)
                    .setSmallIcon(icon)
                    .setWhen(System.currentTimeMillis())
                    .setTicker(name + "\n" + message)
                    .setContentTitle(name)
                    .setContentText(message)
                    .setAutoCancel(true);
            Notification notification;
            // build() exists from API 16; older versions fall back to getNotification().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notification = builder.build();
            } else {
                notification = builder.getNotification();
            }

            notification.defaults |= Notification.DEFAULT_SOUND;
            notification.defaults |= Notification.DEFAULT_VIBRATE;
            man.notify(NOTIFY_ID, notification);
        }
    }

    /**
     * Cancels only the single NOTIFY_ID notification; other notifications of the app stay.
     */
    public void hideNotification() {
        NotificationManager man = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        man.cancel(NOTIFY_ID);
    }


    /**
     * True only when the message list is not in front and the chat screen cannot already show the
     * message: it is in the background, shows another room, or is scrolled away from the bottom.
     * Example: the chat for G1 is in front at the bottom; a G1 message gives false and a G2
     * message gives true.
     */
    private boolean shouldShowNotification(String otherId) {
        return !MessageSubFragment.isFront() && (!ChatActivity.isFront() || otherId == null || !otherId.equals(ChatActivity.getRoomId()) || !ChatActivity.isAtBottom());
    }

    /**
     * The SDK is uninitialized only from the logout callback, after the logout has completed.
     */
    public void logout() {
        ECDevice.logout(new ECDevice.OnLogoutListener() {
            @Override
            public void onLogout() {
                ECDevice.unInitial();
            }
        });
    }

    /**
     * Starts recording into the given file and returns the body at once with a duration of 0; this
     * body is what sendVoice takes.
     */
    public ECVoiceMessageBody recordVoice(File file, ECChatManager.OnRecordTimeoutListener listener) {
        ECVoiceMessageBody body = new ECVoiceMessageBody(file, 0);
        ECDevice.getECChatManager().startVoiceRecording(body, listener);
        return body;
    }

    public void stopRecording(ECChatManager.OnStopVoiceRecordingListener listener) {
        ECDevice.getECChatManager().stopVoiceRecording(listener);
    }

    /**
     * The body's local file path is passed as the message text, so it becomes the stored content
     * of the local copy.
     */
    public void sendVoice(String otherId, String name, ECVoiceMessageBody body, String avatar, String groupAvatar, Location location, int groupId, boolean isClub) {
        sendMessage(otherId, name, body.getLocalUrl(), body, avatar, groupAvatar, location, 3, groupId, isClub);
    }

    public void sendText(String otherId, String name, String message, String avatar, String groupAvatar, Location location, int groupId, boolean isClub) {
        sendMessage(otherId, name, message, null, avatar, groupAvatar, location, 1, groupId, isClub);
    }

    /**
     * Here message is the local image file path; sendMessage reads the image size from it and
     * stores it as the message content.
     */
    public void sendImage(String otherId, String name, String message, String avatar, String groupAvatar, Location location, int groupId, boolean isClub) {
        sendMessage(otherId, name, message, null, avatar, groupAvatar, location, 2, groupId, isClub);
    }

    /**
     * Stores the local copy before sending, so the UI gets the message with status 0 through
     * SEND_MESSAGE at once. The message id is a locally made UUID that only links the local row to
     * SendMessageListener and is never set on the ECMessage. An empty otherId does nothing. If
     * getECChatManager returns null, nothing is sent and no status update follows.
     */
    private void sendMessage(String otherId, String name, String message, ECVoiceMessageBody voiceMessageBody, String avatar, String groupAvatar, Location location, int messageType, int groupId, boolean isClub) {
        if (!TextUtils.isEmpty(otherId)) {
            MessageModel messageModel = new MessageModel();
            ChatRoomModel chatRoomModel = new ChatRoomModel();
            ExtraUserInfo extraUserInfo = new ExtraUserInfo();

            extraUserInfo.setAvatar(avatar);
            extraUserInfo.setNickName(AuthManager.getUserName(mContext));
            extraUserInfo.setUserId(mUserId);
            // Stored as 1 or 0 because the receiving side reads isClub with getInt.
            extraUserInfo.setIsClub(isClub ? 1 : 0);

            // Uses the same G-prefix test as handleReceivedMsg, which reads groupAvatar, groupName
            // and groupId only for groups.
            if (otherId.toUpperCase().startsWith("G")) {
                //  设置群组的头像，群组的名
                extraUserInfo.setGroupAvatar(groupAvatar);
                extraUserInfo.setGroupName(name);
                extraUserInfo.setGroupId(groupId);
            }

            // When location is null, no coordinates are set on the user data or on either model.
            if (location != null) {
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();

                extraUserInfo.setLongitude(longitude);
                extraUserInfo.setLatitude(latitude);

                messageModel.setLatitude(latitude);
                messageModel.setLongitude(longitude);

                chatRoomModel.setLatitude(latitude);
                chatRoomModel.setLongitude(longitude);
            }

            long timeStamp = System.currentTimeMillis();

            ECMessage ecMessage;
            String messageId = Utils.myUUID();
            String time = mDateFormat.format(new Date(timeStamp));

            // message types: 1 text, 2 image, 3 voice
            if (messageType == 1) {
                ecMessage = ECMessage.createECMessage(ECMessage.Type.TXT);
                ECTextMessageBody textMessageBody = new ECTextMessageBody(message);
                ecMessage.setBody(textMessageBody);
            } else if (messageType == 2) {

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds only the image size is read into options, with no pixels
                // decoded; a file that cannot be decoded leaves outWidth and outHeight at -1.
                BitmapFactory.decodeFile(message, options);

                ecMessage = ECMessage.createECMessage(ECMessage.Type.IMAGE);
                ECImageMessageBody imageMessageBody = new ECImageMessageBody();
                imageMessageBody.setFileName(new File(message).getName());
                // The extension is set to jpg whatever the file name ends in.
                imageMessageBody.setFileExt("jpg");
                imageMessageBody.setLocalUrl(message);
                ecMessage.setBody(imageMessageBody);

                messageModel.setImageWidth(options.outWidth);
                messageModel.setImageHeight(options.outHeight);

                extraUserInfo.setImageWidth(options.outWidth);
                extraUserInfo.setImageHeight(options.outHeight);
            } else if (messageType == 3) {
                ecMessage = ECMessage.createECMessage(ECMessage.Type.VOICE);
                ecMessage.setBody(voiceMessageBody);

                // Voice duration goes into the width field on the local copy and into
                // voiceDuration in the user data, the key the receiving side reads.
                messageModel.setImageWidth(voiceMessageBody.getDuration());
                extraUserInfo.setVoiceDuration(voiceMessageBody.getDuration());
            } else {
                ecMessage = ECMessage.createECMessage(ECMessage.Type.TXT);
            }

            // The sender is this user's id as a string, matching the id used at login.
            ecMessage.setForm(String.valueOf(mUserId));
            ecMessage.setMsgTime(timeStamp);
            ecMessage.setTo(otherId);
            ecMessage.setSessionId(otherId);
            ecMessage.setDirection(ECMessage.Direction.SEND);
            // The user data JSON built from ExtraUserInfo is what handleReceivedMsg parses on the
            // receiving side.
            ecMessage.setUserData(mGson.toJson(extraUserInfo, ExtraUserInfo.class));

            messageModel.setMessageStatus(0);
            messageModel.setTime(time);
            messageModel.setMessageContent(message);
            messageModel.setIsMe(1);
            messageModel.setMessageId(messageId);
            messageModel.setMessageType(messageType);
            messageModel.setOtherId(otherId);
            mMessageHelper.insertMessage(messageModel);


            chatRoomModel.setRoomId(otherId);
            chatRoomModel.setName(name);
            chatRoomModel.setAvatar(groupAvatar);
            chatRoomModel.setTime(time);
            chatRoomModel.setMessageStatus(0);
            chatRoomModel.setGroupId(groupId);
            chatRoomModel.setIsClub(isClub);
            if (messageType == 1) {
                chatRoomModel.setLastMessage(message);
            } else if (messageType == 2) {
                chatRoomModel.setLastMessage("[图片]");
            } else if (messageType == 3) {
                chatRoomModel.setLastMessage("[语音]");
            }
            // The room row is written now with status 0 and written again by SendMessageListener
            // with the final status.
            mChatRoomHelper.insertMe(chatRoomModel);
            mEventBus.post(SEND_MESSAGE);

            ECChatManager chatManager = ECDevice.getECChatManager();
            if (chatManager != null) {
                chatManager.sendMessage(ecMessage, new SendMessageListener(messageId, chatRoomModel));
            }

        }
    }

    /**
     * Carries the local message id and room model from sendMessage to the send result, because the
     * local UUID is never set on the ECMessage.
     */
    private class SendMessageListener implements ECChatManager.OnSendMessageListener {

        private String messageId;
        private ChatRoomModel chatRoomModel;

        SendMessageListener(String messageId, ChatRoomModel chatRoomModel) {
            this.messageId = messageId;
            this.chatRoomModel = chatRoomModel;
        }

        @Override
        public void onSendMessageComplete(ECError error, ECMessage msg) {
            if (msg != null) {
                // Status mapping: RECEIVE 1, SUCCESS 2, FAILED 3, any other status 0. Example: a
                // SUCCESS result sets both the message row and its room to 2.
                int sendStatus = 0;
                if (msg.getMsgStatus() == ECMessage.MessageStatus.RECEIVE) {
                    sendStatus = 1;
                } else if (msg.getMsgStatus() == ECMessage.MessageStatus.SUCCESS) {
                    sendStatus = 2;
                } else if (msg.getMsgStatus() == ECMessage.MessageStatus.FAILED) {
                    System.out.println("===sendMessage==" + error.errorCode + "=" + error.errorMsg);
                    sendStatus = 3;
                }

                // For image and voice sends that did not fail, the uploaded file's remote URL
                // replaces the stored path, using the URL field that both types share.
                if (msg.getMsgStatus() != ECMessage.MessageStatus.FAILED &&
                        (msg.getType() == ECMessage.Type.IMAGE || msg.getType() == ECMessage.Type.VOICE)) {
                    ECFileMessageBody fileMessageBody = (ECFileMessageBody) msg.getBody();
                    mMessageHelper.updateImageUrl(messageId, fileMessageBody.getRemoteUrl());
                }

                // The same room object built in sendMessage is written again, now with the send
                // status.
                chatRoomModel.setMessageStatus(sendStatus);
                mChatRoomHelper.insertMe(chatRoomModel);

                mMessageHelper.updateMessageStatus(messageId, sendStatus);
                mEventBus.post(SEND_RESULT);
            }
        }

        @Override
        public void onProgress(String s, int i, int i1) {

        }
    }

}
