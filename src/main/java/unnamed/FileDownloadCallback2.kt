/*
 * Adapts an IM SDK download callback to a ProgressListener2 of File. Each SDK event is forwarded
 * to the listener, and failures and successes are also logged through ImLogger with the message,
 * resource description and download path.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import java.io.File

class FileDownloadCallback2(
    private val message: FbIMMessage,
    private val resourceDescription: String,
    private val downloadPath: String,
    private val callback: ProgressListener2<File>
) : V2TIMDownloadCallback {

    override fun onError(code: Int, desc: String?) {
        // The listener hears of the failure before the error is logged.
        callback.onError(code, desc)
        ImLogger.logApiError(
            "Sdk download resource.",
            code,
            desc,
            mapOf(
                "message" to message.toString(),
                "resource" to resourceDescription,
                "path" to downloadPath
            )
        )
    }

    override fun onProgress(progress: V2TIMElem.V2ProgressInfo?) {
        // Progress is current size over total size, scaled to a whole percent: 512 of 2048 bytes
        // gives 0.25 and reports 25. A null progress reports 0.
        val progressValue = progress?.let { it.currentSize / it.totalSize.toFloat() } ?: 0f
        callback.onProgress((progressValue * 100).toInt())
    }

    override fun onSuccess() {
        // Success hands back a File for the path given at construction; the file itself is not
        // checked here.
        callback.onSuccess(File(downloadPath))
        ImLogger.logApiSuccess(
            "Sdk download resource.",
            mapOf(
                "message" to message.toString(),
                "resource" to resourceDescription,
                "path" to downloadPath
            )
        )
    }
}
