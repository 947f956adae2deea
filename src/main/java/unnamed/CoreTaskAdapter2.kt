/*
 * Paged RecyclerView adapter that shows core task rows mixed with day header rows and a next-range
 * button. getItemViewType turns each item into a view type, onCreateViewHolder maps that type to a
 * holder class, and onBindViewHolder dispatches on the holder's class rather than on the type.
 * Every task holder shares the TaskBindable interface, so binding, exposure tracking and click
 * handling are written once; a click calls taskClick and logs under userLectureId. The type
 * mapping and the holder classes must agree: a task type with no case in onCreateViewHolder falls
 * to DefaultViewHolder.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.core.data.CoreTaskItem
import com.vallenix.android.module.jingpinban.databinding.JpbCoreTaskDefaultItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbCoreTaskEpisodeItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbCoreTaskItemTitleBinding
import com.vallenix.android.module.jingpinban.databinding.JpbCoreTaskNextRangeBtnBinding
import com.vallenix.android.paging2.PagingAdapter

class CoreTaskAdapter2 constructor(
        private val userLectureId: Long,
        private val taskClick: UnaryFunction<Task, UnitObject>,
        private val nextRangeClick: NullaryFunction<UnitObject>) : PagingAdapter<CoreTaskItem, RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        val coreTaskItem = getItem(position)

        // 1998 marks a task row, which takes its task's type as view type
        return when {
            // A null item yields 0, which onCreateViewHolder maps to DefaultViewHolder.
            coreTaskItem == null -> 0
            // Example: a task row whose task has taskType 7 returns 7 and so gets a
            // MaterialViewHolder, while a day row returns its own type 1997.
            coreTaskItem.type == 1998 -> coreTaskItem.task.taskType
            else -> coreTaskItem.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! makes a null item throw NullPointerException here, although getItemViewType
        // tolerates null for the same position.
        val item = getItem(position)!!
        when {
            // Day and next-range holders don't implement TaskBindable, so each holder matches
            // exactly one branch; Default, Material and Episode holders all take the task branch.
            holder is DayTimeViewHolder -> holder.bindDayTime(item.dayTime)
            holder is TaskBindable -> holder.run {
                bindTask(item.task)
                // This runs on every bind of the row, not once per item.
                PrimeLogEvents.coreTaskAllTracker.trackViewExposure(itemView, userLectureId, item.task.typeName)
                // The listener is reassigned on each bind so a recycled view calls back with the
                // current item, not the one it showed before.
                itemView.setOnClickListener {
                    taskClick.invoke(item.task)
                    PrimeLogEvents.coreTaskAllTracker.trackClick(userLectureId, item.task.typeName)
                }
            }
            // Only this holder receives nextRangeClick, and the range name may be null.
            holder is NextRangeViewHolder -> holder.bindNextRange(item.nextRangeName, nextRangeClick)
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1997: day header row, 1999: next range button; other values are task types
        return when {
            // Task types 1, 9 and 6 share the episode layout; 7 gets the material layout with its
            // extra size line.
            viewType == 1 || viewType == 9 -> EpisodeViewHolder(parent)
            viewType == 1997 -> DayTimeViewHolder(parent)
            viewType == 1999 -> NextRangeViewHolder(parent)
            viewType == 6 -> EpisodeViewHolder(parent)
            viewType == 7 -> MaterialViewHolder(parent)
            else -> DefaultViewHolder(parent)
        }
    }

    /**
     * Lets onBindViewHolder treat all task holders alike without knowing their layouts.
     */
    interface TaskBindable {
        fun bindTask(task: Task)
    }

    /**
     * Open so MaterialViewHolder can reuse this layout and binding and change only the append
     * title.
     */
    open class DefaultViewHolder constructor(parent: ViewGroup)
        : BindingViewHolder<JpbCoreTaskDefaultItemBinding>(parent, JpbCoreTaskDefaultItemBinding::class.java),
        TaskBindable {
        override fun bindTask(task: Task) {
            binding.coreTitleBar.bindTitle(task)
            binding.taskTitle.text = task.title
            binding.taskSubtitle.text = task.subTitle
            // Hidden here because only MaterialViewHolder shows the append title, which it makes
            // visible again after calling this.
            binding.taskAppendTitle.visibility = View.GONE
            TaskStatusRenderer.bindStatusButton(binding.statusButton, task)
        }

        companion object {
            /**
             * Declared as an extension in the companion, so EpisodeViewHolder reaches it through
             * with(DefaultViewHolder).
             */
            fun JpbCoreTaskItemTitleBinding.bindTitle(task: Task) {
                taskIcon.setImageResource(task.getIconResId())
                taskTypeName.text = task.typeName
            }
        }
    }

    class MaterialViewHolder(parent: ViewGroup) : DefaultViewHolder(parent) {
        override fun bindTask(task: Task) {
            // The super call hides the append title, so the visibility has to be set after it.
            super.bindTask(task)
            binding.taskAppendTitle.visibility = View.VISIBLE
            // A failure clears the append title so no text from an earlier task remains.
            try {
                val material = task.getTaskInfo(Task.Material::class.java)
                // A missing material or length formats as 0; a length of 2048 is passed on as
                // 2048L.
                binding.taskAppendTitle.text = FileSizeFormatter.format(material?.length?.toLong() ?: 0L)
            } catch (e: Exception) {
                binding.taskAppendTitle.text = ""
            }
        }
    }

    class EpisodeViewHolder(parent: ViewGroup) : BindingViewHolder<JpbCoreTaskEpisodeItemBinding>(parent, JpbCoreTaskEpisodeItemBinding::class.java),
        TaskBindable {
        override fun bindTask(task: Task) {
            with(DefaultViewHolder) { binding.coreTitleBar.bindTitle(task) }
            binding.title.text = task.title
            binding.subtitle.text = task.subTitle
            TaskStatusRenderer.bindStatusButton(binding.statusButton, task)
            // Set on every bind, so a recycled holder never keeps the icon from an earlier task of
            // another type.
            binding.liveIcon.visibility = if (task.taskType == 1)
                View.VISIBLE
            else View.GONE

            // The avatar and the action view are filled only once the task info parses; on failure
            // the method returns early.
            var episode: Episode? = null
            try {
                episode = task.getTaskInfo(Task.EpisodeTask::class.java)?.episode
            } catch (e: Exception) {
                // bind() of the action view would throw the same way, so old content is cleared here.
                ImageLoader.load(binding.teacherAvatar, null)
                binding.episodeActionView.visibility = View.GONE
                return
            }
            // A null episode or teacher hands null to ImageLoader; the avatar URL is requested at
            // 32dp converted to pixels.
            ImageLoader.load(binding.teacherAvatar, episode?.teacher?.getAvatarUrl(DensityUtils.dpToPx(32f)))
            binding.episodeActionView.bind(task)
        }
    }

    private class NextRangeViewHolder(parent: ViewGroup) : BindingViewHolder<JpbCoreTaskNextRangeBtnBinding>(parent, JpbCoreTaskNextRangeBtnBinding::class.java) {
        fun bindNextRange(nextRangeName: String?, nextRangeClick: NullaryFunction<UnitObject>) {
            // A null name leaves only the fixed suffix.
            binding.nextRangeText.text = ((nextRangeName ?: "") + "待完成")
            binding.nextRangeText.setOnClickListener {
                nextRangeClick.invoke()
            }
        }
    }

    /**
     * Builds its TextView in code instead of inflating a layout, so text size and color are set on
     * each bind.
     */
    class DayTimeViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(TextView(parent.context)) {
        fun bindDayTime(time: Long) {
            (itemView as TextView).let {
                it.text = DateUtils3.formatDay(time)
                it.textSize = 15f
                it.setTextColor(Color.parseColor("#3C464F"))
            }
        }
    }
}
