// Stand-in for the Alibaba OSS SDK's logging switch.
package com.alibaba.sdk.android.oss.util;

public final class OSSLog {
    private OSSLog() {
    }

    /** The stand-in writes no log, so there is nothing to switch off. */
    public static void disableLog() {
    }
}
