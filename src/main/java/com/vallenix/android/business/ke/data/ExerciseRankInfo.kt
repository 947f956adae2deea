/*
 * Holds exercise ranking data: an average correct ratio, a user count, one rank entry and a list
 * of rank entries, each entry able to carry user info. Each of the three classes is marked for a
 * Moshi generated adapter and implements IJsonable by passing itself to JsonHelper.toJsonString.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

/**
 * Only ranks lacks a default, so it is the one property a JSON object must carry for the generated
 * adapter to build an instance.
 */
@JsonClass(generateAdapter = true)
data class ExerciseRankInfo(
        val avgCorrectRatio: Float = 0f,
        val userCount: Int = 0,
        val rank: Rank? = null,
        val ranks: List<Rank>
) : IJsonable {
    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }

    @JsonClass(generateAdapter = true)
    data class Rank(
            val rank: Int,
            val correctRatio: Float = 0f,
            val exerciseTime: Long = 0L,
            val userInfo: UserInfo? = null
    ) : IJsonable {
        override fun writeJson(): String {
            return JsonHelper.toJsonString(this)
        }
    }

    @JsonClass(generateAdapter = true)
    data class UserInfo(
            val id: Long = 0,
            val avatarUrl: String = "",
            val nickName: String = ""
    ) : IJsonable {
        override fun writeJson(): String {
            return JsonHelper.toJsonString(this)
        }
    }
}
