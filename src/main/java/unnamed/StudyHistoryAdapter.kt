/*
 * Paged RecyclerView adapter for study history that mixes task cards with time-title rows.
 * getItemViewType takes each item's own type. onCreateViewHolder turns 1998 into a
 * TaskCardViewHolder using the task click listener and any other type into a title holder backed
 * by a bare TextView. onBindViewHolder fills whichever holder it receives.
 */
package unnamed

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.databinding.JpbTaskCardItemBinding
import com.vallenix.android.module.jingpinban.history.StudyHistoryViewModel
import com.vallenix.android.paging2.PagingAdapter

class StudyHistoryAdapter(
    private val taskClickAction: TodayTaskAdapter.TaskItemListener
) : PagingAdapter<StudyHistoryViewModel.StudyHistoryItem, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the holder unbound.
        val item = getItem(position) ?: return
        // A task holder whose item has no task is left unbound; bound task cards always hide the
        // expand icon and the teacher views.
        if (holder is TaskCardViewHolder && item.task != null) {
            holder.bindTask(item.task)
            (holder.binding as JpbTaskCardItemBinding).taskExpandIcon.setVisibility(View.GONE)
            (holder.binding as JpbTaskCardItemBinding).teacherViews.setVisibility(View.GONE)
        } else if (holder is TitleViewHolder) {
            holder.bindTitle(item.timeTitle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1998 -> TaskCardViewHolder(parent, taskClickAction)
            else -> TitleViewHolder(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Null items get type 0, so they get a title holder.
        return getItem(position)?.type ?: 0
    }

    private class TitleViewHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(TextView(parent.context)) {

        /**
         * Styles the bare TextView in code on each bind, at 15sp in bold black; a null name shows
         * empty text.
         */
        fun bindTitle(name: String?) {
            val titleView = itemView as TextView
            titleView.setTextSize(15f)
            titleView.setTextColor(titleView.context.resources.getColor(R.color.fb_black))
            titleView.setTypeface(Typeface.DEFAULT_BOLD)
            titleView.setText(name)
        }
    }
}
