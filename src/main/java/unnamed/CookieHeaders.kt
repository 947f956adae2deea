/*
 * Turns a list of cookies into one Cookie request header value.
 */
package unnamed

import okhttp3.Cookie

object CookieHeaders {
    @JvmStatic
    fun toCookieHeader(cookies: List<Cookie>): String {
        return buildString {
            // Only name and value are kept, joined by "; ". For example, a=1 and b=2 give "a=1;
            // b=2", and an empty list gives an empty string.
            for ((index, cookie) in cookies.withIndex()) {
                if (index > 0) append("; ")
                append(cookie.name).append('=').append(cookie.value)
            }
        }
    }
}
