/*
 * Maps SDK message status integers onto an enum, plus one local-only value, Invalid(0), which is
 * also returned for any code that matches nothing. fromValue returns the first entry in
 * declaration order whose code matches. FbIMMessage sets HasRevoked locally to mark a revoked
 * message.
 */
package com.vallenix.android.module.im.common.message

import com.tencent.imsdk.v2.V2TIMMessage

enum class FbIMMessageStatus private constructor(private val status: Int) {

    /**自定义的状态，表示无效的消息*/
    Invalid(0),

    /**消息正在发送。*/
    Sending(V2TIMMessage.V2TIM_MSG_STATUS_SENDING),

    /**消息发送成功。*/
    SendSucc(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC),

    /**消息发送失败。此时Message对象的errorCode字段会有值表示失败原因。*/
    SendFail(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL),

    /**消息已被删除。*/
    HasDeleted(V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED),

    /**本地导入消息。*/
    LocalImported(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED),

    /**消息已被撤回。如果要在本地消息上设置已撤回，也是用此状态。*/
    HasRevoked(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED);

    companion object {

        /**
         * 将SDK的消息状态转换为本地消息状态。
         *
         * @param v2Status  消息状态，即此枚举对象的status属性
         * @return 本地定义的消息状态枚举，没有匹配时为[Invalid]
         */
        fun fromValue(v2Status: Int): FbIMMessageStatus {
            // A linear scan over values(), which builds a fresh array on each call.
            for (entry in values()) {
                if (entry.status == v2Status) {
                    return entry
                }
            }

            return Invalid
        }
    }
}
