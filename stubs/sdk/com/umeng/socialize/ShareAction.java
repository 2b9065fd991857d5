// Stand-in for the Umeng social SDK's share: no platform client exists here, so share() ends with onError.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private UMImage media;
    private String title;
    private String text;
    private String targetUrl;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    /**
     * Title, text, media and target URL are kept but never sent. The callback only ever gets
     * onError, posted to the main thread, and never a success or cancel callback as Umeng's share
     * can give.
     */
    public void share() {
        UMShareAPI.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(platform, UMShareAPI.noClient(platform));
                }
            }
        });
    }
}
