/*
 * Applies the light status bar style to a window through a static entry point that Java can call.
 */
package unnamed

import android.view.Window

object WindowHolder {
    @JvmStatic
    fun setupWindow(window: Window) {
        StatusBarUtils.applyLightStyle(window)
    }
}
