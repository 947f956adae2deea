/*
 * Holds two download paths over OkHttp. The instance method streams into a temp file with optional
 * resume, progress and cancellation, and throws IOException to its caller. The static
 * downloadFile2 copies into a fresh timestamped temp file without resume or progress, and reports
 * its outcome only through the success and failure callbacks. Both copy in 8 KiB reads and finish
 * by renaming the temp file onto the destination.
 */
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
import java.io.IOException

/**
 * Downloads url to savePath through a ".tmp" file beside it, renamed into place once complete.
 * With resume set, a temp file left by an earlier attempt is continued with a Range request.
 * A cancelled TaskContext stops the copy at its next read with an IOException.
 */
class FileDownloader(
        private val client: OkHttpClient,
        private val url: String,
        private val savePath: String,
        private val resume: Boolean
) {

    @Throws(IOException::class)
    fun download(listener: ProgressListener?, context: TaskContext) {
        val destFile = File(savePath)
        destFile.absoluteFile.parentFile?.mkdirs()
        val tempFile = File(savePath + ".tmp")
        // For example, with resume set and 4096 bytes already in the temp file, the request asks
        // for "bytes=4096-". Without resume, or with no temp file, the download starts at 0.
        var offset = if (resume && tempFile.exists()) tempFile.length() else 0L
        val builder = Request.Builder().url(url)
        if (offset > 0) {
            builder.header("Range", "bytes=$offset-")
        }
        client.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) {
                // Any non-2xx status, including a refused range, ends the attempt before the temp
                // file is opened.
                throw IOException("download failed: HTTP " + response.code + " " + url)
            }
            // A server that ignores the Range header answers 200 with the whole file, so the
            // temp file starts over.
            if (response.code != 206) {
                offset = 0L
            }
            val body = response.body ?: throw IOException("download failed: empty body " + url)
            val length = body.contentLength()
            // Continuing the example, 4096 kept bytes plus a body of 1000 give a total of 5096; an
            // unknown body length makes total -1 for the listener.
            val total = if (length >= 0) offset + length else -1L
            var current = offset
            // The sink appends when continuing a partial file and truncates otherwise, which is
            // why offset was reset for a non-206 answer.
            val sink = tempFile.sink(offset > 0).buffer()
            try {
                val source = body.source()
                while (true) {
                    // The flag is checked before every read, so cancellation takes effect within
                    // one 8 KiB chunk and leaves the temp file in place.
                    if (context.isCancelled()) {
                        throw IOException("download cancelled: " + url)
                    }
                    val read = source.read(sink.buffer, 8 * 1024L)
                    if (read == -1L) {
                        break
                    }
                    sink.emit()
                    current += read
                    listener?.onProgress(current, total, url)
                }
                sink.flush()
            } finally {
                sink.close()
            }
            // The old destination is removed first, so the rename does not have to replace an
            // existing file.
            if (destFile.exists()) {
                destFile.delete()
            }
            if (!tempFile.renameTo(destFile)) {
                throw IOException("download failed: cannot move " + tempFile + " to " + destFile)
            }
            // Reported once more at the end, so an empty file also reaches the listener.
            listener?.onProgress(current, current, url)
        }
    }

    companion object {
    @JvmStatic
    fun downloadFile2(okHttpClient: OkHttpClient, name: String, url: String, destFile: File, success: Acceptor<File>?, failure: Acceptor<Throwable>?) {
        // This method never throws for a failed download: everything in the try is caught, logged
        // with the status, lengths and start time, and handed to failure.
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
            // Integer division keeps only the status class, so codes 200 to 299 pass; a 404 gives
            // 4 and is rejected with the response message.
            if (status / 100 != 2) {
                response.close()
                throw RuntimeException(response.message)
            }
            body = response.body
            totalLen = body!!.contentLength()

            source = body.source()

            // The temp name appends the current milliseconds to the destination name, in the same
            // directory as the destination.
            tempFile = File(destFile.canonicalFile.parentFile,
                    destFile.name + System.currentTimeMillis())
            val realFile = tempFile as File

            sink = realFile.sink().buffer()

            val buffer = sink.buffer

            val bufferSize = 8 * 1024
            while (true) {
                val read = source.read(buffer, bufferSize.toLong())
                if (read == -1L) {
                    break
                }
                sink.emit()
                downloadLen += read
            }
            sink.flush()

            if (!realFile.renameTo(destFile)) {
                throw IOException("download failed: cannot move " + realFile + " to " + destFile)
            }
            // success runs inside the try, so an exception it throws is also caught and passed to
            // failure, even though the destination was already written.
            if (success != null) {
                success.accept(destFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DynamicResLogger.instance.logDownloadFileError(name, url, status, totalLen, downloadLen, startTime, e)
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
}
