package com.vallenix.android.ti.learndata

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

/**
 * If user is absent from the JSON, its default parameter leaves it null.
 */
@JsonClass(generateAdapter = true)
data class UserStudyRank(
        val rank: String,
        val studyTime: Long,
        val user: UserVisibleInfo? = null,
) : IJsonable {
        override fun writeJson(): String {
                return JsonHelper.toJsonString(this)
        }
}
