/*
 * Renders one question row of a listening paper list: a title, a duration subtitle, a commit count
 * and a collapsible panel of three continue buttons. The adapter calls render on each bind. render
 * first fills the text through bindInfo, then applies the expand state, the continue icons and the
 * click listeners. The expand state and the continue-icon flag live on the QuestionItem itself, so
 * the holder reads and writes them while the adapter decides which rows to rebind.
 */
package com.vallenix.android.yingyu.exercise.listen.composite.section.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.exercise.data.question.QuestionItem
import com.vallenix.android.yingyu.R
import com.vallenix.android.yingyu.databinding.CetExerciseListenCompositePaperQuestionListItemBinding
import com.vallenix.android.yingyu.exercise.listen.composite.paper.question.PaperHostData
import com.vallenix.android.yingyu.exercise.listen.composite.view.SimulationContinueView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AnalyticsEventBuilder
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.DurationFormatter
import unnamed.TouchAreaUtils
import unnamed.ViewUtils3

class QuestionItemHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.cet_exercise_listen_composite_paper_question_list_item, parent, false)
    ) {
    /**
     * Bound lazily to the inflated itemView and first touched in init, so the binding exists
     * before any render.
     */
    private val binding by lazy { CetExerciseListenCompositePaperQuestionListItemBinding.bind(itemView) }
    private val context by lazy { itemView.context }
    /**
     * Keeps the three continue views in order so render can match each view's type against the
     * host's last continue type.
     */
    private val continueViews : MutableList<SimulationContinueView> = arrayListOf()

    init {
        // Enlarges the switch button's tap area by 40dp, converted to pixels for the current
        // density.
        TouchAreaUtils.expandTouchArea(binding.switchBtn, DensityUtils.dp2px(40f))
        continueViews.clear()
        // Each continue view gets a fixed type code that is later passed back through
        // onClickContinueListener. The titles read listen sentence by sentence, listen to the
        // material, and practice questions.
        binding.firstContinueView.setTypeAndTitle(2, "逐句听")
        binding.secondContinueView.setTypeAndTitle(3, "听材料")
        binding.thirdContinueView.setTypeAndTitle(1, "刷题")

        continueViews.add(binding.firstContinueView)
        continueViews.add(binding.secondContinueView)
        continueViews.add(binding.thirdContinueView)
    }

    fun render(
        data: QuestionItem,
        hostData: PaperHostData,
        onSwitchClickListener: () -> Unit,
        onClickContinueListener: (type: Int) -> Unit
    ) {
        val inx = bindingAdapterPosition
        bindInfo(data, hostData)
        binding.root.setOnClickListener {
            onSwitchClickListener.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // 标识 -> 继续 按钮操作
        val lastPracticeContinueType = hostData.continueType
        var isShowing = false
        continueViews.forEach {
            // An icon shows only on a row whose sheetId equals the host's sheetId, and only on the
            // view whose type equals hostData.continueType. For example, host sheet 7 with
            // continueType 3 marks only the second view, and only on rows of sheet 7.
            val isShow = data.sheetId == hostData.sheetId && it.type == lastPracticeContinueType
            if(isShow) {
                isShowing = true
            }
            ViewUtils3.setVisibleOrInvisible(it.icon, isShow)
        }

        // render sets this flag but does not clear it. QuestionListAdapter.updateContinueIcons
        // uses the flag to find the rows to rebind.
        if(isShowing) {
            data.isLocalShowContinueIcon = true
        }

        // This runs after bindInfo, so the expand state sets countView's visibility last:
        // collapsed rows show the count view, and expanded rows show the continue panel instead.
        ViewUtils3.setVisibleOrGone(binding.countView, !data.isLocalExpanded)
        ViewUtils3.setVisibleOrGone(binding.continuePanel, data.isLocalExpanded)

        // The listeners are reassigned on every bind so they call the callbacks passed to this
        // render, not those from an earlier bind of this recycled view.
        binding.firstContinueView.setOnClickListener {
            onClickContinueListener.invoke(
                binding.firstContinueView.type
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.secondContinueView.setOnClickListener {
            onClickContinueListener.invoke(
                binding.secondContinueView.type
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.thirdContinueView.setOnClickListener {
            onClickContinueListener.invoke(
                binding.thirdContinueView.type
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.switchBtn.setImageResource(
            if(!data.isLocalExpanded) R.drawable.cet_exercise_listen_composite_enter_simulation_paper_item_switch_down
            else R.drawable.cet_exercise_listen_composite_enter_simulation_paper_item_switch_up
        )

        // Submits the analytics event each time an expanded row is bound, which includes rebinds
        // caused by adapter notifications.
        if(data.isLocalExpanded) {
            AnalyticsEventBuilder.obtain().submitRaw("yy_show_listen_lasttime")
        }
    }

    private fun bindInfo(item: QuestionItem, data: PaperHostData) {
        val index = bindingAdapterPosition

        // Uses the stored formatted duration when CollectionUtils reports it non-empty, and
        // otherwise formats the raw duration.
        if(CollectionUtils.isNotEmpty(item.localDurationFormat)) {
            binding.subTitleView.text = item.localDurationFormat
        } else {
            binding.subTitleView.text = DurationFormatter.formatDuration(item.duration.toLong())
        }

        binding.titleView.text = item.content
        val commitCount = item.commitCount
        // The count text is set even at zero, but the view is hidden unless at least one commit
        // exists.
        binding.countView.text = "刷题" + item.commitCount + "次"
        ViewUtils3.setVisibleOrGone(binding.countView, commitCount > 0)
    }

}
