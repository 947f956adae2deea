/*
 * Shows one line of text giving how many positions match the current filters and how many of those
 * suit the user. The two counts are bold in a highlight colour, and the surrounding text uses a
 * normal colour. bindCounts reads the lateinit binding, so it relies on initView having already
 * inflated the layout.
 */
package com.vallenix.android.moment.home.zhaokao.position

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.common.ui.container.FbLinearLayout
import com.vallenix.android.moment.R
import com.vallenix.android.moment.databinding.MomentZhaokaoSuitableNumViewBinding
import com.vallenix.android.viewbinding.ViewBinding

import unnamed.DensityUtils

class PositionSuitNumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FbLinearLayout(context, attrs, defStyleAttr) {

    @ViewBinding
    private lateinit var binding: MomentZhaokaoSuitableNumViewBinding

    /**
     * Each setForegroundColor or setBold call styles the segment appended just before it, and 2dp
     * spaces set each number apart. For example, counts of 120 and 8 render as "当前筛选条件下共 120
     * 个岗位，适合我的 8 个" with only 120 and 8 bold and blue.
     */
    fun bindCounts(totalCount: Int, suitableCount: Int) {
        val colorNormal = resources.getColor(R.color.moment_zhaokao_number_info_txt)
        val colorBlue = resources.getColor(R.color.fbui_color_tab_indicator_typ2)
        val countInfoSb = SpanUtils().apply {
            append("当前筛选条件下共")
            setForegroundColor(colorNormal)
            appendSpace(DensityUtils.dpToPixelSize(2f))
            append(totalCount.toString())
            setForegroundColor(colorBlue)
            setBold()
            appendSpace(DensityUtils.dpToPixelSize(2f))
            append("个岗位，适合我的")
            setForegroundColor(colorNormal)
            appendSpace(DensityUtils.dpToPixelSize(2f))
            append(suitableCount.toString())
            setForegroundColor(colorBlue)
            setBold()
            appendSpace(DensityUtils.dpToPixelSize(2f))
            append("个")
            setForegroundColor(colorNormal)
        }
        binding.numInfo.text = countInfoSb.create()
    }

    /**
     * Inflates with attachToRoot set to true, so the layout's views become children of this view
     * itself.
     */
    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet) {
        binding = MomentZhaokaoSuitableNumViewBinding.inflate(inflater, this, true)
    }
}
