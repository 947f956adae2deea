/*
 * Builds an editable fill-in-the-blank question: a description panel renders the question text,
 * and its input elements are made editable and prefilled from the stored answer. Each edit
 * reported by BlankInputHelper goes through updateBlankAnswer. That method updates a
 * BlankAnswerHolder, wraps its contents in a new user answer and stores it in UserAnswerState. A
 * lifecycle observer shows the input guide on every resume, and the returned view enables or
 * disables input through the same helper.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.question.common.fragment.BaseBlankFillingFragment
import com.vallenix.android.question.common.view.QuestionDescPanel
import com.vallenix.android.ubb.UbbView
import unnamed.AnalysisHintController
import unnamed.AnswerFactory
import unnamed.BlankRenderer
import unnamed.ChapterQuestionSuite2
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.TextNode as InputElement
import unnamed.AttachableView as MaterialView
import unnamed.MaterialViewCreator
import unnamed.MaterialViewProvider
import unnamed.QuestionUiBuilder
import unnamed.UbbMarkProcessorFactory
import unnamed.UserAnswerState
import unnamed.ViewUtils5

class BlankFillingQuestionCreator(
    private val tiCourse: String,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val userAnswerState: UserAnswerState,
    private val baseActivity: BaseActivity,
    private val materialViewCreator: MaterialViewProvider,
    private val ubbMarkProcessorFactory: UbbMarkProcessorFactory,
) : QuestionUiBuilder {
    override fun createUiWithState(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        extraCondition: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<MaterialView, MaterialViewCreator> {
        val wrap = LinearLayout(baseActivity).also {
            it.orientation = LinearLayout.VERTICAL
        }
        val questionId = question.id
        val descUbbMarkProcessor = ubbMarkProcessorFactory.create(questionId,
            QuestionDescPanel.exerciseDescKey(questionId))
        val questionDescPanel = QuestionDescPanel(baseActivity)
        AnalysisHintController.create(baseActivity).bind(questionDescPanel, question)
        questionDescPanel.setQuestion(question, descUbbMarkProcessor, extraCondition)
        val blankList = questionDescPanel.ubbView.findElements("input")
        if (CollectionUtils.isNotEmpty(blankList)) {
            // The cast throws if an element found under "input" is not an InputElement.
            blankList.forEach {
                (it as InputElement).setEditable(true)
            }
        }
        ViewUtils5.addChild(wrap, questionDescPanel)
        ViewUtils5.setMargins(questionDescPanel, DensityUtils.dp2px(15f), DensityUtils.dp2px(10f), DensityUtils.dp2px(15f), 0)

        val userAnswer = userAnswerState.getUserAnswer(questionId)
        // The holder starts from the stored answer, or from none if there is no stored answer. Its
        // blanks are written into the view before the input helper is attached.
        val blanksManager = BaseBlankFillingFragment.BlankAnswerHolder(userAnswer?.answer)
        if (CollectionUtils.isNotEmpty(blanksManager.blanks)) {
            fillBlanks(questionDescPanel.ubbView, blanksManager.blanks)
        }
        val ubbInputProcessor = BaseBlankFillingFragment.BlankInputHelper(
            baseActivity, questionDescPanel.ubbView
        ) { index, text ->
            updateBlankAnswer(blanksManager, questionId, this, question, index, text)
        }

        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // The guide appears 300 ms after each resume of lifecycleOwner, posted through the
                // layout, and it repeats on every later resume while the observer stays
                // registered.
                wrap.postDelayed({
                    BaseBlankFillingFragment.showInputGuide(
                        questionDescPanel.ubbView,
                        ubbInputProcessor,
                        baseActivity
                    )
                }, 300L)
            }
        })
        return Pair(SimpleQuestionView(wrap) { ubbInputProcessor.setEnabled(it) }, materialViewCreator)
    }

    private fun fillBlanks(ubbView: UbbView, blanks: Array<out String>) {
        val blankRenders = ubbView.getElements(
            BlankRenderer::class.java
        )
        if (CollectionUtils.isEmpty(blanks)) return
        if (CollectionUtils.isEmpty(blankRenders)) return
        // Blanks and renderers are paired by position up to the shorter list. For example, 3
        // renderers with blanks ["x", ""] give count 2: renderer 0 gets "x", and renderers 1 and 2
        // keep their current values because empty strings are skipped.
        val count = blankRenders.size.coerceAtMost(blanks.size)
        for (i in 0 until count) {
            if (!CollectionUtils.isEmpty(
                    blanks[i]
                )
            ) {
                (blankRenders[i].getElement() as InputElement).value =
                    blanks[i]
            }
        }
        // Redraws the view so the filled values appear.
        ubbView.invalidate()
    }

    companion object {
        private fun updateBlankAnswer(
            blanksManager: BaseBlankFillingFragment.BlankAnswerHolder, l: Long,
            creator: BlankFillingQuestionCreator,
            question: Question, i: Int, s: String?
        ) {
            // A negative blank index is ignored without touching the holder or the stored answer.
            if (i < 0) return
            blanksManager.setBlank(
                i, s
            )
            // Each update builds a fresh answer from the question id, its index in the chapter
            // suite, the course, the previously stored answer and the holder's current blanks. The
            // answer type code of those blanks depends on question.type.
            val answer = AnswerFactory.createUserAnswer(
                l,
                creator.chapterQuestionSuite.getQuestionIndex(
                    l
                ),
                creator.tiCourse,
                creator.userAnswerState.getUserAnswer(l),
                blanksManager.createAnswer(
                    if (question.type == 89
                    ) 214 else 202
                )
            )
            creator.userAnswerState.setAnswer(l, answer)
        }
    }
}
