/*
 * Shows a guide overlay on a GuideHost. The body view is moved into the host's overlay container
 * at the same vertical window position, then animated toward the anchor view. Half a second after
 * setup, an SVGA guide animation plays, and when it ends the container is hidden.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.yingyu.ui.anim.ViewTranslationLogic
import com.opensource.svgaplayer.SVGAImageView

fun showGuideOverlay(context: Context, bodyView: ConstraintLayout) {
    // Returns without doing anything when the context is not a GuideHost.
    if (context !is GuideHost) return
    val location = intArrayOf(0, 0)
    // The window position is read before the view is removed from its parent, because it becomes
    // invalid once the view is detached.
    bodyView.getLocationInWindow(location)
    val container = context.container
    val anchorView = context.anchorView
    val guideView = context.guideView

    ViewUtils3.setVisibleOrGone(container, true)
    (bodyView.parent as? ViewGroup)?.removeView(bodyView)
    // The width is -1 (MATCH_PARENT) and the height -2 (WRAP_CONTENT); the top margin is the
    // window y, so the view keeps its vertical position.
    val lp = ViewGroup.MarginLayoutParams(-1, -2).apply {
        topMargin = location[1]
    }
    container.addView(bodyView, lp)
    ViewTranslationLogic().apply {
        // The 500 ms delay equals the translation duration, so the guide starts about when the
        // move ends.
        ViewUtils3.postDelayedTask(container, { playGuideAnimation(guideView, container) }, 500L)
        setScale(1.0f, 0.0f)
        bindView(bodyView, anchorView)
        setDuration(500L)
    }.start()
}

fun playGuideAnimation(guideView: SVGAImageView, animContainer: ViewGroup) {
    guideView.alpha = 1.0f
    guideView.visibility = View.VISIBLE
    SvgaLoader.loadSvga(
        guideView,
        "yingyu_home_public_lesson_guide.svga",
        false,
        { b -> onGuideFinished(animContainer, b) }
    )
}

/**
 * Hides the overlay container whatever the loader reports in b.
 */
fun onGuideFinished(animContainer: ViewGroup, b: Boolean?) {
    ViewUtils3.setVisibleOrGone(animContainer, false)
}
