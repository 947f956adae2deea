/*
 * A list row for one MaterialItem: a title, a completion label, a duration, and a collapsible
 * panel holding three continue entries. The init block gives each entry a type and a title and
 * keeps them in order. render fills in the text. It shows the icon on the one entry whose type
 * equals hostData.continueType, but only when the item id equals hostData.materialId. render then
 * forwards clicks to the adapter's callbacks: a row click goes to onSwitchClickListener, and an
 * entry click passes that entry's type to onClickContinueListener. Expansion and icon state are
 * stored on the item, not the holder, so a recycled holder redraws each item correctly.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.paper.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.cet.exercise.scan.audio.MaterialItem
import com.vallenix.android.yingyu.R
import com.vallenix.android.yingyu.databinding.CetExerciseListenCompositePaperQuestionListItemBinding
import com.vallenix.android.yingyu.exercise.listen.composite.view.SimulationContinueView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.AnalyticsEventBuilder
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.DurationFormatter
import unnamed.TouchAreaUtils
import unnamed.ViewUtils3

class PaperItemHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.cet_exercise_listen_composite_paper_question_list_item, parent, false)
) {
    /**
     * Lazy, but first touched in init, so it binds to the view inflated in the constructor.
     */
    private val binding  by lazy {
        CetExerciseListenCompositePaperQuestionListItemBinding.bind(itemView)
    }
    private val context  by lazy {
        itemView.context
    }

    /**
     * Kept in the order first, second, third. render walks this list to decide which icon to show.
     */
    private val continueViews = mutableListOf<SimulationContinueView>()

    init {
        // The switch button's tap area grows by 40dp, converted to pixels for this device.
        TouchAreaUtils.expandTouchArea(binding.switchBtn, DensityUtils.dp2px(40f))

        continueViews.clear()
        // These types (4, 3, 1) are the values sent back through onClickContinueListener and
        // compared with hostData.continueType.
        binding.firstContinueView.setTypeAndTitle(4, "对答案")
        binding.secondContinueView.setTypeAndTitle(3, "听材料")
        binding.thirdContinueView.setTypeAndTitle(1, "刷题")

        continueViews.add(binding.firstContinueView)
        continueViews.add(binding.secondContinueView)
        continueViews.add(binding.thirdContinueView)
    }

    fun render(
            data: MaterialItem,
            hostData: PaperHostData,
            onSwitchClickListener: () -> Unit = {},
            onClickContinueListener: (Int) -> Unit = {},
    ) {
        val position = bindingAdapterPosition
        bindInfo(data, hostData)
        // The whole row toggles expansion, not just switchBtn. The listener is set again on every
        // bind so it uses the current callback.
        binding.root.setOnClickListener { onSwitchClick(onSwitchClickListener, it) }
        val lastTimeType = hostData.continueType
        var hasContinue = false
        continueViews.forEach {
            // For example, with materialId 12L, continueType 3 and an item whose id is 12, only
            // the second entry's icon shows and hasContinue becomes true. Every other row hides
            // all three icons.
            val showIcon = data.id == hostData.materialId.toInt() && it.type == lastTimeType
            if (showIcon) {
                hasContinue = true
            }
            ViewUtils3.setVisibleOrInvisible(it.icon, showIcon)
        }
        // This flag is only ever set here, never cleared, so a row that once showed an icon stays
        // in the adapter's refresh set in markContinueIcons.
        if (hasContinue) {
            data.isLocalShowContinueIcon = true
        }

        // Whether the panel is shown, and which way the arrow points below, both depend on the
        // item's isLocalExpanded.
        ViewUtils3.setVisibleOrGone(binding.continuePanel, data.isLocalExpanded)
        binding.firstContinueView.setOnClickListener {
            onFirstContinueClick(onClickContinueListener, it)
        }
        binding.secondContinueView.setOnClickListener {
            onSecondContinueClick(onClickContinueListener, it)
        }
        binding.thirdContinueView.setOnClickListener {
            onThirdContinueClick(onClickContinueListener, it)
        }

        val resIcons = if (data.isLocalExpanded) {
            R.drawable.cet_exercise_listen_composite_enter_simulation_paper_item_switch_up
        } else {
            R.drawable.cet_exercise_listen_composite_enter_simulation_paper_item_switch_down
        }
        binding.switchBtn.setImageResource(resIcons)

        // This fires on every bind of an expanded row, including rebinds caused by a notify.
        if (data.isLocalExpanded) {
            AnalyticsEventBuilder.obtain().submitRaw("yy_show_listen_lasttime")
        }
    }

    private fun bindInfo(item: MaterialItem, data: PaperHostData) {
        binding.titleView.text = item.name
        binding.countView.text = "已完成"
        // The completion label is shown only when status is 1. Otherwise it is gone.
        ViewUtils3.setVisibleOrGone(binding.countView, item.status == 1)

        // A preformatted duration string on the item wins. When isNotEmpty rejects it, the raw
        // duration is formatted instead.
        val durationStr = item.localDurationFormat
        if (CollectionUtils.isNotEmpty(durationStr)) {
            binding.subTitleView.text = durationStr
        } else {
            binding.subTitleView.text = DurationFormatter.formatDuration(item.duration.toLong())
        }
    }


    @SensorsDataInstrumented
    private fun onSwitchClick(
            onSwitchClickListener: () -> Unit,
            view: View
    ) {
        // The adapter callback runs before the click tracking call. The three entry handlers below
        // follow the same order.
        onSwitchClickListener()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onFirstContinueClick(
            onClickContinueListener: (Int) -> Unit,
            view: View
    ) {
        // This passes the type set in init, for example 4 for the first entry.
        onClickContinueListener(binding.firstContinueView.type)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSecondContinueClick(
            onClickContinueListener: (Int) -> Unit,
            view: View
    ) {
        onClickContinueListener(binding.secondContinueView.type)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onThirdContinueClick(
            onClickContinueListener: (Int) -> Unit,
            view: View
    ) {
        onClickContinueListener(binding.thirdContinueView.type)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
