/*
 * Wraps an SDK message and its template data under code 1200, for listing by title.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class AiTeacherCommonTemplateMessage(sdkMessage: V2TIMMessage, customData: FbIMCustomData.AiTeacherCommonTemplate) : CustomDataIMMessage<FbIMCustomData.AiTeacherCommonTemplate>(sdkMessage, 1200, customData) {
    override val summary: String get() {
        // A null title gives an empty summary.
        return customData.title ?: ""
    }
}
