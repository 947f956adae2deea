package com.zenletia.galtabex.common.text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.widget.TextView

/**
 * Text helpers of the kc views.
 */
object TextViewUtils {

    /**
     * Text ready for Html.fromHtml: its line breaks, which HTML would drop, become <br/>.
     */
    @JvmStatic
    fun formatHtml(text: String, context: Context): String {
        return text.replace("\r\n", "<br/>").replace("\n", "<br/>")
    }

    /** A title bar's title: the text (none for null), bold when asked. */
    @JvmStatic
    fun setTitle(textView: TextView, title: String?, bold: Boolean) {
        textView.text = title ?: ""
        textView.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /**
     * Lets the text show its view's enabled state: its colour while enabled, the same colour at
     * 40% while disabled.
     */
    @JvmStatic
    fun setEnabled(textView: TextView) {
        val color = textView.currentTextColor
        val disabled = (color and 0x00FFFFFF) or (0x66 shl 24)
        textView.setTextColor(ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(disabled, color)))
    }

    /** Sets the text (none for null), bold when asked; a missing view is skipped. */
    @JvmStatic
    fun applyText(textView: TextView?, text: String?, bold: Boolean) {
        textView?.let { setTitle(it, text, bold) }
    }

    /** Bold or regular text. */
    @JvmStatic
    fun setBold(textView: TextView, bold: Boolean) {
        textView.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /** The style of a selected tab title: bold. */
    @JvmStatic
    fun setSelectedStyle(textView: TextView) {
        setBold(textView, true)
    }

    /** Sets the text as given, spans included. */
    @JvmStatic
    fun setSpanText(textView: TextView, text: CharSequence) {
        textView.text = text
    }

    /** Sets the text only when it differs from what the view shows. */
    @JvmStatic
    fun updateText(textView: TextView, text: String) {
        if (textView.text.toString() != text) {
            textView.text = text
        }
    }
}

/** Shows the text in this view. */
fun TextView.showText(text: CharSequence?) {
    this.text = text
}

/** Sets the text (none for null), bold when asked. */
fun TextView.setData(text: String?, bold: Boolean = false) = TextViewUtils.applyText(this, text, bold)

/** The style of a page's main action text: bold. */
fun TextView.applyTextStyle() = TextViewUtils.setBold(this, true)
