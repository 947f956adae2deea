package com.zenletia.galtabex.webview

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.zenletia.galtabex.common.model.bean.ShareData

/**
 * The screen side that [JsBridge] drives: the activity showing the page, the addresses to open
 * after a login the page asked for, and sharing (the share sheet, the page's share data, one
 * platform directly, the share button shown or not).
 */
interface WebViewInterface {

    fun getActivity(): Activity?

    fun setLoginUrls(successUrl: String, failUrl: String)

    /** Opens the share sheet; the returned data gets the chosen platform (below 0: none). */
    fun share(shareData: ShareData.JSShareBean): MutableLiveData<Int>

    fun setShareData(shareData: ShareData.JSShareBean?)

    /** Shares straight to shareData.platform; true when the share was started. */
    fun shareToPlatform(shareData: ShareData.JSShareBean): Boolean

    fun showShare(show: Boolean)
}
