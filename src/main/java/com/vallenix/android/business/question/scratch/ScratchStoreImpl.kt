/*
 * Keeps a string-to-string map for one group key, backed by a JSON file in the app's external
 * scratch directory. The file path and the map are both lazy, so the first put, get or clear reads
 * the file, and after that get answers from memory only. Each put rewrites the whole map to the
 * file, and clear empties the map and deletes the file.
 */
package com.vallenix.android.business.question.scratch

import android.os.Environment
import com.blankj.utilcode.util.Utils
import com.squareup.moshi.adapter
import okio.Buffer
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import unnamed.JsonUtil2
import unnamed.JsonConfig
import unnamed.KeyValueStore3 as ScratchStore
import java.io.File

class ScratchStoreImpl(groupKey: String) : ScratchStore {
    private val scratchFile by lazy { getGroupFile(groupKey) }
    private val cache by lazy { readMap(scratchFile) }
    override fun put(key: String, value: String) {
        cache[key] = value
        FileIOUtils.writeFileFromString(scratchFile, JsonUtil2.toJsonString(cache))
    }

    override fun get(key: String): String? {
        return cache[key]
    }

    override fun clear() {
        cache.clear()
        FileUtils.delete(scratchFile)
    }

    companion object {
        private fun getGroupFile(groupKey: String): File {
            // If the app-specific external directory is null or absent, the code builds the same
            // relative path under the external storage root instead.
            var externalFilesDir = Utils.getApp().getExternalFilesDir("scratch")
            if (!FileUtils.isFileExists(externalFilesDir)) {
                externalFilesDir = File(
                    Environment.getExternalStorageDirectory(),
                    "/Android/data/${Utils.getApp().packageName}/files/scratch"
                )
            }
            externalFilesDir?.mkdirs()
            return File(externalFilesDir, groupKey)
        }

        @OptIn(ExperimentalStdlibApi::class)
        fun readMap(file: File): MutableMap<String, String> {
            // A file that cannot be read, or that holds a JSON null, yields an empty map.
            val json = FileIOUtils.readFile2String(file)
            val map = json?.let {
                val moshi = JsonConfig.moshi
                val buffer = Buffer().writeUtf8(json)
                // A corrupt scratch file falls back to an empty map
                try {
                    moshi.adapter<MutableMap<String, String>>().fromJson(buffer)
                } catch (e: Throwable) {
                    null
                }
            }
            return map ?: mutableMapOf()
        }
    }
}
