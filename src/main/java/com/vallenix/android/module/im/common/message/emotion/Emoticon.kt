/*
 * Describes one emoticon by its group id, its own id, its key and an optional URL. Moshi generates
 * the JSON adapter, while cacheKey gives a lookup key and toJsonObject builds the same four fields
 * by hand.
 */
package com.vallenix.android.module.im.common.message.emotion

import com.squareup.moshi.JsonClass
import unnamed.JsonBuilder2

@JsonClass(generateAdapter = true)
class Emoticon (
    /**
     * 表情包的唯一标识
     */
    val resourceGroupIdentifier: String?,
    /**
     * 表情的唯一标识
     */
    val resourceIdentifier: String,
    /**
     * 表情的 Key
     */
    val resourceKey: String,
    val url: String?,
) {
    val cacheKey: String
        get() {
            // Prefers the key. When the key is empty, this joins the group id and the id, so a
            // null group id becomes the text "null" (null plus "a1" gives "nulla1").
            return if (resourceKey.isNotEmpty()) resourceKey else resourceGroupIdentifier + resourceIdentifier
        }

    fun toJsonObject(): JsonBuilder2 {
        return JsonBuilder2().apply {
            put("resourceGroupIdentifier", resourceGroupIdentifier)
            put("resourceIdentifier", resourceIdentifier)
            put("resourceKey", resourceKey)
            put("url", url)
        }
    }
}
