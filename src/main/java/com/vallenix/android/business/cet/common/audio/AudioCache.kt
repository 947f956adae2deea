/*
 * Wraps a lazily created disk store, keyed by an ObjectKey of the URL. getFile looks up a stored
 * file. putFile copies a given file into the entry that the store hands to its callback.
 */
package com.vallenix.android.business.cet.common.audio

import java.io.File
import unnamed.CacheKey
import unnamed.DiskCacheCreator
import unnamed.FileLookup
import unnamed.ObjectKey

class AudioCache(dir: File, maxSize: Long) {

    private val diskCache: FileLookup by lazy {
        DiskCacheCreator.create(dir, maxSize)
    }

    fun getFile(url: String): File? {
        return diskCache.findFile(createKey(url))
    }

    fun putFile(url: String, file: File) {
        diskCache.findFileFiltered(createKey(url)) {
            try {
                // The copy overwrites any existing target. The callback's only failure signal is
                // returning false, which it does on any throwable.
                file.copyTo(it, true)
                true
            } catch (t: Throwable) {
                false
            }
        }
    }

    fun createKey(mediaUrl: String): CacheKey {
        return ObjectKey(mediaUrl)
    }
}
