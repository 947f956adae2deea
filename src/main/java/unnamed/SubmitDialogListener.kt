/*
 * Adapts a submit action to an alert listener: confirming runs it, declining does nothing, and
 * neutral, cancel and dismiss go to shared helpers.
 */
package unnamed

import com.vallenix.android.app.ui.dialog.AlertDialog

class SubmitDialogListener(
    private val submitAction: () -> Unit
) : AlertDialog.AlertListener {
    override fun onNegative() {
    }

    override fun onPositive() {
        submitAction()
    }

    override fun onNeutral() {
        DialogCallbackHelper.onNeutral(this)
    }

    override fun onCancel() {
        DialogCallbacks.onCancel(this)
    }

    override fun onDismiss() {
        DialogCallbacks.onDismiss(this)
    }
}
