// Stands in for com.tencent.tinker.lib.util.TinkerLog of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here.
package com.tencent.tinker.lib.util;

import com.tencent.tinker.loader.shareutil.ShareTinkerLog;

public class TinkerLog {
    /** A log sink set by the app's hot-patch integration (Bugly's Beta.installTinker sets its TinkerLogger). */
    public interface TinkerLogImp {
        void v(String tag, String format, Object... args);

        void i(String tag, String format, Object... args);

        void w(String tag, String format, Object... args);

        void d(String tag, String format, Object... args);

        void e(String tag, String format, Object... args);

        void printErrStackTrace(String tag, Throwable throwable, String format, Object... args);
    }

    private static TinkerLogImp imp;

    public static void setTinkerLogImp(TinkerLogImp logImp) {
        imp = logImp;
    }

    public static void i(String tag, String format, Object... args) {
        ShareTinkerLog.i(tag, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        ShareTinkerLog.w(tag, format, args);
    }

    public static void e(String tag, String format, Object... args) {
        ShareTinkerLog.e(tag, format, args);
    }

    public static void d(String tag, String format, Object... args) {
        ShareTinkerLog.d(tag, format, args);
    }
}
