// Stands in for com.tencent.tinker.lib.util.TinkerServiceInternals of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here.
package com.tencent.tinker.lib.util;

import android.content.Context;

public class TinkerServiceInternals {
    /** Kills the separate patch process; no patch process is ever started here. */
    public static void killTinkerPatchServiceProcess(Context context) {
    }
}
