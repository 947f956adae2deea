/*
 * Feeds a ViewPager2 with one page per question in the chapter suite. Each bound page observes
 * that question's solution, renders it through the solution UI and passes answers to the done
 * callback. When a page is selected, the favorite, notice and quick-ask panels and the
 * learning-time collector all switch to that page's question id. That selection wiring only exists
 * after bindViewPager has been called.
 */
package com.vallenix.android.split.exercise.objective.exercise.practice

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI
import com.vallenix.android.split.exercise.objective.exercise.recite.QuestionToSolutionUI
import com.vallenix.android.split.exercise.objective.solution.NoticeUI
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.split.gwy.question.R
import unnamed.LifecycleViewPagerAdapter
import unnamed.ChapterQuestionSuite
import unnamed.SolutionDataSource3
import unnamed.UserScopedIntStore
import unnamed.UserQuestionDoneCallback
import unnamed.ViewPagerBinder

class PracticeQuestionsAdapter(
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val solutionsState: SolutionDataSource3,
    private val questionToSolutionUI: QuestionToSolutionUI,
    private val favoriteUI: FavoriteUI,
    private val noticeUI: NoticeUI,
    private val quickAskUI: QuickAskUI,
    private val userQuestionDoneCallback: UserQuestionDoneCallback,
    private val learnTimeCollecter: LearnTimeCollecter
): LifecycleViewPagerAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as FrameLayout
        // Holders are recycled, so the previous question's views are cleared before the new
        // observation starts. Because the page is empty at that point, the tag check below only
        // affects later emissions.
        view.removeAllViews()
        val questionId = chapterQuestionSuite.getQuestionId(position)
        // The observer below is tied to the lifecycle returned for this holder and position rather
        // than to the activity.
        val lifecycleProvider = lifecycleAdapter.getHolderState(holder, position)
        solutionsState.getSolution(questionId).observe(lifecycleProvider) { solution ->
            // The page already shows this question
            if (view.childCount > 0 && view.getTag(R.id.question_index) == solution.id) {
                return@observe
            }
            // The answer lambda captures this emission's solution, so each answer reaches the
            // callback together with the solution that was rendered.
            questionToSolutionUI.showSolution(view, lifecycleProvider, solution
            ) { userQuestionDoneCallback.onAnswer(solution, it) }
            // The tag is set after rendering, so a repeated emission with the same id is skipped
            // only once content exists.
            view.setTag(R.id.question_index, solution.id)
        }
    }

    override fun bindViewPager(viewPager: ViewPager2) {
        super.bindViewPager(viewPager)
        ViewPagerBinder { position, _ ->
            onQuestionPageSelected(position)
        }.attachViewPager2(viewPager)
    }

    /**
     * Runs for each page selection. Position is mapped to a question id the same way
     * onBindViewHolder maps it.
     */
    private fun onQuestionPageSelected(position: Int) {
        val questionId = chapterQuestionSuite.getQuestionId(position)
        favoriteUI.bindToQuestionId(questionId)
        noticeUI.updateNotice(questionId)
        quickAskUI.updateQuestion(questionId)
        learnTimeCollecter.switchQuestion(questionId, UserScopedIntStore.getCount())
    }

    /**
     * The page count equals the suite count, so every valid position has a question id.
     */
    override fun getItemCount(): Int = chapterQuestionSuite.count
}
