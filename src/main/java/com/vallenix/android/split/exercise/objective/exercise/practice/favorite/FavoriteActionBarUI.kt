/*
 * Sets up the question bar of a favorites practice screen around its ViewPager2. It inflates the
 * favorite-practice menu, then reacts to each current-page value from the shared ViewPagerSync. On
 * pages that are not questions it hides the scratch bar. On question pages it binds the scratch
 * pad under a key made from the course, the exercise and the question. It also hands the favorite
 * icon to FavoriteUI, opens a dropdown from the "more" item, and attaches seek buttons that cover
 * the suite's page count.
 */
package com.vallenix.android.split.exercise.objective.exercise.practice.favorite

import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.exercise.objective.exercise.practice.FavoriteUI
import com.vallenix.android.split.gwy.question.R
import com.vallenix.android.split.question.common.view.ExerciseBar
import com.vallenix.android.split.question.common.view.QuestionMenuHelper
import unnamed.ChapterQuestionSuite
import unnamed.DensityUtils
import unnamed.ExerciseBarPagerBinder
import unnamed.PageSeekBinder
import unnamed.ScratchController
import unnamed.ViewPagerSync
import unnamed.getCurrentItemView

class FavoriteActionBarUI(
    private val tiCourse: String, private val exercise: Exercise,
    private val positionState: ViewPagerSync,
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val scratchUI: ScratchController,
    private val favoriteUI: FavoriteUI,
    private val baseActivity: BaseActivity
) : ExerciseBarPagerBinder {
    override fun bindPager(exerciseBar: ExerciseBar, viewPager: ViewPager2) {
        exerciseBar.inflateMenu(R.menu.split_question_favorite_practice_bar)
        positionState.currentPageLive.observe(baseActivity) {
            // Pages without a question (`isQuestionPage` false) get no scratch pad, and the bar is
            // hidden before returning.
            if (!chapterQuestionSuite.isQuestionPage(it)) {
                scratchUI.hideBar(exerciseBar)
                return@observe
            }
            scratchUI.bindBar(exerciseBar) { scratch ->
                val questionId = chapterQuestionSuite.getQuestionId(it)
                // For example, tiCourse "math", exercise id 12 and question 345 give
                // "favorite_practice_math_12_345", so each question in each exercise keeps
                // separate scratch content.
                val keyName = String.format(
                    "favorite_practice_%s_%s_%s", tiCourse, exercise.id, questionId
                )
                scratch.showForView(baseActivity, viewPager.getCurrentItemView(), keyName)
            }
        }
        val favoriteView = exerciseBar.findViewById<ImageView>(R.id.question_bar_favorite)
        // The menu must be inflated first so this item exists; if the menu lacks it, the !!
        // throws.
        favoriteUI.bindView(favoriteView!!)
        exerciseBar.setOnMenuClickListener(R.id.question_bar_more) { showMoreMenu(it) }

        PageSeekBinder().bindSeekButtonPager2(
            exerciseBar,
            viewPager,
            chapterQuestionSuite.getCount()
        )
    }

    private fun showMoreMenu(view: View) {
        // The menu opens below the "more" item, shifted down by 6dp converted to pixels.
        QuestionMenuHelper.SolutionMenu()
            .createSolutionMenu(baseActivity)
            .showAsDropDown(view, 0, DensityUtils.dipToPx(6f))
    }
}
