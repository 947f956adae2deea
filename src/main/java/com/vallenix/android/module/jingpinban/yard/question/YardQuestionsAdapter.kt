/*
 * Supplies one ViewPager2 page per question id on the exercise sheet. Binding a page clears its
 * frame and waits for the user answer for that question to be prepared. It then waits for the
 * question's solution, and only then has the solution UI fill the frame. Each wait is tied to the
 * holder's lifecycle owner. When the page reports an answer, the code plays the water animation,
 * settles a pending result status on the answer card and marks the question answered. Page changes
 * reported by the sync helper point the quick-ask UI at the new question and read the timer.
 */
package com.vallenix.android.module.jingpinban.yard.question

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.exercise.QuickAskUI
import com.vallenix.android.exercise.objective.exercise.recite.QuestionToSolutionUI
import com.vallenix.android.module.jingpinban.yard.answercard.AnswerCardManager
import unnamed.AnswerCardMap
import unnamed.AnswerResultState
import unnamed.ElapsedTimer
import unnamed.LifecycleViewPagerAdapter
import unnamed.SolutionRepository
import unnamed.ViewPagerSyncHelper
import unnamed.WaterAnimationHelper

class YardQuestionsAdapter(private val exercise: Exercise, private val solutionsState: SolutionRepository,
                           private val userExerciseState: AnswerResultState,
                           private val questionToSolutionUI: QuestionToSolutionUI, private val answerCardMap: AnswerCardMap,
                           private val waterUI: WaterAnimationHelper, private val quickAskUI: QuickAskUI,
                           private val yardAnswerSyncer: YardAnswerSyncer, private val timer: ElapsedTimer) : LifecycleViewPagerAdapter() {

    override fun bindViewPager(viewPager: ViewPager2) {
        super.bindViewPager(viewPager)
        // The sync helper is attached after super has bound the pager, and it reports page
        // selections to onPageSelected.
        ViewPagerSyncHelper { adapterPosition, currentPosition ->
            onPageSelected(adapterPosition, currentPosition)
        }.attachViewPager2(viewPager)
    }

    private fun onPageSelected(adapterPosition: Int, currentPosition: Int) {
        quickAskUI.setQuestionId(exercise.sheet.questionIds[adapterPosition])
        // The returned delta is discarded here, while YardUserAnswerState.updateAnswer adds
        // takeDeltaTime's value to an answer's time.
        timer.takeDeltaTime()
    }

    override fun getItemCount(): Int {
        return exercise.sheet.questionIds.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contentView = holder.itemView as FrameLayout
        // Holders are recycled, so views from an earlier question are removed before new ones are
        // added.
        contentView.removeAllViews()
        // The observers below use this per-holder owner rather than the activity, so they are
        // scoped to this holder and position.
        val owner = lifecycleAdapter.getHolderState(holder, position)
        val questionId = exercise.sheet.questionIds[position]

        yardAnswerSyncer.prepareUserAnswer(questionId).observe(owner) {
            solutionsState.observeSolution(questionId).observe(owner) {
                questionToSolutionUI.fillView(contentView, owner, it) {
                    waterUI.playWaterAnimation()
                    answerCardMap.getResultInfoByQuestionId(questionId)?.apply {
                        // Only a status of 10 is rewritten, and other statuses stay as they are.
                        // For example, if judgeResult gives 0 the status becomes 1, and if it
                        // gives -1 the status becomes -1.
                        if (resultStatus == 10) {
                            resultStatus = if (userExerciseState.judgeResult(questionId) != -1)
                                1 else -1
                        }
                    }
                    AnswerCardManager.getInstance().markAnswered(questionId)
                }
            }
        }
    }
}
