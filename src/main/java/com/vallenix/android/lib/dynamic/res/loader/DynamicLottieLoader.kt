/*
 * Intercepts Lottie's synchronous asset loading for names registered as dynamic resources. A null
 * return tells the caller to fall back to Lottie's own asset loader. Otherwise the File from
 * DynamicResCache.getOrDownloadFile is parsed at once into a LottieResult, so expected failures
 * come back inside the result instead of being thrown.
 */
package com.vallenix.android.lib.dynamic.res.loader

import android.content.Context
import androidx.annotation.Keep
import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import unnamed.DynamicResCache
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory as LottieFactory
import com.airbnb.lottie.LottieResult
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.SocketException
import java.util.zip.ZipInputStream

/**
 * Dynamic Lottie Loader
 */
@Keep
object DynamicLottieLoader {

    @JvmStatic
    fun fromAssetSyncIntercept(context: Context?, fileName: String?, cacheKey: String?): LottieResult<LottieComposition>? {
        if (context == null || fileName == null) {
            return null
        }
        // 不是动态资源时，返回Null，让外面走Lottie原生的加载方法
        val cache = DynamicResCache
        cache.findDynamicFile(fileName) ?: return null

        DynamicResLogger.instance.debugLog("DynamicLottie fromAssetSync $fileName")
        val file = cache.getOrDownloadFile(fileName)
        return onFileLoadResult(context, fileName, file, cacheKey)
    }

    private fun onFileLoadResult(context: Context, fileName: String, file: File?, cacheKey: String?): LottieResult<LottieComposition> {
        if (file == null) {
            DynamicResLogger.instance.logDynamicResUse("DynamicLottie", fileName, false)
            // A missing file is turned into a result holding a SocketException, and the use is
            // logged as failed.
            return LottieResult(SocketException())
        }

        return try {
            DynamicResLogger.instance.logDynamicResUse("DynamicLottie", fileName, true)
            // This is a substring test, not a suffix test: "a.zip.json" contains ".zip" and is
            // read as an archive. Names containing neither marker are parsed as JSON.
            if (fileName.contains(".zip") || fileName.contains(".lottie")) {
                LottieFactory.fromZipStreamSync(ZipInputStream(FileInputStream(file)), cacheKey)
            } else {
                LottieFactory.fromJsonInputStreamSync(FileInputStream(file), cacheKey)
            }
        } catch (e: IOException) {
            // Only IOException is wrapped here; any other exception from the factory calls reaches
            // the caller.
            LottieResult<LottieComposition>(e)
        }
    }
}
