// Stands in for com.tencent.tinker.loader.shareutil.ShareTinkerLog of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here;
// the application delegate is created and driven as Tinker does.
package com.tencent.tinker.loader.shareutil;

import android.util.Log;

/** Tinker's log: formats the message and writes it to the Android log. */
public class ShareTinkerLog {
    public static void v(String tag, String format, Object... args) {
        Log.v(tag, fmt(format, args));
    }

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, fmt(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(tag, fmt(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        Log.w(tag, fmt(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        Log.e(tag, fmt(format, args));
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        Log.e(tag, fmt(format, args), tr);
    }

    static String fmt(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }
}
