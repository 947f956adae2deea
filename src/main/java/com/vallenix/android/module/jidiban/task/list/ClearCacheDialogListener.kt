/*
 * Clears the PDF cache when the dialog's negative button, which the caller labels as the go-ahead
 * choice, is pressed.
 */
package com.vallenix.android.module.jidiban.task.list

import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.module.jingpinban.task.pdf.JpbViewPdfActivity

class ClearCacheDialogListener: AlertDialog2.AlertListener {

    override fun onNegative() {
        JpbViewPdfActivity.clearPdfCache()
    }
}
