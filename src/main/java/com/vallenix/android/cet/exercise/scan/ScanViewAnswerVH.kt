/*
 * Binds one row of a question scan list. Translation and writing questions show a fixed title and
 * a reference answer taken from their solution. Other questions show their order number and the
 * letter of their first correct choice. Solution and favorite state are read from the two view
 * models once at bind time and then kept current through LiveData observers tied to the given
 * lifecycle owner. Taps on the row, the view-solution button or the answer text report the
 * question order to the caller's consumer, and the favorite button toggles the collection state.
 */
package com.vallenix.android.cet.exercise.scan

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.business.cet.common.word.collection.CollectUtil
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.accessory.LabelContentAccessory
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.cet.exercise.databinding.CetQuestionScanViewAnswerItemBinding
import com.vallenix.android.cet.exercise.solution.SolutionViewModel
import com.vallenix.android.split.question.common.data.Solution
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AccessoryUtils
import unnamed.BindingViewHolder
import unnamed.CollectViewModel
import unnamed.ValueConsumer as Consumer4
import unnamed.HtmlTextUtils
import unnamed.QuestionHelper

class ScanViewAnswerVH(parent: ViewGroup) :
    BindingViewHolder<CetQuestionScanViewAnswerItemBinding>(
        parent,
        CetQuestionScanViewAnswerItemBinding::class.java
    ) {

    fun bindQuestion(
        lifecycleOwner: LifecycleOwner,
        question: Question,
        order: Int,
        solutionViewModel: SolutionViewModel,
        collectViewModel: CollectViewModel,
        solutionClickConsumer: Consumer4<Pair<Int, Boolean>>,
    ) {
        val questionId = question.id

        // Each branch sets the visibility of both orderText and simpleAnswerLayout, so a holder
        // reused from a row of the other kind does not keep stale visibility.
        if (QuestionHelper.isTranslation(question) || QuestionHelper.isWriting(question)) {
            binding.orderText.visibility = View.GONE
            binding.contentText.text = if (QuestionHelper.isTranslation(question)) "翻译" else "写作"
            // This is shown first, but applySolution hides it again when no solution is cached
            // yet.
            binding.simpleAnswerLayout.visibility = View.VISIBLE

            solutionViewModel.loadKey(questionId)
            // The cached value is applied right away so the row is filled before any LiveData
            // change arrives.
            applySolution(solutionViewModel.getValue(questionId))
            // This owner's observers are removed from this question's LiveData before a new one is
            // added, so binding the same question again does not stack duplicate observers.
            solutionViewModel.getLiveData(questionId).removeObservers(lifecycleOwner)
            solutionViewModel.getLiveData(questionId).observe(lifecycleOwner, {
                applySolution(it)
            })
        } else {
            binding.orderText.visibility = View.VISIBLE
            binding.orderText.text = order.toString()
            val answer = question.correctAnswer as? ChoiceAnswer
            // Letter of the first correct choice; 'A' when there is none
            var choiceOrder = answer?.choiceArr?.firstOrNull()?.let {
                ('A' + it).code
            }
            // Example: a choiceArr starting with 2 gives 'A' + 2, code 67, so the label ends in C.
            // Choice indices are therefore offsets from A.
            binding.contentText.text = "正确答案：${(choiceOrder ?: 65).toChar()}"
            binding.simpleAnswerLayout.visibility = View.GONE
        }

        collectViewModel.loadKey(questionId)
        CollectUtil.setYingyuCollectIcon(
            binding.favoriteButton,
            collectViewModel.isFavorite(questionId),
        )
        collectViewModel.getLiveData(questionId).removeObservers(lifecycleOwner)
        collectViewModel.getLiveData(questionId).observe(lifecycleOwner, { isFavorite ->
            CollectUtil.setYingyuCollectIcon(binding.favoriteButton, isFavorite)
        })
        // The favorite state is read again at click time rather than taken from bind time, so the
        // toggle follows changes made since the row was bound.
        binding.favoriteButton.setOnClickListener { view ->
            if (collectViewModel.isFavorite(questionId))
                collectViewModel.unfavorite(questionId)
            else
                collectViewModel.favorite(questionId)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.viewSolutionButton.setOnClickListener {
            solutionClickConsumer.accept(Pair(order, false))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.root.setOnClickListener {
            solutionClickConsumer.accept(Pair(order, false))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Only taps on the answer text send true in the pair. Taps on the row and the
        // view-solution button send false.
        binding.simpleAnswerText.setOnClickListener {
            solutionClickConsumer.accept(Pair(order, true))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * A null solution hides the answer area. Otherwise the "reference" accessory's content gets a
     * translation or model-essay prefix, then paragraph tags are stripped and spaces normalized. A
     * missing accessory leaves only the prefix.
     */
    fun applySolution(solution: Solution?) {
        if (solution == null) {
            binding.simpleAnswerLayout.visibility = View.GONE
        } else {
            binding.simpleAnswerLayout.visibility = View.VISIBLE
            val ref =
                AccessoryUtils.findAccessory<LabelContentAccessory?>(
                    solution.solutionAccessories,
                    "reference"
                )
            val prefix = if (QuestionHelper.isTranslation(solution)) "答案：" else "范文："
            binding.simpleAnswerText.text = HtmlTextUtils.normalizeSpaces(
                HtmlTextUtils.stripParagraphTags(
                    prefix + (ref?.content ?: "")
                )
            )
        }
    }
}
