/*
 * Sends live PK click and show tracking events. Both methods build parameters from the episode and
 * play page info, add the element content, and submit under their own event name.
 */
package unnamed

import com.vallenix.android.business.ke.data.Episode

object LivePkTracker {

    /**
     * 直播PK点击埋点
     */
    fun trackLivePkClick(episode: Episode?, elementContent: String,
                         playPageInfoSupplier: EpisodeSourceInfo) {
        val param = TrackingHelper.buildTrackParams(episode, playPageInfoSupplier)
        // A null parameter set means no event is sent.
        if (param != null) {
            param.putString("element_content", elementContent)
            param.submitRaw("fb_livepk_click")
        }
    }

    /**
     * 直播PK展示埋点
     */
    fun trackLivePkShow(episode: Episode?, elementContent: String,
                        playPageInfoSupplier: EpisodeSourceInfo) {
        val param = TrackingHelper.buildTrackParams(episode, playPageInfoSupplier)
        if (param != null) {
            param.putString("element_content", elementContent)
            param.submitRaw("fb_livepk_show")
        }
    }
}
