/*
 * Holds the parameters of one history-message fetch: a user or group id, a message count, an
 * optional base message and a fetch type.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage

/**
 * 获取历史聊天消息
 */
class GetMsgOptions(
    val userId: String?,
    val groupId: String?,
    val count: Int,
    val baseMsg: FbIMMessage?,
    val getType: Int
) {

    override fun toString(): String {
        // A null baseMsg prints as "null" because Kotlin's toString on a nullable value does not
        // throw.
        return "[GetMsgOptions: userId=" + userId + ", groupId=" + groupId + ", count=" + count + ", type=" + getType + ", baseMsg=" + baseMsg.toString() + "]"
    }

    companion object
}
