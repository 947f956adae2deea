/*
 * A paging list headed by a teacher row, followed by one row per task. An item equal to the shared
 * empty task shows as an empty-state row. getItemViewType picks the type from the position and the
 * item, onCreateViewHolder builds the matching holder, and onBindViewHolder dispatches by holder
 * class.
 */
package unnamed

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.ke.data.Teacher
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbMasterTeacherContentDescItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbMasterTeacherEpisodeItemBinding
import com.vallenix.android.module.jingpinban.task.taskitem.EpisodeTaskActionView
import com.vallenix.android.paging.databinding.Paging2FooterEmptyBinding
import com.vallenix.android.paging2.PagingAdapter
import com.vallenix.android.ui.shadow.ShadowButton
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TeacherPagingAdapter(
    private val teacher: Teacher,
    private val taskClick: (Task) -> Unit,
    private val episodeAction: EpisodeTaskActionView.ActionListener
) : PagingAdapter<Task, RecyclerView.ViewHolder>() {
    /**
     * A holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TeacherViewHolder) {
            holder.bindTeacher(teacher)
        }
        else if (holder is EpisodeViewHolder) {
            // The item here must be non-null, or the !! throws a NullPointerException.
            holder.bind(getItem(position)!!, taskClick, episodeAction)
        }
        else if (holder is EmptyViewHolder) {
            holder.bindEmptyState()
        }
    }

    /**
     * Any view type other than header or empty gets an episode holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> TeacherViewHolder(parent)
            VIEW_TYPE_EMPTY -> EmptyViewHolder(parent)
            else -> EpisodeViewHolder(parent)
        }
    }
    /**
     * Position 0 is always the header, whatever item sits there. For example, position 1 holding
     * EMPTY_TASK is the empty row, and position 2 holding any other task is an episode row.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> VIEW_TYPE_HEADER
        getItem(position) == EMPTY_TASK -> VIEW_TYPE_EMPTY
        else -> VIEW_TYPE_EPISODE
    }

    class TeacherViewHolder(parent: ViewGroup) : BindingViewHolder<JpbMasterTeacherContentDescItemBinding>(
        parent, JpbMasterTeacherContentDescItemBinding::class.java
    ) {
        fun bindTeacher(teacher: Teacher) {
            binding.teacherName.text = teacher.name
            binding.teacherTags.removeAllViews()
            // Splits brief on 、 into one tag per piece, so "A、B" gives two tags. An empty brief
            // still gives one empty tag, and a null brief gives none. removeAllViews above keeps
            // tags from piling up when the row is bound again.
            teacher.brief?.split("、")?.forEach { binding.teacherTags.addView(createTagView(it)) }
            binding.teacherDesc.text = teacher.desc
        }

        /**
         * Each tag is 20dp tall and as wide as its text. It gets 7dp of horizontal padding and
         * keeps its current vertical padding.
         */
        private fun createTagView(tag: String): View {
            return ShadowButton(itemView.context).apply {
                text = tag
                setTextColor(Color.parseColor("#926308"))
                textSize = 12f
                typeface = Typeface.DEFAULT_BOLD
                includeFontPadding = false
                setCornerRadius(DensityUtils.dpToPx(5f))
                setBgColor(Color.parseColor("#FCECC2"))
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(20f))
                val hPadding = DensityUtils.dpToPx(7f)
                setPadding(hPadding, paddingTop, hPadding, paddingBottom)
            }
        }
    }

    class EpisodeViewHolder(parent: ViewGroup) : BindingViewHolder<JpbMasterTeacherEpisodeItemBinding>(
        parent, JpbMasterTeacherEpisodeItemBinding::class.java
    ) {
        fun bind(task: Task, taskClick: (Task) -> Unit, listener: EpisodeTaskActionView.ActionListener) {
            binding.title.text = task.getTitle()
            binding.subtitle.text = task.getSubTitle()
            binding.episodeActionView.bind(task, listener)
            // with brings TaskSimpleViewHolder's members into scope so its applyStatus can be
            // called on statusString.
            with(TaskSimpleViewHolder) { binding.statusString.applyStatus(task) }
            // The tap runs taskClick before the analytics report.
            binding.root.setOnClickListener {
                taskClick(task)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    class EmptyViewHolder(parent: ViewGroup) : BindingViewHolder<Paging2FooterEmptyBinding>(
        parent, Paging2FooterEmptyBinding::class.java
    ) {
        fun bindEmptyState() {
            // The placeholder text is fixed and its icon is drawn above it as the top compound
            // drawable.
            binding.emptyTextRoot.text = "暂无内容"
            binding.emptyTextRoot.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.jpb_paging_list_task_empty, 0, 0)
        }
    }

    companion object {
        /**
         * These three ids must stay distinct, because getItemViewType returns them and
         * onCreateViewHolder matches on them.
         */
        private const val VIEW_TYPE_HEADER = 1997
        private const val VIEW_TYPE_EPISODE = 1998
        private const val VIEW_TYPE_EMPTY = 1999
        /**
         * One shared instance. getItemViewType compares items to it with ==, which calls
         * Task.equals.
         */
        private val EMPTY_TASK: Task = Task()
        fun getEmptyTask(): Task = EMPTY_TASK
    }
}
