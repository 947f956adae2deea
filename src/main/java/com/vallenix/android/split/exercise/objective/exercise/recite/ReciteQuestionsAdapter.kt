/*
 * Supplies ViewPager2 pages for a recite exercise: one page per chapter or question entry, plus a
 * trailing answer-card page unless the sheet is an examine sheet. Every bind clears the page's
 * FrameLayout before drawing a chapter, a question or the answer card. Question pages observe
 * their solution and hand each value to QuestionToSolutionUI. When the pager changes page, the
 * favorite, notice, quick-ask, mark and learn-time components are switched to that position's
 * question id.
 */
package com.vallenix.android.split.exercise.objective.exercise.recite

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.exercise.objective.exercise.AnswerCardUI
import com.vallenix.android.split.exercise.objective.exercise.QuickAskUI
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI
import com.vallenix.android.split.exercise.objective.solution.NoticeUI
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.split.gwy.question.exercise.question.view.SingleQuestionExerciseView
import unnamed.LifecycleViewPagerAdapter
import unnamed.ChapterQuestionSuite
import unnamed.ChapterRenderer
import unnamed.MarkController
import unnamed.SolutionDataSource3
import unnamed.UserScopedIntStore
import unnamed.ViewPagerBinder
import unnamed.ViewPagerSync

class ReciteQuestionsAdapter(
        private val exercise: Exercise,
        private val positionState: ViewPagerSync,
        private val solutionsState: SolutionDataSource3,
        private val chapterQuestionSuite: ChapterQuestionSuite,
        private val answerCardUI: AnswerCardUI,
        private val questionToSolutionUI: QuestionToSolutionUI,
        private val favoriteUI: FavoriteUI,
        private val noticeUI: NoticeUI,
        private val quickAskUI: QuickAskUI,
        private val markUI: MarkController,
        private val learnTimeCollecter: LearnTimeCollecter,
) : LifecycleViewPagerAdapter() {
    /**
     * For example, a suite count of 10 gives 11 pages, with index 10 as the answer card.
     */
    override fun getItemCount(): Int =
        if (SingleQuestionExerciseView.isExamineSheet(exercise.sheet)) {
            // 只展示题目
            chapterQuestionSuite.count
        } else {
            // 多展示答题页
            chapterQuestionSuite.count + 1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val layout = holder.itemView as FrameLayout
        // Recycled holders may still hold an earlier page's views.
        layout.removeAllViews()
        // This lifecycle owner is tied to the holder and position, so observers registered below
        // stay attached to this page only.
        val lifecycleOwner = lifecycleAdapter.getHolderState(holder, position)
        // Only the extra page at index count meets this condition, so chapter and question lookups
        // never receive it.
        if (position >= chapterQuestionSuite.count) {
            // 答题页
            answerCardUI.inflate2(layout, lifecycleOwner, { positionState.selectPage(it) })
        } else {
            // Chapter entries are rendered statically and observe no solution.
            if (chapterQuestionSuite.isChapter(position)) {
                // 章节页面
                ChapterRenderer(chapterQuestionSuite.getChapter(position)).render(layout)
            } else {
                // 题目页
                val solution = solutionsState.getSolution(chapterQuestionSuite.getQuestionId(position))
                // Each emitted solution calls showSolution again, which rebuilds the container
                // from the current answer state.
                solution.observe(lifecycleOwner) {
                    questionToSolutionUI.showSolution(layout, lifecycleOwner, it)
                }
            }
        }
    }

    override fun bindViewPager(viewPager: ViewPager2) {
        super.bindViewPager(viewPager)

        // This runs with the new position on each page change and pushes that position's question
        // id to every per-question component.
        ViewPagerBinder { position, _ ->
            val questionId = chapterQuestionSuite.getQuestionId(position)
            favoriteUI.bindToQuestionId(questionId)
            noticeUI.updateNotice(questionId)
            quickAskUI.updateQuestion(questionId)
            markUI.update(questionId)
            // The question switch receives the count currently held in UserScopedIntStore.
            learnTimeCollecter.switchQuestion(questionId, UserScopedIntStore.getCount())
            // The sheet and exercise ids are set again after every switch.
            learnTimeCollecter.setSheetId2(exercise.sheet.id)
            learnTimeCollecter.setExerciseId2(exercise.id)
        }.attachViewPager2(viewPager)
    }
}
