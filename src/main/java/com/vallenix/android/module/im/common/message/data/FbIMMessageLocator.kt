package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FbIMMessageLocator(
        val msgID: String,
        val userId: String? = null,
        val groupId: String? = null,
        val timestamp: Long = 0,
        val msgRandom: Long = 0
) {
    // Without a groupId the result is empty; an empty groupId falls back to userId.
    val identify: String
        get() {
            // For example, groupId "g1" gives "g1", groupId "" with userId "u1" gives "u1", and a
            // null groupId gives "" whatever userId is.
            val groupId = groupId ?: return ""
            val identify = if (groupId.isEmpty()) {
                userId
            } else {
                groupId
            }
            return identify ?: ""
        }

    override fun toString(): String = "[MessageLocator: msgId=$msgID, userId=$userId, groupId=$groupId, time=$timestamp, random=$msgRandom]"
}
