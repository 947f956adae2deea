package unnamed;

import android.webkit.CookieManager;

import com.vallenix.android.network.cookie.CookieStore;

import okhttp3.Cookie;

/**
 * Called by every FbWebView as it sets itself up: the web pages share the app's cookies, copied
 * once from the app cookie store into the WebView cookie manager.
 */
public final class WebViewHelper {

    public static boolean initialized;

    public static synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        for (Cookie cookie : CookieStore.getInstance().getCookies()) {
            String url = (cookie.secure() ? "https://" : "http://") + cookie.domain() + cookie.path();
            cookieManager.setCookie(url, cookie.toString());
        }
    }
}
