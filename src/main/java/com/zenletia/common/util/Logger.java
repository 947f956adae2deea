/*
 * Each method passes straight to android.util.Log at debug, info or error level. The one-argument
 * error uses the tag "Logger".
 */
package com.zenletia.common.util;

import android.util.Log;

/**
 * The kc app's log, written to the system log under the caller's tag.
 */
public class Logger {

    /**
     * String.valueOf turns a null message into the text "null", so a null never reaches Log.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void print(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e("Logger", String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
