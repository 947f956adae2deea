/*
 * Acts as an OkHttp cookie jar that passes every response cookie to the shared CookieStore and
 * returns that store's cookies for each request URL.
 */
package unnamed

import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.network.cookie.CookieStore
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import org.slf4j.Marker

object AppCookieJar : CookieJar {

    val cookieMarker: Marker = ExternalMarker.create("cookie")

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Cookies are saved one by one, and the response url is not passed to the store.
        for (cookie in cookies) {
            CookieStore.getInstance().saveCookie(cookie)
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookies = CookieStore.getInstance().getCookies(url)
        return cookies
    }
}
