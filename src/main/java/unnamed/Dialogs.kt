/*
 * Extension functions on FbActivity that build an AlertDialog2 through its factory, using the
 * activity's own dialogManager. Each simpler function calls the next fuller one with fixed
 * arguments.
 */
package unnamed

import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.common.activity.FbActivity

fun FbActivity.showConfirmDialog(title: String, message: String, negativeBtn: String, dismissListener: Runnable?): AlertDialog2 {
    // The dismiss callback is optional; when it is null, dismissing the dialog does nothing extra.
    val listener = object : AlertDialog2.AlertListener {
        override fun onDismiss() {
            val runnable = dismissListener
            if (runnable != null) {
                runnable.run()
            }
        }
    }
    // The positive label is fixed to "确定" and an empty string is passed as the second label.
    return AlertDialog2.AlertFactory.create(this, this.dialogManager, title, message, "确定", "", false, listener)
}

fun FbActivity.showTitledDialog(title: String, message: String, dismissListener: Runnable): AlertDialog2 {
    return showConfirmDialog(title, message, "确定", dismissListener)
}

/**
 * Passes an empty title, so only the message is given.
 */
fun FbActivity.showMessageDialog(message: String, dismissListener: Runnable): AlertDialog2 {
    return showTitledDialog("", message, dismissListener)
}
