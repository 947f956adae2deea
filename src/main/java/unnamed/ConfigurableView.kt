/*
 * Declares click, enabled and visibility setters, with a lambda click listener.
 */
package unnamed

import android.view.View

// Kotlin接口定义
interface ConfigurableView {
    fun setOnClickListener(listener: (View) -> Unit)
    fun setEnabled(enabled: Boolean)
    fun setVisibility(visibility: Int)
}
