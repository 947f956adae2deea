/*
 * OkHttp listener that logs only failure events at debug level under the http_debug marker: failed
 * connects, lookups that return no addresses, and failed requests and responses. Each handler
 * fills an insertion-ordered map with the shared fields and then its own, and attaches it to the
 * log marker.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Protocol
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.LinkedHashMap

class HttpDebugEventListener : EventListener() {

    companion object {
        private const val MARKER_HTTP_DEBUG = "http_debug"
    }

    /**
     * The LinkedHashMap keeps url, traceId and callIsCanceled first in every entry, in that order.
     */
    fun addCommonFields(call: Call, map: MutableMap<String, String>) {
        map.put("url", call.request().url.toString())
        // The trace id is the request's String tag; a request without one records an empty string.
        map.put("traceId", call.request().tag<String>(String::class.java) ?: "")
        map.put("callIsCanceled", call.isCanceled().toString())
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        val params = LinkedHashMap<String, String>()
        addCommonFields(call, params)
        params.put("proxy", proxy.toString())
        params.put("address", inetSocketAddress.toString())
        Logs.logger.debug(ExternalMarker.create(MARKER_HTTP_DEBUG, params), "connectFailed", ioe)
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        // dnsEnd runs at the end of every lookup, so a line is logged only when CollectionUtils
        // reports the address list as empty.
        if (CollectionUtils.isEmpty(inetAddressList)) {
            val params = LinkedHashMap<String, String>()
            addCommonFields(call, params)
            params.put("domain", domainName)
            Logs.logger.debug(ExternalMarker.create(MARKER_HTTP_DEBUG, params), "dnsFailed")
        }
    }

    override fun requestFailed(call: Call, ioe: IOException) {
        val params = LinkedHashMap<String, String>()
        addCommonFields(call, params)
        Logs.logger.debug(ExternalMarker.create(MARKER_HTTP_DEBUG, params), "requestFailed", ioe)
    }

    override fun responseFailed(call: Call, ioe: IOException) {
        val params = LinkedHashMap<String, String>()
        addCommonFields(call, params)
        Logs.logger.debug(ExternalMarker.create(MARKER_HTTP_DEBUG, params), "responseFailed", ioe)
    }

}
