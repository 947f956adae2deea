package com.zenletia.galtabex.webview

import android.webkit.WebView

/**
 * The page shown by a [WebViewActivity]: its title and address, and loading an address (or a
 * "javascript:" call) into it.
 */
class WebHelper(private val webView: WebView) {

    /** The page's title; empty before it is known. */
    fun getTitle(): String = webView.title ?: ""

    /** The page's address; empty before one is loaded. */
    fun getUrl(): String = webView.url ?: ""

    fun loadUrl(url: String) {
        webView.loadUrl(url)
    }
}
