/*
 * OkHttp interceptor that, when NetworkUtils reports no connection, rewrites the request to force
 * a cached response; otherwise the request passes unchanged.
 */
package unnamed

import com.blankj.utilcode.util.NetworkUtils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

public class NetworkCacheInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtils.isConnected()) {
            //不用网络仅用缓存
            request = request
                .newBuilder()
                .apply {
                    // The old Cache-Control header is removed first so FORCE_CACHE is the only
                    // directive; without a cached copy, OkHttp answers 504 instead of using the
                    // network.
                    removeHeader("Cache-Control")
                    cacheControl(CacheControl.FORCE_CACHE)
                }
                .build()
        }
        return chain.proceed(request)
    }
}
