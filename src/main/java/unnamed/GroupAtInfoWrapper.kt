/*
 * Exposes the at-type and sequence of a wrapped V2TIMGroupAtInfo, read on each access.
 */
package unnamed

import com.tencent.imsdk.v2.V2TIMGroupAtInfo

/**
 * Wraps a [V2TIMGroupAtInfo].
 */
class GroupAtInfoWrapper(val sdkAtInfo: V2TIMGroupAtInfo) {

    val atType: Int
        get() = sdkAtInfo.atType

    val seq: Long
        get() = sdkAtInfo.seq

    companion object
}
