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
    // A null or empty groupId falls back to userId.
    val identify: String
        get() {
            // For example, groupId "g1" gives "g1", and groupId "" or null with userId "u1" gives
            // "u1".
            val groupId = groupId ?: ""
            val identify = if (groupId.isEmpty()) {
                userId
            } else {
                groupId
            }
            return identify ?: ""
        }

    override fun toString(): String = "[MessageLocator: msgId=$msgID, userId=$userId, groupId=$groupId, time=$timestamp, random=$msgRandom]"
}
