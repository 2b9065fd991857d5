// Stand-in for the JPush SDK: no push service exists here; it keeps the alias/tags set and whether push is stopped,
// and names the broadcasts a push reaches the app's receiver by.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    /** The broadcasts the SDK sends to the app's receiver for a custom message and an opened notification. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** The push's extra fields, as a JSON string. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    private static String alias;
    private static Set<String> tags = Collections.emptySet();
    private static boolean pushStopped;

    /** There is no push service to connect to. */
    public static void init(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        setAliasAndTags(context, alias, null, callback);
    }

    /** A null argument leaves that value as it was; the callback gets 0 on the main thread. */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, final TagAliasCallback callback) {
        synchronized (JPushInterface.class) {
            if (alias != null) {
                JPushInterface.alias = alias;
            }
            if (tags != null) {
                JPushInterface.tags = new HashSet<>(tags);
            }
        }
        if (callback != null) {
            final String aliasSet = getAlias();
            final Set<String> tagsSet = getTags();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, aliasSet, tagsSet);
                }
            });
        }
    }

    public static synchronized String getAlias() {
        return alias;
    }

    public static synchronized Set<String> getTags() {
        return tags;
    }

    public static synchronized void stopPush(Context context) {
        pushStopped = true;
    }

    public static synchronized void resumePush(Context context) {
        pushStopped = false;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return pushStopped;
    }
}
