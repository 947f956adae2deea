/*
 * Hides a text view with GONE, so it also gives up its layout space; a null view is ignored.
 */
package unnamed

import android.view.View
import android.widget.TextView

object TextViewUtils {
    fun hide(textView: TextView?) {
        if (textView != null) textView.visibility = View.GONE
    }
}
