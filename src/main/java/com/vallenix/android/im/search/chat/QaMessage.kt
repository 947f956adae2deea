/*
 * Holds one message's ids, sender, text fields, image URL, time and numeric type, with the named
 * type values kept in the companion object.
 */
package com.vallenix.android.im.search.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class QaMessage(
    val msgIdInDb: Long,
    val msgRandom: Long,
    val title: String?,
    val sender: Sender?,
    val askContent: String?,
    val imageUrl: String,
    val msgTime: Long,
    val type: Int,
    val jumpUrl: String?,
) {
    /**
     * Returns 0 when sender is null, so 0 cannot be told apart from a real user id of 0.
     */
    val senderUid: Long
        get() = sender?.userId ?: 0

    @JsonClass(generateAdapter = true)
    class Sender(
        val userId: Long,
        val identify: String
    )

    companion object {
        // 提问
        const val TYPE_QUESTION = 1

        // 讲义
        const val TYPE_LECTURE = 2

        // 图片
        const val TYPE_IMAGE = 3
    }
}
