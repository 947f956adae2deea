/*
 * Shows a centered dialog built from a layout. One button copies a fixed account string to the
 * clipboard and tries to open WeChat, showing a toast if that fails. A close image dismisses the
 * dialog. The companion show skips showing when a fragment with TAG is already found, and dismiss
 * looks the dialog up by the same tag. Sizing and click listeners are set in onStart, because the
 * dialog and its views exist only after super.onStart() shows it.
 */
package com.zenletia.galtabex.setting.ui

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AlertDialog
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView

import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenletia.galtabex.R
import com.zenletia.galtabex.util.ToastUtils

class WechatNotificationDialogFragment : DialogFragment() {

    companion object {

        const val TAG = "WechatNotificationDialogFragment"

        @JvmStatic
        fun show(fm: FragmentManager) {
            // A fragment already found under TAG means the dialog is present, so the call does
            // nothing.
            if (fm.findFragmentByTag(TAG) == null) {
                WechatNotificationDialogFragment().show(fm, TAG)
            }
        }

        /**
         * The nullable cast plus ?. makes this a no-op when no fragment with TAG is found.
         */
        @JvmStatic
        fun dismiss(fm: FragmentManager) {
            (fm.findFragmentByTag(TAG) as WechatNotificationDialogFragment?)?.dismiss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The custom style themes the dialog, and the layout is inflated only when the dialog is
        // created.
        val dialog = AlertDialog.Builder(requireContext(), R.style.WechatNotificationFragmentDialog)
                .setView(R.layout.setting_weichat_notification).create()
        return dialog

    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart() has shown the dialog, so WRAP_CONTENT and CENTER replace
        // the window's default size and position.
        requireDialog().window?.run {
            val decorView = attributes
            decorView.width = WindowManager.LayoutParams.WRAP_CONTENT
            decorView.height = WindowManager.LayoutParams.WRAP_CONTENT
            decorView.gravity = Gravity.CENTER
            // Assigning attributes back makes the window apply the changed params.
            attributes = decorView
        }

        val view = requireDialog()

        // The !! throws if the layout has no view with this id.
        val copyWechatAccountButton = view.findViewById<Button>(R.id.copyWechatNumberButton)!!
        copyWechatAccountButton.setOnClickListener {
            copyWechatAccount()
        }

        val close = view.findViewById<ImageView>(R.id.close)!!
        close.setOnClickListener {
            dismiss()
        }

    }

    private fun copyWechatAccount() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("示例微信号公众号", "example_account")
        clipboard.setPrimaryClip(clip)
        // openWXApp returns false when WeChat can't be opened, such as when it is not installed.
        // The clipboard is already set either way.
        val openWX = WXAPIFactory.createWXAPI(activity, null).openWXApp()
        if (!openWX) {
            ToastUtils.show(activity, "您还没有安装微信，请先安装并登录")
        }
        // The dialog closes whether or not WeChat opened.
        dismiss()

    }
}
