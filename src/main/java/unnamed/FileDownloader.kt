package unnamed

import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.File
import okio.BufferedSink
import okio.Source
import okio.buffer
import okio.sink

object FileDownloader {
    /**
     * OkHttp's execute() blocks, so this must not run on the main thread.
     */
    fun downloadFile2(okHttpClient: OkHttpClient, name: String, url: String, destFile: File, success: Acceptor<File>?, failure: Acceptor<Throwable>?) {
        DynamicResLogger.instance.debugLog(Thread.currentThread().toString() + " downloadFile(" + name + " " + url + ")")
        var tempFile: File? = null
        val startTime = System.currentTimeMillis()
        var status = -1
        var totalLen: Long = -1
        var downloadLen: Long = 0
        var body: ResponseBody? = null
        var source: Source? = null
        var sink: BufferedSink? = null
        try {
            val request = Request.Builder()
                    .url(url)
                    .build()
            val response = okHttpClient.newCall(request).execute()
            status = response.code
            // Non-2xx responses take the same catch path as I/O errors and are logged with their
            // status.
            if (status / 100 != 2) {
                throw RuntimeException(response.message)
            }
            body = response.body
            // contentLength() is -1 when the length is unknown. The value is used only in the
            // error log.
            totalLen = body!!.contentLength()

            source = body.source()

            // The temp file sits beside destFile, so the final rename stays in one directory.
            tempFile = File(destFile.canonicalFile.parentFile,
                    destFile.name + System.currentTimeMillis())
            val realFile = tempFile as File

            sink = realFile.sink().buffer()

            val buffer = sink.buffer

            val bufferSize = 8 * 1024
            while (true) {
                // Reads up to 8 KiB straight into the sink's buffer, and emit() writes it to the
                // file.
                val read = source.read(buffer, bufferSize.toLong())
                if (read == -1L) {
                    break
                }
                sink.emit()
                downloadLen += read
            }
            sink.flush()

            realFile.renameTo(destFile)
            if (success != null) {
                success.accept(destFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DynamicResLogger.instance.logDownloadFileError(name, url, status, totalLen, downloadLen, startTime, e)
            // A partial temp file is removed before failure is called.
            if (tempFile != null) {
                tempFile.delete()
            }
            if (failure != null) {
                failure.accept(e)
            }
        } finally {
            try {
                sink?.close()
                if (source != null) {
                    source.close()
                }
            } catch (ignored: Exception) {
            }

        }
    }
}
