/*
 * Wraps an unsupported SDK message. Its summary is the custom text in brackets, falling back to
 * the default text when that is null or empty.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.tencent.imsdk.v2.V2TIMMessage

class InvalidIMMessage(
    sdkMessage: V2TIMMessage,
    private val invalidMsg: String? = DEFAULT_INVALID_MESSAGE
) : FbIMMessage(sdkMessage, Int.MIN_VALUE) {
    override val summary: String get() {
        return "[" + invalidMsg.orEmpty().ifEmpty { DEFAULT_INVALID_MESSAGE } + "]"
    }

    companion object {
        const val DEFAULT_INVALID_MESSAGE: String = "暂不支持此消息类型"
    }
}
