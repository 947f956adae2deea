/*
 * Shows a dialog with a horizontal strip of category tabs and renders the selected category as a
 * core-task panel, an ability grid or a chart. onCreate wires the close clicks and then observes
 * the LiveData with the activity as owner. Each non-null Overall rebuilds the tab adapter and
 * re-renders the category at selectedPos. A tab tap updates selectedPos, rebinds the two affected
 * tabs, renders the new category and centres it in the strip. dismiss removes the observer, and
 * core-task actions are handed to the PrimeServiceStatListener.
 */
package com.vallenix.android.module.jingpinban.home.mine.detail

import android.text.TextUtils
import android.view.View
import android.graphics.Typeface
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.app.ui.dialog.BaseDialog
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.module.jingpinban.common.Overall
import com.vallenix.android.module.jingpinban.databinding.JpbOverallDataDetailCoreContentBinding
import com.vallenix.android.module.jingpinban.databinding.JpbOverallDataDetailDialogBinding
import com.vallenix.android.module.jingpinban.home.mine.category.CategoryType
import com.vallenix.android.module.jingpinban.home.mine.categorychat.OverallChartUtils
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.AbilityAdapter
import unnamed.CategoryAdapter
import unnamed.CategoryCoreSingleTypeAdapter
import unnamed.DensityUtils
import androidx.lifecycle.Observer as Observer3
import unnamed.PaddingInsets
import unnamed.PrimeMyDataTrackers
import unnamed.PrimeServiceStatListener
import unnamed.RankRatioUtils
import unnamed.ViewHelper2

open class CategoryDetailDialog(private val activity: FbActivity,
                                private val overallLiveData: LiveData<Overall?>,
                                private val categoryTypes: List<CategoryType>,
                                initPos: Int,
                                private val actionCallback: PrimeServiceStatListener) : BaseDialog(activity, activity.dialogManager3, null), Observer3<Overall?> {

    /**
     * Index into categoryTypes of the category on screen; it starts at initPos, which must be a
     * valid index, and is kept across data updates, so a new Overall keeps the user's selection.
     */
    private var selectedPos = initPos

    @ViewBinding
    private lateinit var binding: JpbOverallDataDetailDialogBinding
    /**
     * Replaced on every onChanged; the select callback reads this field rather than a captured
     * value, so tab refreshes go to the current adapter.
     */
    private lateinit var adapter: CategoryAdapter

    /**
     * Null values are ignored, leaving the previous content on screen.
     */
    override fun onChanged(value: Overall?) {
        if (value == null) return
        // A new layout manager per update; the select callback captures this instance to centre
        // tabs.
        val layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Tapping the selected tab does nothing. Otherwise, e.g. moving from 0 to 3, tabs 0 and 3
        // are rebound so their selected look swaps, category 3 is rendered from the Overall of
        // this update, and the strip scrolls with a speed based on a distance of 3.
        val selectCallback = { idx: Int ->
            if (selectedPos != idx) {
                val preSelected = selectedPos
                selectedPos = idx
                adapter.notifyItemChanged(preSelected)
                adapter.notifyItemChanged(idx)
                showCategory(value, categoryTypes[selectedPos])
                layoutManager.scrollToCenter(binding.dataCategoryTab, preSelected, idx)
            }
        }
        // The adapter asks selectPosChecker per item instead of keeping its own selection, so
        // changing selectedPos and calling notifyItemChanged is enough to restyle a tab.
        adapter = CategoryAdapter(value, categoryTypes, selectPosChecker = { idx ->
            idx == selectedPos
        }, selectCallback)
        binding.dataCategoryTab.layoutManager = layoutManager
        binding.dataCategoryTab.adapter = adapter
        CategoryAdapter.setupRecyclerView(binding.dataCategoryTab)
        // Brings the initial tab into view through CenterLayoutManager; its stored positions are
        // still 0 here, so the speed uses a distance of 1.
        binding.dataCategoryTab.smoothScrollToPosition(selectedPos)
        showCategory(value, categoryTypes[selectedPos])
    }

    /**
     * With no factor abilities the grid is left untouched, so any earlier adapter stays in place.
     */
    private fun renderAbilityStat(overall: Overall) {
        val abilities = overall.userInterviewAbilityStat?.factorAbilities
        if (abilities.isNullOrEmpty()) return
        AbilityAdapter.setupGridLayout(binding.abilityChart)
        binding.abilityChart.adapter = AbilityAdapter(overall.userInterviewAbilityStat)
    }

    /**
     * After each call exactly one of the three content areas is visible: Core shows the core
     * panel, AbilityScore the ability grid, and every other type the chart area.
     */
    open fun showCategory(overall: Overall, categoryType: CategoryType) {
        when (categoryType) {
            CategoryType.Core -> {
                binding.abilityChart.visibility = View.GONE
                binding.chartDataContent.root.visibility = View.GONE
                binding.coreDataContent.root.visibility = View.VISIBLE
                renderCoreDetail(binding.coreDataContent, overall)
            }
            CategoryType.AbilityScore -> {
                binding.abilityChart.visibility = View.VISIBLE
                binding.chartDataContent.root.visibility = View.GONE
                binding.coreDataContent.root.visibility = View.GONE
                renderAbilityStat(overall)
            }
            else -> {
                binding.abilityChart.visibility = View.GONE
                binding.chartDataContent.root.visibility = View.VISIBLE
                binding.coreDataContent.root.visibility = View.GONE
                renderChart(categoryType, overall)
            }
        }
    }

    /**
     * Chart data is titled with the type's typeName and filled from the stat matching the type.
     * Core and AbilityScore fall to else and yield null; whatever a builder returns is passed on,
     * and a null result skips showChart.
     */
    private fun renderChart(type: CategoryType, overall: Overall) {
        val chart = OverallChartUtils.OverallChartData(type.typeName)
        chart.run {
            when (type) {
                CategoryType.Forecast -> {
                    OverallChartUtils.buildForecastChart(this, overall.forecastScoreStat)
                }
                CategoryType.Exercise -> {
                    OverallChartUtils.buildExerciseChart(this, overall.answerQuestionStat)
                }
                CategoryType.EpisodeTime,
                CategoryType.JamEpisodeTime -> {
                    OverallChartUtils.buildEpisodeTimeChart(this, overall.masterLiveStat)
                }
                CategoryType.MkScore -> {
                    OverallChartUtils.buildMkScoreChart(this, overall.userJamScoreStat)
                }
                else -> null
            }
        }?.let {
            // The chart is drawn through a helper wrapping the dialog's root view.
            OverallChartUtils.showChart(ViewHelper2.of(binding.root), it)
        }
    }

    private fun renderCoreDetail(binding: JpbOverallDataDetailCoreContentBinding, overall: Overall) {
        // A missing status falls back to a default-constructed one, so the panel still renders.
        val coreStatus = overall.coreTaskStatus ?: Overall.CoreTaskStatus()
        // Shows finished/total core tasks with the finished count bold at 18dp and the "/total"
        // part at 10dp, e.g. a bold "3" followed by a small "/8".
        binding.coreTaskCount.text = SpanUtils().append(coreStatus.coreFinishCount.toString())
                .setTypeface(Typeface.DEFAULT_BOLD)
                .setFontSize(18, true)
                .append("/${coreStatus.coreTotalCount}")
                .setFontSize(10, true)
                .setTypeface(Typeface.DEFAULT)
                .create()
        // A beatRatio above 0.5 picks the prefix "前", otherwise "后", e.g. 0.7 gives the first and
        // exactly 0.5 the second; the percentage is RankRatioUtils.displayRatio scaled by 100 and
        // truncated.
        val otherStudentRank = (coreStatus.beatRatio > 0.5f)
        val otherStudentTxt = if (otherStudentRank) "前" else "后"
        binding.rankNum.text = SpanUtils().append(otherStudentTxt)
                .setFontSize(10, true)
                .setTypeface(Typeface.DEFAULT)
                .append("${(100 * RankRatioUtils.displayRatio(coreStatus.beatRatio)).toInt()}%")
                .setTypeface(Typeface.DEFAULT_BOLD)
                .setFontSize(18, true)
                .create()
        // Truncated rather than rounded, so a finishRatio of 0.999 shows 99%.
        binding.totalTaskCount.text = "${(100 * coreStatus.finishRatio).toInt()}%"
        binding.totalTaskCountDetail.text = "${coreStatus.finishCount}/${coreStatus.totalCount}"
        // True only when the hint text is non-null and non-empty; the hint and its left label show
        // or hide together.
        val hasHeart = !TextUtils.isEmpty(coreStatus.hint)
        binding.coreHint.visibility = if (hasHeart) View.VISIBLE else View.GONE
        binding.coreHintLeftLabel.visibility = if (hasHeart) View.VISIBLE else View.GONE
        // The hint only leads somewhere while core tasks are still unfinished
        val hasRightTarget = hasHeart && coreStatus.coreFinishRatio != 1f
        binding.coreHintRightArrow.visibility = if (hasRightTarget) View.VISIBLE else View.GONE
        // The right padding grows from 10dp to 25dp when the arrow is shown, making room for it at
        // the end of the hint.
        binding.coreHint.setPadding(
                binding.coreHint.paddingLeft,
                binding.coreHint.paddingTop,
                if (hasRightTarget) DensityUtils.dpToPx(25.0f) else DensityUtils.dpToPx(10.0f),
                binding.coreHint.paddingBottom
        )
        binding.coreHint.text = coreStatus.hint
        // The entrance event is tracked on each render that has a target; otherwise the listener
        // is cleared so one set by an earlier update cannot still open core tasks.
        if (hasRightTarget) {
            PrimeMyDataTrackers.mydataDetailTracker.trackEvent(overall.userPrimeLectureId, "coretask.entrance")
            binding.coreHint.setOnClickListener { onCoreHintClick(it) }
        } else {
            binding.coreHint.setOnClickListener(null)
        }
        // A new LinearLayoutManager is set on every render.
        binding.coreTypeList.layoutManager = LinearLayoutManager(binding.coreTypeList.context)
        // An existing CategoryCoreSingleTypeAdapter is reused and given the new list, and with no
        // singleStats nothing changes, so old rows stay. Only the first render with stats creates
        // the adapter and adds the padding decoration, which keeps decorations from stacking up.
        if (binding.coreTypeList.adapter is CategoryCoreSingleTypeAdapter || coreStatus.singleStats == null) {
            if (coreStatus.singleStats != null) {
                val rfAdapter = binding.coreTypeList.adapter as CategoryCoreSingleTypeAdapter
                rfAdapter.setStatusList(coreStatus.singleStats)
            }
        } else {
            // The adapter gets a new list from toList and forwards row actions to
            // actionCallback.onCoreTaskStatus.
            binding.coreTypeList.adapter = CategoryCoreSingleTypeAdapter(overall.userPrimeLectureId, coreStatus.singleStats.toList()) {
                actionCallback.onCoreTaskStatus(it)
            }
            binding.coreTypeList.addItemDecoration(PaddingInsets.Builder()
                    .setHorizontalVertical(DensityUtils.dpToPx(20f), DensityUtils.dpToPx(16f))
                    .setVertical(DensityUtils.dpToPx(16f))
                    .build()
            )

        }
    }

    /**
     * Every close path ends here, so the observer is removed whenever the dialog goes away.
     */
    override fun dismiss() {
        super.dismiss()
        overallLiveData.removeObserver(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.root.setOnClickListener { onRootClick(it) }
        binding.close.setOnClickListener { onCloseClick(it) }
        // Registered after the listeners because onChanged reads binding and runs at once if the
        // LiveData already holds a value while the activity is active.
        overallLiveData.observe(activity, this)
    }

    @SensorsDataInstrumented
    private fun onRootClick(view: View) {
        // A tap anywhere on the root closes the dialog, then the click is reported to Sensors
        // analytics.
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCoreHintClick(view: View) {
        // Hands opening core tasks to the listener; the dialog itself stays open.
        actionCallback.openCoreTask()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
