/*
 * Presents an IM SDK voice element as a FileSource and converts its audio to text. convertSound
 * uses the local file when one exists and otherwise downloads it through setFileCallback. Either
 * way, the file goes to a SpeechRecognizeTask on a cached thread pool, and that task writes the
 * final convertStatus back. filePath prefers the SDK path and falls back to the uuid-derived path,
 * which is also the download target, so after a download isEnabled becomes true.
 */
package unnamed

import com.blankj.utilcode.util.ThreadUtils
import com.vallenix.android.module.im.common.exception.FbIMSdkApiException
import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.utils.FileUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSoundElem
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.io.File

class SoundMessage(sdkMessage: V2TIMMessage, private val soundElem: V2TIMSoundElem):
    FbIMMessage(sdkMessage, 4),
    FileSource {

    companion object {
        private fun formatSound(elem: V2TIMSoundElem) = "[SoundElem: Duration=" + elem.duration + ", size=" + elem.dataSize + ", path=" + elem.path + ", uuid=" + elem.uuid + "]"
    }

    var isConverting = false

    /**
     * Set to 1 when conversion starts, 2 with the text on success (by SpeechRecognizeTask), and 3
     * with the error on failure; the setter is internal so that task can write it.
     */
    var convertStatus: ConvertStatus = ConvertStatus(0, null, null)
        internal set

    fun convertSound(callback: ResultCallback8<String>) {
        convertStatus = ConvertStatus(1, null, null)
        val sourceFile = asSoundSource()
        // isEnabled checks only that a file exists at filePath.
        if (sourceFile.isEnabled) {
            val file = File(sourceFile.filePath)
            convertFile(file, callback)
        } else {
            sourceFile.setFileCallback(object: ProgressListener2<File> {
                // A download failure records status 3 with an exception carrying the message and a
                // description of the element, and forwards the SDK code and text unchanged.
                override fun onError(p0: Int, p1: String?) {
                    val error = FbIMSdkApiException("SoundElem.downloadSound", p0, p1,
                            mapOf("message" to this@SoundMessage.toString(),
                                    "resource" to formatSound(soundElem)))
                    convertStatus = ConvertStatus(3, null, error)
                    callback.onError(p0, p1)
                }
                override fun onSuccess(result: File) {
                    convertFile(result, callback)
                }
            })
        }
    }

    private fun convertFile(file: File, callback: ResultCallback8<String>) {
        // Runs on a background thread; the task reports through the callback and updates
        // convertStatus.
        ThreadUtils.executeByCached(SpeechRecognizeTask(file, this, callback))
    }

    override fun setFileCallback(callback: ProgressListener2<File>) {
        // Downloads to the uuid-derived path, the same fallback path that filePath uses.
        val soundPath = FileUtils.getVoicePath(soundElem.uuid)
        val resource = formatSound(soundElem)
        soundElem.downloadSound(soundPath, FileDownloadCallback2(this, resource, soundPath, callback))
    }

    override val filePath: String get() {
        // The SDK path is used when isFileExists accepts it; otherwise the path derived from the
        // uuid is used.
        var path = soundElem.path
        if (!FileUtils.isFileExists(path)) {
            path = FileUtils.getVoicePath(soundElem.uuid)
        }
        return path
    }

    override fun setPathCallback(callback: ResultCallback8<String>) {
        soundElem.getUrl(object: V2TIMValueCallback<String?> {
            private val logParams = mapOf(
                    "message" to this@SoundMessage.toString(),
                    "resource" to formatSound(soundElem))
            override fun onSuccess(p0: String?) {
                // A null URL is reported as an empty string, and logging happens after the
                // callback.
                callback.onSuccess(p0 ?: "")
                ImLogger.logApiSuccess("Get sound url.", logParams + ("url" to p0))
            }
            override fun onError(p0: Int, p1: String?) {
                callback.onError(p0, p1)
                ImLogger.logApiError("Get sound url.", p0, p1, logParams)
            }
        })
    }

    override val isEnabled: Boolean get() {
        return FileUtils.isFileExists(filePath)
    }

    override val summary: String get() {
        // For example, a duration of 12 gives "[语音]12″".
        return "[语音]${soundElem.duration}″"
    }

    fun asSoundSource(): FileSource = this

    fun getDuration() = soundElem.duration

    /**
     * Compares the same fields that a data class would; a Throwable without its own equals
     * compares by identity. Example hash: status 2 with null result and error gives
     * 31*(31*2)=1922.
     */
    data class ConvertStatus(val status: Int, val result: String?, val error: Throwable?) {
        companion object {}

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConvertStatus) return false
            if (status != other.status) return false
            if (result != other.result) return false
            if (error != other.error) return false
            return true
        }

        override fun hashCode(): Int {
            var result1 = status
            result1 = 31 * result1 + (result?.hashCode() ?: 0)
            result1 = 31 * result1 + (error?.hashCode() ?: 0)
            return result1
        }

        override fun toString(): String {
            return "ConvertTextStatus(status=$status, result=$result, error=$error)"
        }
    }
}
