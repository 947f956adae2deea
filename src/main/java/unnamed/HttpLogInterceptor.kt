/*
 * An OkHttp interceptor that logs each call as a structured HttpLogger event and keeps a
 * process-wide estimate of the server clock. A completed exchange is classified as cache, succ or
 * fail, optionally filtered to failures, and logged with url, method, body, traceId, time and
 * code, after which its Date header updates the clock offset. An exception is logged as an error
 * event and rethrown, except for canceled calls and plain InterruptedIOException.
 */
package unnamed

import com.blankj.utilcode.util.NetworkUtils
import com.vallenix.android.log.logback.ExternalMarker
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.UTC
import java.io.IOException
import java.io.InterruptedIOException
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import java.util.Locale

class HttpLogInterceptor(
        private val logFailOnly: Boolean = false
) : Interceptor {

    companion object {

        /**
         * SimpleDateFormat is not thread-safe, so parsing is done inside synchronized; the strict
         * UTC HTTP-date pattern makes malformed Date headers fail to parse.
         */
        private val dateFormat = SimpleDateFormat(
                "EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)

        init {
            dateFormat.isLenient = false
            dateFormat.timeZone = UTC
        }

        /**
         * Server time minus local time in milliseconds, taken from the last usable 200 response
         * and 0 until one arrives.
         */
        private var serverTimeOffset: Long = 0

        /**
         * For example, a local time of 1,000,000 with an offset of 5,000 gives 1,005,000.
         */
        public fun getCorrectedTime(): Long {
            return System.currentTimeMillis() + serverTimeOffset
        }

        /**
         * Only a 200 response with a parseable Date header changes the offset; parse errors are
         * swallowed and the old offset is kept.
         */
        fun syncServerTime(response: Response) {
            if (response.code != 200) {
                return
            }
            val headerDate = response.header("Date")
            headerDate?.let {
                val date = try {
                    synchronized(dateFormat) { dateFormat.parse(it) }
                } catch (e: Throwable) {
                    null
                }

                if (date != null) {
                    // The header has one-second precision, so the offset also includes up to a
                    // second of truncation plus network latency.
                    serverTimeOffset = date.time - System.currentTimeMillis()
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val timer = RequestTimer()
        try {
            val response = chain.proceed(chain.request())
            // With no connection reported, the response is returned without a log entry or a clock
            // sync.
            if (!NetworkUtils.isConnected()) {
                return response
            }

            // A response counts as cache when the request asked for only-if-cached or was served
            // from cache with no network response. Otherwise a code below 400 is succ, so a
            // conditional 304 with both responses present is succ, and every other code is fail.
            val eventId: String = when {
                response.request.cacheControl.onlyIfCached ||
                        response.cacheResponse != null && response.networkResponse == null ->
                    StringBuilder().append("http").append("_cache").toString()
                response.code < 400 ->
                    StringBuilder().append("http").append("_succ").toString()
                else ->
                    StringBuilder().append("http").append("_fail").toString()
            }

            // With logFailOnly set, cache and succ events are skipped, but the clock sync below
            // still runs.
            if (!logFailOnly || StringBuilder().append("http").append("_fail").toString() == eventId) {
                val request = response.request
                val data = LinkedHashMap<String, String>()
                addRequestInfo(data, request)
                addTime(data, timer.elapsed())
                data["code"] = response.code.toString()
                HttpLogger.logger.debug(ExternalMarker.create(eventId, data), HttpContentParser.parseResponseContent(response))
            }
            syncServerTime(response)
            return response
        } catch (e: Exception) {
            // A canceled call is rethrown without being logged.
            if (chain.call().isCanceled()) {
                throw e
            }
            // A plain InterruptedIOException is rethrown without being logged
            if (e is InterruptedIOException && e.javaClass == InterruptedIOException::class.java) {
                throw e
            }
            // InterruptedIOException subclasses such as SocketTimeoutException fail the
            // exact-class check above and are logged here.
            val eventId = "http" + "_error"
            val data = LinkedHashMap<String, String>()
            addRequestInfo(data, chain.request())
            addTime(data, timer.elapsed())
            // The class of the cause is logged when there is one, but the original exception is
            // the one rethrown.
            val t = if (e.cause != null) e.cause!! else e
            data.put("exception", t.javaClass.simpleName)
            HttpLogger.logger.debug(ExternalMarker.create(eventId, data), "", t)
            throw e
        }
    }

    @Throws(IOException::class)
    private fun addRequestInfo(data: MutableMap<String, String>, request: Request) {
        data["url"] = request.url.toString()
        data["method"] = request.method
        val body = HttpContentParser.parseRequestContent(request)
        data["body"] = body
        // The traceId comes from a String tag on the request and is empty when there is none.
        val traceId: String? = request.tag(String::class.java)
        data["traceId"] = traceId ?: ""
    }

    private fun addTime(data: MutableMap<String, String>, time: Long) {
        data["time"] = "" + time
    }
}
