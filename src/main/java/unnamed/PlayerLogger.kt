/*
 * Writes debug log entries for playback events in an episode dialog. Each call builds a fresh
 * string map of player flags, wraps it in an ExternalMarker named "home_episode_dialog_rtmp", and
 * passes the event name as the message. The methods share no state and can be called in any order.
 * Booleans and numbers are stored with toString, so the values are the strings "true", "false" or
 * plain digits.
 */
package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.VideoSize
import com.vallenix.android.log.logback.ExternalMarker

object PlayerLogger {

    /**
     * Records the player flags at play time; isFirstTimePlay is logged only by this event.
     */
    fun logPlay(
        episodeId: Long,
        isFirstTimePlay: Boolean,
        isPlaying: Boolean,
        isRTMPPushed: Boolean,
        isRenderedFirstFrame: Boolean,
        isEnterRoom: Boolean
    ) {
        Logs.logger.debug(
            ExternalMarker.create(
                "home_episode_dialog_rtmp",
                HashMap<String, String>().apply {
                    this["episodeId"] = episodeId.toString()
                    this["isFirstTimePlay"] = isFirstTimePlay.toString()
                    this["isPlaying"] = isPlaying.toString()
                    this["isRTMPPushed"] = isRTMPPushed.toString()
                    this["isRenderedFirstFrame"] = isRenderedFirstFrame.toString()
                    this["isEnterRoom"] = isEnterRoom.toString()
                }
            ), "onPlay"
        )
    }

    /**
     * Adds the numeric errorCode and its readable errorCodeName from the PlaybackException to the
     * same flags used for play events.
     */
    fun logPlayerError(
        episodeId: Long,
        isPlaying: Boolean,
        isRTMPPushed: Boolean,
        isRenderedFirstFrame: Boolean,
        isEnterRoom: Boolean,
        exception: PlaybackException
    ) {
        Logs.logger.debug(
            ExternalMarker.create(
                "home_episode_dialog_rtmp",
                HashMap<String, String>().apply {
                    this["episodeId"] = episodeId.toString()
                    this["isPlaying"] = isPlaying.toString()
                    this["isRTMPPushed"] = isRTMPPushed.toString()
                    this["isRenderedFirstFrame"] = isRenderedFirstFrame.toString()
                    this["isEnterRoom"] = isEnterRoom.toString()
                    this["errorCode"] = exception.errorCode.toString()
                    this["errorCodeName"] = exception.errorCodeName
                }
            ), "onPlayerError"
        )
    }

    /**
     * Uses the key episode_id, unlike the episodeId key of the other events, so a query across all
     * events must match both keys.
     */
    fun logFirstFrame(episodeId: Long) {
        Logs.logger.debug(
            ExternalMarker.create(
                "home_episode_dialog_rtmp",
                HashMap<String, String>().apply {
                    this["episode_id"] = episodeId.toString()
                }
            ), "onRenderedFirstFrame"
        )
    }

    /**
     * Logs the width and height from VideoSize next to the caller's videoAspectRatio, which is
     * written as given and not derived from them here.
     */
    fun logAspectRatio(
        episodeId: Long,
        videoSize: VideoSize,
        isPlaying: Boolean,
        isRTMPPushed: Boolean,
        isRenderedFirstFrame: Boolean,
        isEnterRoom: Boolean,
        videoAspectRatio: Float
    ) {
        Logs.logger.debug(
            ExternalMarker.create(
                "home_episode_dialog_rtmp",
                HashMap<String, String>().apply {
                    this["episodeId"] = episodeId.toString()
                    this["videoSize.width"] = videoSize.width.toString()
                    this["videoSize.height"] = videoSize.height.toString()
                    this["isPlaying"] = isPlaying.toString()
                    this["isRTMPPushed"] = isRTMPPushed.toString()
                    this["isRenderedFirstFrame"] = isRenderedFirstFrame.toString()
                    this["isEnterRoom"] = isEnterRoom.toString()
                    this["videoAspectRatio"] = videoAspectRatio.toString()
                }
            ), "updateAspectRatio"
        )
    }
}
