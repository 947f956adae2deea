/*
 * Maps each configured dynamic resource to a file under the app cache directory, named by
 * Md5Utils.hexOfString of the resource identifier, and hands that file out only when
 * DynamicFileVerifier accepts it. Name lookups scan the file list in DynamicResConfig.
 * getOrDownloadFile tries a verified local copy first and falls back to DynamicResDownloader.
 */
package unnamed

import com.blankj.utilcode.util.Utils
import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.base.DynamicResConfig
import com.vallenix.android.lib.dynamic.res.base.data.DynamicFile
import com.vallenix.android.lib.dynamic.res.download.DynamicResDownloader
import java.io.File

object DynamicResCache {

    /**
     * Creates the folder on every call and ignores the mkdirs result, so an already existing
     * directory is fine.
     */
    fun getDynamicResDir(): File {
        val folder = File(Utils.getApp().cacheDir, "dynamicRes")
        folder.mkdirs()
        return folder
    }

    fun getVerifiedFile(dynamicFile: DynamicFile): File? {
        val file = getLocalFile(dynamicFile)
        return if (DynamicFileVerifier.verify(dynamicFile, file)) {
            file
        } else {
            // Logs only when a file is present but rejected; a resource that was never downloaded
            // fails without a log line.
            if (file.exists()) {
                DynamicResLogger.instance.debugLog("file verify failed! ${file.length()} ${dynamicFile.identifier}")
            }
            null
        }
    }

    fun getVerifiedFileByName(name: String): File? {
        return this.findDynamicFile(name)?.let { this.getVerifiedFile(it) }
    }

    /**
     * The first entry with a matching name wins, and later duplicates are never reached.
     */
    fun findDynamicFile(name: String): DynamicFile? {
        DynamicResConfig.dynamicFiles.files.forEach {
            if (it.name == name) return it
        }
        return null
    }

    fun getOrDownloadFile(name: String): File? {
        getVerifiedFileByName(name)?.let {
            return it
        }
        // Stays null unless the downloader invokes the callback before downloadFile returns, so an
        // asynchronous download makes this call return null.
        var result: File? = null
        findDynamicFile(name)?.let {
            DynamicResDownloader.downloadFile(it, { file -> result = file })
        }
        return result
    }

    fun isFileValid(dynamicFile: DynamicFile): Boolean {
        val file = getVerifiedFile(dynamicFile)
        return file != null && file.exists()
    }

    fun getLocalFile(dynamicFile: DynamicFile): File {
        return File(getLocalPath(dynamicFile))
    }

    fun getLocalPath(dynamicFile: DynamicFile): String {
        // The same identifier always gives the same path, so a re-download overwrites the earlier
        // copy.
        return File(getDynamicResDir(), Md5Utils.hexOfString(dynamicFile.identifier)).absolutePath
    }
}
