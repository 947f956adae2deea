package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Hides a content container that holds no views, and shows it again once it holds one.
 */
object EmptyContainers {
    fun hide(container: ViewGroup) {
        container.visibility = if (container.childCount == 0) View.GONE else View.VISIBLE
    }
}
