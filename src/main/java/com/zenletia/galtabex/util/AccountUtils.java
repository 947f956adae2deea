package com.zenletia.galtabex.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenletia.galtabex.KcApplicationDelegate;

/**
 * Values kept for the account on this device (the "kc_account_values" preferences): the login
 * nickname and other strings, small numbers, and the server time last seen.
 */
public class AccountUtils {

    private static final String PREFERENCES_NAME = "kc_account_values";
    private static final String KEY_SERVER_TIME = "server_time";
    private static final String KEY_WECHAT_BIND_STATUS = "wechat_bind_status";

    private static SharedPreferences preferences() {
        return KcApplicationDelegate.instance.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getValue(String key) {
        return preferences().getString(key, "");
    }

    /** The phone number last logged in with on this device ("" if none). */
    public static String getLoginPhone() {
        return getValue("login_phone");
    }

    /** False once the account is known to have no password of its own (made by code login). */
    public static boolean hasPassword() {
        return preferences().getBoolean("has_password", true);
    }

    public static void putValue(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static int getInt(String key) {
        return preferences().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        preferences().edit().remove(key).apply();
    }

    /** The signed-in account's id, kept under "uid" (0 while none is kept). */
    public static long getUid() {
        return preferences().getLong("uid", 0L);
    }

    public static void setUid(long uid) {
        preferences().edit().putLong("uid", uid).apply();
    }

    public static void setServerTime(long serverTime) {
        preferences().edit().putLong(KEY_SERVER_TIME, serverTime).apply();
    }

    public static long getServerTime() {
        return preferences().getLong(KEY_SERVER_TIME, 0L);
    }

    /** Keeps whether a WeChat account is bound (1) or not (0), as WXBindManager learns it. */
    public static void setBindStatus(int status) {
        putInt(KEY_WECHAT_BIND_STATUS, status);
    }

    /** Marks the goods as changed (refunded or swapped) since its state was last read from the server. */
    public static void onGoodsChanged(int goodsId) {
        putBoolean("goods_changed_" + goodsId, true);
    }
}
