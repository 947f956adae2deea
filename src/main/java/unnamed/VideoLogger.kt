/*
 * Sends video and live-room events to the shared logger. Each method passes a string map of the
 * episode id and event details through a marker whose name groups the event: webrtc_video,
 * mp4_video, webrtc_sdk_on_error or setup_selfie_seg. Success, prepare and end-exercise events go
 * out at debug level, and all others at error level. The fixed video_module marker is exposed
 * separately.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker
import org.slf4j.Marker

object VideoLogger {
    /**
     * Created once with the object, so the marker getter returns this same instance every time.
     */
    private val VIDEO_MARKER = ExternalMarker.create("video_module")

    val marker: Marker
        get() = VIDEO_MARKER

    /**
     * play_type is live when isLive is true and replay otherwise, the same mapping used by the
     * failure method below.
     */
    fun logEnterRoomSuccess(isLive: Boolean, episodeId: Long) {
        val data: MutableMap<String, String> = HashMap()
        data["play_type"] = if (isLive) "live" else "replay"
        data["episode_id"] = episodeId.toString()
        Logs.logger
            .debug(
                ExternalMarker.create("webrtc_video", data),
                "video enter room success"
            )
    }

    /**
     * Same map as on success, but logged at error level under the same webrtc_video marker, so
     * only the message and the level tell them apart.
     */
    fun logEnterRoomFailed(isLive: Boolean, episodeId: Long) {
        val data: MutableMap<String, String> = HashMap()
        data["play_type"] = if (isLive) "live" else "replay"
        data["episode_id"] = episodeId.toString()
        Logs.logger.error(
            ExternalMarker.create("webrtc_video", data),
            "video enter room failed"
        )
    }

    /**
     * room_info_json is stored exactly as given, so the whole string is logged.
     */
    fun logBigSpeakerNull(episodeId: Long, largeUid: Int, roomInfoJson: String) {
        val data: MutableMap<String, String> = HashMap()
        data["episode_id"] = episodeId.toString()
        data["large_uid"] = largeUid.toString()
        data["room_info_json"] = roomInfoJson
        Logs.logger.error(
            ExternalMarker.create("webrtc_video", data),
            "big speaker is null"
        )
    }

    /**
     * Always logged at error level with an empty message. The context, the episode and the
     * is_opened flag carry all the details.
     */
    fun logSelfieSegSetup(context: String, episodeId: Long, isOpened: Boolean) {
        val data: MutableMap<String, String> = HashMap()
        data["context"] = context
        data["episode_id"] = episodeId.toString()
        data["is_opened"] = isOpened.toString()
        Logs.logger.error(
            ExternalMarker.create("setup_selfie_seg", data),
            ""
        )
    }

    /**
     * Shares the webrtc_sdk_on_error marker with logWebrtcSdkUnknownError; only the message,
     * onError or Unknown onError, tells the two apart.
     */
    fun logWebrtcSdkError(episodeId: Long, error: Int) {
        val data: MutableMap<String, String> = HashMap()
        data["episode_id"] = episodeId.toString()
        data["error_code"] = error.toString()
        Logs.logger.error(
            ExternalMarker.create(
                "webrtc_sdk_on_error",
                data
            ), "onError"
        )
    }

    fun logWebrtcSdkUnknownError(episodeId: Long, unknownError: Int) {
        val data: MutableMap<String, String> = HashMap()
        data["episode_id"] = episodeId.toString()
        data["error_code"] = unknownError.toString()
        Logs.logger.error(
            ExternalMarker.create(
                "webrtc_sdk_on_error",
                data
            ), "Unknown onError"
        )
    }

    /**
     * The message text goes into error_message unchanged; the fixed log message only names the
     * player view.
     */
    fun logMp4Error(episodeId: Long, msg: String) {
        val data: MutableMap<String, String> = HashMap()
        data["episode_id"] = episodeId.toString()
        data["error_message"] = msg
        Logs.logger
            .error(
                ExternalMarker.create("mp4_video", data),
                "Mp4PlayerView onError"
            )
    }

    /**
     * The caller's map goes straight to the marker and may be null, unlike the methods above that
     * build their own map.
     */
    fun logWebrtcLoadDataFailed(logData: Map<String, String>?) {
        Logs.logger.error(
            ExternalMarker.create("webrtc_video", logData),
            "video load data failed"
        )
    }

    /**
     * Same pass-through of the caller's map as the failure method, at debug level.
     */
    fun logWebrtcLoadDataSuccess(logData: Map<String, String>?) {
        Logs.logger.debug(
            ExternalMarker.create(
                "webrtc_video",
                logData
            ), "video load data success"
        )
    }

    /**
     * Passes the caller's map unchanged, like the webrtc variant, but under the mp4_video marker.
     */
    fun logMp4LoadDataFailed(logData: Map<String, String>?) {
        Logs.logger.error(
            ExternalMarker.create("mp4_video", logData),
            "mp4 load data failed"
        )
    }

    fun logMp4LoadDataSuccess(logData: Map<String, String>?) {
        Logs.logger.debug(
            ExternalMarker.create("mp4_video", logData),
            "mp4 load data success"
        )
    }

    /**
     * Only the episode id is recorded, at debug level.
     */
    fun logMp4Prepared(episodeId: Long) {
        val data: MutableMap<String, String> = HashMap()
        data["episode_id"] = episodeId.toString()
        Logs.logger
            .debug(
                ExternalMarker.create("mp4_video", data),
                "mp4 prepared"
            )
    }

    /**
     * The end-exercise type is recorded under the webrtc_video marker even though it is not a
     * connection event.
     */
    fun logStudentEndExercise(type: String) {
        val data: MutableMap<String, String> = HashMap()
        data["type"] = type
        Logs.logger.debug(
            ExternalMarker.create(
                "webrtc_video",
                data
            ), "OnStudentEndExercise"
        )
    }
}
