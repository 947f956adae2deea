/*
 * Wires one question's toolbar: bind inflates the menu, then connects its mark, guide, favorite
 * and scratch controls to helpers built once in the constructor. Every bind call shares these
 * helpers, so rebinding to another bar or id reuses the same instances. Scratch opens a dialog
 * keyed by the question id.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.scratch.Scratch
import com.vallenix.android.exercise.objective.exercise.MarkUI
import com.vallenix.android.exercise.objective.exercise.practice.FavoriteUI
import com.vallenix.android.gwy.question.R
import com.vallenix.android.split.question.common.view.ExerciseBar
import androidx.lifecycle.LifecycleOwner as LifecycleProvider

class QuestionBarPresenter(
    private val tiCourse: String,
    private val exercise: Exercise,
    private val scratchUI: ScratchBarHelper,
    private val baseActivity: BaseActivity,
    markViewModel: FavoriteStatePresenter,
    guideManager: ActivityHelper3,
    exerciseFeatures: DataService,
    collectViewModel: FavoriteStateController,
    private val lifecycleOwner: LifecycleProvider,
    private val practiceEvents: PracticeEvents,
) {

    /**
     * This property shares its name with the constructor parameter; in the initializers below,
     * guideManager means the parameter, so MarkUI receives the ActivityHelper3 itself and not this
     * controller.
     */
    private val guideManager = ExerciseBarController(tiCourse, baseActivity, guideManager)
    private val favoriteUI =
        FavoriteUI(exerciseFeatures, collectViewModel, baseActivity, practiceEvents)
    private val markUI = MarkUI(
        exercise,
        exerciseFeatures,
        markViewModel,
        lifecycleOwner,
        guideManager,
        practiceEvents
    )

    /**
     * 绑定题目栏的标记、引导、收藏和草稿
     */
    fun bind(exerciseBar: ExerciseBar, id: Long) {
        exerciseBar.inflateMenu(R.menu.exercise_pad_question_item_bar)
        // Containers passed back by the bar are made INVISIBLE, which hides them but keeps their
        // layout space.
        exerciseBar.applyToContainer(this::hideLayout)

        // The menu inflated above must contain this id, or the !! throws.
        val markView = exerciseBar.findViewById<View>(R.id.question_bar_mark)!!
        markUI.bind(markView)
        markUI.updateMark(id)

        // The guide controller is bound to the bar before it gets the question id.
        guideManager.bindExerciseBar(exerciseBar)
        guideManager.setPositionId(id)

        val favoriteView = exerciseBar.findViewById<ImageView>(R.id.question_bar_favorite)!!
        favoriteUI.bindFavoriteView(favoriteView, lifecycleOwner)
        favoriteUI.bindQuestionId(id, lifecycleOwner)

        // The callback captures id, so a scratch dialog opened later belongs to the question bound
        // here.
        scratchUI.bindBar(exerciseBar, { scratch -> showScratch(this, id, scratch) })
    }

    private fun hideLayout(frameLayout: FrameLayout) {
        frameLayout.visibility = View.INVISIBLE
    }

    private companion object {
        private fun showScratch(
            presenter: QuestionBarPresenter,
            id: Long,
            scratch: Scratch
        ) {
            val activity: BaseActivity = presenter.baseActivity
            scratch.showDialog(
                activity,
                listOf(ScrollScratchTarget(activity.findViewById(android.R.id.content))),
                "pad_solution_scratch_$id",
                false
            )
        }
    }
}
