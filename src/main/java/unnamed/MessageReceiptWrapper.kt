/*
 * Adapts an IM SDK message receipt into a conversation id, a time and a message id, and prints
 * them together in toString.
 */
package unnamed

import com.tencent.imsdk.v2.V2TIMMessageReceipt

/**
 * timeMillis multiplies the receipt timestamp by 1000, so 5 becomes 5000.
 */
class MessageReceiptWrapper(private val receipt: V2TIMMessageReceipt) {

    /**
     * 获取群组ID，为空白时取用户ID
     */
    val conversationId: String
        get() = (receipt.getGroupID()?.takeIf { it.isNotBlank() } ?: (receipt.getUserID()))

    /**
     * 获取时间戳
     */
    val timeMillis: Long
        get() = receipt.getTimestamp() * 1000

    /**
     * 获取消息ID
     */
    val msgId: String
        get() = receipt.getMsgID()

    override fun toString(): String {
        return "[MessageReceipt: identify=$conversationId, time=$timeMillis, msgId=${msgId}]"
    }
}
