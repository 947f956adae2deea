/*
 * Wraps an SDK message of custom type 1025 whose data holds content fragments. summary gives their
 * plain text once, while buildRichSummary passes the message and data to RichTextBuilder2 for a
 * styled form.
 */
package com.vallenix.android.module.im.common.message.typed

import android.text.SpannableStringBuilder
import com.vallenix.android.module.im.common.message.data.FbIMCustomData
import com.tencent.imsdk.v2.V2TIMMessage
import unnamed.CustomDataIMMessage
import unnamed.RichTextBuilder2

/**
 * Style5 消息（类型 1025）
 */
class Style5Message(
    sdkMessage: V2TIMMessage,
    customData: FbIMCustomData.Style5Info
) : CustomDataIMMessage<FbIMCustomData.Style5Info>(
    sdkMessage,
    1025,
    customData
) {
    private val summaryStr: String by lazy {
        // Joins the fragment contents with no separator, and a null content or a null list counts
        // as empty. For example, "Hi" and null give "Hi".
        customData.contentExt?.joinToString("") { it.content ?: "" } ?: ""
    }

    override val summary: String
        get() = summaryStr

    /**
     * Builds a new result on each call, unlike the cached plain summary.
     */
    fun buildRichSummary(): SpannableStringBuilder {
        return RichTextBuilder2.buildRichText(this, customData)
    }
}
