/*
 * Carries one announcement's id, read count and title, serialized through Moshi.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotQueryAnnouncement(
        val id: Long,
        val readNum: Int,
        val title: String)
