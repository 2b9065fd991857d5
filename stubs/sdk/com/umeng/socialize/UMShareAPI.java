// Stand-in for the Umeng social SDK's sign-in: no platform client exists here, so every request fails.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Each request ends on the main thread as the SDK ends it when the platform's client (WeChat, QQ, ...) is missing: onError. */
public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, UMAuthListener.ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, UMAuthListener.ACTION_GET_PROFILE, listener);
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

    private static void fail(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onError(platform, action, noClient(platform));
            }
        });
    }
}
