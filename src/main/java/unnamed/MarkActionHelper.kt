/*
 * Wires the middle bar's mark menu during video playback so each menu choice records a mark and
 * sends a click event. A simple-mark tap opens the menu. Keypoint and doubt choices save a mark at
 * once from the current page index, relative time and bitmap. The self-defined choice first
 * collects text in an input dialog, then saves, and sends an extra success event only when the
 * save reports success. The suppliers are read when a mark is saved, not when the listener is set
 * up, so each mark captures the state at that moment.
 */
package unnamed

import android.graphics.Bitmap
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.video.common.components.classroom.functionlist.mark.MarkViewModel

object MarkActionHelper {
    //记录标记弹框触发
    fun showMarkDialog(
        fbActivity: FbActivity,
        middleBar: MiddleBar,
        pageIndexSupplier: ValueProvider3<Int>,
        relativeTimeSupplier: ValueProvider3<Long>,
        bitmapSupplier: ValueProvider3<Bitmap?>,
        markViewModel: MarkViewModel,
        episode: Episode,
        playPageInfoSupplier: EpisodeSourceInfo
    ) {
        // Enables marking and installs the listener in one call; the four callbacks below close
        // over the parameters passed here.
        middleBar.setMarkEnabled(true, object : MiddleBar.MiddleBarListener {
            override fun onKeypointMark() {
                middleBar.hideMarkMenu()
                markViewModel.addMark(
                    1, // keypoint mark
                    pageIndexSupplier.get(),
                    relativeTimeSupplier.get(),
                    bitmapSupplier.get()
                )
                TrackingHelper.trackElementClick(
                    episode,
                    "fb_course_live_click",
                    "sign.keypoint",
                    playPageInfoSupplier
                )
            }

            // Hides the menu before opening the text dialog; the plain selfdefined event is sent
            // right after show(), whether or not the user sends any text.
            override fun onSelfDefinedMark() {
                middleBar.hideMarkMenu()
                // Input is capped at 250 characters, and the consumer runs only when the user
                // sends, so page, time and bitmap are read at send time, not when the dialog
                // opened.
                VideoInputDialog(fbActivity, fbActivity.dialogManager)
                    .setMaxLength(250)
                    .setSendConsumer { text: String? ->
                        submitSelfDefinedMark(
                            markViewModel,
                            pageIndexSupplier,
                            relativeTimeSupplier,
                            bitmapSupplier,
                            episode,
                            playPageInfoSupplier,
                            text
                        )
                    }
                    .show()
                TrackingHelper.trackElementClick(
                    episode,
                    "fb_course_live_click",
                    "sign.selfdefined",
                    playPageInfoSupplier
                )
            }

            override fun onDoubtMark() {
                middleBar.hideMarkMenu()
                markViewModel.addMark(
                    2, // doubt mark
                    pageIndexSupplier.get(),
                    relativeTimeSupplier.get(),
                    bitmapSupplier.get()
                )
                TrackingHelper.trackElementClick(
                    episode,
                    "fb_course_live_click",
                    "sign.doubt",
                    playPageInfoSupplier
                )
            }

            // Opens the menu rather than saving a mark; the other three callbacks hide it again.
            override fun onSimpleMark() {
                middleBar.showMarkMenu()
                TrackingHelper.trackElementClick(
                    episode,
                    "fb_course_live_click",
                    "sign",
                    playPageInfoSupplier
                )
            }
        })
    }

    /**
     * Saves mark kind 3 with the user's text, which may be null, and routes the save result to the
     * success tracker.
     */
    private fun submitSelfDefinedMark(
        markViewModel: MarkViewModel,
        pageIndexSupplier: ValueProvider3<Int>,
        relativeTimeSupplier: ValueProvider3<Long>,
        bitmapSupplier: ValueProvider3<Bitmap?>,
        episode: Episode,
        playPageInfoSupplier: EpisodeSourceInfo,
        text: String?
    ) {
        // Unlike addMark, this call takes a result callback, which is how success reaches the
        // tracking step.
        markViewModel.saveMarkWithImage(
            3, // self-defined mark
            pageIndexSupplier.get(),
            relativeTimeSupplier.get(),
            bitmapSupplier.get(),
            text
        ) { success -> logSelfDefinedSuccess(episode, playPageInfoSupplier, success) }
    }

    /**
     * Sends the selfdefined.success event only for a successful save; a failed save sends nothing.
     */
    private fun logSelfDefinedSuccess(
        episode: Episode,
        playPageInfoSupplier: EpisodeSourceInfo,
        success: Boolean
    ) {
        if (success) {
            TrackingHelper.trackElementClick(
                episode,
                "fb_course_live_click",
                "sign.selfdefined.success",
                playPageInfoSupplier
            )
        }
    }
}
