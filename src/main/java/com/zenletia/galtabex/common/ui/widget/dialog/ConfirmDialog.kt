/*
 * Shows a centered confirm dialog built from a fixed layout and filled in through the nested
 * Builder. The Builder creates the dialog up front so that the layout's views exist. Each setter
 * then writes text or a click listener into one view, makes that view visible and returns the
 * Builder for chaining. Gravity and a 300 dp width are applied in show, once the dialog's window
 * exists.
 */
package com.zenletia.galtabex.common.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.zenletia.common.util.DisplayUtils as DensityUtils
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.galtabex.R

class ConfirmDialog(private val mContext: Context) : Dialog(mContext, R.style.common_dialog_display_style) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm_layout)
    }

    override fun show() {
        super.show()
        // The window is adjusted after super.show. The width is converted from dp to pixels, and
        // reassigning attributes is what makes the window apply it.
        val window = window
        window?.apply {
            setGravity(Gravity.CENTER)
            val params = attributes
            params.width = DensityUtils.dp2px(this@ConfirmDialog.context, 300f)
            attributes = params
        }
    }

    class Builder(context: Context, isCanceledOnTouchOutside: Boolean = true) {
        private val dialog by lazy {
            ConfirmDialog(context)
        }

        init {
            // Calling create runs onCreate now, so setContentView has already happened before any
            // setter calls findViewById. Without it, those lookups would return null and the !!
            // would throw.
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
            dialog.create()
        }

        fun setTitle(title: String) = apply {
            dialog.findViewById<TextView>(R.id.dialog_title)!!.text = title
            ViewUtils.visible(dialog.findViewById(R.id.dialog_title))
        }

        fun setContent(content: String) = apply {
            dialog.findViewById<TextView>(R.id.dialog_content)!!.text = content
            ViewUtils.visible(dialog.findViewById(R.id.dialog_content))
        }

        fun setConfirm(btnStr: String, listener: View.OnClickListener? = null) = apply {
            dialog.findViewById<TextView>(R.id.dialog_confirm)!!.apply {
                text = btnStr
                setOnClickListener(listener)
                ViewUtils.visible(this)
            }
        }

        fun setCancel(btnStr: String, listener: View.OnClickListener? = null) = apply {
            dialog.findViewById<TextView>(R.id.dialog_cancel)!!.apply {
                text = btnStr
                setOnClickListener(listener)
                ViewUtils.visible(this)
            }
        }

        fun show() = apply {
            dialog.show()
        }

        fun dismiss() = apply {
            dialog.dismiss()
        }
    }
}
