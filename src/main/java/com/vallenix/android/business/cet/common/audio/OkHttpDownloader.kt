/*
 * Implements AudioDownloader with OkHttp. A lazily built client with 10-second connect, read and
 * write timeouts sends a GET request, and the response body is streamed into a timestamp-named
 * file in the given directory. Both success and failure are logged with the start time. Any
 * exception, including a non-2xx status, makes download return null.
 */
package com.vallenix.android.business.cet.common.audio

import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import unnamed.AudioDownloadLogger
import unnamed.AudioDownloader
import unnamed.DefaultDns

class OkHttpDownloader : AudioDownloader {

    private val timeoutSeconds = 10L

    /**
     * Built on the first getClient call and reused for every later download by this instance.
     */
    private val client = lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .dns(DefaultDns.instance)

        builder.build()
    }

    private fun getClient(): OkHttpClient {
        return client.value
    }

    override fun download(url: String, dir: File): File? {
        val dest = File(dir, "tmp_audio_okhttp_" + System.currentTimeMillis())

        val startTime = System.currentTimeMillis()
        // These stay at -1 in the failure log when the request fails before a response or body is
        // read.
        var statusCode = -1
        var contentLength = -1L

        var response: Response? = null
        var body: ResponseBody? = null
        var source: BufferedSource? = null
        var bytesRead = 0L
        var sink: BufferedSink? = null

        try {

            val request = Request.Builder()
                .url(url)
                .build()
            response = getClient().newCall(request).execute()
            statusCode = response.code

            // Integer division maps any 200–299 code to 2. Other codes close the response and
            // throw, so they end in the catch as a failure.
            if (statusCode / 100 != 2) {
                response.close()
                throw RuntimeException(response.message)
            }

            body = response.body!!
            // contentLength is -1 when the server sends no length. It is only logged and never
            // checked against bytesRead.
            contentLength = body.contentLength()

            source = body.source()
            sink = dest.sink().buffer()

            val sinkBuffer = sink.buffer
            while (true) {
                // Reads up to 8192 bytes straight into the sink's buffer, and emit pushes each
                // chunk to the file. For example, a 20000-byte body takes reads of 8192, 8192 and
                // 3616 bytes before -1 ends the loop.
                val read = source.read(sinkBuffer, 8192)
                if (read != -1L) {
                    sink.emit()
                    bytesRead += read
                } else {
                    break
                }
            }
            sink.flush()

            AudioDownloadLogger.logDownloadSuccess(url, "OkHttp", contentLength, startTime)
            return dest
        } catch (e: Exception) {

            e.printStackTrace()

            AudioDownloadLogger.logDownloadFailed(url, "OkHttp", statusCode, contentLength, bytesRead, startTime, e)
            return null

        } finally {
            // The sink and source are closed on every path. The temp file is not deleted when the
            // download fails.
            try {
                sink?.close()
                source?.close()
            } catch (ignored: Exception) { }
        }
    }
}
