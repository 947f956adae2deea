/*
 * Wraps an SDK message of type 1 and converts it to spannable text once, through
 * TextMessageSpanUtils. spannableText and summary both read that same cached builder.
 */
package com.vallenix.android.module.im.common.message.typed

import android.text.SpannableStringBuilder
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.message.utils.TextMessageSpanUtils
import com.tencent.imsdk.v2.V2TIMMessage

class TextMessage(sdkMessage: V2TIMMessage) : FbIMMessage(sdkMessage, 1) {
    private val spannable: SpannableStringBuilder by lazy {
        TextMessageSpanUtils.toSpannable(this)
    }

    /**
     * Returns the cached mutable builder itself, so a caller's edits also change later summaries.
     */
    val spannableText: SpannableStringBuilder
        get() = spannable

    override val summary: String
        get() = spannable.toString()
}
