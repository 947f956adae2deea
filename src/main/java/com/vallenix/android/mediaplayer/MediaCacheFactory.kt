/*
 * Hands out one shared SimpleCache per cache directory, keyed by absolute path, so callers naming
 * the same folder reuse one instance.
 */
package com.vallenix.android.mediaplayer

import android.content.Context
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor as LruCacheEvictor
import java.io.File

object MediaCacheFactory {

    val instance by lazy {
        MediaCacheFactory
    }

    private val cacheByPath = HashMap<String, Cache>()

    /**
     * Synchronized so two threads cannot both miss and build two caches over one folder, which
     * SimpleCache rejects.
     */
    @Synchronized
    fun obtainCache(context: Context, cacheDir: File, maxCacheSize: Long): Cache {
        val cachePath = cacheDir.absolutePath
        var cache = cacheByPath[cachePath]
        // A hit ignores maxCacheSize; the limit is fixed by the call that first created the cache
        // for that path.
        if (cache != null) {
            return cache
        }

        cache = SimpleCache(
            cacheDir, LruCacheEvictor(maxCacheSize),
            StandaloneDatabaseProvider(context)
        )
        cacheByPath[cachePath] = cache
        return cache
    }
}
