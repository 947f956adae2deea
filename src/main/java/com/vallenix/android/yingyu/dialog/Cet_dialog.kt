/*
 * Builds and shows confirmation dialogs through CommonDialog.Builder, with empty title and message
 * and OK/Cancel button labels by default. buildAlertDialog routes button presses through an
 * AlertListener and attaches the dismiss callback to the built dialog. showAlertDialog passes
 * every argument to buildAlertDialog and shows the result.
 */
package com.vallenix.android.yingyu.dialog

import android.content.Context
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.app.ui.dialog.DialogManager
import unnamed.CommonDialog

/**
 * cancelable and touchOutsideCancelable are set separately, so a dialog can ignore outside taps
 * yet still be cancelable.
 */
fun buildAlertDialog(
        context: Context,
        dialogManager: DialogManager,
        title: CharSequence = "",
        message: CharSequence = "",
        positiveBtn: String = "确定",
        negativeBtn: String = "取消",
        cancelable: Boolean = true,
        touchOutsideCancelable: Boolean = true,
        positiveListener: () -> Unit = {},
        negativeListener: () -> Unit = {},
        dismissListener: () -> Unit = {},
): CommonDialog {
    val dialog = CommonDialog.Builder(context)
            .setDialogManager(dialogManager)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveBtn)
            .setNegativeButton(negativeBtn)
            .setCancelable(cancelable)
            .setCanceledOnTouchOutside(touchOutsideCancelable)
            .setListener(object : AlertDialog2.AlertListener {
                // Each button override runs the interface's default behavior first, and only then
                // the caller's callback.
                override fun onNegative() {
                    super.onNegative()
                    negativeListener()
                }

                override fun onPositive() {
                    super.onPositive()
                    positiveListener()
                }

                // Neutral, cancel and listener-level dismiss events only run the interface
                // defaults; no caller callback is invoked for them.
                override fun onNeutral() {
                    super.onNeutral()
                }

                override fun onCancel() {
                    super.onCancel()
                }

                override fun onDismiss() {
                    super.onDismiss()
                }

            }).build()

    // dismissListener is attached to the built dialog itself, not to the AlertListener's onDismiss
    // above.
    dialog.setOnDismissListener {
        dismissListener()
    }
    return dialog
}

/**
 * Arguments are passed to buildAlertDialog by position, so both parameter lists must stay in the
 * same order; reordering either one would silently swap values such as the two listeners.
 */
fun showAlertDialog(
        context: Context,
        dialogManager: DialogManager,
        title: CharSequence = "",
        message: CharSequence = "",
        positiveBtn: String = "确定",
        negativeBtn: String = "取消",
        cancelable: Boolean = true,
        touchOutsideCancelable: Boolean = true,
        positiveListener: () -> Unit = {},
        negativeListener: () -> Unit = {},
        dismissListener: () -> Unit = {},
) =
        buildAlertDialog(context,
                dialogManager,
                title,
                message,
                positiveBtn,
                negativeBtn,
                cancelable,
                touchOutsideCancelable,
                positiveListener,
                negativeListener,
                dismissListener
        ).show()
