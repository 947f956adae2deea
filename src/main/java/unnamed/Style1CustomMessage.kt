/*
 * Wraps an IM message carrying Style1Info as custom type 1021. Its summary is the title, or an
 * empty string when the title is null.
 */
package unnamed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.Style1Info
import com.tencent.imsdk.v2.V2TIMMessage

class Style1CustomMessage(
    sdkMessage: V2TIMMessage,
    customData: Style1Info,
) : CustomDataIMMessage<Style1Info>(sdkMessage, 1021, customData) {
    fun getCustomData5(): Style1Info = customData

    override val summary get() = customData.title ?: ""
}
