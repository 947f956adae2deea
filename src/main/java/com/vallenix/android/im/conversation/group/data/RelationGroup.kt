/*
 * Plain data for one relation group: its id, its name (read from the JSON key "group"), permission
 * flags, friend count, an optional status tag and a membership flag.
 */
package com.vallenix.android.im.conversation.group.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelationGroup(
    val id: Long = 0,
    @Json(name = "group")
    val groupName: String,
    val canDelete: Boolean = false, // 是否可删除
    val canManageFriends: Boolean = false, // 是否可维护分组好友
    val friendsCount: Int = 0, // 分组好友数量
    val fromUser: Int = 0,
    val statusTag: String?, // 状态标签
    val inGroup: Boolean // 是否在该分组
)
