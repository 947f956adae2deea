/*
 * Empty-state view that prompts for resume details. bindState sets text from type, wires a see-all
 * button and a complete-resume button to caller callbacks with click logging, and logs one show
 * event per bind.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentZhaokaoEmptyResumeLackViewBinding
import unnamed.ZhaokaoTagHelper

class ZhaoKaoEmptyResumeLackView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FbLinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: MomentZhaokaoEmptyResumeLackViewBinding

    override fun init(context: Context, inflater: LayoutInflater, set: AttributeSet?) {
        super.init(context, inflater, set)
        // Attaches the inflated layout to this view; bindState depends on this binding, so init
        // must run first.
        binding = MomentZhaokaoEmptyResumeLackViewBinding.inflate(inflater, this, true)
    }

    fun bindState(
        type: Int,
        onSeeAllClick: () -> Unit,
        onCompleteResumeClick: () -> Unit
    ) {
        // Type 1 selects the first label and any other value selects the second.
        val jobType = if (type == 1) "公告" else "职位"
        binding.tip.text = "填写简历，找到适合你的${jobType}"
        binding.seeAll.text = "查看全部${jobType}"
        // Rebinding replaces this listener; the callback runs before the click is logged.
        binding.seeAll.setOnClickListener {
            onSeeAllClick()
            ZhaokaoTagHelper.logWarningClick(if (type == 1) "公告" else "职位", "简历填写", "查看全部")
        }
        // Same order as see-all: caller action, then a click log with a different action label.
        binding.goComplete.setOnClickListener {
            onCompleteResumeClick()
            ZhaokaoTagHelper.logWarningClick(if (type == 1) "公告" else "职位", "简历填写", "去填写")
        }
        // Emitted on every bindState call, including rebinds.
        ZhaokaoTagHelper.logWarningShow(if (type == 1) "公告" else "职位", "简历填写")
    }
}
