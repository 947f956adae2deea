/*
 * Builds the view for choice questions as a vertical stack: an optional step quote with a divider,
 * then the question description panel, then the option panel. The option panel drives two flows. A
 * choice change wraps the selected indexes in a ChoiceAnswer, saves it and may confirm the answer
 * at once. An option-state change writes each option's exclusion to OptionExcludeStorage and
 * reports a statistics event. Stored answers and exclusions are read back when the panel is first
 * rendered, and the returned view's enable switch toggles the option panel.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.accessory.StepQuoteAccessory
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.split.exercise.objective.exercise.OptionExcludeStorage
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.question.common.view.OptionButton
import com.vallenix.android.split.question.common.view.OptionPanel
import com.vallenix.android.split.question.common.view.QuestionDescPanel
import com.vallenix.android.split.question.common.view.UbbMarkProcessor
import com.vallenix.android.split.question.common.view.QuestionViews
import com.vallenix.android.tracker.view.ViewStatistics
import unnamed.AnalyticsHolder
import unnamed.AnswerUtils4
import unnamed.AttachableView2
import unnamed.ChoiceUtils
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.ImagePreviewPresenter
import unnamed.QuestionViewFactory4
import unnamed.OptionPanelPresenter
import unnamed.OrientationUtils
import unnamed.QuestionHintController
import unnamed.ChapterQuestionSuite
import unnamed.QuestionTextUtils
import unnamed.QuestionViewFactory2
import unnamed.StringUtils4
import unnamed.NoteMarkFactory
import unnamed.UserAnswerRepository2
import unnamed.createExcludedStates
import java.util.HashMap

/**
 * 创建客观题的 View 单选/多选/不定项
 *
 */
class ChoiceQuestionCreator(
    private val tiCourse: String,
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val userAnswerState: UserAnswerRepository2,
    private val optionExcludeStorage: OptionExcludeStorage,
    private val baseActivity: BaseActivity,
    private val materialViewCreator: AnalyticsHolder,
    private val ubbMarkProcessorFactory: NoteMarkFactory,
    private val imageProcessor: ImagePreviewPresenter,
) : QuestionViewFactory2 {

    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        scrollParent: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView2, QuestionViewFactory4> {
        val layout = LinearLayout(baseActivity).apply {
            orientation = LinearLayout.VERTICAL
        }
        // Vertical gaps use 10 dp and side and top insets use 15 dp, while the description panel
        // below uses 20 dp on its sides.
        val upperPadding = DensityUtils.dpToPx(10f)
        val padding = DensityUtils.dpToPx(15f)
        // for step question
        run {
            // Only the first accessory of type 107 is used, read as a StepQuoteAccessory. When it
            // is missing or its content is empty, nothing is added here and the description panel
            // becomes the first child.
            val stepQuote = question.accessoryList.firstOrNull { it.type == 107 }
            if (stepQuote != null && !TextUtils.isEmpty((stepQuote as StepQuoteAccessory).content)) {
                val ubbView = QuestionViews.createUbbView(layout.context)
                ubbView.setUbb(stepQuote.content)
                // The ARGB literal is a Long above Int.MAX_VALUE, and toInt() turns it into the
                // signed Int that Android color setters take.
                ubbView.setTextColor(0xffa4a8b4.toInt())
                ubbView.setTextSize(DensityUtils.spToPx(15f))
                ubbView.setLineSpacing(DensityUtils.dpToPx(6f))
                ubbView.setScrollView(scrollParent)
                OrientationUtils.addView(layout, ubbView)

                // add for layout params
                OrientationUtils.setMargins(
                    ubbView,
                    padding,
                    upperPadding,
                    padding,
                    0
                )

                // A plain view with height 1 and no side margins serves as the divider between the
                // quote and the question text, placed 10 dp below the quote.
                val lineView = View(layout.context)
                lineView.setBackgroundColor(0xffd5d9e0.toInt())
                OrientationUtils.addView(layout, lineView)
                // add for layout params
                OrientationUtils.setHeight(lineView, 1)
                OrientationUtils.setMargins(
                    lineView,
                    0,
                    upperPadding,
                    0,
                    0
                )
            }

        }

        val questionId = question.id
        // ubb desc view
        val ubbPanel = createDescPanel(question, questionId, scrollParent)
        // show view
        OrientationUtils.addView(layout, ubbPanel)
        // add for layout params
        OrientationUtils.setMargins(
            ubbPanel,
            DensityUtils.dpToPx(20f),
            padding,
            DensityUtils.dpToPx(20f),
            0
        )

        val optionPanel = createOptionPanel(question, questionId, scrollParent, answerConfirmCallback)
        // show view
        OrientationUtils.addView(layout, optionPanel)
        // add for layout params
        OrientationUtils.setMargins(
            optionPanel,
            0,
            padding,
            0,
            0
        )


        return Pair(SimpleQuestionView(
            layout, enableAnswerCallback = { enabled -> optionPanel.isEnabled = enabled }
        ), materialViewCreator)
    }

    fun createOptionPanel(
        question: Question,
        questionId: Long,
        scrollParent: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): OptionPanel {
        // Options are rendered with initial excluded states built from the stored answer and
        // OptionExcludeStorage, so exclusions written earlier show again when the view is
        // recreated.
        val optionPanel = OptionPanel.createPanel(baseActivity, question.type)
            .also {
                it.renderOptions(
                    question.type,
                    OptionPanelPresenter.getOptionsFrom(question.accessories),
                    createExcludedStates(
                        question,
                        userAnswerState.getAnswer(questionId),
                        optionExcludeStorage
                    )
                )
                OptionPanelPresenter.fillOptionMarks(
                    it,
                    question,
                    scrollParent,
                    { optionIdx -> buildUbbMarkProcessor(optionIdx) },
                    imageProcessor
                )
                // Both listeners capture this question and its id, so every change they report is
                // tied to the question the panel was built for.
                it.setStateChangeListener { states -> onStatesChanged(questionId, question, it, states) }
                it.setChoiceChangedListener { choiceIdxs -> onChoiceChanged(questionId, question, answerConfirmCallback, choiceIdxs) }
            }

        return optionPanel
    }

    fun createDescPanel(question: Question, questionId: Long, scrollParent: ViewGroup?): QuestionDescPanel {
        val ubbPanel = QuestionDescPanel(baseActivity)
        QuestionHintController.fromActivity(baseActivity).bindDescPanel(ubbPanel, question)
        // 绘制题干
        ubbPanel.showQuestion(
            question,
            ubbMarkProcessorFactory.createQuestionProcessor(
                questionId,
                QuestionDescPanel.exerciseDescKey(questionId)
            ),
            imageProcessor,
            scrollParent,
        )
        // 额外的信息
        val baseContext = baseActivity
        // The accessory section below the description appears only when the
        // question_config_show_question_type_desc boolean resource is true.
        if (baseContext.resources.getBoolean(R.bool.question_config_show_question_type_desc)) {
            ubbPanel.showAccessory(question)
        }
        return ubbPanel
    }

    private fun onChoiceChanged(questionId: Long, question: Question, answerConfirmCallback: () -> Unit, choices: IntArray?) {

        // The new ChoiceAnswer is combined with the previously stored answer and the question's
        // index in the chapter suite, then saved with the flag set to true.
        val questionAnswer = AnswerUtils4.withAnswer(
            questionId,
            chapterQuestionSuite.getQuestionIndex(questionId),
            userAnswerState.getAnswer(questionId),
            ChoiceAnswer(ChoiceUtils.toChoices(choices))
        )
        userAnswerState.saveAnswer(questionId, questionAnswer, true)
        // Confirmation fires only for a non-empty selection on a basic or judge type. For example,
        // deselecting every option still saves the empty answer but does not invoke the callback.
        if (!CollectionUtils.isEmpty(choices) &&
            (QuestionTextUtils.isOneOfBasicTypes(question.type) || QuestionTextUtils.isJudgeType(question.type))) {
            answerConfirmCallback.invoke()
        }

    }

    private fun onStatesChanged(questionId: Long, question: Question, optionPanel: OptionPanel, switches: Array<OptionButton.QuestionState>) {
        // Index i in the state array is the option index stored. Every option is written each
        // time, so an option that is no longer EXCLUDE gets included again.
        for (i in switches.indices) {
            if (switches[i] == OptionButton.QuestionState.EXCLUDE) {
                optionExcludeStorage.exclude(questionId, i)
            } else {
                optionExcludeStorage.include(questionId, i)
            }
        }

        val map = HashMap<String, Any>()
        map["question_id"] = question.id
        // The event carries the question id and all option states joined by commas, and is sent
        // under the name practice.answer with the option panel as its view.
        map["option_states"] = StringUtils4.join(switches, ',')
        ViewStatistics.getInstance().reportEvent(optionPanel, "practice.answer", map)
    }


    private fun buildUbbMarkProcessor(optionIdx: String?): UbbMarkProcessor? {
        // Returns null for every option index passed in.
        return null
    }


}
