/*
 * Hooks SVGAParser so that SVGA animations registered in DynamicResCache come from downloaded
 * files instead of assets. decodeFromAssets hands unregistered names to the parser's own asset
 * decoding. For registered names it downloads the file and decodes its stream with the caller's
 * callbacks. parserSourceIntercept does the same for an SVGAImageView: it returns true when it has
 * taken over, false when the view should load normally, and starts playback through
 * SvgaParseCallback. Both need the application from Utils.getApp to create a parser.
 */
package com.vallenix.android.lib.dynamic.res.loader

import androidx.annotation.Keep
import com.blankj.utilcode.util.Utils as i
import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.download.DownloadManager
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import unnamed.DynamicResCache
import unnamed.FileDownloadCallback
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference

/**
 * Dynamic Svga Loader
 */
@Keep
@Suppress("UNUSED")
object DynamicSvgaLoader {

    @JvmStatic
    fun parse(parser: SVGAParser?, assetsName: String, c: SVGAParser.ParseCompletion?) {
        DynamicResLogger.instance.debugLog("DynamicSvga parse $assetsName callback=$c")
        decodeFromAssets(parser, assetsName, c, null)
    }

    @JvmStatic
    fun decodeFromAssets(parser: SVGAParser?, a: String?, c: SVGAParser.ParseCompletion?, d: SVGAParser.PlayCallback? = null) {
        val a = a ?: return
        // Without an application nothing is decoded and neither callback is invoked.
        val application = i.getApp() ?: return
        val svgaParser = parser ?: SVGAParser(application)

        DynamicResLogger.instance.debugLog("DynamicSvga parse $a callback=$d")

        //判断是否需要解析-----start DYNAMIC:
        val dynamicFile = DynamicResCache.findDynamicFile(a)
        if (dynamicFile == null) {
            svgaParser.decodeFromAssets(a, c, d)
            return
        }

        DownloadManager.get()
                .download(dynamicFile, object : FileDownloadCallback {
                    override fun onSuccess(file: File) {
                        // The cache key is built from the asset name rather than the downloaded
                        // path, so decoded entries stay keyed by the name callers use.
                        val cacheDir = SVGACache.INSTANCE.buildCacheKey(a)
                        // The true argument makes the parser close the stream once decoding ends.
                        svgaParser.decodeFromInputStream(FileInputStream(file), cacheDir, c, true, d)
                        DynamicResLogger.instance.logDynamicResUse("DynamicSvga", a, true)
                    }

                    // A failed download never reaches the caller's completion callback; it is only
                    // logged.
                    override fun onError(throwable: Throwable) {
                        DynamicResLogger.instance.logDynamicResUse("DynamicSvga", a, false)
                    }
                })
    }

    @JvmStatic
    fun parserSourceIntercept(svgaImageView: SVGAImageView, a: String?): Boolean {
        DynamicResLogger.instance.debugLog("DynamicSvga parserSource $a")

        // The null check comes after the debug log, so a null name is still logged.
        val a = a ?: return false

        val application = i.getApp() ?: return false
        val svgaParser = SVGAParser(application)

        //判断是否需要解析-----start DYNAMIC:
        val dynamicFile = DynamicResCache.findDynamicFile(a) ?: return false

        // The weak reference stops the pending download from keeping the view alive; if the view
        // is collected, SvgaParseCallback does nothing.
        val ref = WeakReference(svgaImageView)
        DownloadManager.get()
                .download(dynamicFile, object : FileDownloadCallback {
                    override fun onSuccess(file: File) {
                        val cacheDir = SVGACache.INSTANCE.buildCacheKey(a)
                        svgaParser.decodeFromInputStream(FileInputStream(file), cacheDir, createParseCompletion(ref), true)
                        DynamicResLogger.instance.logDynamicResUse("DynamicSvga", a, true)
                    }

                    override fun onError(throwable: Throwable) {
                        DynamicResLogger.instance.logDynamicResUse("DynamicSvga", a, false)
                    }
                })
        // true only means the download was started, not that decoding will succeed.
        return true
    }

    private fun createParseCompletion(ref: WeakReference<SVGAImageView>): SVGAParser.ParseCompletion {
        return SvgaParseCallback(ref)
    }
}
