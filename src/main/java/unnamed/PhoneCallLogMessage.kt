/*
 * Wraps a call-log custom IM message of type 1026. Its summary is the sender text or the receiver
 * text, chosen by whether the current user sent the message.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class PhoneCallLogMessage(sdkMessage: V2TIMMessage, customData: FbIMCustomData.PhoneCallLogInfo) :
    CustomDataIMMessage<FbIMCustomData.PhoneCallLogInfo>(
        sdkMessage,
        // 通话记录消息类型
        1026,
        customData
    ) {

    fun getPhoneCallText(): String {
        return if (isSelf) {
            // When the chosen text is missing, the method returns an empty string instead of
            // falling back to the other side's text.
            customData.senderText ?: return ""
        } else {
            customData.receiverText ?: return ""
        }
    }

    override val summary: String get() {
        return getPhoneCallText()
    }
}
