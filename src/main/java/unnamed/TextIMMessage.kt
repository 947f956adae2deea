/*
 * Text message whose text GroupTipFormatter computes once at construction. A null text becomes an
 * empty string in contentOrEmpty and in the summary.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 文本消息
 */
class TextIMMessage(sdkMessage: V2TIMMessage) : FbIMMessage(sdkMessage, 9) {

    val text: String? = GroupTipFormatter.getGroupTipText(sdkMessage)

    val contentOrEmpty: String
        get() {
            return text ?: ""
        }

    /**
     * 文本消息的摘要为文本内容
     */
    override val summary: String
        get() {
           return contentOrEmpty
        }
}
