/*
 * Shows one study-event statistic as a row with a type label, a colored indicator and a count.
 * initView inflates the bound layout once. updateStat then stores its four arguments in the public
 * fields and restyles the row from them and from the current selection. refresh replays updateStat
 * with the stored values, so calling it after isSelected changes brings the label and indicator in
 * line.
 */
package com.vallenix.android.ti.learndata

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.common.ui.container.FbConstraintLayout
import com.vallenix.android.ti.databinding.TiUserLearnEventStatItemBinding
import unnamed.DimensionUtils

class UserStudyEventStatView : FbConstraintLayout {
    /**
     * Set only in initView; because the property is lateinit, calling updateStat or refresh before
     * initView throws.
     */
    lateinit var binding: TiUserLearnEventStatItemBinding
    @JvmField
    var name = ""
    @JvmField
    var color = 0
    @JvmField
    var countText = ""
    @JvmField
    var count = 0L

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Ignores the passed inflater and inflates with one from the context, using this view as the
     * parent of the item layout.
     */
    override fun initView(context: Context, inflater: LayoutInflater?, set: AttributeSet?) {
        super.initView(context, inflater, set)
        binding = TiUserLearnEventStatItemBinding.inflate(LayoutInflater.from(context), this)
    }

    fun updateStat(name: String, color: Int, countStr: String, num: Long) {
        this.name = name
        this.color = color
        this.countText = countStr
        this.count = num
        binding.type.text = name
        binding.indicator.setFillColor(color)
        // Only the low 32 bits of the count decide whether anything was studied
        if (num.toInt() == 0) {
            binding.count.text = "未学习"
            binding.count.textSize = 12f
            binding.count.setTextColor(Color.parseColor("#AEB6C2"))
        } else {
            binding.count.text = countStr
            binding.count.setTextColor(Color.parseColor("#1B2126"))
        }
        // The selection state is read at call time and is not stored with the stat fields, so only
        // refresh or updateStat reapplies it.
        if (isSelected) {
            binding.type.setTextColor(color)
            binding.type.typeface = Typeface.DEFAULT_BOLD

            val layoutParams = binding.indicator.layoutParams
            // The selected indicator is 12dp square with a 6dp radius and the unselected one 8dp
            // with 4dp, so in both states the radius is half the side.
            layoutParams.width = DimensionUtils.dpToPx(12)
            layoutParams.height = DimensionUtils.dpToPx(12)
            binding.indicator.layoutParams = layoutParams

            binding.indicator.setStrokeColor(0xFF0000)
            binding.indicator.setStrokeWidth(DimensionUtils.dpToPx(1.5f))
            binding.indicator.setCornerRadius(DimensionUtils.dpToPx(6))
            binding.indicator.setShadowColor(0x1C000000)
        } else {
            binding.type.setTextColor(0xFF868EA8.toInt())
            binding.type.typeface = Typeface.DEFAULT

            val layoutParams = binding.indicator.layoutParams
            layoutParams.width = DimensionUtils.dpToPx(8)
            layoutParams.height = DimensionUtils.dpToPx(8)
            binding.indicator.layoutParams = layoutParams

            binding.indicator.setStrokeColor(0xFFFFFF)
            binding.indicator.setStrokeWidth(DimensionUtils.dpToPx(1.5f))
            binding.indicator.setCornerRadius(DimensionUtils.dpToPx(4))
            binding.indicator.setShadowColor(0x1C000000)
        }
    }

    fun refresh() {
        updateStat(name, color, countText, count)
    }
}
