package com.zenletia.galtabex.webview

/**
 * The web page side that [JsBridge] drives: loading an address or a "javascript:" call into the
 * page, paying with Alipay from the page, the page's two kinds of going back and the JavaScript to
 * call when the page closes.
 */
interface WebViewController {

    fun loadUrl(url: String)

    fun alipay(failUrl: String?)

    fun goBackTypeOne()

    fun goBackTypeTwo()

    fun setCloseCallback(callback: String)
}
