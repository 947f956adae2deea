package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Small view helpers that do nothing on a null view: shown or gone, alpha, a posted action, and
 * rounded corners clipped by an outline.
 */
fun View?.setVisibleOrGone(shown: Boolean) {
    this?.visibility = if (shown) View.VISIBLE else View.GONE
}

@JvmName("setViewVisibleOrGone")
fun setVisibleOrGone(view: View?, shown: Boolean) {
    view.setVisibleOrGone(shown)
}

fun View?.setAlphaSafe(alpha: Float) {
    this?.alpha = alpha.coerceIn(0f, 1f)
}

fun View?.postRunnable(action: () -> Unit) {
    this?.post { action() }
}

fun View?.setCornerRadius(radius: Int) {
    val view = this ?: return
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            outline.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
        }
    }
    view.clipToOutline = true
}
