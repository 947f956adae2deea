/*
 * A FrameLayout that inflates its daily-chart sign layout into itself when it is constructed. It
 * lets callers set the label text through setSignText.
 */
package com.vallenix.android.module.jingpinban.task.statistics.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.vallenix.android.module.jingpinban.databinding.JpbTaskStatisticsDetailDailyChartSignBinding

class TaskStatisticsChartSignView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * The layout is inflated during construction, so setSignText can be used as soon as the view
     * exists.
     */
    val binding: JpbTaskStatisticsDetailDailyChartSignBinding =
        JpbTaskStatisticsDetailDailyChartSignBinding.inflateInto(
            LayoutInflater.from(context), this
        )

    fun setSignText(sign: String) {
        binding.label.text = sign
    }
}
