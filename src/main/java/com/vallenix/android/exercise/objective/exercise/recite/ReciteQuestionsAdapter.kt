/*
 * Feeds the recite ViewPager2. Each page is a chapter header, a question that turns into its
 * solution, or the trailing answer card. Question pages observe the solution repository with the
 * holder's own lifecycle owner, so each new Solution reruns fillView on the same FrameLayout. Page
 * changes push the current question id to the toolbar features and the learning-time tracker.
 */
package com.vallenix.android.exercise.objective.exercise.recite

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.exercise.objective.exercise.AnswerCardUI
import com.vallenix.android.exercise.objective.exercise.MarkUI
import com.vallenix.android.exercise.objective.exercise.QuickAskUI
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import unnamed.ChapterItemView
import unnamed.ChapterQuestionSuite2
import unnamed.ExerciseBarController
import unnamed.LifecycleViewPagerAdapter
import unnamed.PagePositionController
import unnamed.SheetTypes2
import unnamed.SolutionRepository
import unnamed.UserScopedIntStore
import unnamed.ViewPagerSyncHelper

class ReciteQuestionsAdapter(
    private val exercise: Exercise,
    private val positionState: PagePositionController,
    private val solutionsState: SolutionRepository,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val answerCardUI: AnswerCardUI,
    private val questionToSolutionUI: QuestionToSolutionUI,
    private val favoriteUI: FavoriteUI,
    private val noticeUI: ExerciseBarController,
    private val quickAskUI:QuickAskUI,
    private val markUI: MarkUI,
    private val learnTimeCollecter: LearnTimeCollecter

    ) : LifecycleViewPagerAdapter() {
    override fun getItemCount(): Int {
        // Examine sheets get no answer-card page; otherwise one is appended, so 10 suite pages
        // give 11 items, with position 10 being the card.
        return if (SheetTypes2.isExamineSheet(exercise.sheet)) {
            chapterQuestionSuite.pageCount()
        } else {
            // for answer card page, only add one to the end.
            chapterQuestionSuite.pageCount() + 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val frameLayout = holder.itemView as FrameLayout
        // A recycled holder may still show another page's views, so the frame is cleared before
        // binding.
        frameLayout.removeAllViews()
        val viewLifecycleOwner = lifecycleAdapter.getHolderState(holder, position)
        // Any position past the suite is the answer card; the target position its callback
        // receives is posted to positionState to scroll the pager.
        if (position >= chapterQuestionSuite.pageCount()) {
            answerCardUI.attach(
                frameLayout, viewLifecycleOwner,
            { targetPosition: Int ->
                positionState.postScrollTo(
                    targetPosition
                )
            })
        } else if (chapterQuestionSuite.isChapter(position)) {
            val chapterItem = chapterQuestionSuite.getChapter(position)
            ChapterItemView(chapterItem).render(frameLayout)
        } else {
            val questionId = chapterQuestionSuite.getQuestionId(position)
            // Each emission rebuilds the page through fillView; LiveData drops the observer when
            // viewLifecycleOwner is destroyed.
            solutionsState.observeSolution(questionId).observe(viewLifecycleOwner) { solution: Solution ->
                questionToSolutionUI.fillView(
                    frameLayout,
                    viewLifecycleOwner,
                    solution
                )
            }
        }
    }

    override fun bindViewPager(viewPager: ViewPager2) {
        super.bindViewPager(viewPager)
        // On every page change, the question id at that position goes to the favorite, notice,
        // quick-ask, mark and learning-time state, together with the sheet and exercise ids.
        val pageCallback =
            ViewPagerSyncHelper { position: Int, _: Int ->
                val questionId = chapterQuestionSuite.getQuestionId(position)
                favoriteUI.bindQuestionId(questionId)
                noticeUI.setPositionId(questionId)
                quickAskUI.setQuestionId(questionId)
                markUI.updateMark(questionId)
                learnTimeCollecter.switchQuestion(questionId, UserScopedIntStore.getCount())
                learnTimeCollecter.setSheetId2(exercise.sheet.id)
                learnTimeCollecter.setExerciseId2(exercise.id)

            }
        pageCallback.attachViewPager2(viewPager)
    }
}
