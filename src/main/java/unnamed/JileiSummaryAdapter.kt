/*
 * Builds a short RecyclerView list from one summary: an optional tab header, then a plan card and
 * a subjects card, or an empty placeholder when neither applies. The list of view types is
 * computed once, when the adapter is constructed from the summary and tab header. getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder all read that list, so the item count
 * stays the same after construction. Clicks on the plan detail, the quick-start task and each
 * subject row go to the SummaryItemAction, and each click is then reported to Sensors Data
 * tracking. SpacingItemDecoration adds spacing around the card items only.
 */
package unnamed

import android.content.Context
import kotlin.math.roundToInt
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.module.jingpinban.column.ColumnTaskTab
import com.vallenix.android.module.jingpinban.column.jilei.JileiSummary
import com.vallenix.android.module.jingpinban.common.Task
import com.vallenix.android.module.jingpinban.databinding.JpbColumnHomeJileiPlanItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbColumnHomeJileiSubjectItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbColumnHomeSingleTabHeaderViewBinding
import com.vallenix.android.ui.shadow.ShadowLinearLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class JileiSummaryAdapter(
    private val tabHeader: ColumnTaskTab?,
    private val summary: JileiSummary,
    private val summaryItemAction: SummaryItemAction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type ids shared by the adapter and the decoration; they must stay distinct from
         * each other.
         */
        private const val TYPE_TAB_HEADER = 1997
        private const val TYPE_ITEM_PLAN = 1998
        private const val TYPE_ITEM_SUBJECT = 1999
        private const val TYPE_EMPTY_COLUMN = 2000

        /**
         * The decoration only acts on items bound to a JileiSummaryAdapter, so this is meant for
         * recyclers that use this adapter.
         */
        fun addSpacingDecoration(recyclerView: RecyclerView) {
            recyclerView.clearItemDecorations()
            recyclerView.addItemDecoration(SpacingItemDecoration())
        }

        /**
         * 各个 item 间隔 15dp
         *
         * 跳过 [TYPE_TAB_HEADER], [TYPE_EMPTY_COLUMN] 类型
         */
        class SpacingItemDecoration : RecyclerView.ItemDecoration() {

            /**
             * The type is looked up through the item's own binding adapter and position, so it
             * still matches itemTypes when the adapter sits inside a combined adapter.
             */
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val holder = parent.getChildViewHolder(view)
                // Items whose binding adapter is missing or of another class keep the zero offsets
                // set by super.
                val adapter = holder.bindingAdapter as? JileiSummaryAdapter ?: return
                val viewType = adapter.getItemViewType(holder.bindingAdapterPosition)
                if (viewType == TYPE_TAB_HEADER || viewType == TYPE_EMPTY_COLUMN) return
                // super leaves every side at 0, so cards get 15 on the left, right and bottom and
                // nothing on top; the gap between cards comes only from the bottom offset.
                outRect.left = 15f.dp()
                outRect.right = 15f.dp()
                outRect.bottom = 15f.dp()
            }
        }
    }

    /**
     * 当前展示的内容对应的类型集合
     *
     * 依据数据成员 [summary] 所包含的内容确定具体添加什么类型的 item
     */
    private val itemTypes = mutableListOf<Int>().apply {

        // The plan card needs both the showPlan flag and a non-null plan, because onBindViewHolder
        // dereferences plan with !!.
        if (summary.showPlan && summary.plan != null) {
            // 有计划时展示计划
            add(TYPE_ITEM_PLAN)
        }

        // Read once into a local so the same value is tested and, by position, later bound.
        val subjects = summary.subjects
        if (!subjects.isNullOrEmpty()) {
            // One subjects item holds every subject, however many there are.
            add(TYPE_ITEM_SUBJECT)
        }

        // This checks only plan and subjects, because the header is inserted afterwards.
        if (isEmpty()) {
            // 无计划且无科目时占位
            add(TYPE_EMPTY_COLUMN)
        }

        if (tabHeader != null) {
            // The header is added last but at index 0, so it always comes first. Example: a
            // header, no plan and two subjects give [1997, 1999]; a header with no plan and no
            // subjects gives [1997, 2000]; neither gives [2000].
            add(0, TYPE_TAB_HEADER)
        }
    }

    /**
     * Dispatches on the holder's class. Each !! relies on itemTypes creating that holder only when
     * its value is present. The empty placeholder text comes from the header's subtitle and is
     * null when there is no header.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TabHeaderViewHolder -> holder.bindTab(tabHeader!!)
            is PlanViewHolder -> holder.bindPlan(summary.plan!!, summaryItemAction)
            is SubjectsViewHolder -> holder.bindSubjects(summary.subjects!!, summaryItemAction)
            is EmptyColumnViewHolder -> holder.setEmptyText(tabHeader?.subTitle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type not listed, which here is only TYPE_ITEM_SUBJECT, falls to SubjectsViewHolder.
        return when (viewType) {
            TYPE_TAB_HEADER -> TabHeaderViewHolder(parent)
            TYPE_ITEM_PLAN -> PlanViewHolder(parent)
            TYPE_EMPTY_COLUMN -> EmptyColumnViewHolder(parent)
            else -> SubjectsViewHolder(parent)
        }
    }

    override fun getItemCount(): Int {
        return itemTypes.size
    }

    override fun getItemViewType(position: Int): Int {
        // Positions index straight into itemTypes, so a position outside 0 until size throws
        // IndexOutOfBoundsException.
        return itemTypes[position]
    }

    class TabHeaderViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbColumnHomeSingleTabHeaderViewBinding>(
            parent,
            JpbColumnHomeSingleTabHeaderViewBinding::class.java
        ) {

        /**
         * Shows the tab's title and subtitle in the header row.
         */
        fun bindTab(taskTab: ColumnTaskTab) {
            binding.tabTitle.text = taskTab.title
            binding.tabSubtitle.text = taskTab.subTitle
        }
    }

    /**
     * 目标概览
     */
    class PlanViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<JpbColumnHomeJileiPlanItemBinding>(
        parent,
        JpbColumnHomeJileiPlanItemBinding::class.java
    ) {

        fun bindPlan(
            plan: JileiSummary.JileiPlan,
            summaryItemAction: SummaryItemAction,
        ) {
            binding.apply {
                // 标题
                planTitle.text = when {
                    // The title depends on the weekly minimum. 0 gives the all-done text, and 30
                    // or more gives the start text. Any other value, including a negative one,
                    // gives a span with the number in its own highlight color between dark text;
                    // for example, 5 shows the count 5 highlighted.
                    plan.minFinishTaskCountThisWeek == 0 -> "全部任务都完成了"
                    plan.minFinishTaskCountThisWeek >= 30 -> "开始本周积累任务"
                    else -> SpanUtils()
                        .append("本周需至少完成").setForegroundColor(Color.parseColor("#FF1B2126"))
                        .append(plan.minFinishTaskCountThisWeek.toString())
                        .setForegroundColor(Color.parseColor("#FFFF7000"))
                        .append("个").setForegroundColor(Color.parseColor("#FF1B2126")).create()
                }
                // 副标题
                planSubtitle.text = "距离考试预估还有${plan.beforeExamDays}天 " +
                        "剩余积累任务${plan.unFinishTaskCount}个"

                // 详细进度
                planDetail.setOnClickListener {
                    // Each click listener calls the action first and then reports the clicked view
                    // to Sensors Data.
                    summaryItemAction.onPlanAction()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

                // The row shows only when showTask is set and a task exists. The else branch hides
                // it again, which a recycled holder needs after an earlier bind showed it.
                if (plan.showTask && plan.quickStartTask != null) {
                    quickStartGroup.visibility = View.VISIBLE
                    quickStartGroup.visibility = View.VISIBLE
                    weekFinished.text = "本周完成${plan.finishTaskCountThisWeek}"
                    quickStartTaskTitle.text = plan.quickStartTask?.title
                    quickStart.setOnClickListener {
                        // quickStartTask is read again at click time rather than captured at bind,
                        // so the !! depends on it still being non-null when clicked.
                        summaryItemAction.onQuickStartTask(task = plan.quickStartTask!!)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                } else {
                    quickStartGroup.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The item view is a white, shadowed, vertical LinearLayout built in code. It is match-parent
     * wide and wrap-content high, and its subject rows are added on each bind.
     */
    class SubjectsViewHolder(
        parent: ViewGroup,
    ) : RecyclerView.ViewHolder(
        ShadowLinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            setLayoutBackgroundColor(Color.WHITE)
            setShadow(12f.dp(), 0, 0, 0, 0)

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    ) {

        fun bindSubjects(
            subjects: List<JileiSummary.JileiSubject>,
            summaryItemAction: SummaryItemAction,
        ) {
            // The cast relies on the constructor passing a LinearLayout subclass as itemView.
            val linearLayout = itemView as LinearLayout
            // Old rows are removed first, so a recycled holder never shows stale or duplicated
            // subjects.
            linearLayout.removeAllViews()
            for ((index, subject) in subjects.withIndex()) {
                // The new-content state is asked for again on every bind, so the red dot follows
                // the action's current answer.
                val hasNew = summaryItemAction.isSubjectNew(subject)
                val subjectView = linearLayout.context.createSubjectView(subject, hasNew)
                // Each row is 44 high with 15 side margins.
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    44f.dp()
                ).apply {
                    leftMargin = 15f.dp()
                    rightMargin = 15f.dp()

                    // The first row gets 20 on top and the others 15; only the last row gets a
                    // bottom margin of 20. Example with three subjects: tops 20, 15, 15 and
                    // bottoms 0, 0, 20. A single subject gets 20 on both.
                    topMargin = (if (index == 0) 20f else 15f).dp()
                    bottomMargin = (if (index == subjects.size - 1) 20f else 0f).dp()
                }
                subjectView.setOnClickListener {
                    summaryItemAction.onSubjectSelected(subject)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                linearLayout.addView(subjectView, lp)
            }
        }

        private fun Context.createSubjectView(
            subject: JileiSummary.JileiSubject,
            hasNew: Boolean,
        ): View {
            // Inflated without a parent, so the LayoutParams passed to addView in bindSubjects
            // decide the row's size.
            return JpbColumnHomeJileiSubjectItemBinding.inflate(LayoutInflater.from(this)).apply {
                subjectName.text = subject.title
                // promotedRate is rounded to a whole number before being shown as the score, so
                // 3.6 shows as 4.0. roundToInt throws on NaN.
                subjectRate.score = subject.promotedRate.roundToInt().toFloat()
                // Shown as finished over total, for example 3/10.
                finishStatus.text = "${subject.finishTaskCount}/${subject.totalTaskCount}"
                redDot.visibility = if (hasNew) View.VISIBLE else View.GONE
            }.root
        }
    }

    /**
     * Callbacks the adapter uses to ask about subjects and to report clicks; the host supplies
     * them through the constructor.
     */
    interface SummaryItemAction {

        /** [item] 是否为新内容 */
        fun isSubjectNew(item: JileiSummary.JileiSubject): Boolean

        /** 点击 [item] */
        fun onSubjectSelected(item: JileiSummary.JileiSubject)

        /**
         * Called when the plan's detail view is clicked.
         */
        fun onPlanAction()

        /**
         * Called with the plan's quick-start task when its start view is clicked.
         */
        fun onQuickStartTask(task: Task)
    }
}
