/*
 * Sets up the exercise bar for a question pager. It installs the time-limit menu, hooks the
 * scratch controller to the bar, and opens a "more" dropdown for the current question. Both
 * actions read viewPager.currentItem at click time to pick from questionIds, so questionIds must
 * line up index for index with the pager pages.
 */
package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.vallenix.android.split.question.common.view.QuestionMenuHelper

class ExerciseBarBinder3(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val exerciseFeatures: DataService,
    private val questionIds: List<Long>,
    private val scratchUI: ScratchController,
    private val baseActivity: BaseActivity,
) {

    fun bindBar(exerciseBar: ExerciseBar, viewPager: ViewPager2) {
        exerciseBar.setMenu(R.menu.split_exercise_question_time_limit_bar)
        // The scratch key is built from the current question id, so each page keeps its own
        // scratch content; e.g. currentItem 2 with questionIds [10, 11, 12] gives
        // "question_time_limit_12".
        scratchUI.bindBar(exerciseBar) { scratch ->
            scratch.showForView(
                baseActivity,
                viewPager.getCurrentItemView(),
                "question_time_limit_${questionIds[viewPager.currentItem]}"
            )
        }
        exerciseBar.setMenuClickListener(R.id.question_bar_more) { view: View ->
            showMoreMenu(
                view,
                viewPager
            )
        }
    }

    private fun showMoreMenu(view: View, viewPager: ViewPager2) {
        // The favorite flag goes in the slot named sketchInfo, and the dropdown opens 6dp below
        // the tapped view.
        val sketchInfo = exerciseFeatures.isFavoriteEnabled()
        val questionId = questionIds[viewPager.currentItem]
        QuestionMenuHelper.QuestionMoreMenu()
            .createMenuWithSmartpen(baseActivity, tiCourse, sketchInfo, questionId, false, exercise.id)
            .showAsDropDown(view, 0, DensityUtils.dp2px(6f))
    }
}
