package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.vallenix.android.module.im.common.utils.FileUtils
import com.tencent.imsdk.v2.V2TIMFileElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.io.File

/**
 * 文件消息. The file is read from the SDK's local path when it is there, otherwise from the chat's
 * file folder, where a download puts it.
 */
class FileMessage(sdkMessage: V2TIMMessage, val fileElem: V2TIMFileElem) : FbIMMessage(sdkMessage, 6) {

    val fileName: String
        get() = fileElem.fileName ?: ""

    val fileSize: Long
        get() = fileElem.fileSize.toLong()

    override val summary: String
        get() = "[文件]$fileName"

    private fun describe() = "[file: uuid=${fileElem.uuid}, name=$fileName, size=$fileSize]"

    val fileSource: FileSource = object : FileSource {
        override val filePath: String
            get() {
                val local = fileElem.path
                return if (!local.isNullOrEmpty() && File(local).exists()) local
                else FileUtils.getFilePath(getPeerId(), fileName)
            }

        override val isEnabled: Boolean
            get() = File(filePath).exists()

        override fun setFileCallback(callback: ProgressListener2<File>) {
            val path = filePath
            fileElem.downloadFile(path, FileDownloadCallback2(this@FileMessage, describe(), path, callback))
        }

        override fun setPathCallback(callback: ResultCallback8<String>) {
            fileElem.getUrl(object : V2TIMValueCallback<String> {
                override fun onSuccess(url: String?) {
                    callback.onSuccess(url ?: "")
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError(code, desc)
                    ImLogger.logApiError("Get file url.", code, desc, mapOf("message" to this@FileMessage.toString(), "resource" to describe()))
                }
            })
        }
    }

    fun getDownloader(): FileSource = fileSource
}
