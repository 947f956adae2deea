/*
 * Shows rank lists as pages, each page being a full-size RecyclerView created in code. Page 0
 * shows daily ranks and page 1 total ranks, and singleDay limits the adapter to the first page.
 * Each bind gives the inner list a new RankAdapter, or an EmptyRankAdapter when the data is null
 * or empty.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.taskrank.data.RankDailyData
import com.vallenix.android.module.jingpinban.taskrank.data.RankData
import com.vallenix.android.module.jingpinban.taskrank.data.RankTotalData

class RankAdapter2(
    private val singleDay: Boolean,
    private val todayRankItems: List<RankDailyData>?,
    private val totalRankItems: List<RankTotalData>?,
    private val itemDataTextWidth: Int,
) : RecyclerView.Adapter<RankAdapter2.RankItemViewHolder>() {


    override fun onBindViewHolder(holder: RankItemViewHolder, position: Int) {
        // Positions past 1 bind nothing; getItemCount never returns more than 2, so they do not
        // occur.
        when (position) {
            0 -> {
                holder.bindItems(todayRankItems ?: emptyList(), itemDataTextWidth)
            }

            1 -> {
                holder.bindItems(totalRankItems ?: emptyList(), itemDataTextWidth)
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankItemViewHolder {
        val recyclerView = RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return RankItemViewHolder(recyclerView)
    }

    override fun getItemCount(): Int {
        return if (singleDay) 1 else 2
    }

    class RankItemViewHolder(recyclerView: RecyclerView) :
        RecyclerView.ViewHolder(recyclerView) {
        fun bindItems(items: List<RankData>, itemDataTextWidth: Int) {
            val view = itemView as RecyclerView
            // A recycled page keeps its layout manager, but its adapter is replaced on every bind.
            if (view.layoutManager !is LinearLayoutManager) {
                view.layoutManager = (LinearLayoutManager(view.context))
            }
            view.adapter =
                if (items.isNotEmpty()) RankAdapter(items, itemDataTextWidth) else RankAdapter.EmptyRankAdapter()
        }
    }
}
