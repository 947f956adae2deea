package unnamed

import android.graphics.Typeface
import android.widget.TextView

/**
 * The weight of a list row's text: bold or regular.
 */
object TextStyles {
    @JvmStatic
    fun applyStyle(textView: TextView, bold: Boolean) {
        textView.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
