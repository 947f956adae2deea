package com.vallenix.android.im.group.notice

import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class NoticeUnreadCount(
        val unReadCount: Int
)
