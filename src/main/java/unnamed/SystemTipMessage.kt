/*
 * Wraps an IM SDK message carrying a system tip payload, passes 1001 to the base class, and
 * derives its texts from the payload content through SystemTipUtils.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class SystemTipMessage constructor(sdkMessage: V2TIMMessage, customData: FbIMCustomData.SystemTip) : CustomDataIMMessage<FbIMCustomData.SystemTip>(sdkMessage, 1001, customData) {
    override val summary: String

    fun getRichText(): CharSequence {
        return SystemTipUtils.getMessageRichText(customData.content)
    }

    fun getLabelRichText2(): CharSequence {
        // Unlike getRichText, the label does not use the message content.
        return SystemTipUtils.getLabelRichText()
    }

    /**
     * The summary is computed once at construction, and summary returns that stored value.
     */
    init {
        summary = SystemTipUtils.getMessageSummary(customData.content)
    }
}
