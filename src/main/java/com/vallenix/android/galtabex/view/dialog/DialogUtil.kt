/*
 * Builds and shows two-button alert dialogs from a title, message, button labels, cancel flags and
 * three callbacks. buildAlertDialog configures a SimpleAlertDialog through its builder, wraps the
 * negative and positive lambdas in one DialogButtonListener, and attaches the dismiss lambda after
 * building. showAlertDialog supplies defaults for everything but the context and manager, and
 * shows the dialog at once.
 */
package com.vallenix.android.galtabex.view.dialog

import android.content.Context

import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.DialogManager

import unnamed.SimpleAlertDialog

object DialogUtil {
    /**
     * Each override runs the interface's default behavior first, then the caller's lambda.
     */
    private class DialogButtonListener(
        val negativeListener: () -> Unit,
        val positiveListener: () -> Unit
    ) : AlertDialog2.AlertListener {

        override fun onNegative() {
            super.onNegative()
            negativeListener()
        }

        override fun onPositive() {
            super.onPositive()
            positiveListener()
        }
    }

    /**
     * Returns the dialog unshown, so a caller can hold it or show it later.
     */
    fun buildAlertDialog(
        context: Context,
        dialogManager: DialogManager,
        title: CharSequence,
        message: CharSequence,
        positiveBtn: String,
        negativeBtn: String,
        cancelable: Boolean,
        cancelOnTouchOutside: Boolean,
        positiveListener: () -> Unit = {},
        negativeListener: () -> Unit = {},
        dismissListener: () -> Unit = {}
    ): SimpleAlertDialog {
        val dialog = SimpleAlertDialog.Builder(context)
            .setDialogManager(dialogManager)
            .setTitle(title)
            .setMessage(message)
            .setPositiveText(positiveBtn)
            .setNegativeText(negativeBtn)
            .setCancelable3(cancelable)
            .setCancelOnTouchOutside(cancelOnTouchOutside)
            .setListener(DialogButtonListener(negativeListener, positiveListener))
            .build()
        // The dismiss callback is set on the built dialog, apart from the button listener.
        dialog.setOnDismissListener { dismissListener() }
        return dialog
    }

    /**
     * All callbacks default to no-ops, and title and message default to empty.
     */
    fun showAlertDialog(
        context: Context,
        dialogManager: DialogManager,
        title: CharSequence = "",
        message: CharSequence = "",
        positiveBtn: String = "确定",
        negativeBtn: String = "取消",
        cancelable: Boolean = true,
        cancelOnTouchOutside: Boolean = true,
        positiveListener: () -> Unit = {},
        negativeListener: () -> Unit = {},
        dismissListener: () -> Unit = {},
    ) {
        buildAlertDialog(
            context,
            dialogManager,
            title,
            message,
            positiveBtn,
            negativeBtn,
            cancelable,
            cancelOnTouchOutside,
            positiveListener,
            negativeListener,
            dismissListener
        ).show()
    }
}
