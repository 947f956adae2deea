/*
 * Wraps an SDK message with one-to-one prompt data, passing 1004 to CustomDataIMMessage; its
 * summary is the prompt content, or empty when null.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class One2OnePromptMessage(sdkMessage: V2TIMMessage, customData: FbIMCustomData.One2OnePromptInfo) : CustomDataIMMessage<FbIMCustomData.One2OnePromptInfo>(sdkMessage, 1004, customData) {
    fun getPromptInfo(): FbIMCustomData.One2OnePromptInfo {
        return customData
    }

    override val summary: String get() {
        return customData.content?:""
    }
}
