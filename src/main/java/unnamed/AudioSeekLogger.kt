/*
 * Writes a throttled debug log entry for a finished audio seek, tagged with the top activity, the
 * media url and the seek positions.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.mediaplayer.MediaPresenter

class AudioSeekLogger {

    var lastSeekTime = 0L

    var lastPlaySeekTime = 0L

    val tag = "AudioSeekHelper"

    val minIntervalMillis = 30 * 1000

    fun reportSeek(
        mediaPresenter: MediaPresenter,
        originPos: Long,
        seekState: SeekState,
        isStartPlaying: Boolean
    ) {
        if (seekState.targetPos == 0L) {
            // 校验拖动是否有效
            return
        }
        // Successful and failed seeks keep separate timestamps, so each kind is limited to one
        // entry per 30 s. A success at 0 ms blocks another success until 30000 ms, while a failure
        // at 20000 ms is still logged.
        if (isStartPlaying) {
            if (System.currentTimeMillis() - lastPlaySeekTime < minIntervalMillis) {
                return
            }
            // The timestamp is only updated for a seek that gets logged, so dropped seeks do not
            // extend the window.
            lastPlaySeekTime = System.currentTimeMillis()
        } else {
            if (System.currentTimeMillis() - lastSeekTime < minIntervalMillis) {
                return
            }
            lastSeekTime = System.currentTimeMillis()
        }

        val map = LinkedHashMap<String, String>().apply {
            put("page", com.blankj.utilcode.util.ActivityUtils.getTopActivity()?.javaClass?.name.orEmpty())
            put("mediaPath", mediaPresenter.currentUrl.orEmpty())
            put("originPos", seekState.originPos.toString())
            put("targetPos", seekState.targetPos.toString())
            put("preloadPos", seekState.preTargetPos.toString())
            if (!isStartPlaying) {
                // Only failed seeks record the position passed in as originPos.
                put("curPos", originPos.toString())
            }
            put("duration", mediaPresenter.currentPosition.toString())
            put("useTime", (System.currentTimeMillis() - seekState.seekTime).toString())
            // Positions above 600000 ms (10 minutes) count as long audio.
            put(
                "mediaType", if (mediaPresenter.currentPosition > 10 * 60 * 1000L) {
                    "LongAudio"
                } else {
                    "ShortAudio"
                }
            )
        }
        Logs.logger.debug(
            ExternalMarker.create(tag, map),
            if (isStartPlaying) {
                "SeekToSuccess"
            } else {
                "SeekToFailed"
            }
        )
    }

}
