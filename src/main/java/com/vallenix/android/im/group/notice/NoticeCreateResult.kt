/*
 * Wraps the single imGroupNoticeId value that NoticeCreateResultJsonAdapter reads from JSON.
 */
package com.vallenix.android.im.group.notice

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoticeCreateResult(
        val imGroupNoticeId :Long
)
