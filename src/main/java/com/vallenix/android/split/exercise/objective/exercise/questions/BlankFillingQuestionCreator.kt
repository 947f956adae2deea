/*
 * Builds the view for blank-filling questions by rendering the question text into a
 * QuestionDescPanel, making its "input" elements editable and pre-filling blanks from the user's
 * stored answer. A BlankDraft holds the current blank contents. The BlankInputController reports
 * each edited blank to updateBlankAnswer, which updates the draft and caches a rebuilt answer in
 * the repository. On every resume of the lifecycle owner, input binding is redone after a 300 ms
 * delay. The returned view's enable switch is routed to the input controller.
 */
package com.vallenix.android.split.exercise.objective.exercise.questions

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.split.question.common.fragment.BaseBlankFillingFragment
import com.vallenix.android.split.question.common.view.QuestionDescPanel
import com.vallenix.android.split.question.common.view.UbbMarkProcessor
import com.vallenix.android.ubb.UbbView
import unnamed.AnalyticsHolder
import unnamed.AnswerUtils4
import unnamed.AttachableView2
import unnamed.BlankRenderer
import unnamed.CollectionUtils
import unnamed.DensityUtils
import unnamed.TextNode as InputElement
import unnamed.LifecycleListener
import unnamed.QuestionViewFactory4
import unnamed.OrientationUtils
import unnamed.QuestionHintController
import unnamed.ChapterQuestionSuite
import unnamed.QuestionViewFactory2
import unnamed.UserAnswerRepository2
import java.lang.Math as ValueMath

/**
 * 用于创建 blank 系列题目的 view
 */
class BlankFillingQuestionCreator(
    private val tiCourse: String,
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val userAnswerState: UserAnswerRepository2,
    private val baseActivity: BaseActivity,
    private val materialViewCreator: AnalyticsHolder
): QuestionViewFactory2 {

    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        scrollParent: ViewGroup?,
        answerConfirmCallback: () -> Unit
    ): Pair<AttachableView2, QuestionViewFactory4> {
        val layout = LinearLayout(baseActivity)
        layout.orientation = LinearLayout.VERTICAL

        val questionId = question.id
        val markProcessor = UbbMarkProcessor(
            baseActivity,
            UbbMarkProcessor.CacheMarkSource(QuestionDescPanel.exerciseDescKey(questionId))
        )
        val ubbPanel = QuestionDescPanel(baseActivity)
        QuestionHintController.fromActivity(baseActivity).bindDescPanel(ubbPanel, question)
        ubbPanel.showQuestionLegacy(
            question,
            markProcessor,
            scrollParent
        )

        // 处理题干中的 input 元素
        val inputElements = ubbPanel.ubbView.findElements("input")
        if (CollectionUtils.isNotEmpty(inputElements)) {
            for (blankView in inputElements) {
                // Each element found is cast to InputElement and switched to editable so the user
                // can type into it.
                val renderer = blankView as InputElement
                renderer.setEditable(true)
            }
        }
        // show view
        OrientationUtils.addView(layout, ubbPanel)
        OrientationUtils.setMargins(
            ubbPanel,
            DensityUtils.dpToPx(15.0f),
            DensityUtils.dpToPx(10.0f),
            DensityUtils.dpToPx(15.0f),
            0
        )

        val questionAnswer = userAnswerState.getAnswer(questionId)

        // 题目的草稿, 维护填空题目的填充内容
        val blanksManager = BaseBlankFillingFragment.BlankDraft(questionAnswer?.answer)
        if (CollectionUtils.isNotEmpty(blanksManager.blanks)) {
            fillBlanks(ubbPanel.ubbView, blanksManager.blanks)
        }

        // 监听填空事件
        val inputProcessor = BaseBlankFillingFragment.BlankInputController(baseActivity, ubbPanel.ubbView) { blankIndex, answer ->
            updateBlankAnswer(blanksManager, questionId, question, blankIndex, answer)
        }
        // Each createView call adds one observer. On every resume, the rebind is posted to the
        // layout with a 300 ms delay rather than run at once.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleListener {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // 延迟 300ms 后重新绑定输入
                layout.postDelayed({
                    rebindUbbInput(ubbPanel, inputProcessor)
                }, 300)
            }
        })

        return Pair(SimpleQuestionView(
            layout, enableAnswerCallback = { enabled -> inputProcessor.setEnabled(enabled) }
        ), materialViewCreator)
    }

    private fun rebindUbbInput(
        questionDescPanel: QuestionDescPanel,
        inputProcessor: BaseBlankFillingFragment.BlankInputController
    ) {
        // Forces the input guide on the panel's UbbView, passing the same controller that was
        // created in createView.
        BaseBlankFillingFragment.showInputGuideForced(
            questionDescPanel.ubbView, inputProcessor, baseActivity
        )
    }

    private fun updateBlankAnswer(blanksManager: BaseBlankFillingFragment.BlankDraft, questionId: Long, question: Question, blankIndex: Int, answer: String?) {
        // A negative blank index is ignored entirely, leaving both the draft and the cached answer
        // unchanged.
        if (blankIndex >= 0) {
            blanksManager.setBlank(blankIndex, answer)

            // Both branches build the answer the same way and differ only in the value passed to
            // toAnswer: 214 when the question type is 89, and 202 otherwise.
            val answerFromUser = if (question.type == 89) {
                AnswerUtils4.withAnswerForSubject(
                    questionId,
                    chapterQuestionSuite.getQuestionIndex(questionId),
                    tiCourse,
                    userAnswerState.getAnswer(questionId),
                    blanksManager.toAnswer(214)
                )
            } else {
                AnswerUtils4.withAnswerForSubject(
                    questionId,
                    chapterQuestionSuite.getQuestionIndex(questionId),
                    tiCourse,
                    userAnswerState.getAnswer(questionId),
                    blanksManager.toAnswer(202)
                )
            }
            // The rebuilt answer is stored through cacheAnswer, not through the saveAnswer call
            // the choice creator uses.
            userAnswerState.cacheAnswer(questionId, answerFromUser)
        }
    }

    fun fillBlanks(ubbView: UbbView, answers: Array<String>) {
        val blankViews = ubbView.getElements(BlankRenderer::class.java)
        if (CollectionUtils.isEmpty(answers)) {
            return
        }
        if (CollectionUtils.isEmpty(blankViews)) {
            return
        }
        // Only as many blanks as both lists share are filled. For example, 3 blank views and 5
        // saved answers fill blanks 0 to 2 and ignore the last two answers.
        val minCount = ValueMath.min(blankViews.size, answers.size)
        for (i in 0 until minCount) {
            // Blank entries are skipped, so that blank view keeps whatever value it already shows.
            if (!CollectionUtils.isBlank(answers[i])) {
                (blankViews[i].getElement() as InputElement).setValue(answers[i])
            }
        }
        // Invalidating makes the view redraw with the newly set values.
        ubbView.invalidate()
    }


}
