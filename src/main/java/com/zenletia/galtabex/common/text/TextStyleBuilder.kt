package com.zenletia.galtabex.common.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * Builds a styled text piece by piece (RichTextUtils.build): plain, coloured or sized parts in order.
 */
class TextStyleBuilder {

    private val text = SpannableStringBuilder()

    fun append(part: CharSequence?): TextStyleBuilder {
        text.append(part ?: "")
        return this
    }

    /** Appends [part] drawn in [color]. */
    fun appendColor(@ColorInt color: Int, part: CharSequence?): TextStyleBuilder = appendSpan(ForegroundColorSpan(color), part)

    /** Appends [part] at [sizeDp] dp. */
    fun appendSized(sizeDp: Int, part: CharSequence?): TextStyleBuilder = appendSpan(AbsoluteSizeSpan(sizeDp, true), part)

    private fun appendSpan(span: Any, part: CharSequence?): TextStyleBuilder {
        if (part == null) return this
        val start = text.length
        text.append(part)
        text.setSpan(span, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build(): CharSequence = text
}
