// Stands in for com.tencent.tinker.lib.tinker.TinkerInstaller of Tencent Tinker (hot-patch SDK, not served): no patch is ever loaded or applied here.
package com.tencent.tinker.lib.tinker;

import android.content.Context;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.listener.PatchListener;
import com.tencent.tinker.lib.patch.AbstractPatch;
import com.tencent.tinker.lib.reporter.LoadReporter;
import com.tencent.tinker.lib.reporter.PatchReporter;
import com.tencent.tinker.lib.service.AbstractResultService;
import com.tencent.tinker.loader.shareutil.ShareTinkerLog;

public class TinkerInstaller {
    private static final String TAG = "Tinker.TinkerInstaller";

    public static Tinker install(ApplicationLike applicationLike, LoadReporter loadReporter, PatchReporter patchReporter,
            PatchListener listener, Class<? extends AbstractResultService> resultServiceClass, AbstractPatch upgradePatchProcessor) {
        Tinker tinker = Tinker.with(applicationLike.getApplication());
        tinker.loadReporter = loadReporter;
        tinker.patchReporter = patchReporter;
        tinker.listener = listener;
        tinker.installed = true;
        return tinker;
    }

    /** A received patch goes to the listener's check; applying it is not supported here. */
    public static void onReceiveUpgradePatch(Context context, String patchLocation) {
        Tinker tinker = Tinker.with(context);
        if (tinker.listener != null) {
            tinker.listener.onPatchReceived(patchLocation);
        }
        ShareTinkerLog.w(TAG, "patch not applied: hot patching is not available");
    }
}
