/*
 * Shows one listening question as a row: bind inflates the item layout, puts a new single-choice
 * option panel into it, sets the numbered title and the bottom divider, then gives the panel the
 * options, optional translations and the states built from the answer. The panel is kept in a
 * field so that updateOptionStates can later re-mark the selected option and setViewEditable can
 * switch it on or off. Both do nothing until bind has run, and each bind call replaces the panel.
 */
package com.vallenix.android.cet.exercise.question.tab.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.MainThread

import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.answer.Answer
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.cet.exercise.databinding.CetExerciseTabQuestionListenItemBinding
import com.vallenix.android.cet.question.view.CetOptionItemView
import com.vallenix.android.cet.question.view.option.CetSingleOptionNormalPanel
import com.vallenix.android.split.question.common.view.OptionButton
import com.vallenix.android.split.question.common.view.OptionPanel

import unnamed.BaseAnswerController
import unnamed.ChoiceTranslationUtils
import unnamed.ChoiceUtils
import unnamed.ViewEditableWidget as EditableView
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.OptionViewZip
import unnamed.QuestionUtils
import unnamed.ViewUtils3

class ListenQuestionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EditableView {
    /**
     * Assigned on each bind call and still null before the first one, so the public update and
     * editable calls do nothing until then.
     */
    private var optionPanel: OptionPanel? = null

    @MainThread
    fun bind(
        lifecycle: LifecycleProvider,
        question: Question,
        answer: Answer?,
        hasAnalysis: Boolean,
        canJumpToAnalysis: Boolean,
        questionNumber: Int,
        onChoiceChangeListener: OptionPanel.ChoiceChangeListener?,
    ) {
        // With attachToParent set to true this adds the layout to this view, but bindPanel then
        // clears this view's children and adds the view taken from the OptionViewZip built below.
        val binding = CetExerciseTabQuestionListenItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        val optionPanel = CetSingleOptionNormalPanel(context)
        this.optionPanel = optionPanel
        // Drops any earlier panel so that optionView holds only the new one.
        binding.optionView.removeAllViews()
        binding.optionView.addView(optionPanel)
        // canJumpToAnalysis is passed as hasNext, so the bottom line is shown only when it is
        // false.
        bindQuestionNumber(binding, questionNumber, canJumpToAnalysis)
        bindPanel(
            OptionViewZip(binding.contentLayout, binding, optionPanel),
            question,
            answer,
            hasAnalysis,
            onChoiceChangeListener,
        )
    }

    @MainThread
    private fun bindPanel(
        viewZip: OptionViewZip,
        question: Question,
        answer: Answer?,
        hasAnalysis: Boolean,
        onChoiceChangeListener: OptionPanel.ChoiceChangeListener?,
    ) {
        // Without this the views left by inflation would stay next to itemView, which is then
        // added at full width and wrapped height.
        removeAllViews()
        val itemView = viewZip.itemView
        addView(itemView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val optionPanel = viewZip.optionPanel
        optionPanel?.apply {
            this.question = question
            // Translations are passed only when hasAnalysis is true, and option states only when
            // an answer is given; a non-null answer that is not a ChoiceAnswer throws
            // ClassCastException at the cast.
            renderWithExtras(
                question.type,
                QuestionUtils.getOptions(question),
                if (hasAnalysis) ChoiceTranslationUtils.getOptionTranslations(question) else null,
                if (answer != null) BaseAnswerController.createOptionStates(
                    question,
                    ChoiceUtils.getIndexes((answer as ChoiceAnswer).choice)
                ) else null
            )
            choiceListener = onChoiceChangeListener
        }
    }

    private fun bindQuestionNumber(
        binding: CetExerciseTabQuestionListenItemBinding,
        questionNumber: Int,
        hasNext: Boolean,
    ) {
        ViewUtils3.setVisibleOrGone(binding.bottomLine, !hasNext)
        // For example, questionNumber 3 gives the title "3题".
        binding.titleView.text = "${questionNumber}题"
    }

    // Marks the option matching the given answer as selected and all others as idle.
    fun updateOptionStates(question: Question, answer: Answer?) {
        (optionPanel as? CetSingleOptionNormalPanel)?.apply {
            val optionSize = childCount
            // The index is compared with each child position, so a value outside 0 until
            // childCount leaves every option IDLE.
            val checkedChild = findSelectedIndex(
                if (answer != null) BaseAnswerController.createOptionStates(
                    question,
                    ChoiceUtils.getIndexes((answer as ChoiceAnswer).choice)
                ) else null
            )
            // With four children and checkedChild 2, child 2 becomes SELECT and children 0, 1 and
            // 3 become IDLE; children that are not CetOptionItemView are skipped.
            for (i in 0 until optionSize) {
                (getChildAt(i) as? CetOptionItemView)?.apply {
                    if (i == checkedChild) {
                        setState(OptionButton.QuestionState.SELECT)
                    } else {
                        setState(OptionButton.QuestionState.IDLE)
                    }
                }
            }
        }
    }

    override fun setViewEditable(editable: Boolean) {
        optionPanel?.apply {
            // Only the panel's own enabled flag changes; the option children are not touched here.
            isEnabled = editable
        }
    }

}
