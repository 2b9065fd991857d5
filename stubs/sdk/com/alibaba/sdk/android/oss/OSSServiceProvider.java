// Stand-in for the Alibaba OSS SDK: hands out the one OSSService.
package com.alibaba.sdk.android.oss;

public final class OSSServiceProvider {
    private static final OSSService SERVICE = new OSSService();

    private OSSServiceProvider() {
    }

    public static OSSService getService() {
        return SERVICE;
    }
}
