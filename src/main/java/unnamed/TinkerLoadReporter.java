/*
 * Tinker load reporter that calls super first in every override, so the library's default handling
 * is kept. Each override except onLoadPatchVersionChanged then passes its event on to
 * HotfixReport. onLoadResult reports a load with code 0 together with its cost. It then schedules
 * an idle task on the calling thread's message queue that asks UpgradePatchRetry to retry a
 * pending patch.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.util.UpgradePatchRetry;

import java.io.File;

public class TinkerLoadReporter extends DefaultLoadReporter {

    public TinkerLoadReporter(Context context) {
        super(context);
    }

    @Override
    public void onLoadInterpret(int type, Throwable e) {
        super.onLoadInterpret(type, e);
        HotfixReport.onLoadInterpret(type, e);
    }

    @Override
    public void onLoadPatchInfoCorrupted(String oldVersion, String newVersion, File patchInfoFile) {
        super.onLoadPatchInfoCorrupted(oldVersion, newVersion, patchInfoFile);
        HotfixReport.onLoadInfoCorrupted();
    }

    @Override
    public void onLoadPatchVersionChanged(String oldVersion, String newVersion, File patchDirectoryFile, String currentPatchName) {
        super.onLoadPatchVersionChanged(oldVersion, newVersion, patchDirectoryFile, currentPatchName);
    }

    @Override
    public void onLoadFileNotFound(File patchFileError, int fileType, boolean isDirectory) {
        super.onLoadFileNotFound(patchFileError, fileType, isDirectory);
        HotfixReport.onLoadFileNotFound(fileType);
    }

    @Override
    public void onLoadFileMd5Mismatch(File patchFile, int fileType) {
        super.onLoadFileMd5Mismatch(patchFile, fileType);
        HotfixReport.onLoadFileMd5Mismatch(fileType);
    }

    @Override
    public void onLoadPackageCheckFail(File patchFile, int errorCode) {
        super.onLoadPackageCheckFail(patchFile, errorCode);
        HotfixReport.onLoadPackageCheckFail(errorCode);
    }

    @Override
    public void onLoadException(Throwable e, int errorCode) {
        super.onLoadException(e, errorCode);
        HotfixReport.onLoadException(e, errorCode);
    }

    @Override
    public void onLoadResult(File patchDirectoryFile, int loadCode, long cost) {
        super.onLoadResult(patchDirectoryFile, loadCode, cost);
        // Only code 0 is reported here as a successful load; other codes reach only the super
        // handler.
        if (loadCode == 0) {
            HotfixReport.onLoaded(cost);
        }
        Looper.getMainLooper();
        // The idle handler runs only after the queue has drained its current messages, so the
        // retry check does not run during the load callback.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (UpgradePatchRetry.getInstance(TinkerLoadReporter.this.context).onPatchRetryLoad()) {
                    HotfixReport.onRetryPatch();
                    // Both branches return false, which removes the idle handler after its first
                    // run. The retry check therefore happens once per load result.
                    return false;
                }
                return false;
            }
        });
    }

    @Override
    public void onLoadPatchListenerReceiveFail(File patchFile, int errorCode) {
        super.onLoadPatchListenerReceiveFail(patchFile, errorCode);
        HotfixReport.onLoadPatchListenerReceiveFail(errorCode);
    }
}
