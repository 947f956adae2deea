/*
 * Sets up the title bar for favorite practice. It inflates the bar's menu, passes the favorite and
 * more buttons to their controllers, and ties a seek bar to the pager. Each selected position from
 * positionState updates the scratch bar. On pages that are not questions the bar is hidden. On
 * question pages it gets a handler that opens a scratch view over the current pager item and logs
 * an event.
 */
package com.vallenix.android.exercise.objective.exercise.practice.favorite

import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI
import com.vallenix.android.gwy.question.R
import com.vallenix.android.split.question.common.view.ExerciseBar
import unnamed.ChapterQuestionSuite2
import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI
import unnamed.PagePositionController
import unnamed.PracticeEvents
import unnamed.QuestionSeekBarHelper
import unnamed.ScratchBarHelper
import unnamed.SolutionMenuController
import unnamed.getCurrentItemView

class FavoriteActionBarUI(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val positionState: PagePositionController,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val scratchUI: ScratchBarHelper,
    private val favoriteUI: FavoriteUI,
    private val baseActivity: BaseActivity,
    private val practiceEvents: PracticeEvents,
    private val solutionTitleBarMoreUI: SolutionMenuController,
) : ExerciseActionBarUI {

    override fun bind(exerciseBar: ExerciseBar, viewPager: ViewPager2) {
        exerciseBar.inflateMenu(R.menu.question_favorite_practice_bar)
        // The observer follows baseActivity's lifecycle. It binds the scratch bar again on each
        // selection, so the handler always captures the newly selected position.
        positionState.selectedLiveData.observe(
            baseActivity,
            { position ->
                if (!chapterQuestionSuite.isQuestion(position)) {
                    scratchUI.hideBar(exerciseBar)
                } else {
                    scratchUI.bindBar(
                        exerciseBar,
                        { scratch ->
                            val questionId = chapterQuestionSuite.getQuestionId(position)
                            // Course, exercise id and question id together give each question of
                            // each exercise its own key. For example, course c, exercise 5 and
                            // question 42 give favorite_practice_c_5_42.
                            val uniqueId =
                                String.format("favorite_practice_%s_%s_%s", tiCourse, exercise.id, questionId)
                            scratch.showForView(baseActivity, viewPager.getCurrentItemView(), uniqueId)

                            practiceEvents.logEvent(questionId, "fb_draft_question")
                        }
                    )
                }
            }
        )
        // These !! make bind throw if the inflated menu lacks either id.
        favoriteUI.bindFavoriteView(exerciseBar.findViewById(R.id.question_bar_favorite)!!)
        solutionTitleBarMoreUI.bindMoreView(exerciseBar.findViewById(R.id.question_bar_more)!!)
        // The seek bar's page count is read once, when bind runs.
        QuestionSeekBarHelper().bindSeekBarForPager2(exerciseBar, viewPager, chapterQuestionSuite.pageCount())
    }
}
