// Stands in for com.tencent.tinker.loader.shareutil.ShareTinkerInternals of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here;
// the application delegate is created and driven as Tinker does.
package com.tencent.tinker.loader.shareutil;

public class ShareTinkerInternals {
    /** The current process name, cached (callers fill it in by reflection). */
    private static String processName = null;
}
