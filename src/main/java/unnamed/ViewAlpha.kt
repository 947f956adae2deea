package unnamed

import android.view.View

/**
 * Sets the view's alpha; a fully transparent view is made invisible, so it takes no clicks, and is
 * shown again at any other alpha. The jingpinban home's title-bar controls and bottom bar fade
 * through it.
 */
fun View.updateAlpha(alpha: Float) {
    this.alpha = alpha
    visibility = if (alpha == 0f) View.INVISIBLE else View.VISIBLE
}
