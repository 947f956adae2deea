/*
 * Connects screenshot handling for a course episode screen. A tap on the middle bar's screenshot
 * button runs the prepare callback, captures the window's decor view, shows the capture in the
 * quick-ask UI, saves it, and then logs the click. A system-screenshot observer is also registered
 * with the same episode data. Page index and progress come from lambdas, so each capture reads
 * their current values.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.mediaplayer.video.common.ScreenshotUtil
import com.vallenix.android.module.video.common.components.quickask.HandleScreenShotUIUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class QuickAskScreenshotHelper(
    private val kePrefix: String,
    private val baseActivity: BaseActivity,
    private val rootContainer: ConstraintLayout,
    private val episode: Episode,
    private val pageInfoSupplier: EpisodeSourceInfo,
) {

    /**
     * With a null middleBar no button handler is set, but the system screenshot observer is still
     * registered.
     */
    fun bind(middleBar: MiddleBar?, pageIndexGetter: () -> Int, progressGetter: () -> Long, prepareScreenShot: () -> Unit) {
        middleBar?.setOnScreenshotClick(true) { view ->
            prepareScreenShot()
            ScreenshotUtil.captureViewSafely(baseActivity, baseActivity.window.decorView) {
                HandleScreenShotUIUtil.showScreenShot(rootContainer, baseActivity, episode, kePrefix, episode.bizType, episode.bizId, it, pageIndexGetter(), progressGetter())
                ScreenshotUtil.createSaveCallback(baseActivity, false).accept(it)
            }
            TrackingHelper.trackElementClick(episode, "fb_course_live_click", "screenshot", pageInfoSupplier)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        HandleScreenShotUIUtil.setupObserveSystemScreenShot(rootContainer, baseActivity, episode, kePrefix, episode.bizType, episode.bizId, pageIndexGetter, progressGetter)
    }
}
