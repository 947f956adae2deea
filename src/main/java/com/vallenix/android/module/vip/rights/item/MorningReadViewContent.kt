/*
 * Shows the morning-reading right as an article card with audio controls. initView inflates the
 * article layout into this view, paints the view white and sets its padding. The binding work
 * happens in bindRights.
 */
package com.vallenix.android.module.vip.rights.item

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.vallenix.android.business.vip.data.UserMemberState
import com.vallenix.android.module.vip.databinding.VipCenterArticleBinding
import com.vallenix.android.module.vip.rights.data.Rights
import unnamed.DensityUtils
import unnamed.MorningReadingBinder

class MorningReadViewContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseView(context, attrs, defStyle) {
    private lateinit var binding: VipCenterArticleBinding

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        super.initView(context, inflater, attrs)
        binding = VipCenterArticleBinding.inflate(inflater, this, true)
        // These apply to this container, not to the inflated child. The bottom padding is
        // DensityUtils.dp(5f), and the sides are DensityUtils.dp(5.5f) each.
        setBackgroundColor(Color.WHITE)
        setPadding(
            DensityUtils.dp(5.5f),
            0,
            DensityUtils.dp(5.5f),
            DensityUtils.dp(5f)
        )

    }

    override fun bindRights(rights: Rights, userMemberState: UserMemberState) {
        // A new MorningReadingBinder is made on every bind and given the rights, the member state
        // and the needed views, so this view keeps no state between binds.
        MorningReadingBinder().bindMorningReading(
            rights,
            userMemberState,
            binding.audioContent,
            binding.audition,
            binding.bodyLayout,
            binding.audioPlayBtn,
            binding.audioTitle,
            binding.avatar
        )
    }
}
