/*
 * Feeds a RecyclerView with one header row followed by one row per sub-task of a JpbTaskSetDetail,
 * so adapter position p shows subTasks[p - 1]. The header takes its colours and icons from the
 * JidibanTaskSetUiConfig matching setType, and task rows reuse the offline task view holders.
 * TaskSetItemDecoration gives rows negative top offsets so that each row is pulled up over the one
 * above it. updateTask replaces one task in the held detail and refreshes only that row.
 */
package com.vallenix.android.module.jidiban.task.set

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JidibanTaskSetHeaderItemBinding
import com.vallenix.android.module.jingpinban.task.taskset.JpbTaskSetDetail
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import unnamed.OfflineEpisodeTaskViewHolder
import unnamed.OfflineTaskViewHolder
import androidx.core.content.res.ResourcesCompat
import unnamed.clearItemDecorations

class JidibanTaskSetAdapter(
    private val setType: Int,// 任务集类型;
    private var taskSetDetail: JpbTaskSetDetail,
    private val barTopPadding: Int,
    private val taskClick: (Task) -> Unit
) :RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    companion object {
        /**
         * Existing decorations are cleared before adding, so calling this again does not stack a
         * second TaskSetItemDecoration.
         */
        fun addTaskSetDecoration(recyclerView: RecyclerView, barTopPadding: Int) {
            recyclerView.clearItemDecorations()
            recyclerView.addItemDecoration(TaskSetItemDecoration(recyclerView, barTopPadding))
        }
    }

    class JidibanTaskSetHeaderViewHolder(parent: ViewGroup) :
        BindingViewHolder<JidibanTaskSetHeaderItemBinding>(parent, JidibanTaskSetHeaderItemBinding::class.java) {
        fun bind(setType: Int, taskSetDetail: JpbTaskSetDetail, barTopPadding: Int) {
            binding.mockBar.setPadding(0, barTopPadding, 0, 0)

            // An unknown setType returns here with only the bar padding applied, leaving the
            // gradients, icons and title untouched.
            val uiConfig = JidibanTaskSetUiConfig.findByType(setType) ?: return
            val getColor: (Int) -> Int = {
                ResourcesCompat.getColor(binding.root.resources, it, null)
            }
            val color1 = getColor(uiConfig.gradientColor1)
            val color2 = getColor(uiConfig.gradientColor2)
            val color3 = getColor(uiConfig.gradientColor3)

            // The two gradient views share color2, one ending on it and the other starting from
            // it.
            binding.bgGradient1.setGradient(color1, color2, -90)
            binding.bgGradient2.setGradient(color2, color3, -90)
            binding.taskSetRightIcon.setImageResource(uiConfig.rightIcon)
            binding.taskSetTypeIcon.setImageResource(uiConfig.typeNameIcon)
            binding.taskSetTitle.setBackgroundResource(uiConfig.titleBg)
            binding.taskSetTitle.text = taskSetDetail.typeName

            // The layout request is queued on the root view, so it runs after bind has returned
            // rather than during the current pass.
            binding.root.post {
                requestLayoutAfterPost(this)
            }
        }

        private fun requestLayoutAfterPost(holder: JidibanTaskSetHeaderViewHolder) {
            holder.binding.root.requestLayout()
        }
    }


    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TASK_SET_HEADER_ITEM
        } else {
            // Position 0 is the header, so task rows are offset by one; only isEpisodeTask decides
            // between the two task row types.
            val task = taskSetDetail.subTasks[position-1]
            if (task.isEpisodeTask) {
                OFFLINE_EPISODE_TASK_ITEM
            } else {
                OFFLINE_TASK_ITEM
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JidibanTaskSetHeaderViewHolder) {
            holder.bind(setType, taskSetDetail, barTopPadding)
        } else if (holder is OfflineEpisodeTaskViewHolder) {
            holder.bind(taskSetDetail.subTasks[position - 1], taskClick)
            val binding = holder.binding
            // Every shadow argument is zero here, for each of the three episode row containers.
            binding.episodeContent.root.setShadow(0, 0, 0, 0, 0)
            binding.ketangContentContainer.root.setShadow(0, 0, 0, 0, 0)
            binding.noteContentContainer.root.setShadow(0, 0, 0, 0, 0)
        } else if (holder is OfflineTaskViewHolder) {
            holder.bindTask(taskSetDetail.subTasks[position - 1], taskClick)
            val binding = holder.binding
            binding.bgShadow.setShadow(0, 0, 0, 0, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the header and episode constants falls through to
        // OfflineTaskViewHolder.
        return when(viewType) {
            TASK_SET_HEADER_ITEM -> {
                JidibanTaskSetHeaderViewHolder(parent)
            }
            OFFLINE_EPISODE_TASK_ITEM -> {
                    OfflineEpisodeTaskViewHolder(parent)
            }
            else -> {
                OfflineTaskViewHolder(parent)
            }
        }
    }

    fun updateTask(task: Task) {
        // Only the first task whose id matches is replaced. If none matches, nothing changes and
        // no row is notified. The adapter row is index + 1 because of the header.
        val tasks = taskSetDetail.subTasks.toMutableList()
        val index = tasks.indexOfFirst {
            it.id == task.id
        }
        if (index >= 0) {
            tasks[index] = task
            taskSetDetail = taskSetDetail.copy(subTasks = tasks)
            notifyItemChanged(index+1)
        }
    }

    override fun getItemCount(): Int {
        return taskSetDetail.subTasks.size + 1 // header item
    }

    class TaskSetItemDecoration(private val recyclerView: RecyclerView, private val barTopPadding: Int) :
            RecyclerView.ItemDecoration() {
        /**
         * Position 0 gets no offset. Position 1 gets barTopPadding - 33dp - 133dp; with
         * barTopPadding 0 at density 1 that is -166px. Every later row gets -20dp, and so does a
         * view whose adapter position is NO_POSITION (-1).
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val childAdapterPosition = recyclerView.getChildAdapterPosition(view)
            val headerTopGap = -DensityUtils.dp2px(133f)
            val firstItemTopGap = barTopPadding - DensityUtils.dp2px(33f)
            val normalItemTopGap = DensityUtils.dp2px(-20f)
            outRect.top = when (childAdapterPosition) {
                0 -> 0
                1 -> firstItemTopGap + headerTopGap
                else -> normalItemTopGap
            }
        }
    }
}

/**
 * These are private to this file and are only compared within this adapter.
 */
private const val TASK_SET_HEADER_ITEM = 1997
private const val OFFLINE_EPISODE_TASK_ITEM = 1998
private const val OFFLINE_TASK_ITEM = 1999
