/*
 * Turns urls into router calls. openBrowser and openUrl first let the router try the url and fall
 * back to the /browser route for http urls, openImagePage opens a page-specific image route, and
 * toBrowserRoute only rewrites a string. Routes are built with ApiRequest.Builder, whose params
 * carry the original url and display flags, and are opened through the Router singleton.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import java.util.Locale

object BrowserRouter {

    private const val BROWSER_ROUTER = "/browser"
    private const val BROWSER_URL = "url"
    private const val BROWSER_HAS_TITLE_BAR = "hasTitleBar"
    private const val BROWSER_IS_FLOAT_BAR = "isFloatBar"
    private const val BROWSER_IS_LIGHT_MODE = "isLightMode"
    private const val BROWSER_CLOSE_WHEN_OPEN_ROUTE = "closeWhenOpenRoute"

    private const val IMAGE_PAGE_ROUTER = "/%s/image/page"

    private const val BACKGROUND_COLOR = "backgroundColor"
    private const val FLOAT_BAR = "floatBar"
    private const val CLICKED_ROUTER = "clickedRouter"
    private const val PERCENT_BOTTOM = "percentBottom"

    private const val HTTP = "http"


    /**
     * Opens [url] with the browser route when [screen] is 2, or when the router does not
     * handle it and it is an http url.
     * @param isFloatBar float mode: no default title bar, light mode on
     */
    @JvmOverloads
    @JvmStatic
    fun openBrowser(
        context: Context?,
        url: String?,
        screen: Int = 1,
        isFloatBar: Boolean = false,
        closeWhenOpenRoute: Boolean = false
    ) {
        // An unavailable context or an empty url ends the call before any routing, and an empty
        // url also shows a toast.
        if (ActivityUtil2.isUnavailable(context)) {
            return
        }

        if (TextUtils.isEmpty(url)) {
            DimenUtils2.showToast("敬请期待")
            return
        }

        val url = url ?: ""
        if (screen == 2 || !Router.getInstance()
                .tryRoute(context, url) && isHttpUrl(url)
        ) {
            val urlBuilder = ApiRequest.Builder()
                .setUrl(BROWSER_ROUTER)
                .putParam(BROWSER_URL, url)
                .putParam(BROWSER_HAS_TITLE_BAR, !isFloatBar)
                .putParam(BROWSER_IS_FLOAT_BAR, isFloatBar)
                .putParam(BROWSER_IS_LIGHT_MODE, isFloatBar)
                .putParam(BROWSER_CLOSE_WHEN_OPEN_ROUTE, closeWhenOpenRoute)
                .build()
            Router.getInstance().open(context, urlBuilder)
        }
    }

    @JvmStatic
    fun openImagePage(
        context: Context?,
        page: String?,
        url: String?,
        backgroundColor: String?,
        clickedRouter: String?,
        percentBottom: Float
    ) {
        // page fills the %s slot, so "exam" gives "/exam/image/page", and a null page is formatted
        // as "null".
        val urlBuilder = ApiRequest.Builder()
            .setUrl(
                String.format(
                    Locale.getDefault(),
                    IMAGE_PAGE_ROUTER,
                    page
                )
            )
            .putParam(BROWSER_URL, url)
            .putParam(BACKGROUND_COLOR, backgroundColor)
            .putParam(FLOAT_BAR, true)
            .putParam(CLICKED_ROUTER, clickedRouter)
            .putParam(PERCENT_BOTTOM, percentBottom)
            .build()
        Router.getInstance().open(context, urlBuilder)
    }

    /**
     * Maps an http url to the browser route, keeping its query string.
     */
    @JvmStatic
    fun toBrowserRoute(url: String?): String {
        var processUrl = url ?: ""
        if (CollectionUtils.isNotEmpty(processUrl) && isHttpUrl(processUrl)) {
            val pos: Int = processUrl.indexOf("?")
            processUrl = "$BROWSER_ROUTER${if (pos > 0) processUrl.substring(pos) else ""}"
        }
        return processUrl
    }

    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        if (ActivityUtil2.isUnavailable(context)) {
            return
        }
        val processUrl = url ?: ""
        if (TextUtils.isEmpty(processUrl)) {
            DimenUtils2.showToast("敬请期待")
            return
        }
        if (!Router.getInstance().tryRoute(context, processUrl) && isHttpUrl(processUrl)) {
            val pos = processUrl.indexOf("?")
            // This is the same rewrite as toBrowserRoute, but the full url is also passed as the
            // url param.
            val newUrl = BROWSER_ROUTER + (if (pos > 0) processUrl.substring(pos) else "")
            val urlBuilder = ApiRequest.Builder()
                .setUrl(newUrl)
                .putParam(BROWSER_URL, processUrl)
                .build()
            Router.getInstance().open(context, urlBuilder)
        }
    }

    fun isHttpUrl(url: String?): Boolean {
        // This is a plain prefix test, so https and any other string starting with http match, and
        // null gives false.
        return url?.startsWith(HTTP) == true
    }
}
