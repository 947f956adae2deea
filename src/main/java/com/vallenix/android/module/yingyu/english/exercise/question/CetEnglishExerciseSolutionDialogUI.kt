/*
 * Shows the listening solution dialog over a CET exercise, at most once per instance, and only for
 * a scan entry with exactly one question suite. ListenSolutionLogic loads the question data
 * asynchronously. The dialog appears only if the first loaded question has a category from 1 to 4.
 * Option clicks record a single-choice answer both in the exercise view model and in the shared
 * AnswerHolder. Collect and solution-item clicks are handed to the logic object, and submit runs
 * the answer-card check.
 */
package com.vallenix.android.module.yingyu.english.exercise.question

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.answer.ChoiceAnswer
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.viewanswer.AnswerCardLogic
import com.vallenix.android.module.yingyu.english.exercise.viewanswer.ListenSolutionDialog
import com.vallenix.android.module.yingyu.english.exercise.viewanswer.ListenSolutionLogic
import unnamed.AnswerHolder
import unnamed.ChoiceUtils
import unnamed.CollectionUtils
import unnamed.ExerciseViewModelFactory2
import unnamed.QuestionHelper

/**
 * 听力浮窗的界面控制模块
 */
class CetEnglishExerciseSolutionDialogUI(
    private val baseActivity: BaseActivity,
    private val tiCourse: String,
    private val exerciseParams: CetExerciseParams,
    private val questionSuites: List<QuestionSuite>,
    private val bridgeExerciseViewModelFactory: ExerciseViewModelFactory2,
    private val cetSuiteAnswerState: AnswerHolder,
) {

    // 是否已添加
    private var attached = false

    /**
     * Safe to call repeatedly: a logic object is built on every call, but the dialog is created
     * only on the first call that meets the scan condition.
     */
    fun attach() {
        if (questionSuites.size != 1) return
        val questions = questionSuites[0].questions
        val listenSolutionLogic = ListenSolutionLogic().apply {
            tiCourse = this@CetEnglishExerciseSolutionDialogUI.tiCourse
            lifecycleOwner = baseActivity
            context = baseActivity
        }

        // 仅在扫码进入时展示一次
        if (!attached && exerciseParams.fromScan) {
            val listenerDialog = ListenSolutionDialog(
                baseActivity,
                baseActivity.dialogManager
            ).apply {
                optionsEnabled = true
                setCanceledOnTouchOutside(false)
            }
            setSolutionDialogListener(listenerDialog, listenSolutionLogic)
            // If the loaded list is empty or its first question's category is outside 1 to 4, the
            // dialog is built and wired but never shown.
            listenSolutionLogic.async(questions, questionSuites) {
                if (CollectionUtils.isEmptyCollection(it)) return@async
                val question = it[0]
                val category = QuestionHelper.getQuestionCategory(question)
                if (category !in setOf(1, 2, 3, 4)) {
                    return@async
                }
                listenerDialog.updateQuestions(it)
                listenerDialog.show()
            }
            // Set synchronously, before the async result arrives, so a later attach will not retry
            // even if this load ends without showing the dialog.
            attached = true
        }
    }

    private fun setSolutionDialogListener(
        listenerDialog: ListenSolutionDialog,
        listenSolutionLogic: ListenSolutionLogic,
    ) {
        // One view model per dialog, shared by the option listener and the submit check.
        val viewModel = bridgeExerciseViewModelFactory.createViewModel(baseActivity)

        listenerDialog.apply {
            setOnOptionClickListener { optionData, index ->
                val answer = ChoiceAnswer(ChoiceUtils.toChoice(intArrayOf(index)))
                viewModel.updateAnswer(optionData.qId, answer)

                // Also published to the shared holder, so other observers of the suite's answers
                // see the choice made in the dialog.
                cetSuiteAnswerState.answers.value = answer
            }

            setOnCollectClickListener { question, index ->
                listenSolutionLogic.onClickCollectInternal(listenerDialog, question, index)
            }

            setOnSolutionItemClickListener { question, _, ids ->
                listenSolutionLogic.toSolution(question.shortSource, ids, question.id)
            }

            // Created once per dialog and reused for every submit click.
            val answerCardLogic = AnswerCardLogic()
            onSubmitClickListener = {
                answerCardLogic.submitCheck(baseActivity, viewModel)
            }
        }
    }
}
