// Stands in for com.tencent.tinker.lib.reporter.LoadReporter of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here.
package com.tencent.tinker.lib.reporter;

import java.io.File;

public interface LoadReporter {
    void onLoadPatchListenerReceiveFail(File patchFile, int errorCode);

    void onLoadPatchVersionChanged(String oldVersion, String newVersion, File patchDirectoryFile, String currentPatchName);

    void onLoadInterpret(int type, Throwable e);

    void onLoadResult(File patchDirectory, int loadCode, long cost);

    void onLoadException(Throwable e, int errorCode);

    void onLoadFileNotFound(File file, int fileType, boolean isDirectory);

    void onLoadFileMd5Mismatch(File file, int fileType);

    void onLoadPatchInfoCorrupted(String oldVersion, String newVersion, File patchInfoFile);

    void onLoadPackageCheckFail(File patchFile, int errorCode);
}
