/*
 * Static hooks that take a Browser.Callback, a WebView and a URL, one for page start and one for
 * page finish.
 */
package unnamed;

import android.webkit.WebView;

import com.vallenix.android.business.common.browser.Browser;

public final class BrowserCallbacks {
    public static void onPageStarted(Browser.Callback callback, WebView webView, String url) {
    }

    public static void onPageFinished(Browser.Callback callback, WebView webView, String url) {
    }
}
