/*
 * Returns each safe inset of a DisplayCutout as a plain Int in pixels; RequiresApi(P) means
 * callers may only reach these methods on API 28 or newer, where DisplayCutout exists.
 */
package unnamed

import android.os.Build
import android.view.DisplayCutout
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.P)
internal object DisplayCutoutHelper {
    fun getSafeInsetBottom(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetBottom
    }

    fun getSafeInsetLeft(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetLeft
    }

    fun getSafeInsetRight(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetRight
    }

    fun getSafeInsetTop(displayCutout: DisplayCutout): Int {
        return displayCutout.safeInsetTop
    }
}
