/*
 * Renders one answered question as a RecyclerView row showing its paper index, the label of its
 * correct choice and a collect toggle. Taps on the row and on the collect button forward the
 * question and its bind-time position to caller-supplied callbacks.
 */
package com.vallenix.android.module.yingyu.english.exercise.viewanswer

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.cet.common.data.HostData
import com.vallenix.android.business.cet.common.exercise.data.CetQuestion
import com.vallenix.android.business.cet.common.word.collection.CollectUtil
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.module.yingyu.english.exercise.R
import com.vallenix.android.module.yingyu.english.exercise.databinding.CetListenSolutionRouterDialogItemSolutionBinding
import unnamed.DensityUtils
import unnamed.ChoiceUtils
import unnamed.ViewUtils5

@SuppressLint("SetTextI18n")
internal class SolutionHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.cet_listen_solution_router_dialog_item_solution, parent, false)
        ) {
    private val context by lazy { this.itemView.context }

    private val binding by lazy {
        CetListenSolutionRouterDialogItemSolutionBinding.bind(itemView)
    }

    /**
     * Runs once per holder at creation, converting dp values to pixels for the collect button's
     * padding rather than redoing it on every bind.
     */
    init {
        ViewUtils5.setPadding(binding.collectBtn, DensityUtils.dpToPx(20F), DensityUtils.dpToPx(20F),
                DensityUtils.dpToPx(10F), DensityUtils.dpToPx(20F))
    }

    fun render(data: CetQuestion, hostData: HostData, onItemClickListener: (CetQuestion, Int) -> Unit = { _, _ -> },
               onCollectClickListener: (CetQuestion, Int) -> Unit = { _, _ -> },) {
        // Captured at bind time, so both click handlers report the position the row had when last
        // rendered, not when tapped.
        val index = bindingAdapterPosition
        // A missing or non-choice answer falls back to an empty ChoiceAnswer, so the
        // correct-answer line is still filled in.
        val answer: ChoiceAnswer = (data.correctAnswer as? ChoiceAnswer) ?: ChoiceAnswer()

        binding.root.setOnClickListener { onItemClick(onItemClickListener, data, index) }

        binding.correctView.text = "正确答案：${ChoiceUtils.getOptionLabel(answer.choice.toInt())}"
        binding.indexView.text = data.paperQuestionIndex.toString()
        // Listeners are reattached on every render because a recycled holder shows a different
        // question each time.
        binding.collectBtn.setOnClickListener {
            onCollectClick(onCollectClickListener, data, index)
        }
        CollectUtil.setYingyuCollectIcon(binding.collectBtn, data.isLocalCollected)
    }

    private fun onItemClick(onItemClickListener: (CetQuestion, Int) -> Unit, data: CetQuestion, index: Int) =
            onItemClickListener(data, index)
            .let {  }

    private fun onCollectClick(onCollectClickListener: (CetQuestion, Int) -> Unit, data: CetQuestion, index: Int) =
            onCollectClickListener(data, index).let {  }
}
