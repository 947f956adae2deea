/*
 * Builds the string-to-string parameter map for a feedback submission as a LinkedHashMap, so
 * entries keep declaration order. type and courseId are always written, even at their default of
 * 0, while each string field is left out when it is empty.
 */
package com.vallenix.android.business.kaoyan.common.feedback

import com.vallenix.android.common.data.PhoneInfo
import com.vallenix.android.network.IJsonable
import unnamed.JsonUtils
import java.util.LinkedHashMap

data class FeedbackMap(
    val type: Int = 0,
    val courseId: Int = 0,
    val version: String = "",
    val content: String = "",
    val contact: String = "",
    val images: String = "",
    val extra: String = "",
    val deviceInfo: String = JsonUtils.toJsonString(PhoneInfo.build())
) : IJsonable {

    fun createMap(): Map<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["type"] = type.toString()
        map["courseId"] = courseId.toString()
        if (version.isNotEmpty()) {
            map["version"] = version
        }
        if (content.isNotEmpty()) {
            map["content"] = content
        }
        if (contact.isNotEmpty()) {
            map["contact"] = contact
        }
        if (images.isNotEmpty()) {
            map["images"] = images
        }
        if (extra.isNotEmpty()) {
            map["extra"] = extra
        }
        // deviceInfo defaults to JSON of PhoneInfo.build(), computed when the object is
        // constructed, so only an explicitly passed empty string removes it.
        if (deviceInfo.isNotEmpty()) {
            map["deviceInfo"] = deviceInfo
        }

        return map
    }

}
