/*
 * When the leave dialog's positive button is pressed, the submitter's finisher is called with 0,
 * 0; the negative button does nothing.
 */
package com.vallenix.android.gwy.mkds.question

import com.vallenix.android.app.ui.dialog.AlertDialog2

internal class LeaveDialogListener(
    private val submitter: MkdsSubmitter
) : AlertDialog2.AlertListener {

    override fun onPositive() {
        submitter.exerciseFinisher.finish(0, 0)
    }

    override fun onNegative() {
    }
}
