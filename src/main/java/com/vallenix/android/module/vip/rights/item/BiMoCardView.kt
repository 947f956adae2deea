/*
 * Fills the redeem card from the module data on each bind: the value text, one row per redeem
 * code, the link and the buttons. Copy actions share one helper that puts text on the clipboard
 * and shows a short toast; the rules button opens a dialog that needs the hosting FbActivity.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.vip.databinding.VipBimoCardViewBinding
import com.vallenix.android.module.vip.databinding.VipBimoCodeItemBinding
import com.vallenix.android.module.vip.rights.data.BiMoRedeemModuleData
import com.vallenix.android.module.vip.rights.data.Rights
import unnamed.BimoFaqDialog
import unnamed.Router

/**
 * The BiMo redeem module (type 18): the offer's value, the user's redeem codes (each can be
 * copied), the link to the BiMo page (opened by "try AI", copied by "copy link") and its rules.
 */
class BiMoCardView : BaseView {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    private lateinit var binding: VipBimoCardViewBinding

    override fun inflateContent(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.inflateContent(context, inflater, attrs)
        binding = VipBimoCardViewBinding.inflate(inflater, this, true)
    }

    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        val data = rights.getContentData(BiMoRedeemModuleData::class.java)
        // "%s" formats any value type as text; a null value shows as "null".
        binding.value.text = String.format("%s", data.value)

        // Rows are rebuilt on every bind; without codes the whole block is hidden.
        binding.codeList.removeAllViews()
        // A null code list counts as empty.
        val codes = data.userBimoRedeemCodes.orEmpty()
        binding.codes.visibility = if (codes.isEmpty()) View.GONE else View.VISIBLE
        val inflater = LayoutInflater.from(context)
        for (code in codes) {
            // Attached to codeList on inflate, so rows appear in the list's order.
            val item = VipBimoCodeItemBinding.inflate(inflater, binding.codeList, true)
            item.code.text = code.code
            item.codeDesc.text = code.title
            // Each row's lambda captures its own code, so a tap copies that row's code only.
            item.redeem.setOnClickListener { copy(code.code) }
        }

        binding.link.text = data.jumpUrl
        binding.copyLink.setOnClickListener { copy(data.jumpUrl) }
        // Opens the same URL that the link text shows and copy link copies.
        binding.tryAi.setOnClickListener { Router.getInstance().open(context, data.jumpUrl) }
        binding.rule.setOnClickListener { showRule(data.rule) }
    }

    private fun copy(text: String) {
        ClipboardUtils.copyText(text)
        ToastUtils.showShort("已复制")
    }

    private fun showRule(rule: String) {
        // The cast needs an FbActivity context; any other context throws ClassCastException when
        // the rule is tapped.
        val fbActivity = context as FbActivity
        BimoFaqDialog(rule, fbActivity, fbActivity.dialogManager).show()
    }
}
