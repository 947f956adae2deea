/*
 * Binds one row per task type status. onBindViewHolder fills the holder through bind, sets the
 * row's click to pass that row's status to onClick, and reports the row's exposure with the
 * lecture id. setStatusList replaces the whole list and redraws every row.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.common.Overall
import com.vallenix.android.module.jingpinban.databinding.JpbOverallDataDetailCoreContentItemBinding

/**
 * The per-type rows of the core task detail (CategoryDetailDialog): each task type's name, its
 * finished/total count and progress. A row click hands its status to onClick; each row's exposure
 * is reported under the lecture.
 */
class CategoryCoreSingleTypeAdapter(
    private val userLectureId: Long,
    statusList: List<Overall.CoreTaskSingleTypeStatus>,
    private val onClick: (Overall.CoreTaskSingleTypeStatus) -> Unit
) : RecyclerView.Adapter<CategoryCoreSingleTypeAdapter.ItemViewHolder>() {

    private var statusList: List<Overall.CoreTaskSingleTypeStatus> = statusList

    fun setStatusList(list: List<Overall.CoreTaskSingleTypeStatus>) {
        // toList copies the list, so later changes to the caller's list show only on the next set.
        statusList = list.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = statusList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder(parent)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val status = statusList[position]
        holder.bind(status)
        // The listener is set again on each bind, so a recycled holder passes the status it now
        // shows.
        holder.itemView.setOnClickListener { onClick(status) }
        // A status without a type name is reported with an empty name.
        PrimeMyDataTrackers.mydataDetailTracker.trackViewExposure(holder.itemView, userLectureId, status.taskTypeName ?: "")
    }

    class ItemViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbOverallDataDetailCoreContentItemBinding>(parent, JpbOverallDataDetailCoreContentItemBinding::class.java) {

        fun bind(status: Overall.CoreTaskSingleTypeStatus) {
            binding.taskTypeName.text = status.taskTypeName
            binding.taskFinishCount.text = "${status.finishCount}/${status.totalCount}"
            // Truncated, so 2 of 3 shows 66%.
            val ratio = if (status.totalCount > 0) status.finishCount.toFloat() / status.totalCount else 0f
            binding.progressText.text = "${(ratio * 100).toInt()}%"
            // A pivot of 0 keeps the bar's left edge fixed as it scales.
            binding.progressView.pivotX = 0f
            // coerceIn caps the bar at full width, but the text is not capped: 5 of 4 shows 125%
            // with a full bar. A totalCount of 0 gives 0%.
            binding.progressView.scaleX = ratio.coerceIn(0f, 1f)
        }
    }
}
