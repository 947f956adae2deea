/*
 * Shows task statistics as a horizontally paged, snapping list built by
 * StatisticsDetailPageData.createPages, with two tab buttons above it that scroll to page 0 or 1
 * and whose highlight follows the scroll offset. Each page has a three-column grid of main data
 * items and a chart area that switches between a daily chart and a summary chart. Pressing the
 * expand button on any page flips the selected flag on every page and rebinds them all, so all
 * pages share one chart state. render can be called again: it replaces the adapter, layout manager
 * and scroll listener, but attaches the snap helper only once, recorded in the pager's tag.
 */
package com.vallenix.android.module.jingpinban.task.statistics

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.app.ui.dialog.AlertDialog2
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.databinding.JpbTaskStatisticsDetailItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbTaskStatisticsDetailMainDataItemBinding
import com.vallenix.android.module.jingpinban.databinding.JpbTaskStatisticsDetailPagerItemBinding
import com.vallenix.android.ui.shadow.ShadowButton
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.ActivityUtils
import unnamed.BindingViewHolder
import unnamed.DensityUtils
import unnamed.PaddingInsets
import unnamed.StatisticsDetailPageData
import unnamed.clearItemDecorations

class StatisticsDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr, defStyleRes
) {

    /**
     * The layout is inflated with this view as its parent, so its views become children of this
     * vertical LinearLayout.
     */
    private val binding = JpbTaskStatisticsDetailItemBinding.inflateInto(
        LayoutInflater.from(context), this
    )

    init {
        orientation = VERTICAL
    }

    /**
     * Kept so the next render call can remove the old listener before adding a new one; otherwise
     * listeners would pile up, each with its own offset count, and all would update the tabs.
     */
    private var pagerScrollListener: RecyclerView.OnScrollListener? = null

    fun render(taskStatistics: TaskStatistics) {
        val pagerData = StatisticsDetailPageData.createPages(taskStatistics)

        // tab 只有一页不显示
        binding.dataTabView.visibility = if (pagerData.size > 1) VISIBLE else GONE
        // getOrNull avoids an exception when there are fewer than two pages; the tab row is hidden
        // in that case anyway.
        binding.dataTabLeft.text = pagerData.getOrNull(0)?.pageTitle
        binding.dataTabLeft.setOnClickListener {
            binding.dataPager.smoothScrollToPosition(0)
        }
        binding.dataTabRight.text = pagerData.getOrNull(1)?.pageTitle
        binding.dataTabRight.setOnClickListener {
            binding.dataPager.smoothScrollToPosition(1)
        }

        // The callback toggles every page rather than only the clicked one, then
        // notifyDataSetChanged rebinds all holders so they show the same chart.
        binding.dataPager.adapter = PagerAdapter(pagerData) {
            // 所有 item 切换图表展开状态
            pagerData.forEach {
                it.selected = !it.selected
            }
            binding.dataPager.adapter?.notifyDataSetChanged()
        }

        binding.dataPager.layoutManager =
            LinearLayoutManager(binding.dataPager.context, HORIZONTAL, false)
        pagerScrollListener?.let { binding.dataPager.removeOnScrollListener(it) }
        pagerScrollListener = object : RecyclerView.OnScrollListener() {
            // Running sum of dx since this listener was attached, used as the pager's horizontal
            // position.
            private var scrollOffset = 0

            private fun updateTab(textView: ShadowButton, selected: Boolean) {
                // 这里都要根据 selected 处理
                textView.setBgColor(if (selected) Color.WHITE else Color.TRANSPARENT)
                textView.setTextColor(Color.parseColor(if (selected) "#FF9800" else "#868EA8"))
                textView.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset = scrollOffset.plus(dx)

                val width = binding.dataPager.width
                // Width is 0 before layout, so the tabs are left as they are until the pager has
                // been measured.
                if (width > 0) {
                    // With two tabs, the halfway point decides: for a width of 1080, an offset of
                    // 540 keeps the left tab selected and 541 selects the right one.
                    val leftSelected = scrollOffset <= width.div(2)

                    updateTab(binding.dataTabLeft, leftSelected)
                    updateTab(binding.dataTabRight, !leftSelected)
                }
            }
        }.also { binding.dataPager.addOnScrollListener(it) }

        // 滚动对齐
        val tag = binding.dataPager.tag
        // Attaching a second SnapHelper to a RecyclerView that already has a fling listener throws
        // IllegalStateException, so the helper stored in the tag marks that this was already done.
        if (tag !is PagerSnapHelper) {
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.dataPager)
            binding.dataPager.tag = snapHelper
        }
    }

    private class PagerAdapter(
        private val pagerData: List<StatisticsDetailPageData>,
        private val expandChartClick: () -> Unit
    ) : RecyclerView.Adapter<PagerViewHolder>() {

        override fun getItemCount() = pagerData.size

        override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
            holder.bind(pagerData[position], expandChartClick)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
            return PagerViewHolder(parent)
        }

    }

    private class PagerViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbTaskStatisticsDetailPagerItemBinding>(
            parent,
            JpbTaskStatisticsDetailPagerItemBinding::class.java
        ) {

        /**
         * The grid's layout manager, adapter and decoration are set again on each bind, because
         * holders are reused across pages.
         */
        fun bind(data: StatisticsDetailPageData, chartChangeCallback: () -> Unit) {
            val dataList = binding.mainDataList
            dataList.layoutManager =
                GridLayoutManager(dataList.context, 3)
            dataList.adapter = MainDataAdapter(data.mainItems)
            // Existing decorations are removed first so a reused holder does not add another
            // 10.5dp top inset each time it is bound.
            dataList.clearItemDecorations()
            dataList.addItemDecoration(
                PaddingInsets(
                    topInset = DensityUtils.dp(10.5f),
                )
            )

            bindHeader(data, chartChangeCallback)
        }

        private fun bindHeader(data: StatisticsDetailPageData, chartChangeCallback: () -> Unit) {
            binding.chartTitle.text = "${data.chartDataDesc}统计图"
            binding.chartExpand.setOnClickListener {
                chartChangeCallback()
            }
            // When selected is true the daily chart is shown and the summary hidden; when false it
            // is the other way round.
            binding.chartExpand.isSelected = data.selected
            binding.dailyChart.root.visibility = if (data.selected) View.VISIBLE else View.GONE
            binding.summaryChart.root.visibility = if (data.selected) View.GONE else View.VISIBLE

            bindDailyChart(data)
            bindSummaryChart(data)
        }

        private fun bindDailyChart(data: StatisticsDetailPageData) {
            // chartSign must contain at least three entries or these index lookups throw; the zero
            // mark has no label.
            binding.dailyChart.sign0.setSignText("")
            binding.dailyChart.sign20.setSignText(data.chartSign[0])
            binding.dailyChart.sign60.setSignText(data.chartSign[1])
            binding.dailyChart.sign100.setSignText(data.chartSign[2])
            // Set to the longest sign text; maxByOrNull keeps the first one when lengths are
            // equal.
            binding.dailyChart.marginLabel.text = data.chartSign.maxByOrNull { it.length }
            binding.dailyChart.chartContent.setDailyChart(data.chartData)
        }

        private fun bindSummaryChart(data: StatisticsDetailPageData) {
            // The summary describes the last chart entry, for example the date as "MM月dd日", then
            // the description, a space and the value.
            if (data.chartData.isNotEmpty()) {
                val lastDay = data.chartData.last()
                binding.summaryChart.summaryData.text =
                    SpanUtils().append(SimpleDateFormat("MM月dd日", Locale.getDefault()).format(lastDay.dayTime))
                        .append(data.chartDataDesc).append(" ")
                        .append(lastDay.value)
                        .setForegroundColor(Color.parseColor("#FF9800")).setBold()
                        .create()
            } else {
                // Even with no data, the summary chart below still receives an empty ratio list.
                binding.summaryChart.summaryData.text = "七日内暂无数据"
            }

            binding.summaryChart.chartSummary.setData(data.chartData.map { it.ratio })
        }

    }

    /**
     * Colours are picked by position from two parallel lists: item i uses textColors[i] for its
     * label background and backgroundColors[i] for its shadow.
     */
    private class MainDataAdapter(private val mainData: List<StatisticsDetailPageData.MainItem>) :
        RecyclerView.Adapter<BindingViewHolder<JpbTaskStatisticsDetailMainDataItemBinding>>() {

        companion object {
            private val textColors = listOf("#FFA124", "#3ED399", "#6E8EFF")
            /**
             * These are ARGB strings with alpha 0x42, giving translucent shadows in the same hues
             * as the labels.
             */
            private val backgroundColors = listOf("#42FF6D22", "#423ED399", "#42567BFE")
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<JpbTaskStatisticsDetailMainDataItemBinding>,
            position: Int
        ) {
            val data = mainData[position]
            holder.binding.dataItemLabel.setBgColor(Color.parseColor(textColors[position]))
            holder.binding.dataItemLabel.setShadow(
                DensityUtils.dp(5.5f), 0, 0, DensityUtils.dp(2.0f), Color.parseColor(backgroundColors[position])
            )

            holder.binding.dataTitle.text = data.title
            holder.binding.dataValue.text = data.value

            // Copied into a local val so the null check holds for the smart cast and the click
            // lambda captures a fixed value.
            val explanation = data.explanation
            if (!explanation.isNullOrBlank()) {
                // A tip image is appended after the title text only for items that have an
                // explanation.
                holder.binding.dataTitle.append(SpanUtils.with(holder.binding.dataTitle)
                    .appendImage(
                        (R.drawable.jpb_finish_count_tip),
                        2,
                    )
                    .create())

                holder.itemView.setOnClickListener {
                    // The dialog is shown only when the host activity is an FbActivity, because it
                    // needs that activity's dialogManager3; any other host gets no dialog on
                    // click.
                    ActivityUtils.getActivity(holder.itemView)
                        .let {
                            if (it is FbActivity) {
                                AlertDialog2.AlertDialogBuilder(holder.itemView.context)
                                    .setManager(it.dialogManager3)
                                    .setTitle("说明")
                                    .setMessage(explanation)
                                    .setNegativeText(null)
                                    .setPositiveTextRes(R.string.btn_know)
                                    .build()
                                    .show()
                            }
                        }
                }
            }
        }

        override fun getItemCount() = mainData.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<JpbTaskStatisticsDetailMainDataItemBinding> {
            return BindingViewHolder(
                parent,
                JpbTaskStatisticsDetailMainDataItemBinding::class.java
            )
        }

    }

}
