/*
 * Sends IM API outcomes and free messages to Logs.logger under the "im" marker name. Each call
 * turns the optional extra map into string markers, then adds fixed keys for the api name, error
 * code and reason, or exception text on top.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker
import com.google.common.base.Throwables

object ImLogger {
    private val IM = "im"
    private val IM_API = "im_api"
    private val IM_API_ERR_CODE = "im_api_err_code"
    private val IM_API_ERR_REASON = "im_api_err_reason"
    private val IM_EXCEPTION = "im_exception"

    fun logApiError(api: String, err_code: Int, err_reason: String?, extra: Map<String, Any?>? = null) {
        val markers = this.toStringMap(extra)
        // Fixed keys are put after the extras, so an extra with the same key is overwritten.
        markers.put(IM_API, api)
        markers.put(IM_API_ERR_CODE, err_code.toString())
        // A null reason is stored as the text "null", since Kotlin's toString on a null value
        // gives that.
        markers.put(IM_API_ERR_REASON, err_reason.toString())
        Logs.logger.error(ExternalMarker.create(IM, markers), "Im api failed.")
    }

    fun logApiSuccess(api: String, extra: Map<String, Any?>?) {
        val markers = this.toStringMap(extra)
        markers.put(IM_API, api)
        Logs.logger.info(ExternalMarker.create(IM, markers), "Im api succeed.")
    }

    fun logApiException(api: String, e: Exception, extra: Map<String, Any?>?) {
        val markers = this.toStringMap(extra)
        markers.put(IM_API, api)
        // The whole stack trace goes into a single marker value as one string.
        val ne = Throwables.getStackTraceAsString(e)
        markers.put(IM_EXCEPTION, ne)
        Logs.logger.error(ExternalMarker.create(IM, markers), "Im exception.")
    }

    /**
     * Returns a new mutable map on each call, so callers can add keys without touching extra; null
     * values become "null" and a null extra gives an empty map.
     */
    private fun toStringMap(extra: Map<String, Any?>?): MutableMap<String, String> {
        if (extra != null) {
            val markers: MutableMap<String, String> =
                mutableMapOf<String, String>().apply({
                    extra.forEach {
                        put(it.key, it.value.toString())
                    }
                })
            return markers
        }
        return mutableMapOf()
    }

    fun logMessage(msg: String, extra: Map<String, Any?>? = null) {
        Logs.logger.info(ExternalMarker.create(IM, toStringMap(extra)), msg)
    }
}
