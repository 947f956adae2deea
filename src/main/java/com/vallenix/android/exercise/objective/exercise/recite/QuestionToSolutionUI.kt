/*
 * Turns one question's Solution into the page shown in a recite pager slot. fillView either shows
 * an interactive question view first or goes straight to the solution page. When the question's
 * confirm callback finds a stored answer in userAnswerState, addSolutionPage builds the solution
 * view, with an optional materials panel from createMaterialView, and swaps it in. If no answer is
 * stored, the callback does nothing. The swap keeps the old page until the new one is laid out,
 * copies its scroll position through syncScrollPosition, then fades the old page out.
 */
package com.vallenix.android.exercise.objective.exercise.recite

import android.app.Activity
import android.content.Context
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.question.data.Material
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.gwy.question.R
import com.vallenix.android.question.common.fragment.BaseBlankFillingFragment
import com.vallenix.android.question.common.view.MaterialViewUtils
import com.vallenix.android.question.common.view.QuestionCollapseView
import unnamed.AttachableView
import unnamed.DataService
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.MaterialViewCreator as MaterialViewFactory
import unnamed.QuestionComposerDelegate
import unnamed.QuestionCreators
import unnamed.QuestionTypeUtils
import unnamed.QuestionTypes
import unnamed.SolutionViewCreator
import unnamed.UserAnswerState

class QuestionToSolutionUI(
    private val exerciseFeatures: DataService,
    private val userAnswerState: UserAnswerState,

    private val questionCreatorFactory: QuestionCreators,
    private val questionUIComposer: QuestionComposerDelegate,
    private val solutionPageCreator: SolutionViewCreator,
    private val solutionMaterialViewCreator: MaterialViewFactory,
) {

    /**
     * Carries the reading position from the outgoing page to the incoming one. For two collapse
     * views it copies the bottom area's height and its first child's scrollY onto the new bottom
     * RecyclerView. For a NestedScrollView followed by a RecyclerView it scrolls by the scroll
     * view's scrollY. Any other pair is left untouched.
     */
    private fun syncScrollPosition(
        previousPage: View?,
        nextPage: View,
    ) {
        if (previousPage is QuestionCollapseView
            && nextPage is QuestionCollapseView
        ) {
            // 底部区域对齐
            val group = previousPage.findViewById<ViewGroup>(R.id.question_bottom_view)
            if (group != null) {
                // The first child's height is used when there is one; otherwise the empty group's
                // own height is used.
                val bottomHeight = if (group.childCount > 0) {
                    group.getChildAt(0).height
                } else {
                    group.height
                }
                val bottomScrollY = if (group.childCount > 0) {
                    group.getChildAt(0).scrollY
                } else {
                    0
                }
                val newBottomContainer = nextPage.findViewById<ViewGroup>(R.id.question_bottom_view)
                if (newBottomContainer != null) {
                    nextPage.setBottomHeight(bottomHeight)
                    // scrollBy is relative, so a freshly built list at the top, scrolled by an old
                    // offset of 240 px, ends at 240 px.
                    if (newBottomContainer.childCount > 0
                        && newBottomContainer.getChildAt(0) is RecyclerView
                    ) {
                        (newBottomContainer.getChildAt(0) as RecyclerView)
                            .scrollBy(
                                0,
                                bottomScrollY
                            )
                    }
                }
            }
        } else if (previousPage is NestedScrollView
            && nextPage is RecyclerView
        ) {
            (nextPage as RecyclerView).scrollBy(0, previousPage.scrollY)
        }
    }


    /**
     * Returns null when the solution has no indexed materials, so the page gets no materials
     * panel. Otherwise each material is drawn by solutionMaterialViewCreator, ignoring the
     * Activity argument.
     */
    private fun createMaterialView(
        context: Context,
        solution: Solution,
    ): View? {
        val materials = MaterialViewUtils.indexMaterials(solution, false)
        if (materials.isEmpty()) {
            return null
        }
        return MaterialViewUtils.createMaterialsView(
            context,
            solution,
            exerciseFeatures.isMaterialTabEnabled(),
            materials
        ) { _: Activity, question: Question, material: Material ->
            solutionMaterialViewCreator.createView(material, question)
        }
    }

    /**
     * Only choice, cloze, fill-type and blank-filling questions without a finished answer get the
     * interactive view. Everything else goes straight to the solution page. onQuestionDone runs
     * only after the solution page is added.
     */
    fun fillView(
        pageContainer: ViewGroup,
        lifecycleOwner: LifecycleProvider,
        solution: Solution,
        onQuestionDone: (UserAnswer) -> Unit = {  },
    ) {

        var questionView: AttachableView? = null
        val questionId = solution.id
        val answer = userAnswerState.getUserAnswer(questionId)
        val needManualSubmitQuestion = (QuestionTypes.isChoiceOrCloze(solution.type)
                || QuestionTypeUtils.isFillType(solution.type)
                || BaseBlankFillingFragment.isBlankFillingQuestion(solution))
        // An answer that exists but is not done still counts as unfinished.
        if (needManualSubmitQuestion
            && !(answer != null && answer.isDone)
        ) {

            val builder = questionCreatorFactory.selectCreator(solution)
            questionView = builder.createUi(
                solution,
                lifecycleOwner
                , pageContainer
                , questionUIComposer
            ) {
                // Read again at confirm time, because answer was captured before the user answered
                // and may be null.
                val userAnswer = userAnswerState.getUserAnswer(questionId)
                if (userAnswer != null) {
                    addSolutionPage(solution, lifecycleOwner, pageContainer)
                    onQuestionDone.invoke(userAnswer)
                }
            }

        }

        // The question view replaces every child and fills the container; -1 is MATCH_PARENT.
        if (questionView != null) {
            pageContainer.removeAllViews()
            questionView.attach(
                pageContainer, ViewGroup.LayoutParams(
                    -1,
                    -1
                )
            )
        } else {
            addSolutionPage(solution, lifecycleOwner, pageContainer)
        }
    }

    private fun addSolutionPage(
        solution: Solution,
        lifecycleOwner: LifecycleProvider,
        container: ViewGroup,
    ) {
        val previousPage = if (container.childCount > 0) container.getChildAt(0) else null
        val page = solutionPageCreator.createSolutionView(
            solution,
            lifecycleOwner,
            container,
            createMaterialView(container.context, solution)
        )
        if (previousPage == null) {
            container.addView(page)
        } else {
            // The new page is added invisible so it is measured while the old one stays on screen.
            // The posted block runs after that layout pass, when heights and scroll offsets are
            // real. beginDelayedTransition comes before the removal so the 100 ms fade animates
            // it.
            page.visibility = View.INVISIBLE
            container.addView(page)
            container.post {
                syncScrollPosition(previousPage, page)
                val fade = Fade()
                fade.duration = 100L
                TransitionManager.beginDelayedTransition(container, fade)
                container.removeView(previousPage)
                page.visibility = View.VISIBLE
            }
        }
    }

}
