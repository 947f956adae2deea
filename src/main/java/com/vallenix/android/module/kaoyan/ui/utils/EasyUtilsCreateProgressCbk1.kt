/*
 * A private callback that shows a progress dialog with a message, or dismisses the current one, on
 * the current activity; with no current activity it does nothing.
 */
package com.vallenix.android.module.kaoyan.ui.utils

import com.vallenix.android.common.AppRuntime

/**
 * 全局 dialog
 */
private val createProgressCbk = { show: Boolean, msg: String ->
    val activity = AppRuntime.getInstance().currentActivity
    if (activity != null) {
        if (show) {
            activity.dialogManager3.show2(activity, msg)
        } else {
            activity.dialogManager3.dismissCurrent()
        }
    }
}
