/*
 * Binds each ViewPager2 page to one question id from ChapterQuestionSuite2 and fills the page from
 * the solution LiveData that SolutionRepository returns for that id. Each holder observes through
 * its own lifecycle owner from lifecycleAdapter. An answer callback reports the answer and
 * switches the learn-time collector to that question. bindViewPager keeps the favorite, notice and
 * quick-ask controls on the current page's question id, and dispatches the current page again
 * after items are removed.
 */
package com.vallenix.android.exercise.objective.exercise.practice

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.exercise.objective.exercise.QuickAskUI
import com.vallenix.android.exercise.objective.exercise.recite.QuestionToSolutionUI
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.gwy.question.R
import unnamed.AnswerUpdateListener
import unnamed.ChapterQuestionSuite2
import unnamed.ExerciseBarController
import unnamed.LifecycleViewPagerAdapter
import unnamed.SolutionRepository
import unnamed.UserScopedIntStore
import unnamed.ViewPagerSyncHelper

/** 练习页面, 问题集合 */
class PracticeQuestionsAdapter(
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val solutionsState: SolutionRepository,
    private val questionToSolutionUI: QuestionToSolutionUI,
    private val favoriteUI: FavoriteUI,
    private val noticeUI: ExerciseBarController,
    private val quickAskUI: QuickAskUI,
    private val userQuestionDoneCallback: AnswerUpdateListener,
    private val learnTimeCollecter: LearnTimeCollecter,
) : LifecycleViewPagerAdapter() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Page views are cast to FrameLayout and cleared because holders are recycled, which could
        // leave another position's content in place.
        val itemView = holder.itemView as FrameLayout
        itemView.removeAllViews()
        val qid = chapterQuestionSuite.getQuestionId(position)

        val lifecycleOwner = lifecycleAdapter.getHolderState(holder, position)
        solutionsState.observeSolution(qid).observe(lifecycleOwner) {
            // The tag records which solution id the page already shows, so a re-emission for the
            // same id does not rebuild the page and its answer input.
            if (itemView.childCount > 0 && itemView.getTag(R.id.question_index) == it.id) {
                // ignore notify view
                return@observe
            }
            questionToSolutionUI.fillView(
                itemView,
                lifecycleOwner,
                it,
            ) { userAnswer ->
                userQuestionDoneCallback.onAnswerUpdated(it, userAnswer)
                // The collector is switched to this page's qid together with the current
                // UserScopedIntStore count.
                learnTimeCollecter.switchQuestion(qid, UserScopedIntStore.getCount())
            }
            itemView.setTag(R.id.question_index, it.id)
        }
    }

    override fun bindViewPager(viewPager: ViewPager2) {
        super.bindViewPager(viewPager)

        val onPageChanged: (Int, Int) -> Unit = { position, _ ->
            val qid = chapterQuestionSuite.getQuestionId(position)
            favoriteUI.bindQuestionId(qid)
            noticeUI.setPositionId(qid)
            quickAskUI.setQuestionId(qid)
        }
        // The helper calls onPageChanged with a position, and the second argument is ignored.
        ViewPagerSyncHelper(onPageChanged).attachViewPager2(viewPager)
        // Re-dispatch the current page when items are removed.
        registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    // Removing pages can leave a different question at currentItem, so that index
                    // is passed for both arguments to rebind the three controls.
                    onPageChanged(viewPager.currentItem, viewPager.currentItem)
                }
            },
        )
    }

    override fun getItemCount(): Int {
        // The page count comes from the same suite that getQuestionId indexes, which keeps
        // positions and question ids aligned.
        return chapterQuestionSuite.pageCount()
    }
}
