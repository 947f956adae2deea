/*
 * A text view that passes String text given to setText(CharSequence, BufferType) through
 * BrandNameReplacer.replaceCompanyName before showing it. Null, empty and non-String text goes to
 * the superclass unchanged.
 */
package com.vallenix.android.common.company

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import unnamed.BrandNameReplacer

/**
 * 字符串文本在显示前先经过公司名替换。
 */
class CompanyDiffTextView : AppCompatTextView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun setText(charSequence: CharSequence?, type: TextView.BufferType?) {
        if (charSequence == null || charSequence.isEmpty()) {
            super.setText(charSequence, type)
            return
        }
        // Only String input is replaced, so any other CharSequence, such as styled text, is passed
        // through as given.
        if (charSequence !is String) {
            super.setText(charSequence, type)
            return
        }
        val text = BrandNameReplacer.replaceCompanyName(charSequence)
        super.setText(text, type)
    }
}
