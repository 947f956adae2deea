package unnamed

import android.content.Context
import com.vallenix.android.log.logback.ExternalMarker

/**
 * Module-wide settings: a "moment" log marker, a version number that starts at 1, and the URL
 * interceptor lookup.
 */
object MomentConfig {

    val logMarker: ExternalMarker = ExternalMarker.create("moment")

    private var urlInterceptor2: UrlInterceptor? = null

    var momentVersion = 1

    /**
     * Falls back to a new DefaultUrlInterceptor on each call while none is stored. That default
     * returns false for every URL.
     */
    fun getUrlInterceptor(): UrlInterceptor? = if (urlInterceptor2 != null) urlInterceptor2 else DefaultUrlInterceptor()

    interface UrlInterceptor {
        fun handleUrl(context: Context, url: String?): Boolean
    }

    class DefaultUrlInterceptor : UrlInterceptor {
        override fun handleUrl(context: Context, url: String?): Boolean = false
    }
}
