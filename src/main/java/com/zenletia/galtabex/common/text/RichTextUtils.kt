package com.zenletia.galtabex.common.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ReplacementSpan
import android.widget.EditText

/**
 * A tag in front of an input's text: one placeholder character drawn as a rounded "#name" label.
 * The text after it is the user's own.
 */
object RichTextUtils {

    /** The character that stands for the tag in the text. */
    const val TAG_CHAR = '\uFFFC'

    /** The text [block] puts together on a [TextStyleBuilder]. */
    @JvmStatic
    fun build(block: TextStyleBuilder.() -> Unit): CharSequence = TextStyleBuilder().apply(block).build()

    /** Where the tag character stands in the text, -1 when there is none. */
    @JvmStatic
    fun indexOfTagEnd(content: String): Int = content.indexOf(TAG_CHAR)

    @JvmStatic
    fun startsWithTag(content: String): Boolean = content.isNotEmpty() && content[0] == TAG_CHAR

    /** Puts the tag (replacing one already there) in front of the input's text; maxWidth caps the label's width. */
    @JvmStatic
    fun insertTag(editText: EditText, name: String, maxWidth: Int) {
        removeTag(editText)
        val tag = SpannableStringBuilder(TAG_CHAR.toString())
        tag.setSpan(TagSpan("#$name", editText.currentTextColor, maxWidth), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        editText.text?.insert(0, tag)
    }

    /** Takes the tag out of the input's text, if it starts with one. */
    @JvmStatic
    fun removeTag(editText: EditText) {
        val text = editText.text ?: return
        if (startsWithTag(text.toString())) {
            text.delete(0, 1)
        }
    }

    private class TagSpan(private val label: String, private val color: Int, private val maxWidth: Int) : ReplacementSpan() {

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            val width = (paint.measureText(label) + paint.textSize).toInt()
            return if (maxWidth > 0) Math.min(width, maxWidth) else width
        }

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val width = getSize(paint, text, start, end, null)
            val old = paint.color
            paint.color = (color and 0x00FFFFFF) or (0x22 shl 24)
            canvas.drawRoundRect(RectF(x, top.toFloat(), x + width - paint.textSize / 4, bottom.toFloat()), paint.textSize / 2, paint.textSize / 2, paint)
            paint.color = color
            canvas.save()
            canvas.clipRect(x, top.toFloat(), x + width - paint.textSize / 4, bottom.toFloat())
            canvas.drawText(label, x + paint.textSize / 2 - paint.textSize / 8, y.toFloat(), paint)
            canvas.restore()
            paint.color = old
        }
    }
}
