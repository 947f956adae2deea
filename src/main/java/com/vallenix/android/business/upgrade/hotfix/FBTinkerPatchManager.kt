/*
 * Turns remote patch rules into a downloaded Tinker patch, or into a rollback when no enabled rule
 * applies. loadRemoteConfig fetches the rule list and applyPatchRules picks one entry by the
 * build's TINKER_ID meta-data, the OS API level and a user bucket. It stores that entry in
 * FBTinkerManager's patchConfig before handlePatchConfig runs. handlePatchConfig skips a patch
 * whose URL matches the stored patch version. Otherwise the zip goes to a cache file named after
 * the URL: downloadFile then onDownloaded then installPatchFile, which passes the path to
 * TinkerInstaller. The stored version lives in SpCache and is written by FBTinkerManager after a
 * successful patch or a rollback.
 */
package com.vallenix.android.business.upgrade.hotfix

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.vallenix.android.business.common.RemoteConfig
import com.vallenix.android.business.common.RemoteConfig.TinkerPatchConfig
import com.tencent.tinker.lib.tinker.TinkerInstaller
import com.tencent.tinker.loader.shareutil.ShareTinkerLog
import java.io.File
import unnamed.BitmapLoadUtils
import unnamed.CollectionUtils
import androidx.core.util.Consumer as Consumer3
import unnamed.FileUtils3
import unnamed.JsonUtil2
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers
import unnamed.Md5Utils
import io.reactivex.schedulers.Schedulers
import unnamed.SpCache
import unnamed.TinkerLogger
import unnamed.UserSession

/**
 * 补丁下载管理
 */
object FBTinkerPatchManager {
    private const val TAG = "Tinker.FBTinkerPatchManager"
    private const val PREF_UPGRADE = "business.upgrade.pref"
    private const val PREF_KEY_PATCH_VERSION = "key.patch.version"

    fun setPatchVersion(version: String?) {
        // A null version is stored as an empty string, so getPatchVersion never gives null for it.
        SpCache.putValue(PREF_UPGRADE, PREF_KEY_PATCH_VERSION, version ?: "")
    }

    fun getPatchVersion(): String {
        return SpCache.getValue(PREF_UPGRADE, PREF_KEY_PATCH_VERSION, "")
    }

    fun loadRemoteConfig(context: Context) {
        val patches =
            RemoteConfig.getAsync("patchRules", List::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        // The result is cast without checks to a list of TinkerPatchConfig; a fetch error is only
        // printed, so nothing is applied or rolled back.
        patches.subscribe({ t -> applyPatchRules(context, t as List<TinkerPatchConfig>) }
        ) { obj ->
            obj.printStackTrace()
        }
    }


    private fun applyPatchRules(context: Context, patchRule: List<TinkerPatchConfig>) {
        if (FBTinkerManager.getInstance().debugMode) {
            ShareTinkerLog.i(TAG, "patchRules:" + JsonUtil2.toJsonString(patchRule))
        }
        val mBaseTinkerId = getBaseTinkerId(context)
        ShareTinkerLog.i(TAG, "parsePatches baseTinkerId:$mBaseTinkerId")
        val patch = findMatchingPatch(patchRule, mBaseTinkerId)
        // This is set even when null, so a later successful patch result records the URL of the
        // rule chosen here.
        FBTinkerManager.getInstance().patchConfig = patch
        if (FBTinkerManager.getInstance().debugMode) {
            ShareTinkerLog.i(TAG, "find patch:" + JsonUtil2.toJsonString(patch))
        }
        handlePatchConfig(context, patch)
    }

    private fun getBaseTinkerId(context: Context): String {
        var baseTinkerId = ""
        // Missing meta-data, or a lookup failure, is caught and leaves the ID as an empty string.
        try {
            val ai = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = ai.metaData
            baseTinkerId = bundle.getString("TINKER_ID", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return baseTinkerId
    }

    private fun findMatchingPatch(
        patches: List<TinkerPatchConfig>?,
        baseTinkerId: String
    ): TinkerPatchConfig? {
        var target: TinkerPatchConfig? = null
        if (!CollectionUtils.isEmpty(patches) && !CollectionUtils.isEmpty(baseTinkerId)) {
            // The user bucket is the userId modulo 10000; for example, userId 1234567 gives 4567.
            val userModVal = (UserSession.getInstance().userId % 10000).toInt()
            // Each later matching entry overwrites target, so the last match in the list wins.
            for (patch in patches!!) {
                if (baseTinkerId != patch.baseTinkerId) {
                    continue
                }
                val realOsVersion = Build.VERSION.SDK_INT
                // Both API bounds are inclusive: with min 21 and max 30, SDK 30 matches and SDK 31
                // does not.
                val matchOsVersion = realOsVersion <= patch.maxApiLevel && patch.minApiLevel <= realOsVersion
                // Rules with debugMode 1 match only when the manager's debugMode is on; other
                // rules need min ≤ bucket < max, so the range [0, 5000) takes 4567 but not 5000.
                val matchIdentity = if (patch.debugMode == 1) FBTinkerManager.getInstance().debugMode else userModVal >= patch.minIdentityCode && userModVal < patch.maxIdentityCode
                if (matchOsVersion && matchIdentity) {
                    target = patch
                }
            }
        }
        return target
    }

    fun handlePatchConfig(context: Context, config: TinkerPatchConfig?) {
        // No matching rule, or a disabled one, starts a non-forced rollback of any loaded patch.
        if (config == null || config.enable != 1) {
            //disable patch
            FBTinkerManager.getInstance().onPatchRollback(context, false)
            return
        }
        if (CollectionUtils.isEmpty(config.patchUrl)) {
            //must config patch url!
            ShareTinkerLog.e(TAG, "patch is not config patchUrl!")
            return
        }
        val patchVersion = getPatchVersion()
        // A stored version equal to this URL means the patch already succeeded, so it is not
        // downloaded again.
        if (CollectionUtils.isNotEmpty(patchVersion) && patchVersion == config.patchUrl) {
            ShareTinkerLog.e(TAG, "patch is running!")
            return
        }
        TinkerLogger.logPatchReceived()
        val fbPatchManager = File(context.cacheDir, "fbtinker")
        fbPatchManager.mkdirs()
        // Naming the file by the MD5 hex of its URL maps one URL to one file, so a file already
        // downloaded is reused.
        val patchFile = File(fbPatchManager, Md5Utils.hexOfString(config.patchUrl) + ".zip")
        downloadFile(config.patchUrl, patchFile) { file -> installPatchFile(context, file) }
    }

    private fun downloadFile(url: String?, toFile: File, callback: Consumer3<File>?) {
        // Only URLs starting with "http" are accepted, which covers https too; other URLs are
        // logged and dropped.
        if (TextUtils.isEmpty(url) || !url!!.startsWith("http")) {
            ShareTinkerLog.w(TAG, "patch url is invalid! url=$url")
            return
        }
        // An existing final file is installed at once, with no network call.
        if (FileUtils3.isFileExists(toFile)) {
            //file exists
            ShareTinkerLog.i(TAG, "patch file exist! url=$url")
            callback?.accept(toFile)
            return
        }
        // The download goes to a ".tmp" file and is moved into place only on completion, so the
        // existence check above never sees a partial zip.
        val tempFile = File(toFile.parent, toFile.name + ".tmp")
        //start download
        BitmapLoadUtils.download(url, tempFile)
            .subscribeOn(Schedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .subscribe(
                { },
                { e ->
                    ShareTinkerLog.e(
                        TAG,
                        "download patch error:" + Log.getStackTraceString(e)
                    )
                    // On failure the callback is not called, and the temp file is left as it is.
                    TinkerLogger.logDownloadFailure(e)
                },
                { onDownloaded(tempFile, toFile, callback) })
    }

    /**
     * This runs on the main thread, because of observeOn, after the download stream completes.
     */
    private fun onDownloaded(tempFile: File, file: File, callback: Consumer3<File>?) {
        FileUtils3.move(tempFile, file)
        ShareTinkerLog.i(TAG, "download patch success!")
        TinkerLogger.logDownloadSuccess("download success:" + file.absolutePath)
        callback?.accept(file)
    }

    private fun installPatchFile(context: Context, file: File?) {
        // A missing file is ignored without logging.
        if (file != null && file.exists()) {
            TinkerInstaller.onReceiveUpgradePatch(context, file.absolutePath)
        }
    }
}
