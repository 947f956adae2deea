/*
 * OkHttp interceptor that appends the tracker's current context id to each outgoing URL as the
 * query parameter client_context_id. It skips this when forbiddenChangeUrl returns true for the
 * URL or the id is null or empty. After the call proceeds, it strips the parameter from the
 * request attached to the response, so later code sees the URL without it.
 */
package unnamed

import android.text.TextUtils
import okhttp3.Interceptor
import okhttp3.Response

class TrackingInterceptor(
    private val forbiddenChangeUrl: (String) -> Boolean,
) : Interceptor {

    companion object {
        internal const val TRACKING_KEY = "client_context_id"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val contextId: String? = SensorsTracker.getInstance().contextId
        val isContextUrlValid = !forbiddenChangeUrl(url)
        val isHeaderAdded = isContextUrlValid && !TextUtils.isEmpty(contextId)
        val newRequest = if (isHeaderAdded) {
            val newUrl =
                request.url.newBuilder().addQueryParameter(TRACKING_KEY, contextId).build()
            request.newBuilder().url(newUrl).build()
        } else {
            request
        }
        val response: Response = chain.proceed(newRequest)
        return if (isHeaderAdded) {
            val oldUrl = response.request.url.newBuilder()
                .removeAllQueryParameters(TRACKING_KEY).build()
            val oldReq =
                response.request.newBuilder().url(oldUrl).build()
            response.newBuilder().request(oldReq).build()
        } else {
            response
        }
    }

}
