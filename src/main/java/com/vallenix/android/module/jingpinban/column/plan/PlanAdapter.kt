/*
 * Renders a study plan as one vertical list built from the single PlanDetail passed in: a user
 * header, a row of four stat tiles, an introduction text and one card per plan phase. Positions 0
 * to 2 are fixed rows, and every later position maps to phases[position - 3]. The stat tiles and
 * each phase's option chips are nested RecyclerViews whose layout manager, decorations and adapter
 * are rebuilt on every bind. A phase's chosen option is written back to its PlanStep so the choice
 * survives view recycling, and the companion decoration supplies the spacing between rows.
 */
package com.vallenix.android.module.jingpinban.column.plan

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.column.plan.PlanDetail.PlanStep
import com.vallenix.android.module.jingpinban.column.plan.PlanDetail.PlanStepDescItem
import com.vallenix.android.module.jingpinban.common.User
import com.vallenix.android.module.jingpinban.databinding.JpbColumnPlanDataItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbColumnPlanStepDescItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbColumnPlanStepItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbColumnPlanSummaryItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbColumnPlanUserHeaderItemBinding
import com.vallenix.android.ui.responsive.recyclerview.RespGridLayoutManager
import java.util.Calendar
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.PaddingInsets
import unnamed.clearItemDecorations

class PlanAdapter(private val planDetail: PlanDetail) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes; the values only need to differ from each other, because getItemViewType and
     * onCreateViewHolder both key on them.
     */
    private object ItemType {
        const val USER = 1997
        const val DATA_LIST = 1998
        const val SUMMARY = 1999
        const val STEP = 2000
    }

    /**
     * Dispatches by holder class rather than by position. For steps the phase index is the
     * position minus the three fixed rows: with two phases itemCount is 5, so position 3 binds
     * phases[0] as first and position 4 binds phases[1] as last.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserHeaderViewHolder) {
            holder.bindUser(planDetail.user, planDetail.studentNo)
        } else if (holder is DataListViewHolder) {
            holder.bind(planDetail)
        } else if (holder is SummaryViewHolder) {
            holder.bindSummary(planDetail.introduction)
        } else if (holder is PlanStepViewHolder) {
            // 前三项依次为用户信息、数据列表和简介
            planDetail.phases?.get(position - 3)?.let { step ->
                holder.bind(
                    step,
                    first = position == 3,
                    last = position == itemCount - 1
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.USER -> UserHeaderViewHolder(parent)
            ItemType.DATA_LIST -> DataListViewHolder(parent)
            ItemType.SUMMARY -> SummaryViewHolder(parent)
            ItemType.STEP -> PlanStepViewHolder(parent)
            else -> PlanStepViewHolder(parent)
        }
    }

    override fun getItemCount(): Int {
        // Three fixed rows plus one per phase; null phases gives 3, which leaves only the header,
        // stats and summary.
        return 3 + (planDetail.phases?.size ?: 0)
    }

    /**
     * Anything past position 2 is a step; a negative position such as NO_POSITION also falls into
     * the else branch.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ItemType.USER
            1 -> ItemType.DATA_LIST
            2 -> ItemType.SUMMARY
            else -> ItemType.STEP
        }
    }

    class UserHeaderViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbColumnPlanUserHeaderItemBinding>(
            parent,
            JpbColumnPlanUserHeaderItemBinding::class.java
        ) {
        fun bindUser(user: User?, studentNo: String?) {
            ImageLoader.load(binding.userAvatar, user?.avatarUrl)
            binding.userNickname.text = user?.nickName
            // A null studentNo is written into the label as the text null by the string template.
            binding.userNumber.text = "学号  $studentNo"
        }
    }

    /**
     * The item view is a bare RecyclerView built in code, full width and wrapping its height, so
     * the stat tiles lay out inside the outer list.
     */
    class DataListViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            RecyclerView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        ) {

        fun bind(planDetail: PlanDetail) {
            (itemView as RecyclerView).apply {
                layoutManager = RespGridLayoutManager(
                    context,
                    R.integer.jpb_column_plan_data_item_span
                )
                // 手动清理避免手动刷新时产生干扰
                clearItemDecorations()
                addItemDecoration(
                    PaddingInsets(
                        leftInset = DensityUtils.dp2px(15f),
                        topInset = DensityUtils.dp2px(10f),
                        rightInset = DensityUtils.dp2px(15f),
                        verticalSpace = DensityUtils.dp2px(10f)
                    )
                )
                // A fresh DataAdapter is created on each bind, so the tiles always reflect the
                // PlanDetail given to this call.
                adapter = DataAdapter(planDetail)
            }
        }
    }

    /**
     * Four fixed stat tiles; the position alone decides the title, icon and value, and each value
     * is a styled number followed by a unit.
     */
    class DataAdapter(private val planDetail: PlanDetail)
        : RecyclerView.Adapter<BindingViewHolder<JpbColumnPlanDataItemBinding>>() {

        override fun onBindViewHolder(
            holder: BindingViewHolder<JpbColumnPlanDataItemBinding>,
            position: Int
        ) {
            holder.binding.apply {
                // One SpanUtils builder on dataValue per bind; each appended segment takes the
                // style setters chained after it, and create() produces the final text.
                val span = SpanUtils.with(dataValue)
                when (position) {
                    0 -> {
                        dataTitle.text = "距离考试预估"
                        dataIcon.setImageResource(R.drawable.jpb_column_plan_data_icon_left_time)
                        dataValue.text =
                            appendUnit(
                                appendNumber(span, planDetail.beforeExamDays),
                                "天"
                            ).create()
                    }
                    1 -> {
                        dataTitle.text = "开始学习时间"
                        dataIcon.setImageResource(R.drawable.jpb_column_plan_data_icon_start_date)
                        // Calendar.getInstance() uses the device's default time zone, so the month
                        // and day shown for startDayTime follow local time.
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = planDetail.startDayTime
                        // Calendar.MONTH is zero-based, hence the plus one: a startDayTime falling
                        // on March 5 gives MONTH 2 and DAY_OF_MONTH 5, which renders as 3月5日 with
                        // the numbers bold and the units grey.
                        dataValue.text =
                            appendUnit(
                                appendNumber(
                                    appendUnit(
                                        appendNumber(
                                            span,
                                            calendar.get(Calendar.MONTH) + 1
                                        ),
                                        "月"
                                    ),
                                    calendar.get(Calendar.DAY_OF_MONTH)
                                ),
                                "日"
                            ).create()

                    }
                    2 -> {
                        dataTitle.text = "累计积累天数"
                        dataIcon.setImageResource(R.drawable.jpb_column_plan_data_icon_day_count)
                        dataValue.text =
                            appendUnit(
                                appendNumber(span, planDetail.studyDays),
                                "天"
                            ).create()
                    }
                    3 -> {
                        dataTitle.text = "已完成任务数量"
                        dataIcon.setImageResource(R.drawable.jpb_column_plan_data_icon_task_count)
                        dataValue.text =
                            appendUnit(
                                appendNumber(span, planDetail.finishTaskCount),
                                "个"
                            ).create()
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            // Fixed at four to match positions 0 to 3 in onBindViewHolder.
            return 4
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<JpbColumnPlanDataItemBinding> {
            return BindingViewHolder(parent, JpbColumnPlanDataItemBinding::class.java)
        }

        companion object {
            /**
             * Number segment: dark, bold and 20/12 (about 1.67) times the view's base text size.
             */
            private fun appendNumber(spanUtils: SpanUtils, num: Number): SpanUtils {
                return spanUtils.append(num.toString())
                    .setForegroundColor(
                        Color.parseColor("#1B2126")
                    ).setTypeface(Typeface.DEFAULT_BOLD)
                    .setFontProportion(20f / 12)
            }

            /**
             * Unit segment: grey, regular weight, at the base text size.
             */
            private fun appendUnit(spanUtils: SpanUtils, unit: String): SpanUtils {
                return spanUtils.append(unit).setForegroundColor(Color.parseColor("#8894A6"))
                    .setTypeface(Typeface.DEFAULT)
                    .setFontProportion(1f)
            }
        }
    }

    class SummaryViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbColumnPlanSummaryItemBinding>(
            parent,
            JpbColumnPlanSummaryItemBinding::class.java
        ) {
        fun bindSummary(summary: String) {
            binding.planSummaryContent.text = summary
        }
    }

    class PlanStepViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbColumnPlanStepItemBinding>(
            parent,
            JpbColumnPlanStepItemBinding::class.java
        ) {
        /**
         * Styles the card by its place in the list. The first step gets 21dp top padding and 12dp
         * for the first two radius arguments. The last step gets 12dp for the last two and hides
         * dotLine. Middle steps get neither. A single phase is both first and last, so all four
         * radii are 12dp and no line is shown.
         */
        fun bind(step: PlanStep, first: Boolean, last: Boolean) {
            val marginTop = if (first) DensityUtils.dp2px(12f) else 0
            val paddingTop = if (first) DensityUtils.dp2px(21f) else 0
            val marginBottom = if (last) DensityUtils.dp2px(12f) else 0
            val lineVisible = !last
            binding.root.apply {
                // Non-first rows are reset to 0 so that a recycled first row loses its extra top
                // padding.
                updatePadding(top = if (first) paddingTop else 0)
                setCornerRadii(marginTop, marginTop, marginBottom, marginBottom)
            }
            binding.dotLine.isVisible = lineVisible

            binding.stepName.text = step.subTitle
            binding.stepTitle.text = step.title
            binding.suggest.text = step.suggest

            binding.stepItemList.apply {
                layoutManager =
                    LinearLayoutManager(
                        binding.stepItemList.context, RecyclerView.HORIZONTAL, false
                    )
                // Clearing before adding keeps the 10dp top inset from stacking when the holder is
                // rebound.
                clearItemDecorations()
                addItemDecoration(PaddingInsets(topInset = DensityUtils.dp2px(10f)))
                // The click callback stores the choice on the PlanStep model before restyling, so
                // a rebind after recycling restores the same chip.
                adapter =
                    StepDescAdapter(step.items ?: emptyList()) { item ->
                        step.selectedDescItem = item
                        showDescItem(item)
                    }
            }

            // Defaults to the first option only when none has been chosen yet. Empty or null items
            // leave the selection null, and itemDescContent keeps whatever text it already had.
            if (step.selectedDescItem == null) {
                step.items?.firstOrNull()?.let {
                    step.selectedDescItem = it
                }
            }

            step.selectedDescItem?.let {
                showDescItem(it)
            }
        }

        /**
         * Shows the option's description and moves the highlight in the current chip adapter. That
         * adapter is new on each bind, so its own selection starts null and this call sets it.
         */
        private fun showDescItem(item: PlanStepDescItem) {
            binding.itemDescContent.text = item.desc
            (binding.stepItemList.adapter as? StepDescAdapter)?.let {
                it.setSelectedItem(item)
            }
        }
    }

    /**
     * Horizontal option chips for one phase. The selection is tracked by instance, so the item
     * passed to setSelectedItem must be one of the descItems objects.
     */
    class StepDescAdapter(
        private val descItems: List<PlanStepDescItem>,
        private val clickCallback: (PlanStepDescItem) -> Unit
    ) :
        RecyclerView.Adapter<BindingViewHolder<JpbColumnPlanStepDescItemBinding>>() {
        private var selectedDescItem: PlanStepDescItem? = null

        override fun onBindViewHolder(
            holder: BindingViewHolder<JpbColumnPlanStepDescItemBinding>,
            position: Int
        ) {
            val item = descItems[position]
            val isSelectedItem = selectedDescItem === item
            holder.binding.root.apply {
                text = item.title
                if (isSelectedItem) {
                    typeface = Typeface.DEFAULT_BOLD
                    setTextColor(Color.parseColor("#F7A537"))
                    // Selected chip: bold orange text, a gradient fill at -135 and a 0.5dp stroke.
                    // The unselected branch resets the typeface, text colour, fill and stroke,
                    // which a reused view needs.
                    setGradient(
                        Color.parseColor("#0FFFCD09"),
                        Color.parseColor("#0FF7A537"),
                        -135
                    )
                    setStrokeColor(Color.parseColor("#FFFFB101"))
                    setStrokeWidth(DensityUtils.dp2px(0.5f))
                } else {
                    typeface = Typeface.DEFAULT
                    setTextColor(Color.parseColor("#3C464F"))
                    setSolidColor(Color.parseColor("#FFFAFAFC"))
                    setStrokeColor(Color.TRANSPARENT)
                    setStrokeWidth(0)
                }
                // The listener only reports the tap; the highlight changes when the callback
                // reaches setSelectedItem through showDescItem.
                this.setOnClickListener {
                    clickCallback.invoke(item)
                }
            }
        }

        /**
         * Ignores a repeat of the current item; otherwise it rebinds only the old and new
         * positions, so moving from index 0 to index 2 notifies 0 and then 2.
         */
        fun setSelectedItem(item: PlanStepDescItem?) {
            if (selectedDescItem !== item) {
                val prevSelected = selectedDescItem
                selectedDescItem = item
                refreshItem(prevSelected)
                refreshItem(item)
            }
        }

        private fun refreshItem(item: PlanStepDescItem?) {
            if (item != null) {
                // PlanStepDescItem is a plain class, so indexOf matches by identity; null, or an
                // item not in this list, triggers no refresh.
                val index = descItems.indexOf(item)
                if (index >= 0) {
                    notifyItemChanged(index)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<JpbColumnPlanStepDescItemBinding> {
            return BindingViewHolder(parent, JpbColumnPlanStepDescItemBinding::class.java)
        }

        override fun getItemCount(): Int {
            return descItems.size
        }
    }

    companion object {
        /**
         * Intended for the RecyclerView that hosts PlanAdapter; clearing first keeps repeated
         * calls from stacking offsets.
         */
        fun decorate(recyclerView: RecyclerView) {
            recyclerView.clearItemDecorations()
            recyclerView.addItemDecoration(ItemOffsetDecoration())
        }

        class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Acts only on children bound by a PlanAdapter. Because it looks the adapter up
                // through bindingAdapter, it still applies when PlanAdapter is nested in a
                // concatenated adapter. All other children keep zero offsets.
                val viewHolder = parent.getChildViewHolder(view)
                (viewHolder.bindingAdapter as? PlanAdapter)?.let { bindingAdapter ->
                    val pos = viewHolder.bindingAdapterPosition
                    val itemType = bindingAdapter.getItemViewType(pos)
                    when (itemType) {
                        ItemType.USER -> {
                        }
                        ItemType.DATA_LIST -> {
                            outRect.top = DensityUtils.dp2px(11.5f)
                        }
                        ItemType.SUMMARY -> {
                            val padding = DensityUtils.dp2px(15f)
                            outRect.also {
                                it.top = padding
                                it.left = padding
                                it.right = padding
                                it.bottom = padding
                            }
                        }
                        // Steps get side insets only, with no vertical gap, so adjacent step rows
                        // touch.
                        ItemType.STEP -> {
                            val paddingH = DensityUtils.dp2px(15f)
                            outRect.also {
                                it.left = paddingH
                                it.right = paddingH
                            }
                        }
                    }

                    // 最后一项底部留出间距
                    if (pos == bindingAdapter.itemCount - 1) {
                        // Runs after the type branch and overrides any bottom set there; with no
                        // phases the summary is the last row and its bottom stays 15dp.
                        outRect.bottom = DensityUtils.dp2px(15f)
                    }
                }
            }
        }
    }
}
