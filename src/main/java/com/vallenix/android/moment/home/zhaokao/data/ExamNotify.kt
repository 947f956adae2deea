/*
 * Holds one exam notification: article and position counts, article summaries, a remind id, title,
 * update time and a read status whose values the companion constants name.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.business.moment.bean.Article
import com.squareup.moshi.JsonClass

/**
 * 考试消息
 *
 */
@JsonClass(generateAdapter = true)
data class ExamNotify(
        val articleNum: Int,
        val articleSummaryRetList: List<Article>,
        val positionNum: Int,
        val remindId: Long,
        var status: Int,
        val title: String,
        val updatedTime: Long
) {
    /**
     * status is the only var, so the read flag can be switched in place, e.g. to STATUS_HAS_READ.
     */
    companion object {
        // 状态：0 未读，1已读
        const val STATUS_NOT_READ = 0
        const val STATUS_HAS_READ = 1
        // 消息类型：0 普通消息，1 关注考试消息
        const val REMIND_TYPE_PERSONAL = 0
        const val REMIND_TYPE_FAVOURITE_EXAM = 1

    }
}
