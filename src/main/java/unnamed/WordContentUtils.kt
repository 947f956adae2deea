package unnamed

import com.vallenix.android.business.cet.common.word.data.Word

/**
 * The text a word stands for in a word-detail request: its own word (the detail route takes the
 * words comma-joined).
 */
object WordContentUtils {
    @JvmStatic
    fun wordContent(word: Word?): String {
        return word?.word ?: ""
    }
}
