/*
 * Plays a one-shot water effect on a view set beforehand. The view appears and slides down 50 dp
 * over 300 ms while a sound plays, then fades out over 300 ms. Finally it is reset to invisible,
 * opaque and untranslated, so the next play starts from the same place. With no view set, nothing
 * happens.
 */
package unnamed

import android.view.View

import com.vallenix.android.module.jingpinban.R

class WaterAnimationHelper {

    private var waterView: View? = null

    fun setWaterView(view: View) {
        waterView = view
    }

    fun playWaterAnimation() {
        waterView?.let { view ->
            view.visibility = View.VISIBLE
            view.animate()
                .translationYBy(DensityUtils.dp(50f).toFloat())
                .setDuration(300L)
                .withEndAction {
                    view.fadeOutAndHide()
                }
                .start()

            SoundHelper.play(view.context, R.raw.jpb_yard_water)
        }
    }

    private fun View.fadeOutAndHide() {
        animate()
            .alpha(0f)
            .setDuration(300L)
            .withEndAction {
                resetView(this)
            }
            .start()
    }

    private fun resetView(view: View) {
        view.visibility = View.INVISIBLE
        view.alpha = 1.0f
        // The slide is relative, so clearing the translation keeps repeated plays from drifting
        // further down.
        view.translationY = 0f
    }
}
