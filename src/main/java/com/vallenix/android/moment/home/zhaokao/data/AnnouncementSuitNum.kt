/*
 * Holds the two counts read from JSON by its generated Moshi adapter.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementSuitNum (
    /** 符合条件的政策文件 */
    val suitNum: Int,

    /** 未读政策文件数量 */
    val unReadNum: Int
)
