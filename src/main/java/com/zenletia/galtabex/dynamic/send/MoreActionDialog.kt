package com.zenletia.galtabex.dynamic.send

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.zenletia.galtabex.R
import com.zenletia.galtabex.dynamic.CommentEntity

/**
 * The dynamic pages' "more" sheet: copy, report or delete the dynamic or comment it was opened for.
 * The chosen action goes to the caller as a code (0 copy, 1 report, 2 delete); cancel just closes.
 */
class MoreActionDialog(activity: Activity) : Dialog(activity) {

    init {
        setContentView(R.layout.dialog_dynamic_more_action)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * Shows the sheet for [entity] (the dynamic of [sourceId] / [sourceType]); [onAction] gets the
     * chosen action's code once the sheet closed.
     */
    fun show(entity: CommentEntity, sourceId: String, sourceType: Int, onAction: (Int) -> Unit) {
        listOf(R.id.tv_more_copy, R.id.tv_more_report, R.id.tv_more_delete).forEachIndexed { code, id ->
            findViewById<TextView>(id)!!.setOnClickListener {
                dismiss()
                onAction(code)
            }
        }
        findViewById<TextView>(R.id.tv_more_cancel)!!.setOnClickListener { dismiss() }
        show()
    }
}
