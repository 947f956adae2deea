package unnamed

/**
 * Passes text styling options unchanged to RichTextBuilder3.toRichText and returns its string. By
 * default, content and colours are empty strings, bold is off, the underline set is null and
 * heights are zero.
 */
object TextStyler {

    fun format(
        content: String? = "",
        textColor: String? = "",
        bold: Boolean = false,
        underlineSet: Set<String>? = null,
        underlineColor: String? = null,
        underlineHeight: Int = 0,
        strokeColor: String? = "",
        strokeHeight: Int = 0
    ): String {
        return RichTextBuilder3.toRichText(
            content,
            textColor,
            bold,
            underlineSet,
            underlineColor,
            underlineHeight,
            strokeColor,
            strokeHeight
        )
    }
}
