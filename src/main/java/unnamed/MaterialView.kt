/*
 * A component exposing a view that attach adds to a container, using given or existing layout
 * params and defaulting to match-parent width and wrap-content height.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

interface MaterialView {

    val view: View

    fun setAttached(attached: Boolean)

    fun attach(containerView: ViewGroup, layoutParams: ViewGroup.LayoutParams = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) {
        if (view == containerView) {
            return
        }
        if (view.parent == null) {
            containerView.addView(view, layoutParams)
        }
    }
}
