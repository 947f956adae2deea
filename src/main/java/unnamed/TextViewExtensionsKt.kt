/*
 * Adds a TextWatcher that forwards only afterTextChanged to the given action. The watcher is
 * returned so the caller can later pass it to removeTextChangedListener.
 */
@file:JvmName("TextViewExtensionsKt")

package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

fun TextView.addAfterTextChangedListener(action: (Editable?) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            action(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
    addTextChangedListener(watcher)
    return watcher
}
