/*
 * A confirmation prompt: setTexts and setContent store the texts, and show reads them when it
 * builds a new AlertDialog, so they must be set before show. show keeps at most one dialog in the
 * dialog field and closes the earlier one first. showMessage builds a separate one-button dialog
 * that is not kept in dialog, so dismiss cannot close it; its OK button also calls onConfirm.
 */
package com.galtabex.library.qbank

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

/**
 * 确认对话框：确定时执行 onConfirm。
 */
class CollectConfirmDialog(private val activity: Activity, private val onConfirm: () -> Unit = {}) {

    private var dialog: AlertDialog? = null

    private var title: String? = null

    private var message: String = ""

    private var positive: String = ""

    private var negative: String = ""

    /**
     * 确认框的消息与两个按钮的文字（空文字用系统的确定、取消）。
     */
    fun setTexts(message: String, positive: String, negative: String) {
        setContent(null, message, positive, negative)
    }

    fun setContent(title: String?, message: String, positive: String, negative: String) {
        this.title = title
        this.message = message
        this.positive = positive
        this.negative = negative
    }

    /**
     * 显示确认框：确定时执行 onConfirm（由它关闭对话框），取消时关闭。
     */
    fun show() {
        // Showing again replaces the earlier prompt instead of stacking a second one.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive.ifEmpty { activity.getString(android.R.string.ok) }) { _: DialogInterface, _: Int -> onConfirm() }
                .setNegativeButton(negative.ifEmpty { activity.getString(android.R.string.cancel) }) { d: DialogInterface, _: Int -> d.dismiss() }
                .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * 显示一条消息，确定后关闭。
     */
    fun showMessage(message: String) {
        AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    // The dialog is closed first, and then the same onConfirm that show's OK
                    // button calls runs here too.
                    onConfirm()
                }
                .show()
    }
}
