/*
 * Formats word text views: phrases get smaller text with added line spacing, and phonetics lose
 * brackets and slashes, so "/wɜːd/" becomes "wɜːd".
 */
package unnamed

import android.widget.TextView
import com.vallenix.android.module.kaoyan.wordbase.data.Word

object WordTextBinder {

    fun bindWord(textView: TextView, word: Word){
        textView.text = word.word
        textView.setTextSize(if (word.isPhrase()) 24f else 28f)
        textView.setLineSpacing(dp(if (word.isPhrase()) 4f else 0f).toFloat(), 1f)
    }

    fun bindPhonetic(textView: TextView, word: Word){
        textView.text = word.phonetic.replace("[","").replace("]","").replace("/","")
    }
}
