/*
 * Wires a yard exercise's action bar to the pager showing its questions, scratch pad, answer card
 * route, more-menu and timer. All callbacks read the pager's current page or the shared position
 * state when they fire, not when bind runs, so they follow page changes. The white bar style is
 * applied at bind time and again after each timer warning and each elapsed-time update.
 */
package com.vallenix.android.module.jingpinban.yard.question

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.scratch.Scratch
import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.split.question.common.view.ExerciseBar
import unnamed.ChapterQuestionSuite2
import unnamed.ElapsedTimer
import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI
import unnamed.ExerciseTimerController
import unnamed.MoreMenuHelper
import unnamed.PagePositionController
import unnamed.ApiRequest as RouteRequest
import unnamed.Router
import unnamed.ScratchBarHelper
import unnamed.YardReciteKeys
import unnamed.getCurrentItemView

class YardActionBarUI(
    private val tiCourse: String,
    private val yardId: Long,
    private val bookId: Long,
    private val exercise: Exercise,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val scratchUI: ScratchBarHelper,
    private val timer: ElapsedTimer,
    private val timerUI: ExerciseTimerController,
    private val baseActivity: BaseActivity,
    private val questionTitleBarMoreUI: MoreMenuHelper,
    private val positionState: PagePositionController
) : ExerciseActionBarUI {
    /**
     * Expects the pager to show one page per entry in exercise.sheet.questionIds, since the
     * scratch callback indexes that list with the pager's current item.
     */
    override fun bind(exerciseBar: ExerciseBar, viewPager: ViewPager2) {
        (exerciseBar as? YardExerciseBar)?.setStyleWhite()
        scratchUI.bindBar(exerciseBar) { scratch: Scratch ->
            val questionId = exercise.sheet.questionIds[viewPager.currentItem]
            // The scratch pad is keyed by yard, book and question, so each question in each book
            // keeps its own scratch content.
            scratch.showForView(
                baseActivity,
                viewPager.getCurrentItemView(),
                YardReciteKeys.questionKey(yardId, bookId, questionId)
            )
        }
        exerciseBar.setMenuClickListener(R.id.question_bar_answercard) {
            // Builds the answer-card route from the course and ids, so tiCourse "abc", yardId 5
            // and bookId 7 give "/abc/yard/answerCard/5/7".
            val urlBuilder = RouteRequest.Builder().setUrl(
                String.format(
                    "/%s/yard/answerCard/%d/%d",
                    tiCourse, yardId, bookId
                )
            ).build()
            Router.getInstance().navigate(baseActivity, urlBuilder)
        }
        // The bar must contain a question_bar_more view, or the non-null assertion throws. The
        // menu resolves its question id from positionState, not from the pager.
        questionTitleBarMoreUI.bindMoreMenu(exerciseBar.findViewById<View>(R.id.question_bar_more)!!) {
            chapterQuestionSuite.getQuestionId(positionState.selectedPosition)
        }
        timerUI.startWithWarning(
            exerciseBar,
            { viewPager.currentItem },
            { (exerciseBar as? YardExerciseBar)?.setStyleWhite() })
        // The observer is tied to the activity's lifecycle, so it stops once the activity is
        // destroyed.
        timer.getElapsedLiveData().observe(baseActivity) {
            (exerciseBar as? YardExerciseBar)?.setStyleWhite()
        }
    }
}
