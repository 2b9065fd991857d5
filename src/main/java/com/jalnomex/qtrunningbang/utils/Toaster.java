/*
 * Shows a short or long toast with the given text; each call builds and shows a new Toast.
 */
package com.jalnomex.qtrunningbang.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 提示
 */
public class Toaster {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
