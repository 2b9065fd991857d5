package com.jalnomex.qtrunningbang.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnomex.qtrunningbang.module.message.manager.IMManager;

import cn.jpush.android.api.JPushInterface;

/**
 * The logged-in session, kept in SharedPreferences: token, user id (-1 when none), nick name and
 * avatar url.
 */
public class AuthManager {
    private static final String PREFS_NAME = "auth";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_UID = "uid";
    private static final String KEY_NAME = "name";
    private static final String KEY_AVATAR = "avatar";

    /**
     * Weight in kg for the calorie count, set at login and from the Mine tab; 50 when unknown.
     */
    public static int USER_WEIGHT = 50;

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getToken(Context context) {
        return getPreferences(context).getString(KEY_TOKEN, null);
    }

    public static void saveToken(Context context, String token) {
        getPreferences(context).edit().putString(KEY_TOKEN, token).apply();
    }

    public static int getUid(Context context) {
        return getPreferences(context).getInt(KEY_UID, -1);
    }

    public static void saveUid(Context context, int uid) {
        getPreferences(context).edit().putInt(KEY_UID, uid).apply();
    }

    public static String getUserName(Context context) {
        return getPreferences(context).getString(KEY_NAME, null);
    }

    public static void saveUserName(Context context, String name) {
        getPreferences(context).edit().putString(KEY_NAME, name).apply();
    }

    public static String getAvatar(Context context) {
        return getPreferences(context).getString(KEY_AVATAR, null);
    }

    public static void saveAvatar(Context context, String avatar) {
        getPreferences(context).edit().putString(KEY_AVATAR, avatar).apply();
    }

    /**
     * Starts push for the stored user, whose id is the push alias.
     */
    public static void initJPush(Context context) {
        JPushInterface.init(context.getApplicationContext());
        JPushInterface.setAlias(context.getApplicationContext(), String.valueOf(getUid(context)), null);
    }

    /**
     * Signs the user out of IM and clears the stored session.
     */
    public static void logout(Context context) {
        if (getUid(context) != -1) {
            IMManager.getInstance(context, getUid(context)).logout();
        }
        getPreferences(context).edit().clear().apply();
    }
}
