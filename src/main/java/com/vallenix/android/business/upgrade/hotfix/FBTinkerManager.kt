/*
 * Schedules checks for hotfix patches, sets up the Tinker patch runtime, and rolls back a loaded
 * patch, through one shared instance. checkHotfix logs load status after a one-second delay and
 * then asks FBTinkerPatchManager to read remote rules, either once or on a repeating timer.
 * installTinker must run before setRetryEnable2 has any effect, and it installs only on its first
 * call. The listener it stores records a successful patch's URL, taken from the patchConfig field
 * that FBTinkerPatchManager fills in. Rollback removes that record and then calls Tinker's
 * rollbackPatch, either at once or through a screen-off callback.
 */
package com.vallenix.android.business.upgrade.hotfix

import android.content.Context
import com.blankj.utilcode.util.ThreadUtils
import com.vallenix.android.business.common.RemoteConfig.TinkerPatchConfig
import com.vallenix.android.business.upgrade.hotfix.screen.ScreenOffRestarter
import com.tencent.tinker.entry.ApplicationLike
import com.tencent.tinker.lib.patch.UpgradePatch
import com.tencent.tinker.lib.service.PatchResult
import com.tencent.tinker.lib.tinker.Tinker
import com.tencent.tinker.lib.tinker.TinkerInstaller
import com.tencent.tinker.lib.util.UpgradePatchRetry
import com.tencent.tinker.loader.shareutil.ShareTinkerLog
import java.util.concurrent.TimeUnit
import unnamed.CollectionUtils
import unnamed.CrashHandler
import io.reactivex.disposables.Disposable
import unnamed.MainSchedulers
import io.reactivex.Observable as Observable3
import io.reactivex.schedulers.Schedulers
import unnamed.TinkerLoadReporter
import unnamed.TinkerLogger
import unnamed.TinkerPatchListener
import unnamed.TinkerPatchReporter

class FBTinkerManager {
    var appLike: ApplicationLike? = null
        private set
    private var installed = false
    private var crashHandler: CrashHandler? = null
    private var checkDisposable: Disposable? = null
    var patchConfig: TinkerPatchConfig? = null
    var debugMode = false
    var enabled = true
        private set

    /**
     * A periodMinutes of zero or less gives a single remote check, and any earlier periodic check
     * is cancelled either way.
     */
    fun checkHotfix(context: Context, periodMinutes: Long) {
        ShareTinkerLog.i(TAG, "patchVersion=" + FBTinkerPatchManager.getPatchVersion())
        val timer = Observable3.just(1).delay(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io()).observeOn(MainSchedulers.mainThread())
        timer.subscribe({ aLong: Int? ->
            TinkerLogger.logTinkerStart()
            if (Tinker.with(context.applicationContext).isTinkerLoaded)
                TinkerLogger.logPatchImpl()
        })
        // Cancelling the previous subscription keeps repeated calls from stacking up several
        // timers that fetch the same rules.
        if (checkDisposable != null) {
            if (!checkDisposable!!.isDisposed) {
                checkDisposable!!.dispose()
            }
            checkDisposable = null
        }
        if (periodMinutes > 0) {
            // The first tick comes at once, so with periodMinutes = 30 the rules load at 0, 30, 60
            // minutes and so on, on an IO thread.
            val disposable = Observable3.interval(0, periodMinutes, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            checkDisposable = disposable.subscribe { FBTinkerPatchManager.loadRemoteConfig(context) }
        } else {
            FBTinkerPatchManager.loadRemoteConfig(context)
        }
    }

    private fun installUncaughtHandler() {
        // The null check makes the default handler be replaced only once, even if this is called
        // again.
        if (crashHandler == null) {
            crashHandler = CrashHandler()
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
    }

    fun installTinker(appLike: ApplicationLike) {
        // A second call only logs a warning, so the first appLike and reporters stay in place.
        if (installed) {
            ShareTinkerLog.w(TAG, "install tinker, but has installed, ignore")
            return
        }
        ShareTinkerLog.i(TAG, "installTinker start")
        this.appLike = appLike
        installUncaughtHandler()
        // This line comes after appLike is assigned because setRetryEnable2 does nothing while
        // appLike is null.
        setRetryEnable2(true)

        // a successfully applied patch is remembered by its url
        patchListener = object : PatchResultListener {
            override fun onPatchResult(result: PatchResult?) {
                if (result == null) {
                    return
                }
                if (result.isSuccess) {
                    // The stored URL is what handlePatchConfig compares against to skip a patch it
                    // already applied; a null patchConfig stores an empty value.
                    FBTinkerPatchManager.setPatchVersion(patchConfig?.patchUrl)
                }
            }
        }
        TinkerInstaller.install(
            appLike,
            TinkerLoadReporter(appLike.application),
            TinkerPatchReporter(appLike.application),
            TinkerPatchListener(appLike.application),
            SampleResultService::class.java,
            UpgradePatch()
        )
        // The flag is set only after install returns, so a call that throws inside install leaves
        // it false.
        installed = true
    }

    /**
     * 回滚已加载的补丁；非强制时等到熄屏后再回滚
     */
    fun onPatchRollback(context: Context, force: Boolean) {
        val patchVersion = FBTinkerPatchManager.getPatchVersion()
        if (CollectionUtils.isEmpty(patchVersion)) {
            return
        }
        ShareTinkerLog.i(TAG, "onPatchRollback patchVersion=$patchVersion")
        // Rollback goes ahead only when a stored patch version exists and Tinker reports a patch
        // as loaded.
        val tinker = Tinker.with(context.applicationContext)
        if (!tinker.isTinkerLoaded) {
            ShareTinkerLog.w(TAG, "onPatchRollback tinker is not loaded, just return")
            return
        }
        if (force) {
            ShareTinkerLog.i(TAG, "rollback delete patch now")
            deletePatchAndRestart(tinker)
        } else {
            ShareTinkerLog.i(TAG, "tinker wait screen to restart process")
            // The delete-and-restart step is handed to ScreenOffRestarter as a callback instead of
            // being run here.
            ScreenOffRestarter(context.applicationContext) {
                ShareTinkerLog.i(TAG, "tinker restart process after screen off")
                deletePatchAndRestart(tinker)
            }
        }
    }

    fun deletePatchAndRestart(tinker: Tinker) {
        // Clearing the stored version first means that a later onPatchRollback returns at the
        // version check, and a later handlePatchConfig no longer treats the old URL as running.
        FBTinkerPatchManager.setPatchVersion("")
        TinkerLogger.logPatchRollback()
        // rollbackPatch runs on the UI thread one second (1000 ms) after the rollback is logged.
        ThreadUtils.runOnUiThreadDelayed({
            ShareTinkerLog.i(TAG, "execute tinker rollbackPatch")
            tinker.rollbackPatch()
        }, 1000)
    }

    fun setRetryEnable2(enable: Boolean) {
        // This does nothing before installTinker has set appLike.
        if (appLike != null) {
            UpgradePatchRetry.getInstance(appLike!!.application).setRetryEnable(enable)
        }
    }

    interface PatchResultListener {
        fun onPatchResult(result: PatchResult?)
    }

    companion object {
        private const val TAG = "Tinker.FBTinkerManager"

        @JvmField
        var patchListener: PatchResultListener? = null

        private val instance = FBTinkerManager()

        @JvmStatic
        fun getInstance(): FBTinkerManager {
            return instance
        }
    }
}
