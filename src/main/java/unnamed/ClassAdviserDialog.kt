/*
 * Shows a dialog with an adviser's avatar and name, plus a phone button and a work-wechat button
 * that appear only when the matching field is non-blank. A phone tap hands the number to the
 * dialer, and a wechat tap passes the URL to the router; each then dismisses. Tapping the root or
 * the close button only dismisses.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.jingpinban.common.MainEntry
import com.vallenix.android.module.jingpinban.databinding.JpbHomeMineClassAdviserDialogBinding
import com.vallenix.android.viewbinding.ViewBinding

/**
 * 班主任信息弹窗，可拨打电话或打开企业微信
 */
class ClassAdviserDialog(
    val fbActivity: FbActivity,
    val adviser: MainEntry.ClassAdviser,
) : BaseDialog(fbActivity, fbActivity.dialogManager3, null) {

    @ViewBinding
    private lateinit var binding: JpbHomeMineClassAdviserDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is never assigned in this class, so every read of it comes after
        // super.onCreate; reading a lateinit property before it is set throws.
        super.onCreate(savedInstanceState)
        ImageLoader.load(binding.avatar, adviser.avatar)
        binding.name.text = adviser.name
        // A GONE view takes no taps, so onPhoneClick and onWechatClick run only when their value
        // is non-blank.
        binding.phone.visibility =
            if (adviser.phone.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.wechat.visibility =
            if (adviser.workWechatUrl.isNullOrBlank()) View.GONE else View.VISIBLE

        binding.phone.setOnClickListener { onPhoneClick() }
        binding.wechat.setOnClickListener { onWechatClick() }
        binding.root.setOnClickListener { onRootClick() }
        binding.close.setOnClickListener { onCloseClick() }
    }

    private fun onPhoneClick() {
        ExternalNavigator.dialPhone(fbActivity, adviser.phone)
        dismiss()
    }

    private fun onWechatClick() {
        Router.getInstance().open(fbActivity, adviser.workWechatUrl)
        dismiss()
    }

    private fun onRootClick() {
        dismiss()
    }

    private fun onCloseClick() {
        dismiss()
    }
}
