/*
 * Wraps an SDK message carrying Emoticon custom data under type code 1027, returns that data, and
 * gives a fixed bracketed summary text.
 */
package unnamed

import com.vallenix.android.module.im.common.message.emotion.Emoticon
import com.tencent.imsdk.v2.V2TIMMessage

class EmoticonMessage(sdkMessage: V2TIMMessage, emoticon: Emoticon) : CustomDataIMMessage<Emoticon>(sdkMessage, 1027, emoticon) {

    fun getEmoticon(): Emoticon {
        return customData
    }

    override val summary get() = "[表情]"
}
