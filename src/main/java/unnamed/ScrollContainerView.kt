package unnamed

import android.view.View

/**
 * A container view (the scroll view, the collapse view, the writing layout) standing for the
 * question view nested in it: attaching sets the container's enabled state and is forwarded to
 * the nested view.
 */
class ScrollContainerView(
    override val view: View,
    private val nestedView: AttachableView
) : AttachableView {

    override fun setAttached(attached: Boolean) {
        view.isEnabled = attached
        nestedView.setAttached(attached)
    }
}
