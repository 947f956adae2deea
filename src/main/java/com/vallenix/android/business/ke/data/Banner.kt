/*
 * Carries one banner record that Moshi decodes and that writes itself back out as JSON.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

/**
 * Any field missing from the JSON keeps its zero or null default.
 */
@JsonClass(generateAdapter = true)
data class Banner(
    val id: Long = 0,
    val title: String? = null,
    val courseId: Int = 0,
    val bannerImage: String? = null,
    val jumpPath: String? = null
) : IJsonable {

    override fun writeJson(): String? {
        return JsonHelper.toJsonString(this)
    }

}
