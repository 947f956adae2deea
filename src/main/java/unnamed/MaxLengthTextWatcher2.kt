/*
 * Caps an EditText's text at editMaxCount characters and reports the text to a callback on each
 * change. onTextChanged trims overlong text in the view itself and shows a toast. It uses
 * getEffectiveLength to leave out a just-inserted underlined span from the count. afterTextChanged
 * reports a trimmed copy without touching the view. detach unhooks the watcher from the view.
 */
package unnamed

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.gwy.question.R

/**
 * 填空输入框文字监听器
 */
class MaxLengthTextWatcher2(
    private val editMaxCount: Int,
    private val editView: EditText,
    private val onTextChanged: UnaryFunction<String, UnitObject>
) :
    TextWatcher {
    override fun afterTextChanged(s: Editable) {
        var temp = s.toString()
        val maxLength = editMaxCount

        // A limit of zero or less turns trimming off, and the callback gets the full text.
        if (editMaxCount > 0) {
            if (temp.length > maxLength) {
                //如果超过长度就截取到最大值再回调给外边
                temp = temp.substring(0, maxLength)
            }
        }

        onTextChanged.invoke(if (StringUtils5.isEmpty(temp)) "" else temp)
    }

    fun getEffectiveLength(s: CharSequence?, start: Int, count: Int): Int {
        if (s == null) {
            return 0
        }
        val length = s.length
        if (s !is Spannable) {
            return length
        }
        val sb = s
        val worldSpanArr: Array<UnderlineSpan>? =
            sb.getSpans(0, sb.length, UnderlineSpan::class.java)
        if (worldSpanArr.isNullOrEmpty()) {
            return length
        }
        val worldSpan = worldSpanArr[worldSpanArr.size - 1]
        val startIndex = sb.getSpanStart(worldSpan)
        val endIndex = sb.getSpanEnd(worldSpan)
        // If the last UnderlineSpan covers exactly the inserted range, only the text before it
        // counts. For example, start 5 and count 3 give 5, not the full length.
        return if (startIndex == start && endIndex - startIndex == count) {
            start
        } else {
            length
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val length = getEffectiveLength(s, start, count)
        if (editMaxCount >= 1 && editMaxCount < length) {

            // setText runs this watcher again with the trimmed text, which is now within the
            // limit.
            editView.setText(s.subSequence(0, editMaxCount))
            editView.setSelection(editMaxCount)
            ToastUtils.showShort(R.string.input_max_lenght_limit)
        }
        onTextChanged.invoke(editView.text.toString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }


    fun detach() {
        editView.removeTextChangedListener(this)
    }
}
