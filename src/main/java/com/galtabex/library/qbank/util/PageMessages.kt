/*
 * Thin Activity extensions for toasts, the result dialog, dismissing the loading view, and
 * reporting a click to the bank's event tracker.
 */
package com.galtabex.library.qbank.util

import android.app.Activity
import androidx.annotation.StringRes
import com.galtabex.library.base.util.ViewUtils
import com.galtabex.library.qbank.CollectConfirmDialog
import com.galtabex.library.qbank.core.QBankManager
import com.galtabex.library.qbank.utils.tracker.QBankAppEvent
import com.zenletia.galtabex.statistics.PageInfoProvider
import com.zenletia.galtabex.util.ToastUtils

/**
 * 题库页面的提示：toast、结果对话框、关闭加载框，以及以事件 id 上报的点击。
 */
fun Activity.showToast(@StringRes resId: Int) = ToastUtils.show(this, resId)

fun Activity.showMessage(message: String) = ToastUtils.show(this, message)

fun Activity.showResultDialog(message: String) = CollectConfirmDialog(this).showMessage(message)

fun Activity.hideLoading() = ViewUtils.dismissLoading(this)

/**
 * 查看题目知识点的点击，事件 id 放在参数 event_id 中。
 */
fun Activity.trackEvent(eventId: String) {
    // Always reported as knowledgePoint. Page info is null when the activity is not a
    // PageInfoProvider, and nothing is sent when there is no tracker.
    QBankManager.getEventTracker()?.trackEvent((this as? PageInfoProvider)?.pageInfo(), QBankAppEvent.knowledgePoint, mapOf("event_id" to eventId))
}
