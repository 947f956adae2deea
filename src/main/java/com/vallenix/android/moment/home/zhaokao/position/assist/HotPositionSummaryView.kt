/*
 * A card that shows an exam name, a formatted update time and up to three value/name pairs taken
 * from an AssistHotPosition. initView inflates the layout binding and bindData fills it, so
 * initView has to run before any bindData call. The card's visibility depends only on whether the
 * top-data list is null. Each call overwrites every text field, so one view can be rebound for
 * different data.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.databinding.MomentHotPositionSummaryBinding
import com.vallenix.android.moment.home.zhaokao.data.AssistHotPosition
import unnamed.TimeFormatter

class HotPositionSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MomentHotPositionSummaryBinding

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        super.initView(context, inflater, attrs)
        // Passing true attaches the inflated layout as a child of this view.
        binding = MomentHotPositionSummaryBinding.inflate(inflater, this, true)
    }

    fun bindData(data: AssistHotPosition) {
        binding.examName.text = data.examName
        // The formatted time follows a fixed prefix.
        binding.updateTime.text = "截止 " + TimeFormatter.formatTime(data.updateTime)
        // Shows up to three top entries; hidden when there is no top data
        if (data.topDataList == null) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // Each slot is written when the list reaches that index and cleared otherwise, so a
            // two-item list leaves the third slot empty.
            if (data.topDataList.isNotEmpty()) {
                binding.signUpCount.text = data.topDataList[0].value
                binding.signUpTitle.text = data.topDataList[0].name
            } else {
                binding.signUpCount.text = ""
                binding.signUpTitle.text = ""
            }
            if (data.topDataList.size > 1) {
                binding.verifyCount.text = data.topDataList[1].value
                binding.verifyTitle.text = data.topDataList[1].name
            } else {
                binding.verifyCount.text = ""
                binding.verifyTitle.text = ""
            }
            if (data.topDataList.size > 2) {
                binding.checkCount.text = data.topDataList[2].value
                binding.checkTitle.text = data.topDataList[2].name
            } else {
                binding.checkCount.text = ""
                binding.checkTitle.text = ""
            }
        }
    }
}
