/*
 * Shows the daily punch-clock right. initView inflates its dedicated layout into this view, and
 * each bindRights call creates a new PunchClockCard that fills those views from the rights and
 * member state.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipRightsPunchClockBinding
import com.vallenix.android.module.vip.rights.data.Rights
import unnamed.PunchClockCard

// 每日打卡
class PunchClockViewContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseView(context, attrs, defStyle) {
    private lateinit var binding: VipRightsPunchClockBinding

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipRightsPunchClockBinding.inflate(inflater, this, true)
    }

    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        // refreshCallback comes from BaseView and is passed on unchanged with the tip, task, time,
        // count, go-button and title views. The card is not kept between binds.
        PunchClockCard().bind(
            rights,
            userMemberState,
            binding.tip,
            binding.todayTask,
            binding.noTask,
            binding.punchClockTime,
            binding.punchClockNum,
            binding.punchClockGo,
            binding.punchClockTitle,
            refreshCallback,
        )
    }
}
