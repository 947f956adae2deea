package com.galtabex.library.qbank

import android.app.Activity
import android.app.AlertDialog

/**
 * 确认对话框：确定时执行 onConfirm。
 */
class CollectConfirmDialog(private val activity: Activity, private val onConfirm: () -> Unit = {}) {

    /**
     * 显示一条消息，确定后关闭。
     */
    fun showMessage(message: String) {
        AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    onConfirm()
                }
                .show()
    }
}
