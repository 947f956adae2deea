/*
 * Bundles a nested ARCode with picture, button, link and tip strings, serialized together as JSON.
 */
package com.vallenix.android.business.advert.assistant

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class AssistantTeacher(
    var qrcode: ARCode? = null,
    val picUrl: String?,
    val buttonText: String?,
    var link: String?,
    val addTip: String?
) : IJsonable {

    override fun writeJson(): String? {
        return JsonHelper.toJsonString(this)
    }
}
