/*
 * Fetches one dynamic resource file into its local cache path and reports the outcome through
 * optional success and error acceptors. It returns at once with a verified cached file if one
 * exists. Otherwise it tries each configured host in order with item.resourceKey appended. If none
 * succeeds, it asks DynamicResourceFetcher for a detail whose aliUrl and tencentUrl are tried the
 * same way. Every attempt shares one lazily built OkHttpClient.
 */
package com.vallenix.android.lib.dynamic.res.download

import androidx.annotation.Keep
import com.vallenix.android.lib.dynamic.res.base.DynamicResConfig
import com.vallenix.android.lib.dynamic.res.base.data.DynamicFile
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import unnamed.Acceptor
import unnamed.DynamicResCache
import unnamed.DynamicResourceFetcher
import unnamed.FileDownloader
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

@Keep
object DynamicResDownloader {

    var defaultOkHttp: OkHttpClient? = null

    /**
     * Built once on first use, so defaultOkHttp must be assigned before the first download to take
     * effect; the derived client has no HTTP cache, keeps zero idle connections, and uses a 60 s
     * connect and a 120 s read timeout.
     */
    private val okHttpClient by lazy {
        val base = defaultOkHttp ?: OkHttpClient()
        base.newBuilder()
                .cache(null)
                .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build()
    }

    fun downloadFile(
            item: DynamicFile,
            onSuccess: Acceptor<File>? = null,
            onError: Acceptor<Throwable>? = null
    ) {
        val fileCache = DynamicResCache
        fileCache.getVerifiedFile(item)?.run {
            if (exists()) {
                onSuccess?.accept(this)
                return
            }
        }

        var success = false
        // Holds the error from the most recent failed attempt, so the error reported at the end is
        // the last one seen.
        var throwable: Throwable? = null

        val localFile = fileCache.getLocalFile(item)
        val triedUrls = mutableListOf<String>()
        for (host in DynamicResConfig.dynamicFiles.hosts) {
            triedUrls.add("$host${item.resourceKey}")
        }

        for (url in triedUrls) {
            // Stops as soon as an earlier attempt's success callback has set success.
            if (success) {
                break
            }
            val error: Acceptor<Throwable> = Acceptor { e -> throwable = e }
            FileDownloader.downloadFile2(okHttpClient, item.name, url, localFile, { success = true }, error)
        }

        if (!success) {
            val detail = DynamicResourceFetcher.fetchDetail(okHttpClient, item.name, item.identifier)
            detail?.run {
                val urls = listOf(aliUrl, tencentUrl)
                for (url in urls) {
                    if (success) {
                        break
                    }

                    val error: Acceptor<Throwable> = Acceptor { e -> throwable = e }
                    FileDownloader.downloadFile2(okHttpClient, item.name, url, localFile, { success = true }, error)
                }
            }
        }

        if (success) {
            onSuccess?.accept(localFile)
        } else {
            // With no recorded error, for example an empty host list and no detail, a generic
            // IOException is reported.
            onError?.accept(throwable ?: IOException("retry fetch dynamic res failed"))
        }
    }

}
