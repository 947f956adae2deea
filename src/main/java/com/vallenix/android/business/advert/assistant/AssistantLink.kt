/*
 * Holds one nullable link and renders itself as JSON text for IJsonable callers.
 */
package com.vallenix.android.business.advert.assistant

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class AssistantLink(
    var link: String?
) : IJsonable {

    /**
     * Serializes the whole object through JsonHelper.
     */
    override fun writeJson(): String? {
        return JsonHelper.toJsonString(this)
    }
}
