/*
 * Opens a paged dialog of question groups in answering mode, in which each page's questions are
 * rendered by a PadQuestionsAdapter bound to its own PagePositionController. The mark and
 * option-exclude flags are cleared just before the dialog shows. As a result, the boolean passed
 * to the caller's dismiss callback reflects only changes made while this popup was open. On
 * dismiss, the callback picks a target question in the last shown group and passes it on with that
 * flag.
 */
package com.vallenix.android.exercise.objective.exercise.questiongroup

import androidx.recyclerview.widget.RecyclerView

import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.exercise.objective.exercise.padmode.PadQuestionsAdapter
import com.vallenix.android.exercise.objective.exercise.questions.QuestionStateSyncer

import unnamed.BooleanFlag
import unnamed.ChapterQuestionSuite2
import unnamed.DataService
import unnamed.ElapsedTimer
import unnamed.ExerciseTimerController
import unnamed.MaterialViewProvider
import unnamed.OptionExcludeSentry
import unnamed.PagePositionController
import unnamed.PracticeEvents
import unnamed.PresenterFactory3
import unnamed.QuestionCreators
import unnamed.SolutionGroupList
import unnamed.SolutionMaterialBundle
import unnamed.SolutionPagerDialog
import unnamed.UserAnswerState
import unnamed.WritingQuestionBinder

class PopQuestionsGroupUI(
    private val exerciseFeatures: DataService,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val questionStateSyncer: QuestionStateSyncer,
    private val questionItemBarUICreator: PresenterFactory3,
    private val writingQuestionInputCreator: WritingQuestionBinder,
    private val ubbMarkSentry: BooleanFlag,
    private val optionExcludeSentry: OptionExcludeSentry,
    private val materialViewCreator: MaterialViewProvider,
    private val timer: ElapsedTimer,
    private val timerUI: ExerciseTimerController,
    private val userAnswerState: UserAnswerState,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val practiceEvents: PracticeEvents,
) {

    fun showPopup(
        questionGroups: List<SolutionMaterialBundle>,
        questionCreatorFactory: QuestionCreators,
        fromSolution: Solution,
        dismissCallback: (ubbMarked: Boolean, targetQuestionId: Long) -> Unit,
    ) {
        // An empty group list opens no dialog, and the dismiss callback is never called.
        if (questionGroups.isEmpty()) return
        SolutionPagerDialog(
            questionGroups,
            exerciseFeatures,
            fromSolution,
            adapterCreator = { recyclerView: RecyclerView, items: List<Solution> ->
                val paginationHandler = PagePositionController()
                paginationHandler.bindRecyclerView(recyclerView)

                PadQuestionsAdapter(
                    exerciseFeatures,
                    SolutionGroupList(items, emptyList()),
                    chapterQuestionSuite,
                    questionCreatorFactory,
                    questionStateSyncer,
                    materialViewCreator,
                    questionItemBarUICreator,
                    writingQuestionInputCreator,
                    paginationHandler,
                    baseActivity,
                    this,
                    practiceEvents,
                ).setupRecyclerView(recyclerView)
            },
            materialViewCreator,
            baseActivity,
            dialogManager,
            timer,
            timerUI,
            dismissCallback = { solutionGroup, _ ->
                // 跳到组内第一道未作答的题，全部作答过则跳到最后一道
                val targetSolution = solutionGroup.solutions.firstOrNull {
                    // A null user answer, a null answer and isAnswered() returning false all count
                    // as unanswered. For example, states [answered, none, answered] pick the
                    // second solution, and all-answered falls back to last().
                    val userAnswer = userAnswerState.getUserAnswer(it.id)
                    userAnswer?.answer?.isAnswered() != true
                } ?: solutionGroup.solutions.last()
                dismissCallback(
                    ubbMarkSentry.isTrue() || optionExcludeSentry.isTriggered(),
                    targetSolution.id
                )
            },
        ).apply {
            // Both resets run after the dialog is constructed but before show(), so flags set by
            // earlier actions are not reported for this popup.
            ubbMarkSentry.setFalse()
            optionExcludeSentry.reset()
        }.show()
    }
}
