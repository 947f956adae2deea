package com.zenletia.galtabex.account.notice

import com.zenletia.galtabex.push.PushPayload

/** The notices that arrived by push and are not read yet. */
object NoticeManager {

    var unreadCount = 0
        private set

    fun onNoticeArrived(payload: PushPayload) {
        unreadCount++
    }
}
