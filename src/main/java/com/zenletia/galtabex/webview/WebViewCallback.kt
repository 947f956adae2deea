package com.zenletia.galtabex.webview

/**
 * How a native page opened from a web page hands its answer back: it is opened for a result with
 * this request code and puts the JavaScript to run (a callback call) under the result key.
 */
object WebViewCallback {

    private const val REQUEST_CODE = 0x5701

    private const val RESULT_KEY = "webview_callback_js"

    @JvmStatic
    fun getRequestCode(): Int = REQUEST_CODE

    @JvmStatic
    fun getResultKey(): String = RESULT_KEY
}
