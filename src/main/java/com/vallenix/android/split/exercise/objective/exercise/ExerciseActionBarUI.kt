/*
 * Wires the exercise toolbar to the question pager and the controllers it was given. Exam sheets
 * get only a submit button. Other sheets get scratch, download, mark, notice and answer-card
 * handling, with the scratch bar following the current page. Both kinds share the more menu, the
 * back-press hook and the timer. The current page always comes from positionState, which turns
 * pager positions into question ids and indexes via chapterQuestionSuite.
 */
package com.vallenix.android.split.exercise.objective.exercise

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Question
import com.vallenix.android.split.exercise.objective.exercise.answercard.AnswerCardDialog
import com.vallenix.android.split.exercise.objective.solution.NoticeUI
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.gwy.question.exercise.question.view.SingleQuestionExerciseView
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.vallenix.android.split.question.common.view.QuestionMenuHelper
import unnamed.ChapterQuestionSuite
import unnamed.DataService
import unnamed.DensityUtils
import unnamed.ExerciseBarPagerBinder
import unnamed.ExercisePauseController
import unnamed.ExercisePdfOpener
import unnamed.ExerciseReporter
import unnamed.LifecycleListener
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.MarkController
import unnamed.ScratchController
import unnamed.StringChecks
import unnamed.UserAnswerRepository2
import unnamed.ViewPagerSync
import unnamed.getCurrentItemView

class ExerciseActionBarUI(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val exerciseFeatures: DataService,
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val positionState: ViewPagerSync,
    private val timerUI: ExercisePauseController,
    private val scratchUI: ScratchController,
    private val downloadUI: ExercisePdfOpener,
    private val dialogManager: DialogManager,
    private val answerCardUI: AnswerCardUI,
    private val submitter: ExerciseReporter,
    private val baseActivity: BaseActivity,
    private val userAnswerState: UserAnswerRepository2,
    private val questions: List<Question>,
    private val noticeUI: NoticeUI,
    private val markUI: MarkController,
) : ExerciseBarPagerBinder {
    override fun bindPager(
        exerciseBar: ExerciseBar,
        viewPager: ViewPager2
    ) {
        // Exam sheets inflate their own menu and wire submit. The else branch wires the remaining
        // buttons instead.
        if (SingleQuestionExerciseView.isExamineSheet(exercise.sheet)) {
            exerciseBar.inflateMenu(R.menu.split_single_question_exercise_question_bar)
            exerciseBar.setButtonListener(R.id.question_bar_submit, ::onSubmitClick)
        } else {
            // The observer is tied to the activity's lifecycle and runs on each page change.
            positionState.currentPageLive.observe(baseActivity) { position ->
                if (!chapterQuestionSuite.isQuestionPage(position)) {
                    // Non-question pages, as judged by the chapter suite, get no scratch bar.
                    scratchUI.hideBar(exerciseBar)
                } else {
                    scratchUI.bindBar(exerciseBar) {
                        val questionId = chapterQuestionSuite.getQuestionId(position)
                        // Builds a key per exercise and question pair. For example, exercise 5 and
                        // question 42 give "exercise_normal_5_42".
                        val key = String.format(
                            "exercise_normal_%s_%s",
                            exercise.id, questionId
                        )
                        it.showForView(baseActivity, viewPager.getCurrentItemView(), key)
                    }
                }
            }
            downloadUI.bindDownloadButton(exerciseBar)
            val buttonMark = exerciseBar.findViewById<View>(R.id.question_bar_mark)
            // The mark button is optional; markUI is bound only when the bar contains it.
            buttonMark?.let { markUI.bind(it) }
            noticeUI.bindExerciseBar(exerciseBar)
            exerciseBar.setButtonListener(R.id.question_bar_answercard, ::onAnswerCardClick)
        }
        // This and the steps below run for both kinds of sheet.
        exerciseBar.setButtonListener(R.id.question_bar_more, ::onMoreClick)
        submitter.hookBackPress()
        timerUI.bindExerciseBar(exerciseBar)
        // The first lambda maps the pager's current page to a question index. The second registers
        // a pause listener on the activity.
        timerUI.startExercise(exerciseBar,
            { chapterQuestionSuite.getQuestionIndex(positionState.currentPage) },
            {
                // Reports the current position whenever the activity pauses
                baseActivity.lifecycle.addObserver(object : LifecycleListener {
                    override fun onPause(owner: LifecycleProvider) {
                        super.onPause(owner)
                        // Reports the question index of the page shown at the moment of pausing.
                        submitter.onAnswerChanged(chapterQuestionSuite.getQuestionIndex(positionState.currentPage))
                    }
                })
            })
    }

    private fun onSubmitClick(view: View) {
        // An already submitted exercise only shows a short toast and is not sent again.
        if (exercise.isSubmitted) {
            ToastUtils.showShort("已提交，不可重复提交")
            return
        }
        // Unanswered questions are dropped by mapNotNull. The rest are keyed by questionId, and a
        // later answer with the same id replaces an earlier one.
        val answers = questions.mapNotNull { userAnswerState.getAnswer(it.id) }
        val error = SingleQuestionExerciseView.validateAnswers(exercise, answers.associateBy { it.questionId })
        // Any validation message with text blocks submission and is shown as a toast.
        if (StringChecks.hasText(error)) {
            ToastUtils.showShort(error)
            return
        }
        submitter.submit()
    }

    private fun onAnswerCardClick(view: View) {
        // A new dialog is built on each click and given positionState to work with.
        AnswerCardDialog(baseActivity, dialogManager, answerCardUI).show(positionState)
    }

    private fun onMoreClick(view: View) {
        // The teacher-question entry needs both favorites enabled and a question page. The
        // question id is looked up even when that is false.
        val showTeacherQuestion = exerciseFeatures.isFavoriteEnabled() && chapterQuestionSuite.isQuestionPage(positionState.currentPage)
        val questionId = chapterQuestionSuite.getQuestionId(positionState.currentPage)
        QuestionMenuHelper.QuestionMoreMenu().createMenuWithSmartpen(
            baseActivity, tiCourse,
            showTeacherQuestion,
            questionId,
            exercise.sheet?.features?.isSupportSmartpenAnswerCard == true, exercise.id
        ).showAsDropDown(view, 0, DensityUtils.dpToPx(6f))
    }
}
