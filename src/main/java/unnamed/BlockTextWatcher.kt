package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditText

/**
 * Counts a post editor's characters after each change and hands the count with its limit (the 140
 * characters a forwarded post may hold) to onCount.
 */
class BlockTextWatcher(
    private val editText: BlockEditText,
    private val onCount: (limit: Int, count: Int) -> Boolean,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        onCount(LIMIT, editText.text?.length ?: 0)
    }

    companion object {
        const val LIMIT = 140
    }
}
