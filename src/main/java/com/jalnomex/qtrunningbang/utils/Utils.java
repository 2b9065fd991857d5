/*
 * Collects Android helpers used across the app: device id, SHA-256 hashing, dialogs, input checks,
 * keyboard control, preference storage, screen metrics, number and distance formatting, network
 * type, bitmap scaling, dialing, clipboard and stream reading. Each method is static and keeps no
 * state of its own; the two preference methods share one private preference file.
 */
package com.jalnomex.qtrunningbang.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalnomex.qtrunningbang.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 工具类
 */
public class Utils {

    private static final String PREFS_NAME = "qtrunningbang";

    public static String getDeviceId(Context context) {
        // The secure setting can be null, which is mapped to an empty string.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * SHA-256 摘要，64 位小写十六进制
     */
    public static String getSha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes from sign-extending, and %02x pads to two
                // digits, giving 64 characters for 32 bytes.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void showHintDialog(Context context, int msgId) {
        showHintDialog(context, context.getString(msgId));
    }

    public static void showHintDialog(Context context, String msg) {
        // The positive button has no listener, so pressing it only closes the dialog.
        new AlertDialog.Builder(context).setTitle(R.string.hint).setMessage(msg)
                .setPositiveButton(R.string.ok, null).show();
    }

    public static boolean validInput(String input, String regex) {
        // Pattern.matches requires the whole input to match, not just a part of it.
        return input != null && Pattern.matches(regex, input);
    }

    public static boolean isNumeric(String str) {
        // Only ASCII-style digit runs pass; an empty string, a sign or a decimal point fails.
        return str != null && str.matches("\\d+");
    }

    public static void hideSoftInput(Activity activity) {
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles, so a call while the keyboard is already showing may hide it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private static SharedPreferences getPrefs(Context context) {
        // getSharedPreferences and saveSharedPreferences both go through this one private file.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 未保存过的键返回 ""
     */
    public static String getSharedPreferences(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    public static void saveSharedPreferences(Context context, String key, String value) {
        // apply writes to disk in the background; later reads in this process already see the new
        // value.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Falls back to 0 when the system dimension is not found.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int dipToPixels(Context context, float dip) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the cast rounds to nearest: 3 dp at density 1.5 is 4.5 px and becomes
        // 5.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, metrics) + 0.5f);
    }

    /**
     * 坐标保留四位小数，如 116.397128 -> "116.3971"
     */
    public static String getFour(double value) {
        // BigDecimal.valueOf goes through the double's shortest decimal string, so the half-up
        // rounding works on the printed digits.
        return BigDecimal.valueOf(value).setScale(4, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 两位小数，如 7.5 -> "7.50"
     */
    public static String getTwoDecimals(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * 米换算成千米并保留两位小数：1500 -> "1.5"，1234 -> "1.23"；零和负数不换算
     */
    public static String getDistance(double distance) {
        // Only positive distances are divided; zero or a negative value is rounded as it stands.
        if (distance > 0) {
            distance = distance / 1000;
        }
        // Converting back to double drops trailing zeros, so 1.50 prints as "1.5".
        return BigDecimal.valueOf(distance).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
    }

    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Reports false when there is no active network or it is not connected, even if it is
        // Wi-Fi.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 把图片缩放到指定宽高
     */
    public static Bitmap zoomImage(Bitmap bitmap, double newWidth, double newHeight) {
        Matrix matrix = new Matrix();
        // The scale factors are target over source size: scaling 200×100 to 100×100 gives 0.5 by
        // 1.0.
        matrix.postScale((float) (newWidth / bitmap.getWidth()), (float) (newHeight / bitmap.getHeight()));
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-Activity context start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    public static String myUUID() {
        return UUID.randomUUID().toString();
    }

    public static String readFromStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            // The stream is closed even when a read fails.
            in.close();
        }
        // Decoding only after all bytes are collected keeps multi-byte UTF-8 characters that span
        // two reads intact.
        return out.toString("UTF-8");
    }
}
