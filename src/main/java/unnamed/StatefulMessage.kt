package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage

/**
 * 带状态的消息体
 */
data class StatefulMessage(
    val message: FbIMMessage,
    /**
     * 状态
     */
    val status: MessageItemStatus
)
