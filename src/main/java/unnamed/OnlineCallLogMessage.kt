/*
 * Wraps an IM SDK message that carries online call log custom data, passing 1998 to
 * CustomDataIMMessage. Its status content is the summary, and a null value gives an empty string.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 接听详情消息
 */
class OnlineCallLogMessage(
    sdkMessage: V2TIMMessage,
    customData: FbIMCustomData.OnlineCallLogInfo
) : CustomDataIMMessage<FbIMCustomData.OnlineCallLogInfo>(sdkMessage, 1998, customData) {
    val statusContent: String
        get() = customData.statusContent.orEmpty()

    override val summary: String get() {
        return statusContent
    }
}
