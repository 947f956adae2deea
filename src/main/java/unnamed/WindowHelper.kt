/*
 * Applies StatusBarUtils' light style to a window, callable statically from Java.
 */
package unnamed

import android.view.Window

object WindowHelper {
    @JvmStatic
    fun setFullScreen(window: Window) {
        StatusBarUtils.applyLightStyle(window)
    }
}
