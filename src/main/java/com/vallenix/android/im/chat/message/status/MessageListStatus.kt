package com.vallenix.android.im.chat.message.status

import com.vallenix.android.im.chat.message.action.MessageActionMenuUtils
import com.vallenix.android.module.im.common.message.FbIMMessage

/**
 * 消息列表页面的一些公共展示状态，可以在多选，已读状态等消息项展示相关处挂靠一部分展示逻辑
 */
data class MessageListStatus(
    val showReadStatus: Boolean = false, // 消息的已读未读状态
    val lastReadTimeStamp: Long = 0L, // 最新已读消息的时间戳，展示已读状态有关
    val highlightText: String? = "", // 通过消息搜索进入跳转到的消息页面，需要高亮的文字
    val checkMode: Boolean = false, // 是否为多选模式
    val messageCheckableSupplier: (FbIMMessage) -> Boolean = { message -> MessageActionMenuUtils.supportMultiChoice(message) }, // 消息是否可以多选
    val checkedMessageIds: MutableSet<String> = LinkedHashSet() // 多选模式下被选中的消息
)
