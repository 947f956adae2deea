/*
 * Handles playback speed controls for an episode. In landscape, showSpeedDialog opens a side
 * dialog listing the speed array from TriplePlaySpeedController in reversed order. Picking a speed
 * sets it on the switcher, closes the dialog and logs a tag for known speeds. In portrait it
 * instead switches to the next speed given by TriplePlaySpeedController. Both paths then log a
 * generic speed click. The other methods delegate showing and removing a speed overlay on a
 * container to the same controller.
 */
package unnamed

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.activity.FbActivity

object PlaySpeedController {
    fun showSpeedDialog(
        activity: FbActivity,
        episode: Episode,
        playPageInfoSupplier: EpisodeSourceInfo,
        playSpeedSwitcher: SpeedControl
    ) {
        if (ViewUtils5.isLandscape(activity.resources)) {
            // The clone is reversed rather than the shared array from TriplePlaySpeedController.
            val speeds = ArrayUtils2.cloneFloats(TriplePlaySpeedController.playSpeeds)!!
            ArrayUtils2.reverse(speeds)

            val dialog = PlaySpeedSwitchDialog(activity, activity.dialogManager)
            dialog.show()
            dialog.updateSpeeds(speeds, playSpeedSwitcher.playSpeed, object : PlaySpeedSwitchDialog.SpeedListener {
                override fun onSpeedSelected(speed: Float) {
                    playSpeedSwitcher.playSpeed = speed
                    dialog.dismissWithAnimation()

                    // Speeds outside the listed set map to an empty tag and are not tracked. For
                    // example, 1.25f gives speed1.25, while 0.5f logs nothing.
                    val tag = when (speed) {
                        0.75f -> "speed0.75"
                        1f -> "speed1.0"
                        1.25f -> "speed1.25"
                        1.5f -> "speed1.5"
                        1.75f -> "speed1.75"
                        2f -> "speed2.0"
                        3f -> "speed3.0"
                        else -> ""
                    }

                    if (!StringUtils5.isEmpty(tag)) {
                        TrackingHelper.trackElementClick(episode, "fb_course_live_click", tag, playPageInfoSupplier)
                    }
                }
            })
            TrackingHelper.trackElementClick(episode, "fb_course_live_show", "倍速侧边栏", playPageInfoSupplier)
        } else {
            val adjusted = getAdjustedSpeed(playSpeedSwitcher.playSpeed)
            playSpeedSwitcher.playSpeed = adjusted
        }
        // This runs after either branch, so a landscape call logs both the sidebar show event and
        // this click.
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "live.speed", playPageInfoSupplier)
    }

    fun bindSpeedSwitcher(episode: Episode,
                          playPageInfoSupplier: EpisodeSourceInfo,
                          container: ConstraintLayout,
                          playSpeedSwitcher: SpeedControl) {
        TriplePlaySpeedController.showOverlay(container, playSpeedSwitcher)
        TrackingHelper.trackElementClick(episode, "fb_course_live_show", "press.speed", playPageInfoSupplier)
    }

    /**
     * Removes the speed overlay from the container, undoing bindSpeedSwitcher.
     */
    fun setupSpeedSwitcher(container: ViewGroup, playSpeedSwitcher: SpeedControl) {
        TriplePlaySpeedController.removeOverlay(container, playSpeedSwitcher)
    }

    fun getAdjustedSpeed(currSpeed: Float): Float {
        return TriplePlaySpeedController.nextPlaySpeed(currSpeed)
    }
}
