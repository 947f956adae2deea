/*
 * Decides, for each question, whether a container shows an answerable question page or its
 * solution page, and swaps the question page for the solution page when the question view calls
 * back and an answer is stored. Answer state is read from the shared answer repository twice: once
 * before building, and again inside the callback.
 */
package com.vallenix.android.split.exercise.objective.exercise.recite

import android.view.ViewGroup
import com.vallenix.android.business.split.question.data.Solution
import com.vallenix.android.business.split.question.data.UserAnswer
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionUIComposer
import com.vallenix.android.split.question.common.fragment.BaseBlankFillingFragment
import unnamed.QuestionCreatorRouter
import unnamed.QuestionPagerAdapter2
import unnamed.QuestionTypes
import unnamed.UserAnswerRepository2
import androidx.lifecycle.LifecycleOwner as w09

/**
 * 可作答的题型且尚未完成时先显示答题页，作答后切换为解析页；否则直接显示解析页。
 */
class QuestionToSolutionUI(
        private val userAnswerState: UserAnswerRepository2,
        private val questionCreatorRouter: QuestionCreatorRouter,
        private val questionUIComposer: QuestionUIComposer,
        private val solutionPageCreator: QuestionPagerAdapter2.DefaultSolutionViewFactory) {

    fun showSolution(pageContainer: ViewGroup,
                     lifecycleOwner: w09, solution: Solution,
                     onQuestionDone: (UserAnswer) -> Unit = {}) {

        val questionId = solution.id
        // A missing answer is treated the same as an unfinished one in the check below.
        val existUserAnswer = userAnswerState.getAnswer(questionId)
        val isMcq = QuestionTypes.isChoiceOrCloze(solution.type) || QuestionTypes.isType5(solution.type)
        // An interactive page is built only for choice, cloze, type-5 or blank-filling questions
        // whose answer is absent or not done. For example, a choice question with a done answer
        // goes straight to the solution page.
        if ((isMcq || BaseBlankFillingFragment.isBlankFillingType(solution)) && (existUserAnswer ==null || !existUserAnswer.isDone)) {
            val questionView = questionCreatorRouter.route(solution).createWithComposer(solution, lifecycleOwner, pageContainer, questionUIComposer) {
                // The answer is read again here, since it may have been stored after the page was
                // built. If it is still null, the question page stays and onQuestionDone is not
                // called.
                val userAnswer = userAnswerState.getAnswer(questionId)
                if (userAnswer != null) {
                    renderSolutionPage(solution, lifecycleOwner, pageContainer)
                    onQuestionDone(userAnswer)
                }
            }

            // Clearing first leaves only the new question page in a container that may be reused.
            pageContainer.removeAllViews()
            questionView.attach(pageContainer, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } else {
            renderSolutionPage(solution, lifecycleOwner, pageContainer)
        }
    }

    private fun renderSolutionPage(solution: Solution, lifecycleOwner: w09, group: ViewGroup) {
        val view = solutionPageCreator.createView(solution, lifecycleOwner, group)

        // Replacing all children also removes a question page attached earlier by showSolution.
        group.removeAllViews()
        group.addView(view)
    }
}
