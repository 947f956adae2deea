/*
 * Builds the view for a choice question and keeps its options in step with the stored user answer.
 * createUiWithState stacks an optional step quote with a divider, the description panel and the
 * option panel in one vertical layout. The option panel is first rendered from the current answer
 * and option exclusions, then re-rendered by AnswerObserver whenever the answer LiveData changes.
 * User input flows back the other way: state changes update OptionExcludeStorage and are reported,
 * and choice changes are merged into a new UserAnswer that is written to UserAnswerState.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.accessory.StepQuoteAccessory
import com.vallenix.android.business.question.data.answer.ChoiceAnswer
import com.vallenix.android.exercise.objective.exercise.OptionExcludeStorage
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.view.OptionButton
import com.vallenix.android.question.common.view.OptionPanel
import com.vallenix.android.question.common.view.QuestionDescPanel
import com.vallenix.android.question.common.view.QuestionViewUtils
import com.vallenix.android.question.common.view.UbbMarkProcessor
import com.vallenix.android.tracker.view.ViewStatistics
import unnamed.AnalysisHintController
import unnamed.AnswerFactory
import unnamed.AttachableView
import unnamed.ChapterQuestionSuite2
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.ImagePreviewPresenter
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.MaterialViewCreator as MaterialViewFactory2
import unnamed.MaterialViewProvider
import androidx.lifecycle.Observer as Observer3
import unnamed.QuestionTextUtils
import unnamed.QuestionUiBuilder
import unnamed.StringUtils2
import unnamed.StringUtils4
import unnamed.UbbMarkProcessorFactory
import unnamed.UserAnswerState
import unnamed.ViewUtils5
import unnamed.buildStatesExcluding

class ChoiceQuestionCreator(
    private val tiCourse: String,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val userAnswerState: UserAnswerState,
    private val optionExcludeStorage: OptionExcludeStorage,
    private val baseActivity: BaseActivity,
    private val materialViewCreator: MaterialViewProvider,
    private val ubbMarkProcessorFactory: UbbMarkProcessorFactory,
    private val imageProcessor: ImagePreviewPresenter,
) : QuestionUiBuilder {


    /**
     * Re-renders one question's option panel on each answer change, and detaches itself once its
     * lifecycle owner is destroyed so a dead panel is not redrawn.
     */
    class AnswerObserver(
        private val lifecycleOwner: LifecycleProvider,
        private val creator: ChoiceQuestionCreator,
        private val questionId: Long,
        private val question: Question,
        private val panel: OptionPanel,
    ) : Observer3<UserAnswer> {

        override fun onChanged(newAnswer: UserAnswer?) {
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                creator.userAnswerState
                    .getAnswerLiveData(questionId).removeObserver(this)
            } else {
                // Reads the answer back from userAnswerState rather than using newAnswer, so the
                // panel reflects whatever the state holds at this moment.
                creator.renderOptions(question, panel, creator.userAnswerState
                    .getUserAnswer(questionId))
            }
        }
    }

    override fun createUiWithState(
        question: Question,
        lifecycleOwner: LifecycleProvider,
        scrollParent: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView, MaterialViewFactory2> {
        // Children are added in display order: quote and divider if present, then description,
        // then options.
        val root = LinearLayout(baseActivity)
        root.orientation = LinearLayout.VERTICAL

        val vGap10 = DensityUtils.dpToPx(10f)
        val vGap15 = DensityUtils.dpToPx(15f)
        // 107: step quote accessory
        question.accessoryList.firstOrNull {
            it.type == 107
        }?.let {
            val quote = it as StepQuoteAccessory
            // An accessory of this type with empty content adds nothing, so neither the quote nor
            // its divider appears.
            if (!TextUtils.isEmpty(quote.content)) {
                val view = QuestionViewUtils.createUbbView(root.context).apply {
                    setUbb(quote.content)
                    setTextColor(-0x5b574c)
                    textSize = DensityUtils.spToPx(15f)
                    setLineSpacing(DensityUtils.dpToPx(6f))
                    setScrollView(scrollParent)
                }
                ViewUtils5.addView(root, view)
                ViewUtils5.setMargins(view, vGap15, vGap10, vGap15, 0)

                val materialDivider = View(root.context).apply {
                    setBackgroundColor(-0x2a2620)
                }

                ViewUtils5.addView(root, materialDivider)
                ViewUtils5.setWeight(materialDivider, 1)
                ViewUtils5.setMargins(materialDivider, 0, vGap10, 0, 0)
            }
        }

        val questionId = question.id

        val descPanel = createDescPanel(question, questionId, scrollParent)
        ViewUtils5.addView(root, descPanel)
        ViewUtils5.setMargins(descPanel, DensityUtils.dpToPx(20f), vGap15, DensityUtils.dpToPx(20f), 0)

        val optionPanel = createOptionPanel(question, questionId, scrollParent,
            lifecycleOwner, answerConfirmCallback)
        ViewUtils5.addView(root, optionPanel)
        ViewUtils5.setMargins(optionPanel, 0, vGap15, 0, 0)

        // The returned view enables or disables option input through onActivate; the material
        // factory is passed through unchanged.
        return SimpleQuestionView(root,
            onActivate = {
                optionPanel.isEnabled = it
            }) to materialViewCreator
    }

    private fun createOptionPanel(
        question: Question,
        questionId: Long,
        scrollParent: ViewGroup?,
        lifecycleOwner: LifecycleProvider,
        answerConfirmCallback: () -> Unit,
    ): OptionPanel {
        val optionPanel = OptionPanel.create(baseActivity, question.type)
        // The answer is bound before the listeners are set, so the first render comes from stored
        // state rather than from user input.
        bindUserAnswer(question, optionPanel, questionId,
            lifecycleOwner)
        // createMarkProcessor always returns null, so option images are bound without a mark
        // processor from this file.
        StringUtils2.bindOptionImages(optionPanel, question, scrollParent, ::createMarkProcessor, imageProcessor)

        optionPanel.setStateChangeListener {
            onOptionStatesChanged(this, questionId, question, optionPanel, it)
        }
        optionPanel.setChoiceChangedListener {
            onChoiceChanged(questionId, this, question, answerConfirmCallback, it)
        }
        return optionPanel
    }

    private fun createDescPanel(
        question: Question,
        questionId: Long,
        scrollParent: ViewGroup?
    ): QuestionDescPanel {
        val descPanel = QuestionDescPanel(baseActivity)
        AnalysisHintController.create(baseActivity).bind(descPanel, question)
        // The mark processor is keyed by the question id and its exercise description key, which
        // ties its marks to this question's description.
        descPanel.setQuestionWithProcessors(
            question,
            ubbMarkProcessorFactory.create(
                questionId,
                QuestionDescPanel.exerciseDescKey(questionId)
            ), imageProcessor, scrollParent
        )
        // The question type description is shown only when the app resource flag enables it.
        if (baseActivity.resources.getBoolean(R.bool.question_config_show_question_type_desc)) {
            descPanel.showQuestionDescAccessory(question)
        }
        return descPanel
    }

    private fun bindUserAnswer(
        question: Question,
        optionPanel: OptionPanel,
        questionId: Long,
        lifecycleOwner: LifecycleProvider,
    ) {
        // LiveData with no value yet does not call a new observer, so the panel is rendered once
        // here with no answer; when a value exists, observe delivers it once the owner is at least
        // started.
        if (userAnswerState
                .getAnswerLiveData(questionId).value == null) {
            renderOptions(question, optionPanel, null)
        }
        userAnswerState
            .getAnswerLiveData(questionId).observe(
                lifecycleOwner, AnswerObserver(lifecycleOwner, this, questionId, question, optionPanel)
            )
    }

    private fun renderOptions(
        question: Question,
        optionPanel: OptionPanel,
        userAnswer: UserAnswer?,
    ) {
        // Option states combine the user's answer with the exclusions saved for this question.
        val states = buildStatesExcluding(question, userAnswer, optionExcludeStorage)
        optionPanel.setQuestion(
            question.type, StringUtils2.getAccessoryNames(question.accessories),
            states
        )

    }

    /**
     * Receives the full state array on every change, not only the option that changed.
     */
    private fun onOptionStatesChanged(
        creator: ChoiceQuestionCreator,
        questionId: Long,
        question: Question,
        optionPanel: OptionPanel,
        it: Array<OptionButton.QuestionState>
    ) {

        // Each index is written on every call, so storage matches the panel exactly; for three
        // options with only index 1 excluded, this calls exclude(id, 1), include(id, 0) and
        // include(id, 2).
        for (index in it.indices) {
            if (it[index] == OptionButton.QuestionState.EXCLUDE) {
                creator.optionExcludeStorage.exclude(questionId, index)
            } else {
                creator.optionExcludeStorage.include(questionId, index)
            }
        }

        // The tracking event carries the question id and the states joined with commas.
        val properties = hashMapOf<String, Any>(
            "question_id" to question.id,
            "option_states" to StringUtils4.join(it, ','),
        )
        ViewStatistics.getInstance().reportEvent(optionPanel, "practice.answer", properties)
    }

    private fun onChoiceChanged(
        questionId: Long,
        creator: ChoiceQuestionCreator,
        question: Question,
        answerConfirmCallback: () -> Unit,
        it: IntArray
    ) {
        // The selected option indices are wrapped as the new choice answer.
        val newAnswer: ChoiceAnswer =
                ChoiceAnswer(it)
        // The new choice is combined with the previous user answer and the question's position in
        // the suite to build the stored answer.
        val updatedAnswer = AnswerFactory.createUserAnswer(
            questionId,
            creator.chapterQuestionSuite.getQuestionIndex(questionId),
            creator.userAnswerState.getUserAnswer(questionId), newAnswer
        )

        creator.userAnswerState.updateAnswer(questionId, updatedAnswer, true)

        // The answer is stored even when the selection is empty, but the confirm callback runs
        // only for a non-empty selection on a basic or judge type; clearing every option therefore
        // never confirms.
        if (!CollectionUtils.isEmpty(it)) {
            if (QuestionTextUtils.isOneOfBasicTypes(question.type) || QuestionTextUtils.isJudgeType(question.type)) {
                answerConfirmCallback()
            }
        }
    }

}

private fun createMarkProcessor(s: String): UbbMarkProcessor? {
    return null
}
