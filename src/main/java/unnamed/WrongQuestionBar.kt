/*
 * Sets up the exercise bar for a wrong-question solution pager. The menu is inflated first, then
 * scratch, favorite, a more-menu item and remove handling are attached to the bar and pager.
 * Opening the scratch pad ties it to the current page's view under a namespace built from course,
 * exercise id and question id.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.scratch.Scratch
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI
import com.vallenix.android.split.exercise.objective.exercise.practice.wrong.RemoveUI
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.vallenix.android.split.question.common.view.QuestionMenuHelper

class WrongQuestionBar(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val positionState: ViewPagerSync,
    private val scratchUI: ScratchController,
    private val favoriteUI: FavoriteUI,
    private val removeUI: RemoveUI,
    private val baseActivity: BaseActivity,
) : ExerciseBarPagerBinder {

    override fun bindPager(exerciseBar: ExerciseBar, viewPager: ViewPager2) {
        // The favorite lookup and the more item below use ids from this menu; if the favorite view
        // is missing, the !! lookup throws.
        exerciseBar.inflateMenu(R.menu.solution_wrong_bar)

        scratchUI.bindBar(exerciseBar) {
            onSrachOpened(viewPager, it)
        }

        favoriteUI.bindView(
            exerciseBar.findViewById<ImageView>(R.id.question_bar_favorite)!!
        )

        exerciseBar.addItem(R.id.question_bar_more) { v ->
            showMoreMenu(v)
        }

        removeUI.attach(exerciseBar, viewPager)
    }

    private fun onSrachOpened(viewPager: ViewPager2, scratch: Scratch) {
        // The page comes from positionState rather than the pager's own current item.
        val itemId =
            chapterQuestionSuite.getQuestionId(positionState.currentPage)
        // Ids of 0 or less show nothing; for example course "x", exercise 12 and question 345 give
        // the namespace "wrong_x_12_345".
        if (itemId > 0) {
            val scrachNamespace = String.format(
                "wrong_%s_%s_%s",
                tiCourse,
                exercise.id,
                itemId
            )
            scratch.showForView(
                baseActivity,
                viewPager.getCurrentItemView(),
                scrachNamespace
            )
        }
    }

    private fun showMoreMenu(anchor: View) {
        // The menu opens as a dropdown 6dp below the tapped more item.
        QuestionMenuHelper.SolutionMenu()
            .createSolutionMenu(baseActivity)
            .showAsDropDown(
                anchor,
                0,
                DensityUtils.dpToPx(6f)
            )
    }
}
