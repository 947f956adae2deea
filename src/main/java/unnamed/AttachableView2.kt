/*
 * Adds a view to a container at most once, using its own layout params or match-width, wrap-height
 * ones.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

interface AttachableView2 {

    val view: View

    fun setVisible(visible: Boolean)

    fun attach(
        containerView: ViewGroup,
        layoutParams: ViewGroup.LayoutParams = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    ) {
        if (view == containerView) {
            return
        }
        // A view that already has a parent is left where it is.
        if (view.parent == null) {
            containerView.addView(view, layoutParams)
        }
    }
}
