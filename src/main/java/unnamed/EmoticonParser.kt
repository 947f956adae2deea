/*
 * Turns an emoticon JSON string into an Emoticon. It returns null for null input, or when both the
 * strict and the lenient parse attempts throw.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package unnamed

import com.vallenix.android.module.im.common.message.emotion.Emoticon
import com.squareup.moshi.adapter

import okio.Buffer

/**
 * 将表情json格式字符串解析为[Emoticon]
 *
 */
object EmoticonParser {

    @JvmStatic
    fun parseEmoticon(json: String?): Emoticon? {
        if (json == null) {
            return null
        }

        return try {
            // First attempt: strict JSON through the shared Moshi adapter.
            JsonConfig.moshi.adapter<Emoticon>().fromJson(Buffer().writeUtf8(json))
        } catch (ex: Exception) {
            try {
                // Fallback for escaped, quoted text: for example "{\"a\":1}" becomes {"a":1},
                // which is then parsed as JSON5.
                val json5 = json.replace("\\\"", "\"").removePrefix("\"").removeSuffix("\"")
                JsonUtil2.fromJson5(json5, Emoticon::class.java)
            } catch (iEx: Exception) {
                null
            }
        }
    }
}
