// Stands in for com.tencent.tinker.lib.util.UpgradePatchRetry of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here.
package com.tencent.tinker.lib.util;

import android.content.Context;

/** Retries a patch upgrade that was interrupted; with no patches there is never one to retry. */
public class UpgradePatchRetry {
    private static UpgradePatchRetry instance;
    private boolean retryEnable = true;

    private UpgradePatchRetry(Context context) {
    }

    public static synchronized UpgradePatchRetry getInstance(Context context) {
        if (instance == null) {
            instance = new UpgradePatchRetry(context);
        }
        return instance;
    }

    public void setRetryEnable(boolean enable) {
        retryEnable = enable;
    }

    public boolean onPatchRetryLoad() {
        return false;
    }
}
