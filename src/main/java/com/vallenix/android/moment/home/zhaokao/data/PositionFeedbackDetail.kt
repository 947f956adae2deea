/*
 * Holds one position feedback entry as an immutable data class, with the codes used by satisfy and
 * status listed as constants in the companion object.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonClass

/**
 * ================================================
 * 职位反馈详情
 * ================================================
 */
@JsonClass(generateAdapter = true)
data class PositionFeedbackDetail(
    val positionId: Long, //职位ID
    val title: String, //标题
    val satisfy: Int, //满意度，0-不满意，1-满意
    val content: String, //反馈内容
    val reply: String?, //回复
    val status: Int //1-未回复, 2-已回复 3-拖沓
) {

    /**
     * Compare satisfy against SATISFY_NO and SATISFY_YES, and status against the REPLAY_STATUS
     * constants, instead of against literal numbers.
     */
    companion object {
        /**
         * 不满意
         */
        const val SATISFY_NO = 0

        /**
         * 满意
         */
        const val SATISFY_YES = 1

        /**
         * 未回复
         */
        const val REPLAY_STATUS_NOT = 1

        /**
         * 已回复
         */
        const val REPLAY_STATUS_YES = 2

        /**
         * 延时回复
         */
        const val REPLAY_STATUS_DELAY = 3
    }

}
