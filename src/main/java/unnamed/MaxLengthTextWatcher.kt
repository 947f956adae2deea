/*
 * Caps an EditText at editMaxCount characters and reports its text to a callback. onTextChanged
 * measures the new text, leaving out a trailing underlined composition span that exactly covers
 * the inserted range. When that length is over the cap, it truncates the view, moves the cursor to
 * the end and shows a toast. afterTextChanged reports the text again, cut to the cap. A cap of
 * zero or less turns the limit off.
 */
package unnamed

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.split.gwy.question.R

class MaxLengthTextWatcher(
    private val editMaxCount: Int,
    private val editView: EditText,
    private val onTextChanged: (String) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) = Unit
    override fun afterTextChanged(editable: Editable) {
        var text = editable.toString()
        if (editMaxCount > 0 && text.length > editMaxCount) {
            text = text.substring(0, editMaxCount)
        }
        // Blank text (empty or only white space) is reported as an empty string.
        if (StringUtils5.isBlank(text)) text =
            ""
        onTextChanged.invoke(text)
    }

    /**
     * 若最后一个下划线（输入法组合态）区间恰为本次输入，则只计算其之前的长度
     */
    private fun getEffectiveLength(charSequence: CharSequence?, i: Int, i2: Int): Int {
        if (charSequence == null) return 0
        val primeTextLength = charSequence.length
        if (charSequence !is Spannable) {
            return primeTextLength
        }
        val spans =
            charSequence.getSpans(0, charSequence.length, UnderlineSpan::class.java)
        return if (spans == null || spans.isEmpty()) primeTextLength else charSequence.getSpanStart(
            spans[spans.size - 1]
        ).let { spanStart ->
            if (spanStart != i ||
                charSequence.getSpanEnd(
                    spans[spans.size - 1]
                ) - spanStart != i2
            ) primeTextLength
            else i
        }
    }

    override fun onTextChanged(sequence: CharSequence, i: Int, i2: Int, i3: Int) {
        val effectiveLength = getEffectiveLength(sequence, i, i3)
        // Example: with editMaxCount 10, an effective length of 12 falls inside 1 until 12, so the
        // text is cut to 10 characters. A length of exactly 10 does nothing, and a cap of 0 gives
        // an empty range.
        if (editMaxCount in 1 until effectiveLength) {
            editView.setText(sequence.subSequence(0, editMaxCount))
            editView.setSelection(editMaxCount)
            ToastUtils.showShort(R.string.input_max_lenght_limit)
        }
        onTextChanged.invoke(editView.text.toString())
    }

    fun removeListener() = editView.removeTextChangedListener(this)
}
