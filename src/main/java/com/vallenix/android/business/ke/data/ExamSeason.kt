/*
 * Immutable record of an id, an optional name and two further integer ids, defaulting to zero or
 * null, serialized to JSON through JsonHelper.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class ExamSeason(
        val id: Int = 0,
        val name: String? = null,
        val courseId: Int = 0,
        val labelId: Int = 0
) : IJsonable {

    override fun writeJson(): String = JsonHelper.toJson(this)
}
