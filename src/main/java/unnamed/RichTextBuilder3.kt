/*
 * Converts plain text into a bracket-tag rich text string: a paragraph wrapper with optional bold,
 * color and stroke tags, and selected latin words wrapped in underline tags. buildRichText
 * assembles the opening tags, splits the text with splitWords, writes each piece through
 * appendWords, and then closes the tags in reverse order. toRichText forwards its arguments
 * unchanged.
 */
package unnamed

object RichTextBuilder3 {

    @JvmStatic
    fun toRichText(
        content: String?,
        textColor: String?,
        isBold: Boolean,
        underlineWords: Set<String>?,
        underlineColor: String?,
        underlineHeight: Int,
        strokeColor: String?,
        strokeHeight: Int
    ): String {
        return buildRichText(
            content,
            textColor,
            isBold,
            underlineWords,
            underlineColor,
            underlineHeight,
            strokeColor,
            strokeHeight
        )
    }

    @JvmStatic
    fun buildRichText(
        content: String?,
        textColor: String?,
        isBold: Boolean,
        underlineWords: Set<String>?,
        underlineColor: String?,
        underlineHeight: Int,
        strokeColor: String?,
        strokeHeight: Int
    ): String {
        // Null or empty content returns an empty string with no tags at all.
        if (content == null || CollectionUtils.isEmpty(content)) {
            return ""
        }

        val normalPrefix = ArrayList<String>()
        val normalSuffix = ArrayList<String>()
        // [p] is always opened, so even plain text gets a paragraph wrapper.
        normalPrefix.add("[p]")
        if (isBold) {
            normalPrefix.add("[b]")
        }
        // The color tag needs a leading "#", while the stroke tag below copies any non-empty
        // textColor.
        if (!textColor.isNullOrEmpty() && textColor.startsWith("#")) {
            normalPrefix.add("[color=$textColor]")
        }
        if (strokeHeight > 0) {
            val colorInfo = if (CollectionUtils.isNotEmpty(textColor)) {
                ",text-color:$textColor"
            } else {
                ""
            }
            val boldInfo = if (isBold) {
                ",text-bold:true"
            } else {
                ",text-bold:false"
            }
            val strokeColorInfo = if (CollectionUtils.isNotEmpty(strokeColor)) {
                ",stroke-color:$strokeColor"
            } else {
                ",stroke-color:#3C464F"
            }
            val strokeInfo = "stroke-height:$strokeHeight"
            // For example, strokeHeight 2, textColor "#333", no strokeColor and not bold gives
            // [cets=stroke-height:2,text-color:#333,stroke-color:#3C464F,text-bold:false].
            normalPrefix.add("[cets=$strokeInfo$colorInfo$strokeColorInfo$boldInfo]")
        }

        // The stroke tag is opened whenever a stroke height is set, so it is closed the same way
        if (strokeHeight > 0) {
            normalSuffix.add("[/cets]")
        }

        // The closing tags mirror the opening order p, b, color, cets, so the tags nest.
        if (!textColor.isNullOrEmpty() && textColor.startsWith("#")) {
            normalSuffix.add("[/color]")
        }
        if (isBold) {
            normalSuffix.add("[/b]")
        }
        normalSuffix.add("[/p]")

        val wordsUnderline = StringBuilder()
        for (word in normalPrefix) {
            wordsUnderline.append(word)
        }

        // Matching later is exact equality against whole latin-letter runs. So "app" never
        // underlines inside "apple", and words containing spaces, digits or other letters never
        // match.
        val sortedWords: Collection<String> = underlineWords?.sortedBy { it.length }?.toSet() ?: emptySet()
        val wordsList = splitWords(content)
        appendWords(
            wordsUnderline,
            wordsList,
            sortedWords,
            textColor,
            underlineColor,
            underlineHeight
        )
        for (word in normalSuffix) {
            wordsUnderline.append(word)
        }

        return wordsUnderline.toString()
    }

    /**
     * Splits [content] into runs of latin letters (type 1) and single other characters (type 0).
     */
    @JvmStatic
    fun splitWords(content: String?): List<TextData> {
        val result = ArrayList<TextData>()
        val tempChars = ArrayList<Char>()
        // For example, "Hi, ok" gives "Hi"(1), ","(0), " "(0), "ok"(1): letters are buffered until
        // a non-letter flushes them.
        content?.toCharArray()?.forEach { ch ->
            if (isWordChar(ch)) {
                tempChars.add(ch)
            } else {
                val tempSB = StringBuilder()
                for (tempChar in tempChars) {
                    tempSB.append(tempChar)
                }
                tempChars.clear()
                if (tempSB.isNotEmpty()) {
                    result.add(TextData(tempSB.toString(), 1))
                }
                result.add(TextData(ch.toString(), 0))
            }
        }

        // Flushes a letter run that reaches the end of the text.
        val tempSB = StringBuilder()
        for (tempChar in tempChars) {
            tempSB.append(tempChar)
        }
        if (tempSB.isNotEmpty()) {
            result.add(TextData(tempSB.toString(), 1))
        }

        return result
    }

    @JvmStatic
    fun appendWords(
        builder: StringBuilder,
        wordsWithType: List<TextData>,
        underlineWords: Collection<String>,
        textColor: String?,
        underlineColor: String?,
        underlineHeight: Int
    ): String {
        for (word in wordsWithType) {
            // Type 0 pieces, and letter runs not in underlineWords, are copied as they are.
            if (word.type == 1) {
                if (!underlineWords.contains(word.text)) {
                    builder.append(word.text)
                } else {
                    // 下划线
                    for (words in underlineWords) {
                        if (word.text == words) {
                            var textColorInfo = ""
                            if (CollectionUtils.isNotEmpty(textColor)) {
                                textColorInfo = ",text-color:$textColor"
                            }
                            val underlineColorInfo: String = if (underlineColor.isNullOrEmpty()) {
                                ",underline-color:#FFF4A5"
                            } else {
                                ",underline-color:$underlineColor"
                            }

                            // For example, underlineHeight 0, textColor "#333" and no
                            // underlineColor wrap "go" as [cetu=underline-height:<6dp in
                            // px>,text-color:#333,underline-color:#FFF4A5]go[/cetu].
                            builder.append(
                                "[cetu=${
                                    if (underlineHeight > 0) {
                                        "underline-height:$underlineHeight"
                                    } else {
                                        "underline-height:${DensityUtils.dp2px(6f)}"
                                    }
                                }$textColorInfo$underlineColorInfo]${
                                    words
                                }[/cetu]"
                            )
                        }
                    }
                }
            } else {
                builder.append(word.text)
            }
        }
        // The result is written into builder, and the returned string is always empty.
        return ""
    }

    @JvmStatic
    fun isWordChar(ch: Char): Boolean {
        // Only ASCII letters count, so accented letters, digits and CJK characters each become
        // single type 0 pieces.
        return ch in 'a'..'z' || ch in 'A'..'Z'
    }
}
