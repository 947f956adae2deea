/*
 * Opens a named file as a FileInputStream, taken either from the app's bundled assets or from a
 * dynamically delivered file. The public entry looks the name up in DynamicResCache. On a miss it
 * reads the asset synchronously. On a hit it passes the DynamicFile to DownloadManager with a
 * DynamicFileCallback, which delivers the stream later. Results and errors reach the caller only
 * through the two optional acceptors, so nothing is returned directly.
 */
package com.vallenix.android.lib.dynamic.res.loader

import androidx.annotation.Keep
import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.base.data.DynamicFile
import com.vallenix.android.lib.dynamic.res.download.DownloadManager
import unnamed.Acceptor
import unnamed.AppResources
import unnamed.DynamicResCache
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import java.io.FileInputStream

/**
 * DynamicFileLoader
 *
 *
 * Loader use files. support app assets and dynamic resources.
 */
@Keep
object DynamicFileLoader {

    @JvmStatic
    @JvmOverloads
    fun loadInputStream(w: LifecycleProvider?, assetName: String, bx: Acceptor<FileInputStream>? = null, bx1: Acceptor<Throwable>? = null) {
        DynamicResLogger.instance.debugLog("DynamicFile loadInputStream $assetName")
        // A non-null entry marks the name as a dynamic resource, so the asset path is skipped even
        // when an asset of the same name exists.
        val dynamicFile = DynamicResCache.findDynamicFile(assetName)
        if (dynamicFile == null) {
            loadAssetInputSteam(assetName, bx, bx1)
        } else {
            loadRemoteInputStream(w, dynamicFile, bx, bx1)
        }
    }

    private fun loadAssetInputSteam(assetName: String, bx: Acceptor<FileInputStream>? = null, bx1: Acceptor<Throwable>? = null) {
        try {
            val resources = AppResources.getResources2()
            // openFd throws for a missing name and for assets stored compressed in the APK. Both
            // cases land in the catch, which passes the exception on and logs the name as invalid.
            bx?.accept(resources.assets.openFd(assetName).createInputStream())
        } catch (e: Exception) {
            bx1?.accept(e)
            DynamicResLogger.instance.logAssetNameInvalid(assetName, e)
        }
    }

    private fun loadRemoteInputStream(w: LifecycleProvider?, file: DynamicFile, bx: Acceptor<FileInputStream>? = null, bx1: Acceptor<Throwable>? = null) {
        // The lifecycle owner may be null and goes to DownloadManager.get unchanged; logging and
        // delivery are handled by DynamicFileCallback.
        DownloadManager.get(w)
                .download(file, DynamicFileCallback(file, bx, bx1))
    }
}
