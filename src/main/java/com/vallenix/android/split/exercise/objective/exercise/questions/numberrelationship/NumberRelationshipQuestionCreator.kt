package com.vallenix.android.split.exercise.objective.exercise.questions.numberrelationship

import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.business.split.question.data.answer.FillingCommutativeAnswer
import com.vallenix.android.split.exercise.objective.exercise.questions.SimpleQuestionView
import com.vallenix.android.split.question.common.view.QuestionViews
import unnamed.AnalyticsHolder
import unnamed.AnswerUtils4
import unnamed.AttachableView2
import unnamed.BlankAnswerCombination
import unnamed.BlanksViewBuilder
import unnamed.ChapterQuestionSuite
import unnamed.DensityUtils
import unnamed.QuestionViewFactory2
import unnamed.QuestionViewFactory4
import unnamed.SolutionDataSource3
import unnamed.UserAnswerRepository2

/**
 * Builds the stem view with fillable blanks. Each edit to a blank is written into a
 * FillingCommutativeAnswer and saved through userAnswerState.
 */
class NumberRelationshipQuestionCreator(
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val userAnswerState: UserAnswerRepository2,
    private val solutionsState: SolutionDataSource3,
    private val baseActivity: BaseActivity,
    private val materialViewCreator: AnalyticsHolder,
    private val keyboardUI: KeyboardUI,
) : QuestionViewFactory2 {

    override fun createView(
        question: Question,
        lifecycleOwner: LifecycleOwner,
        group: ViewGroup?,
        answerConfirmCallback: () -> Unit,
    ): Pair<AttachableView2, QuestionViewFactory4> {
        val ubbView = QuestionViews.createUbbView(baseActivity).apply {
            setPadding(DensityUtils.dp(20f), DensityUtils.dp(20f), DensityUtils.dp(20f), DensityUtils.dp(20f))
        }
        // With no group, no blanks are bound and no pause observer is added; only the padded stem
        // is returned.
        if (group != null) {
            val blanksManager = BlanksManager(
                question, ubbView,
                group, keyboardUI,
            ) { blank: BlankAnswerCombination, blanks: List<BlankAnswerCombination> ->
                val userAnswerHistory = userAnswerState.getAnswer(question.id)?.answer

                // The saved answer is reused when it is already a FillingCommutativeAnswer; any
                // other type is replaced by a new one.
                val fillingCommutativeAnswer = if (userAnswerHistory is FillingCommutativeAnswer) {
                    userAnswerHistory
                } else {
                    FillingCommutativeAnswer()
                }

                // 将当前 Blank 的内容同步到 Answer
                val blankItemIndex = blanks.indexOf(blank)
                // A single slot is updated in place only if the blank is in the list and the
                // stored array has one slot per blank. Otherwise the whole array is rebuilt. For
                // example, 3 blanks over a stored array of 2 gives a new array of 3 values.
                if (blankItemIndex >= 0 && (fillingCommutativeAnswer.blanks?.size
                        ?: 0) == blanks.size
                ) {
                    //更新数据
                    fillingCommutativeAnswer.blanks?.set(blankItemIndex, blank.value)
                } else {
                    //重新创建
                    fillingCommutativeAnswer.blanks = blanks.map {
                        it.value
                    }.toTypedArray()
                }

                //提交最终结果
                val signalUserAnswer = AnswerUtils4.updateObjectiveUserAnswer(
                    question.id,
                    chapterQuestionSuite.getQuestionIndex(question.id),
                    userAnswerState.getAnswer(question.id),
                    fillingCommutativeAnswer
                )

                // Saved with skip set to false.
                userAnswerState.saveAnswer(question.id, signalUserAnswer, false)
            }
            // On every emission the blanks are rebuilt from the solution, using the answer saved
            // at that moment.
            solutionsState.getSolution(question.id)
                .observe(lifecycleOwner) {
                    val solution = it
                    val builder = BlanksViewBuilder(solution, baseActivity)
                    val listState: FillingCommutativeAnswer? = userAnswerState.getAnswer(question.id)?.answer.let { answer ->
                        if (answer is FillingCommutativeAnswer) {
                            answer
                        } else {
                            null
                        }
                    }
                    builder.bindBlanks(group, listState, null, ubbView, blanksManager)
                    // Posted so the click listener is set only after the current binding pass has
                    // finished.
                    ubbView.post {
                        ubbView.setElementClickListener { render, index, start ->
                            blanksManager.focusBlankAt(render, index, start)
                        }
                    }
                }
            // 页面暂停时收起键盘
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                    // Closes the keyboard whenever the owner pauses, separately from any dismiss
                    // the host makes.
                    keyboardUI.dismiss()
                }
            })

        }
        return Pair(SimpleQuestionView(
            ubbView,
        ), materialViewCreator)
    }

}
