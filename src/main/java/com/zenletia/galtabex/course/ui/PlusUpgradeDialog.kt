/*
 * Shows a prompt to upgrade a purchased product. onCreate sets the layout, bolds the two buttons
 * and makes the close icon dismiss the dialog. updateDialog then fills the title with both product
 * names and wires the two buttons to the caller's callbacks, returning the dialog for chaining.
 * Because updateDialog finds its views with !!, it must run after the content view exists, that
 * is, after show() or create() has triggered onCreate.
 */
package com.zenletia.galtabex.course.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.galtabex.library.base.util.ViewUtils.getColor as getColorCompat
import com.galtabex.library.base.util.ViewUtils.setOnClick as clickAction
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.text.RichTextUtils

/**
 * 升级dialog
 */
class PlusUpgradeDialog(context: Context) : Dialog(context, R.style.common_dialog_display_style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.plus_upgrade_dialog_layout)
        // Touching outside does not close it; the close icon dismisses it.
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.btn_left)!!.run {
            paint.isFakeBoldText = true
        }
        findViewById<TextView>(R.id.btn_right)!!.run {
            paint.isFakeBoldText = true
        }
        clickAction(findViewById<ImageView>(R.id.btn_cancel)) {
            dismiss()
        }
    }

    /**
     * A null name is rendered as the text "null" by the string templates, while the default ""
     * leaves an empty gap between the fixed phrases.
     */
    fun updateDialog(preGoodsName:String?="",
                     goodsName:String?="",
                     upgradeCall: (() -> Unit)?=null,
                     ignoreCall: (() -> Unit)?=null
    ):PlusUpgradeDialog{
        findViewById<TextView>(R.id.tv_title)!!.run {
            // Builds one styled line: plain connecting text, the two names in dark grey, and the
            // closing discount phrase in red.
            text = RichTextUtils.build {
                append("您已购买 ")
                appendColor(getColorCompat(this@PlusUpgradeDialog.context, R.color.black_323232),
                        "$preGoodsName")
                append(" 现在升级为 ")
                appendColor(getColorCompat(this@PlusUpgradeDialog.context, R.color.black_323232),
                        "$goodsName")
                append(" 即可享受")
                appendColor(getColorCompat(this@PlusUpgradeDialog.context, R.color.red_FF4C4C),
                        "价格优惠")
            }
        }
        findViewById<TextView>(R.id.btn_left)!!.run {
            // Neither button dismisses the dialog; a callback that should close it must call
            // dismiss itself, and a null callback makes the button do nothing.
            clickAction(this) { ignoreCall?.invoke() }
        }
        findViewById<TextView>(R.id.btn_right)!!.run {
            clickAction(this) { upgradeCall?.invoke() }
        }
        return this;
    }
}
