/*
 * Shows one bar column per day in a horizontal, reversed RecyclerView and lets the user pick a
 * day. setDailyChart installs a DailyChartAdapter over a copy of the data. onMeasure works out how
 * many columns fit and passes that count to the adapter, which pads with empty columns so a short
 * series still fills the width. A tap moves the adapter's selectedIndex and rebinds the old and
 * new columns, and the holder draws the selected one opaque with its label. Scrolling is refused
 * until the days outnumber the visible columns, and drags pass to the parent once the chart cannot
 * move further.
 */
package com.vallenix.android.module.jingpinban.task.statistics.chart

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.databinding.JpbTaskStatisticsDetailDailyChartItemBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import unnamed.StatisticsDetailPageData

class TaskStatisticsDailyChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    class DailyChartViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<JpbTaskStatisticsDetailDailyChartItemBinding>(
        parent,
        JpbTaskStatisticsDetailDailyChartItemBinding::class.java
    ) {
        private val maxBarHeight = parent.resources.getDimension(
            R.dimen.jpb_task_statistics_daily_chart_max_height
        )

        /**
         * Bar height is ratio times maxBarHeight with a 10dp floor: with maxBarHeight 200px, a
         * ratio of 0.5 gives 100px, and a ratio of 0.01 still shows 10dp. A ratio of exactly 0
         * hides the bar instead.
         */
        fun bindItem(dailyItem: StatisticsDetailPageData.ChartPoint, selected: Boolean) {
            binding.dayTime.text = SimpleDateFormat("MM.dd", Locale.getDefault()).format(dailyItem.dayTime)
            binding.dayTime.setTextColor(if (selected) 0xFF3C464F.toInt() else 0xFFAEB6C2.toInt())

            binding.dataPopLabel.text = dailyItem.value
            if (dailyItem.ratio == 0F) {
                binding.dataItemContent.visibility = View.GONE
            } else {
                binding.dataItemContent.visibility = View.VISIBLE
                binding.dataItemContent.layoutParams = binding.dataItemContent.layoutParams.apply {
                    height = max(
                        DensityUtils.dp2px(10F),
                        (dailyItem.ratio * maxBarHeight).toInt()
                    )
                }
            }
            // Unselected columns are dimmed, not hidden; the value label shows only on the
            // selected column and only when it has text.
            binding.dataItemContent.alpha = if (selected) 1F else 0.34F
            binding.dataPopLabel.visibility = if (dailyItem.value.isNotEmpty() && selected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        /**
         * Clears a recycled holder for a padding column, which has no date, bar or label.
         */
        fun resetItem() {
            binding.dataItemContent.visibility = View.GONE
            binding.dataPopLabel.visibility = View.GONE
            binding.dayTime.text = ""
        }
    }

    /**
     * selectedIndex is a data position kept in the adapter, so it survives rebinding.
     */
    class DailyChartAdapter(
        val dailyData: List<StatisticsDetailPageData.ChartPoint>,
        var selectedIndex: Int
    ) : RecyclerView.Adapter<DailyChartViewHolder>() {

        private var columnCount = 7

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) = DailyChartViewHolder(parent)

        override fun onBindViewHolder(holder: DailyChartViewHolder, position: Int) {
            // Positions past the data are padding columns; removing the listener stops a recycled
            // holder's old listener from changing the selection.
            if (position >= dailyData.size) {
                holder.resetItem()
                holder.binding.clickArea.setOnClickListener(null)
            } else {
                holder.bindItem(dailyData[position], position == selectedIndex)
                // Rebinding both the previous and the new position leaves exactly one column drawn
                // as selected.
                holder.binding.clickArea.setOnClickListener {
                    val preSelectedIndex = selectedIndex
                    selectedIndex = position
                    notifyItemChanged(preSelectedIndex)
                    notifyItemChanged(selectedIndex)
                }
            }
        }

        // Empty placeholder columns fill the chart up to the visible column count.
        override fun getItemCount() = max(columnCount, dailyData.size)

        /**
         * Rebinds everything only on a real change, since onMeasure calls this on every measure
         * pass.
         */
        fun setColumnCount(value: Int) {
            if (columnCount != value) {
                columnCount = value
                notifyDataSetChanged()
            }
        }

        /**
         * True when there are at least as many days as visible columns, that is, when there is
         * something to scroll.
         */
        fun isFilled(): Boolean = dailyData.size >= columnCount
    }

    private val itemWidth: Int
    private val itemSpacing: Int
    private val edgePadding: Int

    private var touchDownX = 0F

    private var visibleColumnCount: Int = 7

    init {
        itemWidth = context.resources.getDimensionPixelSize(R.dimen.jpb_task_statistics_daily_chart_item_total_width)
        // Negated, so the offset dimension pulls neighbouring columns together rather than spacing
        // them apart.
        itemSpacing = -context.resources.getDimensionPixelSize(R.dimen.jpb_task_statistics_daily_chart_item_offset)
        edgePadding = -DensityUtils.dp2px(18.5F)
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // With the reversed layout, position 0 is placed first at the trailing edge and
                // gets the edge inset; every column but the last gets the negative spacing on its
                // left.
                val index = parent.getChildAdapterPosition(view)
                outRect.right = if (index == 0) edgePadding else 0
                outRect.left = if (index == state.itemCount - 1) 0 else itemSpacing
            }
        })

        // Zero change duration makes selection changes swap at once instead of cross-fading.
        itemAnimator?.changeDuration = 0L
        layoutManager = LinearLayoutManager(context, HORIZONTAL, true)
        if (isInEditMode) {
            adapter = DailyChartAdapter(
                ArrayList<StatisticsDetailPageData.ChartPoint>(7).apply {
                    repeat(7) { index ->
                        add(
                            StatisticsDetailPageData.ChartPoint(
                                TimeUnit.DAYS.toMillis(index.toLong()),
                                1F / index,
                                index.toString()
                            )
                        )
                    }
                },
                1
            )
        }
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        if (((adapter as? DailyChartAdapter)?.isFilled()?.not()) == true) {
            return false
        }
        return super.canScrollHorizontally(direction)
    }

    // Lets the parent intercept horizontal drags only when the chart cannot scroll further that way.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev ?: return super.dispatchTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving right checks direction -1, otherwise direction 1; when the chart
                // cannot scroll that way, the parent may intercept the drag.
                if (ev.x > touchDownX) {
                    parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(-1))
                } else {
                    parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(1))
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // Each column takes itemWidth plus the negative spacing, and the negative edgePadding
        // widens the span. For example, 350px width, -37px edge, 60px items and -10px spacing give
        // 387 / 50 + 1 = 8 columns.
        visibleColumnCount = (measuredWidth - edgePadding) / (itemWidth + itemSpacing) + 1
        (adapter as? DailyChartAdapter)?.setColumnCount(visibleColumnCount)
    }

    /**
     * Each call builds a new adapter with the first day selected and the last measured column
     * count, so it works before or after layout.
     */
    fun setDailyChart(dailyData: List<StatisticsDetailPageData.ChartPoint>) {
        adapter = DailyChartAdapter(dailyData.toList(), 0).apply {
            setColumnCount(visibleColumnCount)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
    }
}
