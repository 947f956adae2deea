/*
 * Callback for item taps, given the tapped view and its position.
 */
package unnamed

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
