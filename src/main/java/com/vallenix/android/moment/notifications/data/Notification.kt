/*
 * Holds one notification record as decoded from JSON by a Moshi-generated adapter. Every field
 * except id and type has a default, so a missing key falls back to 0 or null. The companion holds
 * the numeric codes used for the type and targetContentType fields.
 */
package com.vallenix.android.moment.notifications.data

import com.vallenix.android.business.moment.bean.UserInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Notification(
    val id: Int,
    val type: Int,
    val content: String? = null,
    val issueTime: Long = 0,
    val score: Long = 0,
    val targetContent: String? = null,
    val targetContentType: Int = 0,
    val targetType: Int = 0,
    val targetId: Long = 0,
    val msgSender: UserInfo? = null,
    val subjectId: Long = 0,
    val subjectType: Int = 0,
    var subjectUrl: String? = null,
    val commentId: Long = 0,
    val level: Int = 0,
) {
    companion object {
        const val TYPE_FAVORITE = 1
        const val TYPE_COMMENT = 2
        const val TYPE_FORWARD = 4
        const val TYPE_AT = 9

        const val TYPE_QUESTION_NEW = 5
        const val TYPE_QUESTION_ANSWER = 6
        const val TYPE_QUESTION_ESSENCE = 7
        const val TYPE_QUESTION_CLOSE = 8

        const val TYPE_FOLLOW = 3
        const val TYPE_POSITION_FEEDBACK = 10

        const val TARGET_CONTENT_TYPE_TEXT = 1
        const val TARGET_CONTENT_TYPE_IMAGE = 5

        /**
         * Covers the four interaction codes and the four question codes above. TYPE_FOLLOW (3) and
         * TYPE_POSITION_FEEDBACK (10) are left out.
         */
        val commonTypes = intArrayOf(
            TYPE_FAVORITE,
            TYPE_COMMENT,
            TYPE_FORWARD,
            TYPE_AT,
            TYPE_QUESTION_NEW,
            TYPE_QUESTION_ANSWER,
            TYPE_QUESTION_ESSENCE,
            TYPE_QUESTION_CLOSE,
        )
    }

    /**
     * True only when level is exactly 2. The default 0 and any other value count as not secondary.
     */
    fun isSecondaryLevel(): Boolean = level == 2
}
