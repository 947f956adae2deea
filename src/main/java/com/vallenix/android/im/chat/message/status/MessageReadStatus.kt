/*
 * Decides whether one message shows no read mark, READ or UNREAD, from the page's read switch, the
 * message's sender, chat type and send result, and the latest read timestamp.
 */
package com.vallenix.android.im.chat.message.status

import com.vallenix.android.module.im.common.message.FbIMMessage
import unnamed.isFromGroup
import unnamed.isSendSucc

enum class MessageReadStatus {
    NONE, // 不显示状态，消息页面没有打开已读按钮，消息发送没有成功或者消息非自己发送
    READ, // 已读，消息页面有打开已读按钮，消息是自己发送且对方已读或者消息发送时间低于自己最新已读消息时间
    UNREAD; // 未读，消息页面有打开已读按钮，消息是自己发送且对方没有已读

    companion object {
        /**
         * 根据消息页面状态展示已读未读状态
         * @param message 当前消息
         * @param displayReadStatus 是否显示已读未读状态
         * @param lastReadTimeStamp 最新已读消息的时间戳
         */
        fun resolveReadStatus(
            message: FbIMMessage,
            displayReadStatus: Boolean,
            lastReadTimeStamp: Long
        ): MessageReadStatus {
            if (!displayReadStatus || message.isFromGroup || !message.isSelf || !message.isSendSucc) {
                return NONE
            }
            // Either the peer flag or an older timestamp means read: a message stamped 100 with
            // lastReadTimeStamp 120 is READ even if isPeerRead is false.
            return if (message.timestamp > lastReadTimeStamp && !message.isPeerRead) {
                UNREAD
            } else {
                READ
            }
        }
    }
}
