// Stand-in for the Umeng social SDK's sign-in: a request to a platform whose client is not signed in (signIn) fails.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/** Each request ends on the main thread: onComplete with the signed-in profile, else onError as for a missing client. */
public class UMShareAPI {
    private static UMShareAPI instance;
    private static final Map<SHARE_MEDIA, Map<String, String>> signedIn = new HashMap<>();

    /** The platform's client is installed and signed in as this user: its requests complete with this profile. */
    public static synchronized void signIn(SHARE_MEDIA platform, Map<String, String> profile) {
        signedIn.put(platform, profile);
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, UMAuthListener.ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, UMAuthListener.ACTION_GET_PROFILE, listener);
    }

    /** No platform screen is ever opened, so no result is pending here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static Throwable noClient(SHARE_MEDIA platform) {
        return new IllegalStateException(platform + " client is not installed");
    }

    private static void answer(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        final Map<String, String> profile;
        synchronized (UMShareAPI.class) {
            profile = signedIn.get(platform);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (profile != null) {
                    listener.onComplete(platform, action, new HashMap<>(profile));
                } else {
                    listener.onError(platform, action, noClient(platform));
                }
            }
        });
    }
}
