/*
 * Models one ranking entry: a rank, a score without a constructor default, and optional user
 * details that nest optional membership data; each class is marked for a Moshi-generated JSON
 * adapter.
 */
package com.vallenix.android.module.jingpinban.common

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
class AnalysisRank(
    val rank: Int = 0,
    val score: Double,
    val user: UserVisibleInfo? = null
) {

    @p58(generateAdapter = true)
    class UserVisibleInfo(
        val avatarUrl: String? = null,
        val createdTime: Long = 0L,
        val encodedAccount: String? = null,
        val id: Long = 0,
        val memberInfo: UserMemberInfo? = null,
        val nickName: String? = null,
    )

    @p58(generateAdapter = true)
    class UserMemberInfo(
        val jumpUrl: String? = null,
        val showVip: Boolean = false,
        val vipIcon: String? = null
    )

}
