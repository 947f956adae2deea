package com.zenletia.galtabex.lesson.afterClass.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

/**
 * The after-class dialog that stands before an undone practice: a title, a message and two
 * buttons, each running its action when pressed. It can only be left through a button.
 */
class CalendarUndoDialog {

    class Builder(private val context: Context) {
        private var title = ""
        private var message = ""
        private var confirmText = ""
        private var cancelText = ""
        private var onConfirm: () -> Unit = {}
        private var onCancel: () -> Unit = {}

        fun title(title: String) = apply { this.title = title }

        fun message(message: String) = apply { this.message = message }

        fun confirmText(text: String) = apply { confirmText = text }

        fun cancelText(text: String) = apply { cancelText = text }

        fun onConfirm(action: () -> Unit) = apply { onConfirm = action }

        fun onCancel(action: () -> Unit) = apply { onCancel = action }

        fun build(): Dialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(confirmText) { _, _ -> onConfirm() }
                .setNegativeButton(cancelText) { _, _ -> onCancel() }
                .create()
    }
}
