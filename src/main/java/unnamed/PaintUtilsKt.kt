/*
 * Null-tolerant helpers: clear a Paint's shader and shadow layer, and treat a null Float as not
 * NaN.
 */
package unnamed

import android.graphics.Paint

fun Paint?.resetPaint() {
    this?.apply {
        shader = null
        clearShadowLayer()
    }
}

val Float?.isNaN: Boolean
    get() = this?.isNaN() == true

fun Paint?.clearPaintEffects() {
    this?.resetPaint()
}
