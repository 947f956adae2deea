// Stands in for com.tencent.tinker.lib.util.TinkerLog of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here.
package com.tencent.tinker.lib.util;

import com.tencent.tinker.loader.shareutil.ShareTinkerLog;

public class TinkerLog {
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
