// Stands in for com.tencent.tinker.lib.reporter.DefaultPatchReporter of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here.
package com.tencent.tinker.lib.reporter;

import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.loader.shareutil.ShareTinkerLog;

import java.io.File;

public class DefaultPatchReporter implements PatchReporter {
    private static final String TAG = "Tinker.DefaultPatchReporter";
    protected final Context context;

    public DefaultPatchReporter(Context context) {
        this.context = context;
    }

    /**
     * Only logs here; Tinker's reporter also tells UpgradePatchRetry that the patch service
     * started.
     */
    @Override
    public void onPatchServiceStart(Intent intent) {
        ShareTinkerLog.i(TAG, "patchReporter onPatchServiceStart");
    }

    @Override
    public void onPatchResult(File patchFile, boolean success, long cost) {
        ShareTinkerLog.i(TAG, "patchReporter onPatchResult: " + patchFile + ", success: " + success + ", cost: " + cost);
    }

    @Override
    public void onPatchException(File patchFile, Throwable e) {
        ShareTinkerLog.e(TAG, "patchReporter onPatchException: " + patchFile + ", " + e);
    }
}
