/*
 * Builds OkHttp clients that share 10-second timeouts, HTTP/1.1 only, a swappable DNS, a logging
 * interceptor and a debug event listener. createClient builds on createBuilder and turns off
 * connection reuse, and createDefaultClient builds on createClient and lengthens the write
 * timeout.
 */
package unnamed

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol

object HttpClientFactory {
    /** DNS */
    @JvmField
    var customDns: Dns? = null

    /**
     * 创建构建器
     * @param logInterceptor 日志拦截器等
     */
    @JvmStatic
    @JvmOverloads
    fun createBuilder(logInterceptor: Interceptor = HttpLogInterceptor()): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .dns(customDns ?: DefaultDns.instance)
            .protocols(listOf(Protocol.HTTP_1_1))
            .addInterceptor(logInterceptor)
            .eventListener(HttpDebugEventListener())
    }

    /**
     * 创建一个不拉取连接连接池的默认配置的 okhttp client
     */
    fun createClient(): OkHttpClient {
        return createBuilder()
            .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
            .build()
    }

    /**
     * 创建默认client
     */
    @JvmStatic
    fun createDefaultClient(): OkHttpClient {
        // newBuilder keeps createClient's pool, DNS and interceptors, so the only change is the
        // write timeout, which goes from 10 to 20 seconds.
        return createClient().newBuilder()
            .writeTimeout(20, TimeUnit.SECONDS)
            .build()
    }
}
