/*
 * Holds media cache settings, a directory and a byte limit, copied from a Builder when it is
 * built. The builder defaults to a mediaCache folder and a 512 MiB limit, and its chained setters
 * override either value.
 */
package unnamed

import android.content.Context

import java.io.File

class MediaCacheConfig private constructor(builder: Builder) {
    val cacheDir: File = builder.cacheDir
    val maxBytes: Long = builder.maxBytes

    class Builder(context: Context) {
        var cacheDir: File = createMediaCacheDir(context)
            private set
        // 512 MiB
        var maxBytes = 536870912L
            private set

        fun setCacheDir(cacheDir: File): Builder {
            this.cacheDir = cacheDir
            return this
        }

        fun setMaxBytes(maxBytes: Long): Builder {
            this.maxBytes = maxBytes
            return this
        }

        fun build() = MediaCacheConfig(this)
    }

    companion object {
        fun createMediaCacheDir(context: Context) = File(resolveStorageDir(context), "mediaCache")

        /**
         * Uses the external files directory when one is available, otherwise the internal files
         * directory.
         */
        private fun resolveStorageDir(context: Context): File = (context.getExternalFilesDir(null) ?: context.filesDir)!!
    }
}
