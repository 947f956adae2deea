package unnamed

import android.view.ViewGroup

/**
 * [AttachableView2] for the question views that are switched on and off as answerable
 * ("attached") rather than shown and hidden: the two mean the same call.
 */
interface AttachableView : AttachableView2 {

    fun setAttached(attached: Boolean)

    override fun setVisible(visible: Boolean) {
        setAttached(visible)
    }

    fun attachIfNeeded(containerView: ViewGroup) {
        attach(containerView)
    }
}
