/*
 * Supplies a list item that, when its view is requested, builds a CapacityPanel filled with this
 * item's capacity trends and wraps it in a view holder.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.business.question.data.report.ReportCommonStat
import com.vallenix.android.question.common.report.CapacityPanel

/**
 * 报告中展示能力趋势面板的列表项
 */
class CapacityTrendDelegate(val capacityTrends: List<ReportCommonStat.CapacityTrend>) :
    TypedItem(CapacityTrendDelegate::class.java.hashCode()) {

    init {
        viewCreator = Transformer { parent -> createCapacityHolder(this, parent) }
        setExpanded(true)
    }

    companion object {
        @JvmStatic
        fun createCapacityHolder(d: CapacityTrendDelegate, parent: ViewGroup): RecyclerView.ViewHolder {
            val panel = CapacityPanel(parent.context)
            panel.setCapacityTrends(d.capacityTrends)
            return ViewHolderFactory2.create(panel)
        }
    }
}
