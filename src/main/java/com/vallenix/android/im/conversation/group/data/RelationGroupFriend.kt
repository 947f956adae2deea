/*
 * A friend listed in a relation group, exposed through ChatItemSummary2; it has no groupId, and
 * its showName is the first non-blank value of remark, then nickName, then userId.
 */
package com.vallenix.android.im.conversation.group.data

import com.squareup.moshi.JsonClass
import unnamed.ChatItemSummary2

@JsonClass(generateAdapter = true)
data class RelationGroupFriend(
    override val userId: String,
    val avatarUrl: String?,
    val nickName: String?,
    val remark: String?,
) : ChatItemSummary2 {

    override val showName: String
        get() {
            // Blank text counts as missing, so a remark made only of spaces falls through to
            // nickName.
            if (!remark.isNullOrBlank()) {
                return remark
            }
            if (!nickName.isNullOrBlank()) {
                return nickName
            }
            return userId
        }

    override val groupId: String?
        get() = null
}
