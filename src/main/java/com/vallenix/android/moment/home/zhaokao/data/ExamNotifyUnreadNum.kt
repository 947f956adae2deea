package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonClass

/**
 * 未读消息数量
 *
 */
@JsonClass(generateAdapter = true)
data class ExamNotifyUnreadNum(
        // 关注考试消息数量
        val unreadFavoriteRemindNum: Int,
        // 普通消息数量
        val unreadPersonalRemindNum: Int,
        val totalNumContent: Int)
