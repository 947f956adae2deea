/*
 * Sets up the wrong-question solution bar: menu, scratch pad, favorite, more menu and remove
 * controls. The scratch pad opens a draft keyed by course, exercise and current question, and logs
 * the draft use.
 */
package unnamed

import com.vallenix.android.exercise.objective.exercise.ExerciseActionBarUI

import androidx.viewpager2.widget.ViewPager2
import android.view.View
import android.widget.ImageView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.scratch.Scratch
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI
import com.vallenix.android.exercise.objective.exercise.practice.wrong.RemoveUI
import com.vallenix.android.gwy.question.R
import com.vallenix.android.split.question.common.view.ExerciseBar

class WrongQuestionBarDelegate(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val chapterQuestionSuite: ChapterQuestionSuite2,
    private val positionState: PagePositionController,
    private val scratchUI: ScratchBarHelper,
    private val favoriteUI: FavoriteUI,
    private val removeUI: RemoveUI,
    private val baseActivity: BaseActivity,
    private val solutionTitleBarMoreUI: SolutionMenuController,
    private val practiceEvents: PracticeEvents,
) : ExerciseActionBarUI {

    /**
     * The page's question id comes from the selected position, not from the pager's current item.
     */
    private fun saveDraft(
        viewPager: ViewPager2,
        scratch: Scratch
    ) {
        val cat2 = tiCourse
        val id = exercise.id
        val questionId = chapterQuestionSuite.getQuestionId(
            positionState.selectedPosition
        )
        // A non-positive id means no question is on this page, so no draft opens and nothing is
        // logged.
        if (questionId <= 0) {
            return
        }
        // The key ties the draft to course, exercise and question, so course "c", exercise 7 and
        // question 42 give "wrong_c_7_42".
        scratch.showForView(
            baseActivity,
            viewPager.getCurrentItemView(),
            String.format(
                "wrong_%s_%s_%s",
                cat2, id, questionId
            )
        )
        // Logged only after the draft is shown for a valid question.
        practiceEvents.logEvent(questionId, "fb_draft_question")
    }

    override fun bind(exerciseBar: ExerciseBar, viewPager2: ViewPager2) {
        // The menu must be inflated first, because the favorite and more views looked up below
        // come from it. If either is missing, the !! calls throw.
        exerciseBar.inflateMenu(R.menu.solution_wrong_bar)
        // The scratch lambda runs saveDraft each time the bar hands over a Scratch, using the
        // pager bound here.
        scratchUI.bindBar(
            exerciseBar,
            { scratch ->
                saveDraft(viewPager2, scratch)
            })
        favoriteUI.bindFavoriteView(exerciseBar.findViewById<ImageView>(R.id.question_bar_favorite)!!)
        solutionTitleBarMoreUI.bindMoreView(exerciseBar.findViewById<View>(R.id.question_bar_more)!!)
        removeUI.attach(exerciseBar, viewPager2)
    }

}
