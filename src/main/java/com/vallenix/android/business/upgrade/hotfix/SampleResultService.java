/*
 * Receives Tinker's patch result, reports it and decides whether and when to kill the app process
 * after a successful patch. onPatchResult notifies FBTinkerManager's listener, stops the patch
 * service process, logs on the main thread and, on success, deletes the raw patch file. When
 * checkIfNeedKill holds and the manager is enabled, a background app is killed after a short
 * delay; a foreground app is killed later through ScreenOffRestarter.
 */
package com.vallenix.android.business.upgrade.hotfix;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.vallenix.android.business.upgrade.hotfix.screen.ScreenOffRestarter;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.TinkerServiceInternals;
import com.tencent.tinker.loader.shareutil.ShareTinkerLog;

import java.io.File;

import kotlin.Unit;

import unnamed.TinkerLogger;

public class SampleResultService extends DefaultTinkerResultService {

    public static void logResult(PatchResult result) {
        if (result.isSuccess) {
            TinkerLogger.logApplySuccess(result.toString());
        } else {
            TinkerLogger.logApplyFailure(result.toString());
        }
    }

    /**
     * Static bridge that lets the ScreenOffRestarter callback reach the instance method.
     */
    public static void scheduleKill(SampleResultService service) {
        service.killQuietlyInBackground();
    }

    public static void killCurrentProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public final void killQuietlyInBackground() {
        ShareTinkerLog.i("Tinker.SampleResultService", "app is background now, i can kill quietly");
        // The kill is posted to the UI thread 1000 ms later instead of running at once.
        ThreadUtils.runOnUiThreadDelayed(() -> killCurrentProcess(), 1000L);
    }

    @Override
    public void onPatchResult(final PatchResult result) {
        // The listener is called before the null check, so it can receive a null result.
        FBTinkerManager.PatchResultListener listener = FBTinkerManager.patchListener;
        if (listener != null) {
            listener.onPatchResult(result);
        }
        if (result == null) {
            TinkerLog.e("Tinker.SampleResultService", "SampleResultService received null result!!!!");
            return;
        }
        TinkerLog.i("Tinker.SampleResultService", "SampleResultService receive result: %s", result.toString());
        TinkerServiceInternals.killTinkerPatchServiceProcess(this.getApplicationContext());
        // Logging is posted to the main looper, so it runs after this method returns.
        new Handler(Looper.getMainLooper()).post(() -> logResult(result));
        if (result.isSuccess) {
            // The raw patch file is removed only on success; a failed result keeps it.
            deleteRawPatchFile(new File(result.rawPatchFilePath));
            if (checkIfNeedKill(result)) {
                // A disabled manager means no restart follows a successful patch here.
                if (FBTinkerManager.getInstance().getEnabled()) {
                    if (!AppUtils.isAppForeground()) {
                        TinkerLog.i("Tinker.SampleResultService", "it is in background, just restart process");
                        killQuietlyInBackground();
                    } else {
                        TinkerLog.i("Tinker.SampleResultService", "tinker wait screen to restart process");
                        // In the foreground, the kill waits until the screen turns off.
                        // No reference to the restarter is kept here.
                        new ScreenOffRestarter(this.getApplicationContext(), () -> {
                            SampleResultService.scheduleKill(SampleResultService.this);
                            return Unit.INSTANCE;
                        });
                    }
                }
            } else {
                TinkerLog.i("Tinker.SampleResultService", "I have already install the newly patch version!");
            }
        }
    }
}
