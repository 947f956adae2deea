/*
 * Pairs a View with a nested AttachableView2: setVisible toggles the own view's enabled state, not
 * its visibility, then forwards the same flag to the nested view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class DelegatingView(
    override val view: View, nestedView: AttachableView2
) : AttachableView2 {
    private val nestedView: AttachableView2 = nestedView
    override fun setVisible(visible: Boolean) {
        view.isEnabled = visible
        nestedView.setVisible(visible)
    }

    override fun attach(viewable: ViewGroup, params: ViewGroup.LayoutParams) {
        super.attach(viewable, params)
    }
}
