/*
 * Interview Q&A custom IM message, passed type code 1002, whose summary depends on status and
 * role.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class InterviewQAMessage(sdkMessage: V2TIMMessage, customData: FbIMCustomData.InterviewQAInfo) :
    CustomDataIMMessage<FbIMCustomData.InterviewQAInfo>(sdkMessage, 1002, customData) {
    override val summary: String get() {
        // Statuses 3 or 4 show the review label; other statuses split on the teacher flag.
        return if (customData.status == 4 || customData.status == 3) {
            "查看批改"
        } else {
            if (ImModuleManager.isTeacher) "等待作答" else "开始作答"
        }
    }

    val interviewQAInfo: FbIMCustomData.InterviewQAInfo
        get() = customData
}
