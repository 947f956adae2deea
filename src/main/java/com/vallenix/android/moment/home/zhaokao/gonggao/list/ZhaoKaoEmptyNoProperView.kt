/*
 * Empty-state view shown when no items match. It inflates its layout in init, and bindEmptyState
 * fills the tip and button text from type, wires the see-all button and logs a show event.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentZhaokaoEmptyNoProperViewBinding
import unnamed.ZhaokaoTagHelper

class ZhaoKaoEmptyNoProperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FbLinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: MomentZhaokaoEmptyNoProperViewBinding

    override fun init(context: Context, inflater: LayoutInflater, set: AttributeSet?) {
        super.init(context, inflater, set)
        // Attaches the layout to this view; bindEmptyState needs this binding, so it must run
        // after init.
        binding = MomentZhaokaoEmptyNoProperViewBinding.inflate(inflater, this, true)
    }

    fun bindEmptyState(
        type: Int,
        onSeeAllClick: () -> Unit
    ) {
        // Type 1 selects the first label and any other value selects the second.
        val jobType = if (type == 1) "公告" else "职位"
        binding.tip.text = "暂未找到适合你的${jobType}，请稍后再试"
        binding.seeAll.text = "查看全部${jobType}"
        // Each bind replaces the earlier listener; a click runs the caller's action first and then
        // logs the click.
        binding.seeAll.setOnClickListener {
            onSeeAllClick()
            ZhaokaoTagHelper.logWarningClick(if (type == 1) "公告" else "职位", "无任何内容", "查看全部")
        }
        // Logged on every bind, so rebinding the same view logs the show event again.
        ZhaokaoTagHelper.logWarningShow(if (type == 1) "公告" else "职位", "无任何内容")
    }
}
