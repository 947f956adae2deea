package unnamed

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.vallenix.android.module.im.common.message.data.FbIMCustomData

/**
 * System tip text: the contents of the rich text nodes in order, each in its color when it has one.
 */
object SystemTipUtils {

    fun getMessageRichText(content: List<FbIMCustomData.SystemTip.RichTextElem>?): CharSequence {
        val sb = SpannableStringBuilder()
        content?.forEach { elem ->
            val text = elem.content ?: return@forEach
            val start = sb.length
            sb.append(text)
            val color = try {
                elem.color?.let { Color.parseColor(it) }
            } catch (e: IllegalArgumentException) {
                null
            }
            if (color != null) {
                sb.setSpan(ForegroundColorSpan(color), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return sb
    }

    fun getMessageSummary(content: List<FbIMCustomData.SystemTip.RichTextElem>?): String {
        return content?.joinToString("") { it.content ?: "" } ?: ""
    }

    /** No label text is given by the message. */
    fun getLabelRichText(): CharSequence = ""
}
