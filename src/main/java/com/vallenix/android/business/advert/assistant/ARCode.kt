/*
 * Holds one nullable url and renders itself as JSON text for IJsonable callers.
 */
package com.vallenix.android.business.advert.assistant

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class ARCode(
    var url: String?
) : IJsonable {

    /**
     * Serializes the whole object through JsonHelper.
     */
    override fun writeJson(): String? {
        return JsonHelper.toJsonString(this)
    }
}
