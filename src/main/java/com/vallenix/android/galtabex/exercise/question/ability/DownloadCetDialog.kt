/*
 * Shows an alert, not dismissed by outside touches, that asks the user to download another app.
 * Its positive button opens the download page in a browser and logs a click event.
 */
package com.vallenix.android.galtabex.exercise.question.ability

import android.content.Context
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.galtabex.view.dialog.DialogUtil
import unnamed.AnalyticsEventBuilder
import unnamed.ApiHostProvider
import unnamed.ApiHosts
import unnamed.BrowserRouter

object DownloadCetDialog {

    @JvmStatic
    fun show(context:Context,dialogManager: DialogManager){
        DialogUtil.showAlertDialog(context,dialogManager,"题目刷完了～" ,"下载“云帆四六级APP”\n解锁更多题目吧！","立即下载" ,"",
            cancelOnTouchOutside = false, positiveListener = {
            //下载app
            BrowserRouter.openUrl(context,ApiHostProvider.getScheme() + ApiHostProvider.host("app-download.", ApiHosts.prodDomain) + "/depot/cet-download/download.html")
            AnalyticsEventBuilder.obtain().submitRaw("galtabex_window_click")
        })
        // The exposure event is logged each time the dialog is shown, whether or not the button is
        // pressed.
        AnalyticsEventBuilder.obtain().submitRaw("galtabex_window_exposure")
    }
}
