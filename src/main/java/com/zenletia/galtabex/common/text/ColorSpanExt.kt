package com.zenletia.galtabex.common.text

import android.widget.TextView

/** Sets this view's text to the styled text [block] puts together (RichTextUtils.build). */
fun TextView.buildColorSpan(block: TextStyleBuilder.() -> Unit) {
    text = RichTextUtils.build(block)
}
