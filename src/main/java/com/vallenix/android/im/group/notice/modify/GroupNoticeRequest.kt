/*
 * Body sent when creating or editing a group notice; Moshi serializes it.
 */
package com.vallenix.android.im.group.notice.modify

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupNoticeRequest(
    val editor: String,
    val content: String,
    val top: Boolean,
) {}
