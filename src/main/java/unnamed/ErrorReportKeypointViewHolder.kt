/*
 * Fills a section card that shows how a keypoint's wrong questions split across easy, normal and
 * hard. Below ten questions it shows only a message; otherwise it inflates a difficulty layout,
 * turns the three counts into whole percentages for a chart, and fills one stat row per level with
 * its accuracy range and count. Each level uses the same color value in its chart slice and in its
 * stat row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.ti.R
import com.vallenix.android.ti.databinding.TiErrorReportDifficultItemBinding
import com.vallenix.android.ti.databinding.TiSectionLayoutBinding
import com.vallenix.android.ti.errorreport.KeypointReport

class ErrorReportKeypointViewHolder(parent: ViewGroup, keypointReport: KeypointReport) :
    BindingViewHolder<TiSectionLayoutBinding>(parent, TiSectionLayoutBinding::class.java) {

    init {
        binding.name.text = "难度分布"
        binding.icon.setImageResource(R.drawable.ti_error_report_summary_icon)
        binding.desc.visibility = View.GONE

        if (keypointReport.questionCount < 10) {
            binding.contentContainer.visibility = View.VISIBLE
            binding.contentContainer.addView(createMessageView(parent.context, "该考点下错题不足10道，暂不提供分布图"))
        } else {
            // The message container is hidden and the difficulty layout is inflated and attached
            // to the card's root instead.
            binding.contentContainer.visibility = View.GONE
            val difficultBinding =
                TiErrorReportDifficultItemBinding.inflate(LayoutInflater.from(parent.context), binding.root)

            // Clamping to 1 keeps the divisions below from dividing by zero.
            val sum = (keypointReport.easyQuestionCount +
                    keypointReport.middleQuestionCount +
                    keypointReport.hardQuestionCount).coerceAtLeast(1)
            // Integer division truncates, so easyP and middleP round down.
            val easyP = keypointReport.easyQuestionCount * 100 / sum
            val middleP = keypointReport.middleQuestionCount * 100 / sum
            // Hard takes the remainder so the three slices add to 100; for counts 1, 1, 1 this
            // gives 33, 33 and 34.
            val hardP = 0.coerceAtLeast(100 - easyP - middleP)
            difficultBinding.chart.setData(
                listOf(
                    LegendItem(easyP.toFloat(), formatPercent(easyP), -0xc63359),
                    LegendItem(middleP.toFloat(), formatPercent(middleP), -0xa26c01),
                    LegendItem(hardP.toFloat(), formatPercent(hardP), -0x53b2),
                )
            )
            difficultBinding.simple.updateStat(
                "简单", "全站正确率${formatDifficultyLimit(keypointReport.easyDifficultyLimit)}%以上",
                -0xc63359, "${keypointReport.easyQuestionCount}道"
            )
            // The normal band spans from the normal limit up to the easy limit, between the easy
            // row's lower bound and the hard row's upper bound.
            difficultBinding.general.updateStat(
                "一般",
                "全站正确率${formatDifficultyLimit(keypointReport.normalDifficultyLimit)}%-${formatDifficultyLimit(keypointReport.easyDifficultyLimit)}%",
                -0xa26c01, "${keypointReport.middleQuestionCount}道"
            )
            difficultBinding.hard.updateStat(
                "困难",
                "全站正确率${formatDifficultyLimit(keypointReport.normalDifficultyLimit)}%以下",
                -0x53b2, "${keypointReport.hardQuestionCount}道"
            )
        }
    }

    companion object {
        // Percentages below 7 get no label.
        fun formatPercent(i: Int): String {
            return if (i < 7) {
                ""
            } else "$i%"
        }
    }
}
