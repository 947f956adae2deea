/*
 * Wraps an SDK message with form-template custom data, passing 1202 to the base, and gives a fixed
 * summary text.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class FormTemplateMessage(
        sdkMessage: V2TIMMessage,
        formTemplate: FbIMCustomData.FormTemplate,
) : CustomDataIMMessage<FbIMCustomData.FormTemplate>(sdkMessage, 1202, formTemplate) {
    override val summary get() = "表单消息"
}
