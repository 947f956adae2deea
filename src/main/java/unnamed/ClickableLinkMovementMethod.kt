/*
 * Lets clickable spans in a TextView react to touch. A press on a span selects its text and
 * records the time, and a release on a span fires its click. Touches elsewhere clear the selection
 * and fall back to the default link handling.
 */
package unnamed

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

object ClickableLinkMovementMethod : LinkMovementMethod() {
    /**
     * This single object serves every TextView it is set on, so they all share one press time.
     */
    private var lastClickTime: Long = 0

    override fun onTouchEvent(widget: TextView, buffer: Spannable,  event: MotionEvent): Boolean {
        val action = event.action
        // 0 and 1 are MotionEvent's down and up actions; any other action goes to the default
        // handling.
        if (action != 0 && action != 1) {
            return super.onTouchEvent(widget, buffer, event)
        } else {
            // Touch coordinates become layout coordinates by removing the padding and adding the
            // scroll offset.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                if (action != 0) {
                    // Only a release within 500 ms of the press counts as a click.
                    if (action == 1 && System.currentTimeMillis() - this.lastClickTime < 500L) {
                        links[0].onClick(widget)
                    }
                } else {
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]))
                    lastClickTime = System.currentTimeMillis()
                }

                return true
            }

            Selection.removeSelection(buffer)
            return super.onTouchEvent(widget, buffer, event)
        }
    }
}
