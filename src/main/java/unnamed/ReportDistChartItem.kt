/*
 * List item for the score distribution chart. In the init block, a deviation below 5.0 leaves the
 * item collapsed with no view creator. Otherwise the item expands and gets a creator that inflates
 * the chart, sets its title and axis, and passes the distribution data.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.business.question.view.report.ReportDistView
import com.vallenix.android.gwy.question.databinding.QuestionReportDistributionChartViewBinding

/**
 * 得分分布图
 */
internal class ReportDistChartItem(
    private val distributionData: ReportDistView.DistData,
    private val title: String = "得分分布图",
) : TypedItem(ReportDistChartItem::class.java.hashCode()) {

    init {
        // For example, a deviation of 4.9 keeps the item collapsed, while 5.0 builds the chart.
        if (distributionData.deviation < 5.0) {
            isExpanded = false
        } else {
            viewCreator = Transformer { parent: ViewGroup ->
                QuestionReportDistributionChartViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    trendTitleView.text = title
                    // The axis maximum is the count truncated to Int.
                    trendAxisView.setMax(distributionData.count.toInt())
                    // A new DistData is built from the same fields, with mean and deviation
                    // converted to Double.
                    trendDistView.setData(
                        ReportDistView.DistData(
                            distributionData.count,
                            distributionData.myRank,
                            distributionData.mean.toDouble(),
                            distributionData.deviation.toDouble()
                        ), true
                    )
                }.root.let { ViewHolderFactory2.create(it) }
            }
            isExpanded = true
        }
    }
}
