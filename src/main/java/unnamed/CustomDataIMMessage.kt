/*
 * Instant-message wrapper that carries a custom payload of type T alongside the SDK message and a
 * flag.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.tencent.imsdk.v2.V2TIMMessage

abstract class CustomDataIMMessage<T>(
    sdkMessage: V2TIMMessage,
    type: Int,
    initCustomData: T
) : FbIMMessage(sdkMessage, type) {

    @JvmField
    protected var flagged: Boolean = false

    @JvmField
    protected var updatedCustomData: T? = null

    val initialCustomData: T = initCustomData

    /**
     * Returns the updated payload once one is set, otherwise the constructor payload.
     */
    val customData: T get() = updatedCustomData ?: initialCustomData

    fun setFlagged(flagged: Boolean) {
        this.flagged = flagged
    }
}
