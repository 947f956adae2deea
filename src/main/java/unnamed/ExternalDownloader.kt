/*
 * Downloads a URL to a timestamped temp file in dir through HttpURLConnection and returns the
 * file, or null on any failure. A non-2xx code, a connection error or a read error deletes the
 * partial file. Each outcome is logged with the byte counts and the start time, and the connection
 * is always closed.
 */
package unnamed

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads through the platform's own HTTP stack (HttpURLConnection), beside the OkHttp
 * downloader, so a failure of one client can be retried on the other.
 */
class ExternalDownloader : AudioDownloader {

    override fun download(url: String, dir: File): File? {
        // The millisecond timestamp keeps names apart between downloads that start at different
        // times.
        val dest = File(dir, "tmp_audio_external_" + System.currentTimeMillis())
        val startTime = System.currentTimeMillis()
        var connection: HttpURLConnection? = null
        var read = 0L
        // Stays -1 if the failure comes before the headers. contentLengthLong is also -1 when the
        // length is unknown.
        var total = -1L
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            val code = connection.responseCode
            // A code outside 200..299 is thrown, so it takes the same delete-and-log path as an
            // I/O error.
            if (code !in 200..299) {
                throw IllegalStateException("http $code")
            }
            total = connection.contentLengthLong
            connection.inputStream.use { input ->
                dest.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    while (true) {
                        val n = input.read(buffer)
                        // A negative read count means end of stream.
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        read += n
                    }
                }
            }
            AudioDownloadLogger.logDownloadSuccess(url, "External", total, startTime)
            dest
        } catch (e: Exception) {
            // The partial file is removed so no truncated audio is returned.
            dest.delete()
            // The response code is read again for the log; if that throws too, -1 is logged.
            AudioDownloadLogger.logDownloadFailed(url, "External", connection?.let {
                try { it.responseCode } catch (ignored: Exception) { -1 }
            } ?: -1, total, read, startTime, e)
            null
        } finally {
            // Runs on success and failure alike.
            connection?.disconnect()
        }
    }
}
