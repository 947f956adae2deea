// Stands in for com.tencent.tinker.lib.reporter.PatchReporter of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here.
package com.tencent.tinker.lib.reporter;

import android.content.Intent;

import java.io.File;

public interface PatchReporter {
    void onPatchServiceStart(Intent intent);

    void onPatchResult(File patchFile, boolean success, long cost);

    void onPatchException(File patchFile, Throwable e);
}
