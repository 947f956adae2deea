/*
 * Returns the y coordinate of a view's top edge in its window's coordinates.
 */
package unnamed

import android.view.View

object WindowLocationHelper {
    fun getWindowY(parentView: View): Int {
        val location = IntArray(2)
        parentView.getLocationInWindow(location)
        return location[1]
    }
}
