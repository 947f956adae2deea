/*
 * Custom chat message for Style4 data, created with type code 1024; its summary is the title.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage

class Style4CustomMessage(
    sdkMessage: V2TIMMessage,
    customData: FbIMCustomData.Style4Info
) : CustomDataIMMessage<FbIMCustomData.Style4Info>(
    sdkMessage,
    1024,
    customData
) {
    /**
     * A null title becomes an empty string, so the summary is never null.
     */
    val title2: String
        get() = customData.title ?: ""

    override val summary: String
        get() = title2
}
