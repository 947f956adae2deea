/*
 * Wraps an SDK message of custom type 1028 with its quick-ask data, which is reachable through the
 * base class and as quickAskData.
 */
package com.vallenix.android.module.im.common.message.typed

import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage
import unnamed.CustomDataIMMessage

/**
 * 录播问答消息（类型 1028）
 */
class EpisodeQuickAskMessage(
    sdkMessage: V2TIMMessage,
    customData: FbIMCustomData.EpisodeQuickAskData
) : CustomDataIMMessage<FbIMCustomData.EpisodeQuickAskData>(
    sdkMessage,
    1028,
    customData
) {
    val quickAskData: FbIMCustomData.EpisodeQuickAskData = customData

    override val summary: String
        get() = summaryStr

    /**
     * Computed once, on first read. An empty title falls back to the fixed label "提问".
     */
    private val summaryStr: String by lazy {
        customData.title.ifEmpty { "提问" }
    }
}
