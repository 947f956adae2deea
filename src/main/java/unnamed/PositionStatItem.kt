/*
 * Wraps one position statistic as an expanded list item whose view creator builds and fills a
 * ReportPositionDetailPanel.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.question.data.report.MkdsPositionStat
import com.vallenix.android.business.question.view.report.ReportPositionDetailPanel

class PositionStatItem(positionStat: MkdsPositionStat) : TypedItem(
        PositionStatItem::class.java.hashCode()
) {
    init {
        viewCreator = Transformer { parent ->
            createHolder(positionStat, parent)
        }
        setExpanded(true)
    }

    companion object {
        private fun createHolder(data: MkdsPositionStat, parent: ViewGroup): RecyclerView.ViewHolder {
            val detailView = ReportPositionDetailPanel(parent.context)
            // ptype 1 selects the 精品模考情况 heading and any other ptype selects 岗位情况; a statStatus of
            // -1 replaces both highest and average with 统计中.
            detailView.setStats(
                    if (data.ptype == 1) "精品模考情况" else "岗位情况",
                    data.pname, data.rank, data.total,
                    if (data.statStatus == -1) "统计中" else data.highest,
                    if (data.statStatus == -1) "统计中" else data.average)
            return ViewHolderFactory2.create(detailView)
        }
    }
}
