/*
 * Resets the score flyer when its fly-to-board animation ends: it clears the translation and
 * scale, stops SVGA playback and hides the flyer, then shows the scoreboard that startFlyer hid.
 * The translation reset matters because the next flight moves by relative offsets.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.opensource.svgaplayer.SVGAImageView

/**
 * 飞行动画结束时的监听器
 */
internal class FlyerEndListener(
    private val flyer: SVGAImageView,
    private val controller: ScoreBoardController,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        flyer.translationX = 0f
        flyer.translationY = 0f
        flyer.scaleX = 1f
        flyer.scaleY = 1f
        flyer.stopAnimation()
        flyer.visibility = View.GONE
        controller.binding?.scoreBoard?.visibility = View.VISIBLE
    }
}
