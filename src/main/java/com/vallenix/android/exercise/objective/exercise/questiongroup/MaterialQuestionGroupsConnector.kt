/*
 * Wires the "all questions" entry on a material panel to a popup that shows the chapter's
 * questions in groups. attachPopupDependencies has to run first: until it does, attachEntry
 * returns without binding anything, because questionCreatorFactory is still null. attachEntry also
 * does nothing when the question-group feature is off. When the entry is clicked, the popup is
 * built from the chapter's solutions. When it closes, the pager's adapter refreshes the chapter's
 * items if anything was marked, and the ViewPager2 jumps to the target question.
 */
package com.vallenix.android.exercise.objective.exercise.questiongroup

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.vallenix.android.business.question.data.Question
import com.vallenix.android.log.exposure.ViewExposureManager
import com.vallenix.android.question.common.view.MaterialPanel

import unnamed.ChapterQuestionSuite2
import unnamed.DataService
import unnamed.PracticeEvents
import unnamed.QuestionCreators
import unnamed.SolutionRepository

/**
 * Holds the adapter, factory, popup UI and pager that attachPopupDependencies sets, and reads them
 * later when an entry is clicked.
 */
class MaterialQuestionGroupsConnector(
    private val exerciseFeatures: DataService,
    private val solutionsState: SolutionRepository,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val practiceEvents: PracticeEvents,
) {

    fun attachPopupDependencies(
        adapter: RecyclerView.Adapter<*>,
        questionCreatorFactory: QuestionCreators,
        popQuestionsGroupUI: PopQuestionsGroupUI,
        viewPager: ViewPager2
    ) {
        this.adapter = adapter
        this.questionCreatorFactory = questionCreatorFactory
        this.popQuestionsGroupUI = popQuestionsGroupUI
        this.viewPager = viewPager
    }

    fun attachEntry(question: Question, materialPanel: MaterialPanel) {
        if (!exerciseFeatures.isQuestionGroupEnabled()) {
            return
        }
        // The factory is read once here and captured by the click listener, so a later call to
        // attachPopupDependencies does not change entries that are already bound.
        val questionCreatorFactory = questionCreatorFactory ?: return
        bindEntryToPanel(materialPanel, question, questionCreatorFactory)
    }

    private var adapter: RecyclerView.Adapter<*>? = null
    private var questionCreatorFactory: QuestionCreators? = null
    private var popQuestionsGroupUI: PopQuestionsGroupUI? = null
    private var viewPager: ViewPager2? = null

    private fun bindEntryToPanel(
        panel: MaterialPanel,
        question: Question,
        questionCreatorFactory: QuestionCreators
    ) {
        // The callback gets the entry view. The connector is passed to the companion function
        // explicitly because that function has no receiver.
        panel.withAllQuestionsEntry { allQuestionsEntry ->
            bindSingleQuestionEntry(panel, this@MaterialQuestionGroupsConnector, question, questionCreatorFactory, allQuestionsEntry)
        }
    }

    private fun showQuestionGroupsPopup(
        question: Question,
        questionCreatorFactory: QuestionCreators
    ) {
        // If the opened question's solution has not been loaded yet (the observed value is null),
        // no popup is shown.
        val solution = solutionsState.observeSolution(question.id).value
            ?: return

        // The lookup gives null for any index outside 0 until questionCount. With 10 questions,
        // indices -1 and 10 give null. An in-range index gives whatever solution is currently
        // observed, and that may also be null.
        val solutions = QuestionGroupUtils.buildQuestionGroups(
            chapterQuestionSuite.questionCount(),
            chapterQuestionSuite.getQuestionIndex(question.id)
        ) {
            if (it >= 0 && it < chapterQuestionSuite.questionCount()) {
                solutionsState.observeSolution(chapterQuestionSuite.questionIdByIndex(it)).value
            } else null
        }

        popQuestionsGroupUI?.showPopup(solutions, questionCreatorFactory, solution) { isModified, solutionId ->
            if (isModified) {
                // 刷新所有本章的questionItem
                QuestionGroupUtils.getChapterRange(chapterQuestionSuite, solutions).run {
                    val start = first
                    val count = second
                    // The range is only applied when the start is valid and the count is positive,
                    // so a pair such as (-1, 0) triggers no adapter notification.
                    if (start >= 0 && count > 0) {
                        adapter?.notifyItemRangeChanged(start, count)
                    }
                }
            }
            // A negative position means the target question is not in this suite. In that case the
            // pager stays where it is; otherwise it jumps there without smooth scrolling.
            val indexInSuite = chapterQuestionSuite.getQuestionPosition(solutionId)
            if (indexInSuite>=0)
            {
                viewPager?.setCurrentItem(indexInSuite, false)
            }
        }
    }

    companion object {
        private fun bindSingleQuestionEntry(
            materialPanel: MaterialPanel,
            connector: MaterialQuestionGroupsConnector,
            fromQuestion: Question,
            questionCreatorFactory: QuestionCreators,
            view: View,
        ) {
            view.setVisibility(View.VISIBLE)
            view.setOnClickListener { clickedView ->
                onSingleQuestionEntryClick(connector, fromQuestion, questionCreatorFactory, clickedView)
            }

            // Exposure tracking is tied to the panel and fires the event when the entry view
            // becomes visible.
            ViewExposureManager.forView(materialPanel)
                .watch(view, connector.practiceEvents.exposureEvent("单题浏览"))
        }

        private fun onSingleQuestionEntryClick(
            connector: MaterialQuestionGroupsConnector,
            fromQuestion: Question,
            questionCreatorFactory: QuestionCreators,
            view: View,
        ) {
            // If no popup UI was attached, the click shows nothing and logs no event.
            connector.popQuestionsGroupUI ?: return
            connector.showQuestionGroupsPopup(fromQuestion, questionCreatorFactory)
            connector.practiceEvents.logEvent("fb_popup_material", "单题浏览")
        }

    }

}
