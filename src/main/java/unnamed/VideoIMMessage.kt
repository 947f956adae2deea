/*
 * Wraps an IM SDK video element and exposes its duration, size and snapshot dimensions, plus one
 * file source for the snapshot and one for the video. Each source builds a local path from the
 * element's UUID and counts as enabled only while a file exists there. It can download into that
 * path with progress, or ask the SDK for a remote URL. The extras built at construction go into
 * every log that the URL callbacks write.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.utils.FileUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMVideoElem
import java.io.File

/**
 * 视频消息
 * @property videoElem V2TIMVideoElem
 * @property extras Map<String, String>
 * @property duration Int 视频时长
 * @property videoSize Int 视频大小
 * @property snapshotWidth Int 视频快照宽度
 * @property snapshotHeight Int 视频快照高度
 */
class VideoIMMessage(sdkMessage: V2TIMMessage, private val videoElem: V2TIMVideoElem) :
    FbIMMessage(sdkMessage, V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
    override val summary get() = "[视频]"
    /**
     * Built once during construction, so it keeps the toString() and summary values from that
     * moment.
     */
    internal val extras: Map<String, String> = mapOf("message" to toString(), "resource" to summary)

    val snapshotSource: FileSource
        get() = object : FileSource {
            override fun setFileCallback(callback: ProgressListener2<File>) {
                // The snapshot is downloaded to the path that filePath reports, so later reads
                // find the downloaded file there.
                val filePath = this.filePath
                videoElem.downloadSnapshot(
                    filePath,
                    FileDownloadCallback2(
                        this@VideoIMMessage,
                        videoElem.toLogString(),
                        filePath,
                        callback
                    )
                )
            }

            override fun setPathCallback(callback: ResultCallback8<String>) {
                videoElem.getSnapshotUrl(SnapshotUrlCallback(callback, this@VideoIMMessage))
            }

            override val filePath: String get() = FileUtils.getImagePath(videoElem.snapshotUUID)
            // True only while a file exists at the computed path, e.g. after a finished
            // setFileCallback download.
            override val isEnabled get() = FileUtils.isFileExists(filePath)
        }

    val duration: Int get() = videoElem.duration
    val videoSize: Int get() = videoElem.videoSize
    val snapshotWidth: Int get() = videoElem.snapshotWidth
    val snapshotHeight: Int get() = videoElem.snapshotHeight

    val videoSource: FileSource
        get() = object : FileSource {
            override fun setFileCallback(callback: ProgressListener2<File>) {
                // Read once so the download target and the path handed to the callback are the
                // same.
                val filePath = this.filePath
                videoElem.downloadVideo(
                    filePath,
                    FileDownloadCallback2(
                        this@VideoIMMessage,
                        videoElem.toLogString(),
                        filePath,
                        callback
                    )
                )
            }

            override fun setPathCallback(callback: ResultCallback8<String>) {
                videoElem.getVideoUrl(VideoUrlCallback(callback, this@VideoIMMessage))
            }

            override val filePath: String get() = FileUtils.getVideoPath(videoElem.videoUUID)
            override val isEnabled get() = FileUtils.isFileExists(filePath)
        }

    companion object {
        /**
         * Builds the one-line element description that is passed to the download callbacks.
         */
        private fun V2TIMVideoElem.toLogString(): String {
            return "[VideoElem: " +
                    "duration=${this.duration}, " +
                    "size=${this.videoSize}, " +
                    "wh=${this.snapshotWidth}*${this.snapshotHeight}, " +
                    "snapShotUUID=${this.snapshotUUID}, " +
                    "videoUUID=${this.videoUUID}]"
        }
    }
}
