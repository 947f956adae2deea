/*
 * Shows a paged list of ScholarshipTaskItem wrappers, where each wrapper's type picks the view
 * holder: 1997 is the balance header, 1998 is the reward-task grid, and any other value is a
 * default task row. Clicks go to ScholarshipClickListener and are then reported to
 * SensorsDataAutoTrackHelper. refreshRewardItem sends one reward task as a payload, and the
 * payload bind path finds the matching child in the grid by the tag's id and rebinds only that
 * child. A shared RewardLayoutHelper works out the column count and spacing from the screen width,
 * and when the grid is collapsed it picks the one row of tasks to show.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbCoreTaskDefaultItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbScholarshipHeaderItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbScholarshipRewardListItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbScholarshipRewardTaskItemBinding
import com.vallenix.android.module.jingpinban.scholarship.ScholarshipTaskDetail
import com.vallenix.android.paging2.PagingAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.math.max

class ScholarshipTaskAdapter(
    val clickAction: ScholarshipClickListener,
) : PagingAdapter<ScholarshipTaskItem, ViewHolder>() {

    /**
     * Only the first row of type 1998 is notified, and nothing happens if there is none; the
     * payload reaches updateRewardItem through the three-argument onBindViewHolder.
     */
    fun refreshRewardItem(item: ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus) {
        for (index in 0 until itemCount) {
            // 1998: 奖励任务列表
            if (getItem(index)?.type == 1998) {
                notifyItemChanged(index, item)
                break
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item leaves the holder as it was.
        val taskItem = getItem(position) ?: return
        val model = taskItem.data
        // Both the holder class and the model class must match; any other pairing binds nothing.
        if (holder is ScholarshipHeaderViewHolder && model is ScholarshipTaskItem.MyScholarship) {
            holder.bindHeader(model.amount, clickAction)
        } else if (holder is ScholarshipRewardListViewHolder && model is ScholarshipTaskItem.RewardTasksDetail) {
            // The last-position flag controls the reward list's trailing empty view.
            holder.bindRewardList(model, position == itemCount - 1, clickAction)
        } else if (holder is TaskViewHolder && model is Task) {
            holder.bindTask(model)
            // The listener is replaced on every bind, so a recycled holder always reports its
            // current task.
            holder.itemView.setOnClickListener { view ->
                clickAction.onTaskClick(taskItem.data as Task)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 1997: 奖学金头部，1998: 奖励任务列表
        return when (viewType) {
            1997 -> ScholarshipHeaderViewHolder(parent)
            1998 -> ScholarshipRewardListViewHolder(parent)
            else -> TaskViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val viewHolder = holder
        // Only the first payload is checked.
        val payload = payloads.firstOrNull()
        if (viewHolder is ScholarshipRewardListViewHolder && payload is ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus) {
            viewHolder.updateRewardItem(payload)
        } else {
            // RecyclerView.Adapter's version of this overload performs the full two-argument bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.type ?: 0
    }

    class ScholarshipHeaderViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbScholarshipHeaderItemBinding>(
            parent,
            JpbScholarshipHeaderItemBinding::class.java
        ) {
        fun bindHeader(scholarshipBalance: Float, clickAction: ScholarshipClickListener) {
            // Window insets are applied to fitBarView again on every bind, and both click
            // listeners are set again as well.
            StatusBarUtils.applyWindowInsets(binding.fitBarView)
            binding.myScholarship.text = ChineseNumberFormatter.formatFloat(scholarshipBalance, 2)
            binding.scholarshipDetail.setOnClickListener { view ->
                clickAction.onRuleClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.scholarshipWithdraw.setOnClickListener { view ->
                clickAction.onExpandClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    class ScholarshipRewardListViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbScholarshipRewardListItemBinding>(
            parent,
            JpbScholarshipRewardListItemBinding::class.java
        ) {
        fun bindRewardList(
            rewardTasksDetail: ScholarshipTaskItem.RewardTasksDetail,
            isLast: Boolean,
            clickAction: ScholarshipClickListener
        ) {
            val resources = binding.root.resources
            // The empty view shows only when this row is the adapter's last position.
            binding.emptyLecture.visibility = if (isLast) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.rewardRuleSummary.text = rewardTasksDetail.scholarshipDetail.scholarshipTask.brief
            // Example: with a screen 1080 px wide, bg margin 30, content margin 20 and a
            // rule-detail width of 200, otherWidth is 280 and the summary's maxWidth is 800.
            val otherWidth =
                (2 * resources.getDimension(R.dimen.jpb_scholarship_rewards_bg_margin)) + resources.getDimension(
                    R.dimen.jpb_scholarship_rewards_content_margin_bg
                ) + resources.getDimension(R.dimen.jpb_scholarship_rewards_rule_detail_width)
            binding.rewardRuleSummary.maxWidth = getScreenWidthFromResources(resources) - otherWidth.toInt()
            // The prefix and suffix use the regular typeface, and only the finish count is bold.
            binding.finishCount.text = SpanUtils().append("直播到课")
                .setTypeface(Typeface.DEFAULT).append("${rewardTasksDetail.scholarshipDetail.finishCount}")
                .setTypeface(Typeface.DEFAULT_BOLD).append("次").setTypeface(Typeface.DEFAULT)
                .create()
            binding.rewardRuleDetail.setOnClickListener { view ->
                clickAction.onRewardBriefClick(rewardTasksDetail.scholarshipDetail.scholarshipTask.brief)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.expandAll.setOnClickListener { view ->
                clickAction.onExpandAllClick(rewardTasksDetail)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            // 选择展示奖励任务列表
            val layoutHelper = rewardLayoutHelper
            // The pair holds the column count first and the pixel gap between columns second.
            val first = layoutHelper.computeColumns(resources)
            val columnCount = first.component1()
            val columnM = first.component2()
            val rewardViews = layoutHelper.selectVisibleTasks(rewardTasksDetail, columnCount)

            // Old children are removed first because the holder is reused across binds and would
            // otherwise keep stale task views.
            binding.rewardTaskList.removeAllViews()
            if (rewardViews.isEmpty()) {
                // 隐藏 任务列表、全部收起按钮
                binding.rewardTaskList.visibility = View.GONE
                binding.expandAll.visibility = View.GONE
            } else {
                // 展示全部收起按钮
                binding.expandAll.visibility = if (columnCount < rewardTasksDetail.scholarshipDetail.items.size) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Expanded shows the fold label and fold icon; collapsed shows the total reward
                // amount to two decimals with the expand icon.
                binding.expandAll.text = if (rewardTasksDetail.taskExpanded) {
                    "收起"
                } else {
                    "全部到课总奖金" + ChineseNumberFormatter.formatFloat(
                        rewardTasksDetail.scholarshipDetail.taskTotalAmount,
                        2
                    )
                }
                binding.expandAll.setCompoundDrawablesWithIntrinsicBounds(
                    if (rewardTasksDetail.taskExpanded) {
                        R.drawable.jpb_text_fold
                    } else {
                        R.drawable.jpb_text_expand
                    }, 0, 0, 0
                )
                // 展示任务列表
                binding.rewardTaskList.visibility = View.VISIBLE
                // The gap computed by computeColumns spaces the fixed-width task items so a row
                // fills the available width.
                binding.rewardTaskList.setHorizontalSpacing(columnM)
                for (rewardTask in rewardViews) {
                    // The item is inflated without being attached, then added once with
                    // WRAP_CONTENT params.
                    val itemBinding = JpbScholarshipRewardTaskItemBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        binding.rewardTaskList, false
                    )
                    bindRewardItem(itemBinding, rewardTask)
                    // The task is read from the tag when the click happens, so after
                    // updateRewardItem rebinds the view the click sends the refreshed status.
                    itemBinding.root.setOnClickListener { view ->
                        (itemBinding.root.tag as? ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus)?.let(
                            clickAction::onRewardTaskClick
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    binding.rewardTaskList.addView(itemBinding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }
        }

        // 按 tag 中的任务 id 找到对应的 view
        fun updateRewardItem(rewardTask: ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus) {
            // If no child carries that id, for example because the task is outside the visible
            // row, the update is dropped.
            val itemView = binding.rewardTaskList.children.find { view ->
                (view.tag as? ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus)?.id == rewardTask.id
            } ?: return
            // bind wraps the existing child view, so nothing is inflated again.
            bindRewardItem(JpbScholarshipRewardTaskItemBinding.bind(itemView), rewardTask)
        }

        fun bindRewardItem(
            itemBinding: JpbScholarshipRewardTaskItemBinding,
            rewardTask: ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus
        ) {
            // The amount is shown with one decimal.
            itemBinding.rewardCashNum.text =
                ChineseNumberFormatter.formatFloat(rewardTask.item.amount, 1)
            itemBinding.rewardDesc.text = rewardTask.item.title
            // Enabled follows finished and selected follows not received, so a finished but
            // unclaimed task is both enabled and selected.
            itemBinding.rewardCashNum.isEnabled = rewardTask.finished
            itemBinding.rewardCashNum.isSelected = !rewardTask.received
            itemBinding.rewardDesc.isEnabled = rewardTask.finished
            // The tag is the lookup key for updateRewardItem and the source for the click
            // callback, so it must be set on every bind.
            itemBinding.root.tag = rewardTask
        }


        class RewardLayoutHelper {
            // column total + columnSpace = screenWidth
            fun computeColumns(res: Resources): Pair<Int, Int> {
                val screenWidth = getScreenWidthFromResources(res)
                val margin = res.getDimensionPixelSize(R.dimen.jpb_scholarship_rewards_bg_margin)
                val contentMargin =
                    res.getDimensionPixelSize(R.dimen.jpb_scholarship_rewards_content_margin_bg)
                val tiemWidth =
                    res.getDimensionPixelSize(R.dimen.jpb_scholarship_rewards_item_width)
                val columnM =
                    res.getDimensionPixelSize(R.dimen.jpb_scholarship_rewards_item_space)
                // The outer margin and the content margin are subtracted on both sides.
                val total = screenWidth - (margin + contentMargin) * 2
                // total = column * columnCount + space * (columnCount - 1) = (column +
                // space)*columnCount - space
                // 由总共的空间 求总列数 columnCount = (total + space) / (column + space) 求出每个
                // columnMargin = (total - column * columnCount) / (columnCount -1)
                var columns = (total + columnM) / (tiemWidth + columnM)
                // Example: with screen 1080, margin 30 and content margin 20, total is 980; with
                // an item width of 200 and a space of 20, columns = 1000/220 = 4 and the gap =
                // (980-800)/3 = 60.
                val space = (total - tiemWidth * columns) / (columns - 1)
                return columns to space
            }

            fun selectVisibleTasks(
                data: ScholarshipTaskItem.RewardTasksDetail,
                columns: Int
            ): List<ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus> {
                val Items = data.scholarshipDetail.items
                // The expanded state shows every item.
                if (data.taskExpanded) {
                    return Items
                }

                val itemCount = Items.size
                // When everything fits in one row, every item is returned.
                if (itemCount <= columns) {
                    return Items
                }
                // 寻找第一个未完成的课程
                val firstUnfinishedIndex = Items.indexOfFirst {
                    !it.finished
                }
                // 计算目前课程的行索引， 从0 开始
                // 如果是都完成了，则返回 最后一行
                val line = (if (firstUnfinishedIndex >= 0) firstUnfinishedIndex else data.scholarshipDetail.items.size - 1) / columns
                // 显示 firstUnfinishedIndex 所在的一行
                var visibleEndIndex = (line + 1) * columns - 1
                val rewardViews = if (visibleEndIndex >= itemCount) {
                    // 所在行不满一行，则显示最后 columns 个任务
                    Items.subList(max(0, itemCount - columns), itemCount)
                } else {
                    visibleEndIndex = visibleEndIndex + 1
                    Items.subList(line * columns, visibleEndIndex)
                }
                return rewardViews
            }
        }

        companion object {
            /**
             * One helper instance is shared by every reward-list holder; it keeps no state between
             * calls.
             */
            private val rewardLayoutHelper = RewardLayoutHelper()
        }
    }

    class TaskViewHolder(parent: ViewGroup) :
        CoreTaskAdapter2.DefaultViewHolder(parent) {
        override fun bindTask(task: Task) {
            super.bindTask(task)
            val taskInfo = task.taskInfo
            // Only EpisodeTask rows have their core label restyled into a duration label.
            if (taskInfo !is Task.EpisodeTask) {
                return
            }
            val titleBinding = (binding as JpbCoreTaskDefaultItemBinding).coreTitleBar
            val btnRightView = titleBinding.coreLabel
            // The base styling is overridden with no shadow, grey 12 text in the default typeface,
            // wrap-content size, and a 10 dp right margin.
            btnRightView.setShadowColor(0)
            btnRightView.setShadowRadius(0)
            btnRightView.setTextColor(Color.parseColor("#AEB6C2"))
            btnRightView.setTypeface(Typeface.DEFAULT)
            btnRightView.setTextSize(12.0f)
            val layoutParams = btnRightView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.rightMargin = DensityUtils.dp2px(10.0f)
            btnRightView.layoutParams = layoutParams
            btnRightView.text = formatLiveDuration(taskInfo.liveListenTime)
        }

         fun formatLiveDuration(liveDuration: Long): String {
            // A duration of zero or less gives an empty label.
            if (liveDuration <= 0) {
                return ""
            }
            // Milliseconds become whole seconds. Example: 5,025,000 ms is 5025 s, which shows
            // 1h23m; 125,000 ms is 125 s, which has no whole hour and shows 2m5s.
            val totalSeconds = liveDuration / 1000
            val duration = totalSeconds / 3600
            return if (duration > 0) {
                "直播观看时长：" + duration + "h" + ((totalSeconds % 3600) / 60) + "m"
            } else {
                "直播观看时长：" + (totalSeconds % 3600) / 60 + "m" + (totalSeconds % 60) + "s"
            }
        }
    }

    /**
     * Receives each click the adapter forwards: a task row, the rule and withdraw buttons in the
     * header, and the rule detail, expand toggle and task items in the reward grid.
     */
    interface ScholarshipClickListener {
        fun onTaskClick(task: Task)

        fun onRuleClick()

        fun onExpandClick()

        fun onExpandAllClick(info: ScholarshipTaskItem.RewardTasksDetail)

        fun onRewardBriefClick(brief: String)

        fun onRewardTaskClick(task: ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus)
    }
}
