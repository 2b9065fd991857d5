// Stand-in for the Yuntongxun IM SDK's device: an in-process IM hub.
package com.yuntongxun.ecsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user logged in on this device gets its messages and group notices at once, on the main thread; those for any
 * other user wait until that user logs in here.
 */
public class ECDevice {
    public enum ECConnectState {
        CONNECTING, CONNECT_SUCCESS, CONNECT_FAILED
    }

    public interface InitListener {
        void onInitialized();

        void onError(Exception e);
    }

    public interface OnECDeviceConnectListener {
        void onConnect();

        void onDisconnect(ECError error);

        void onConnectState(ECConnectState state, ECError error);
    }

    public interface OnLogoutListener {
        void onLogout();
    }

    private static final ECChatManager CHAT_MANAGER = new ECChatManager();
    private static final ECGroupManager GROUP_MANAGER = new ECGroupManager();
    /** Messages and group notices waiting for their user to log in, by user id (touched on the main thread only). */
    private static final Map<String, List<Object>> WAITING = new HashMap<>();
    private static volatile boolean initialized;
    private static OnECDeviceConnectListener connectListener;
    private static OnChatReceiveListener chatReceiveListener;
    private static String user;

    private ECDevice() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initial(Context context, final InitListener listener) {
        initialized = true;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onInitialized();
            }
        });
    }

    public static void unInitial() {
        initialized = false;
        connectListener = null;
        chatReceiveListener = null;
        user = null;
    }

    public static void setOnDeviceConnectListener(OnECDeviceConnectListener listener) {
        connectListener = listener;
    }

    public static void setOnChatReceiveListener(OnChatReceiveListener listener) {
        chatReceiveListener = listener;
    }

    /** Logs the user in here (in place of anyone else) and hands over what waited for them. */
    public static void login(final ECInitParams params) {
        post(new Runnable() {
            @Override
            public void run() {
                user = params.userId;
                if (connectListener != null) {
                    connectListener.onConnectState(ECConnectState.CONNECT_SUCCESS, ECError.of(user));
                    connectListener.onConnect();
                }
                deliverWaiting();
            }
        });
    }

    public static void logout(final OnLogoutListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                user = null;
                if (listener != null) {
                    listener.onLogout();
                }
            }
        });
    }

    public static ECChatManager getECChatManager() {
        return initialized ? CHAT_MANAGER : null;
    }

    public static ECGroupManager getECGroupManager() {
        return initialized ? GROUP_MANAGER : null;
    }

    /** The user logged in on this device, or null. Main thread. */
    static String user() {
        return user;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Hands a message or group notice to its user: now if that user is logged in here, else at their login. Main thread. */
    static void deliver(String userId, Object item) {
        if (userId.equals(user) && chatReceiveListener != null) {
            if (item instanceof ECMessage) {
                chatReceiveListener.OnReceivedMessage((ECMessage) item);
            } else {
                chatReceiveListener.OnReceiveGroupNoticeMessage((ECGroupNoticeMessage) item);
            }
        } else {
            List<Object> items = WAITING.get(userId);
            if (items == null) {
                items = new ArrayList<>();
                WAITING.put(userId, items);
            }
            items.add(item);
        }
    }

    private static void deliverWaiting() {
        if (chatReceiveListener == null || !WAITING.containsKey(user)) {
            return;
        }
        List<ECMessage> messages = new ArrayList<>();
        for (Object item : WAITING.remove(user)) {
            if (item instanceof ECMessage) {
                messages.add((ECMessage) item);
            } else {
                chatReceiveListener.OnReceiveGroupNoticeMessage((ECGroupNoticeMessage) item);
            }
        }
        if (!messages.isEmpty()) {
            chatReceiveListener.onOfflineMessageCount(messages.size());
            int max = chatReceiveListener.onGetOfflineMessage();
            chatReceiveListener.onReceiveOfflineMessage(max < 0 || max >= messages.size() ? messages
                    : messages.subList(messages.size() - max, messages.size()));
            chatReceiveListener.onReceiveOfflineMessageCompletion();
        }
    }
}
