package com.zenletia.galtabex.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.kc.ui.AbsGaltaBexActivity
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.model.bean.ShareData
import com.zenletia.galtabex.common.ui.dialog.ShareDialogFactory
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.statistics.model.PageInfo
import java.lang.reflect.ParameterizedType

/**
 * A kc web page screen: it loads [originUrl] into the layout's web view (id webView), shows the
 * page's title in the title bar, and offers sharing the page. Extras: "url", "title" and
 * "needShowShareButton" (default true).
 */
abstract class WebViewActivity<VM : BaseViewModel> : AbsGaltaBexActivity<VM>(), PageInfoProvider {

    /** The address the page opens on. */
    open val originUrl: String
        get() = intent.getStringExtra("url") ?: ""

    /** Whether the title bar offers sharing the page. */
    open val showShareButton: Boolean
        get() = intent.getBooleanExtra("needShowShareButton", true)

    private val webView: WebView by lazy { findViewById<WebView>(R.id.webView)!! }
    private val helper: WebHelper by lazy { WebHelper(webView) }
    private var jsShareBean: ShareData.JSShareBean? = null
    private var shareListener: View.OnClickListener? = null

    override fun getContentId(): Int = R.layout.activity_kc_webview

    /** The view model class: the type argument the subclass gives this class. */
    @Suppress("UNCHECKED_CAST")
    override fun getViewModelClazz(): Class<VM> {
        return (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
    }

    override fun getTitleStr(): String? = intent.getStringExtra("title")

    /** The page's style as it was opened with ("style"; 0 the plain page), told to the page it shows. */
    fun getPageStyle(): Int = intent.getIntExtra("style", 0)

    override fun pageInfo(): PageInfo? = null

    fun webHelper(): WebHelper = helper

    /** The share data the page handed over; null until it does. */
    fun getJsShareBean(): ShareData.JSShareBean? = jsShareBean

    fun setShareData(shareData: ShareData.JSShareBean?) {
        jsShareBean = shareData
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun delayInit(savedInstanceState: Bundle?) {
        super.delayInit(savedInstanceState)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                title?.let { setTitle(it) }
            }
        }
        webView.loadUrl(originUrl)
        setupShareButton(showShareButton)
    }

    /** The page's title arrived: it is shown in the title bar. */
    open fun setTitle(title: String) {
        setNewTitle(title)
    }

    /** The title bar's right text shares the page while the share button is on. */
    override fun createTxtListener(txtText: TextView): View.OnClickListener? {
        txtText.text = "分享"
        return View.OnClickListener { shareListener?.onClick(it) }
    }

    /**
     * Shows or hides the share button; a tap shares the page's share data, or else its title and
     * address. The returned data gets the share's result when one is reported.
     */
    open fun setupShareButton(isShowShareBtn: Boolean): MutableLiveData<Int> {
        val shareResult = MutableLiveData<Int>()
        shareListener = if (isShowShareBtn) View.OnClickListener {
            val shareData = getJsShareBean() ?: ShareData.JSShareBean().apply {
                title = helper.getTitle()
                content = helper.getTitle()
                url = helper.getUrl()
            }
            share(shareData)
        } else null
        if (titleBarWrapper.getBarLayoutId() > 0) {
            titleBarView.findViewById<TextView>(R.id.bar_text)?.visibility =
                    if (isShowShareBtn) View.VISIBLE else View.INVISIBLE
        }
        return shareResult
    }

    /**
     * Opens the share sheet for shareData. The sheet reports no platform, so the returned data
     * stays without a value.
     */
    open fun share(shareData: ShareData.JSShareBean): MutableLiveData<Int> {
        ShareDialogFactory.create(this, shareData.title, shareData.content, "app_webview", shareData.url,
                shareData.img ?: shareData.thumbImg).show()
        return MutableLiveData()
    }

    /** The page becomes visible (for page statistics); nothing by default. */
    open fun startPageView() {
    }

    /** The page stops being visible; nothing by default. */
    open fun endPageView() {
    }

    override fun onResume() {
        super.onResume()
        startPageView()
    }

    override fun onPause() {
        super.onPause()
        endPageView()
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
