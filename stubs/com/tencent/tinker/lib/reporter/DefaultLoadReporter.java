// Stands in for com.tencent.tinker.lib.reporter.DefaultLoadReporter of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here.
package com.tencent.tinker.lib.reporter;

import android.content.Context;

import com.tencent.tinker.loader.shareutil.ShareTinkerLog;

import java.io.File;

/** Logs each load event. */
public class DefaultLoadReporter implements LoadReporter {
    private static final String TAG = "Tinker.DefaultLoadReporter";
    public final Context context;

    public DefaultLoadReporter(Context context) {
        this.context = context;
    }

    @Override
    public void onLoadPatchListenerReceiveFail(File patchFile, int errorCode) {
        ShareTinkerLog.i(TAG, "patch loadReporter onLoadPatchListenerReceiveFail: patch receive fail: " + patchFile + ", code: " + errorCode);
    }

    @Override
    public void onLoadPatchVersionChanged(String oldVersion, String newVersion, File patchDirectoryFile, String currentPatchName) {
        ShareTinkerLog.i(TAG, "patch loadReporter onLoadPatchVersionChanged: " + oldVersion + " -> " + newVersion);
    }

    @Override
    public void onLoadInterpret(int type, Throwable e) {
        ShareTinkerLog.i(TAG, "patch loadReporter onLoadInterpret: type: " + type);
    }

    @Override
    public void onLoadResult(File patchDirectory, int loadCode, long cost) {
        ShareTinkerLog.i(TAG, "patch loadReporter onLoadResult: loadCode: " + loadCode + ", cost: " + cost + "ms");
    }

    /**
     * These methods only log here. Tinker's own DefaultLoadReporter also cleans up the patch on a
     * load exception and deletes the old patch files on a version change.
     */
    @Override
    public void onLoadException(Throwable e, int errorCode) {
        ShareTinkerLog.e(TAG, "patch loadReporter onLoadException: " + e + ", code: " + errorCode);
    }

    @Override
    public void onLoadFileNotFound(File file, int fileType, boolean isDirectory) {
        ShareTinkerLog.i(TAG, "patch loadReporter onLoadFileNotFound: " + file);
    }

    @Override
    public void onLoadFileMd5Mismatch(File file, int fileType) {
        ShareTinkerLog.i(TAG, "patch loadReporter onLoadFileMd5Mismatch: " + file);
    }

    @Override
    public void onLoadPatchInfoCorrupted(String oldVersion, String newVersion, File patchInfoFile) {
        ShareTinkerLog.i(TAG, "patch loadReporter onLoadPatchInfoCorrupted: " + patchInfoFile);
    }

    @Override
    public void onLoadPackageCheckFail(File patchFile, int errorCode) {
        ShareTinkerLog.i(TAG, "patch loadReporter onLoadPackageCheckFail: " + patchFile + ", code: " + errorCode);
    }
}
