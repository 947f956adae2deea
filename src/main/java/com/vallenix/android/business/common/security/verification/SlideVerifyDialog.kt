/*
 * Shows a non-cancelable, transparent dialog whose WebView loads a slide-captcha page for a given
 * context id and reports the outcome to the caller. onCreate inflates the view and registers a
 * JavaScript bridge named "Verification". It then attaches a logging WebView client that hides the
 * loading view when the page finishes, and loads the URL from buildUrl. The page either calls the
 * bridge's onData with a JSON result, which is parsed and handed to dataCallback on the UI thread,
 * or calls onClose, which runs manualCloseCallback on the UI thread. Nothing in this class
 * dismisses the dialog on those events.
 */
package com.vallenix.android.business.common.security.verification

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.common.R
import com.vallenix.android.business.common.databinding.CommonSliderVerificationViewBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import okio.Buffer
import unnamed.ApiHosts
import unnamed.CommonInitializer
import androidx.core.util.Consumer as Consumer3
import unnamed.FbWebViewClient
import com.squareup.moshi.JsonClass
import unnamed.JsonConfig
import unnamed.Logs
import com.squareup.moshi.adapter
import kotlin.reflect.typeOf

class SlideVerifyDialog(
    context: Context,
    private val abxContextId: String,
    private val dataCallback: Consumer3<VerificationData>,
    private val manualCloseCallback: Runnable
) : Dialog(context, R.style.Dialog_Transparent) {
    @ViewBinding
    private lateinit var binding: CommonSliderVerificationViewBinding

    /**
     * Back first navigates within the WebView's history. Only when there is no history does it
     * show a toast asking the user to finish verification and pass the press to Dialog, which
     * closes only when cancelable, and onCreate turns that off.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            ToastUtils.showShort("请完成验证")
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommonSliderVerificationViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        // An empty listener makes the root clickable, so taps on it are consumed and do nothing.
        binding.root.setOnClickListener { }
        val webView = binding.webView
        // The bridge registers itself on the WebView in its init block, so no reference to it is
        // kept. Both callbacks are wrapped in runOnUiThread because JavaScript interface methods
        // are invoked on a WebView background thread, not the main thread.
        VerificationJsBridge(
            webView,
            Consumer3 { data: VerificationData ->
                ThreadUtils.runOnUiThread(
                    Runnable {
                        dataCallback.accept(
                            data
                        )
                    }
                )
            },
            Runnable { ThreadUtils.runOnUiThread(Runnable { manualCloseCallback.run() }) })
        val webViewClient = createWebViewClient()
        webViewClient.addPageListener(object : FbWebViewClient.PageListener {
            override fun onPageFinish(view: WebView, url: String) {
                binding.loading.hide()
            }

            override fun onPageStart(view: WebView, url: String) {
            }
        })
        webView.setWebViewClient(webViewClient)
        val url: String = buildUrl(abxContextId)
        webView.loadUrl(url)
        // Passes the WebView and the same URL to the Sensors Data auto-track helper.
        SensorsDataAutoTrackHelper.loadUrl2(webView, url)
    }

    companion object

    class VerificationJsBridge(
        webView: WebView,
        private val dataCallback: Consumer3<VerificationData>,
        private val closeCallback: Runnable
    ) {
        init {
            // Exposes onData and onClose to page scripts as window.Verification; only methods
            // annotated with JavascriptInterface are reachable from the page.
            webView.addJavascriptInterface(this, "Verification")
        }

        @JavascriptInterface
        @OptIn(ExperimentalStdlibApi::class)
        fun onData(data: String) {
            Logs.logger.debug(
                CommonInitializer.logMarker,
                "slideVerify h5 onData: data = $data"
            )
            val moshi = JsonConfig.moshi
            val buffer = Buffer().writeUtf8(data)
            // A payload that cannot be parsed is handed on as null
            val verificationData = try {
                // For a JSON object without a result field, or with a null one, this yields result
                // 0, which matches neither RESULT_SUC nor RESULT_FAIL.
                moshi.adapter<VerificationData>(typeOf<VerificationData>()).fromJson(buffer)
            } catch (e: Throwable) {
                null
            }
            dataCallback.accept(verificationData)
        }

        @JavascriptInterface
        fun onClose() {
            closeCallback.run()
        }

        companion object
    }

    @JsonClass(generateAdapter = true)
    data class VerificationData(val result: Int) {
        companion object {
            const val RESULT_SUC: Int = 1

            const val RESULT_FAIL: Int = -1
        }
    }

    /**
     * Formats the host, platform, context id and the boolean true as path segments. With context
     * id "abc", the URL is the www service host followed by
     * "/fpr/verification/captcha/android/abc/true".
     */
    fun buildUrl(abxContextId: String): String {
        return String.format(
            "%s/fpr/verification/captcha/%s/%s/%b",
            ApiHosts.serviceHost("www"),
            "android",
            abxContextId,
            true
        )
    }

    /**
     * onCreate adds its page listener to whatever client this returns.
     */
    fun createWebViewClient(): FbWebViewClient {
        return DebugWebViewClient(context)
    }

    /**
     * Adds debug logging to the page and error callbacks and calls FbWebViewClient first in each
     * one, so behaviour is the base class's apart from the log lines.
     */
    internal class DebugWebViewClient(context: Context?) : FbWebViewClient(
        context
    ) {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Logs.logger.debug(
                CommonInitializer.logMarker,
                "slideVerify webViewClient-> onPageStarted: url = $url"
            )
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Logs.logger.debug(
                CommonInitializer.logMarker,
                "slideVerify webViewClient-> onPageFinished: url = $url"
            )
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // The errorCode and description getters on WebResourceError exist only from API 23, so
            // older devices log nothing here and rely on the deprecated overload below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logs.logger.debug(
                    CommonInitializer.logMarker,
                    "slideVerify webViewClient-> onReceivedError2: errorCode = " + error.errorCode + ", description = " + error.description + ", failingUrl = " + request.url
                )
            }
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            Logs.logger.debug(
                CommonInitializer.logMarker,
                "slideVerify webViewClient-> onReceivedError1: errorCode = " + errorCode + ", description = " + description + ", failingUrl = " + failingUrl
            )
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            Logs.logger.debug(
                CommonInitializer.logMarker,
                "slideVerify webViewClient-> onReceivedHttpError: statusCode = " + errorResponse?.statusCode + ", reasonPhrase = " + errorResponse?.reasonPhrase + ", failingUrl = " + request.url
            )
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError?
        ) {
            // The SSL decision is left to the super call; this override only logs the primary
            // error and the URL.
            super.onReceivedSslError(view, handler, error)
            Logs.logger.debug(
                CommonInitializer.logMarker,
                "slideVerify webViewClient-> onReceivedSslError: errorCode = " + error?.primaryError + ", failingUrl = " + error?.url
            )
        }
    }
}
