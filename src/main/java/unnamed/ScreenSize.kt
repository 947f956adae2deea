package unnamed

import android.content.Context

/**
 * The height of the screen in pixels, from the context's display metrics.
 */
fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels
