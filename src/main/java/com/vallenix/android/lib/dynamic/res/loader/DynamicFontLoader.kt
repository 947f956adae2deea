/*
 * Stands in for Typeface.createFromAsset. Names not registered in DynamicResCache go to the normal
 * asset lookup. A dynamic font is built from its verified cached file when that file exists.
 * Otherwise a download starts with no callback and Typeface.DEFAULT is returned, so the downloaded
 * font only takes effect on later calls.
 */
package com.vallenix.android.lib.dynamic.res.loader

import android.content.res.AssetManager
import android.graphics.Typeface
import androidx.annotation.Keep
import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.download.DownloadManager
import unnamed.DynamicResCache

/**
 * DynamicFontLoader
 *
 *
 * Loader use fonts. support app assets and dynamic resources.
 *
 */
@Keep
object DynamicFontLoader {

    @JvmStatic
    fun createFromAsset(mgr: AssetManager?, pathStr: String?): Typeface? {

        val path = pathStr ?: ""

        val cache = DynamicResCache
        val dynamicFile = cache.findDynamicFile(path) ?: return Typeface.createFromAsset(mgr, path)

        val log = DynamicResLogger.instance
        log.debugLog("DynamicFont createFromAsset $path")
        // 文件存在直接返回，否则启动下载
        val file = cache.getVerifiedFile(dynamicFile)
        if (file != null) {
            log.logDynamicResUse("DynamicFont", path, true)
            return Typeface.createFromFile(file)
        } else {
            log.logDynamicResUse("DynamicFont", path, false)
        }
        DownloadManager.get()
                .download(dynamicFile)
        // Callers cannot tell this default apart from a font that actually loaded.
        return Typeface.DEFAULT
    }
}
