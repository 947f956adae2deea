/*
 * Holds the two counts read from JSON by its generated Moshi adapter.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementMatchNum (
    /** 符合条件的政策文件 */
    val matchAnnouncementNum: Int,

    /** 符合条件的招聘职位 */
    val matchPositionNum: Int
)
