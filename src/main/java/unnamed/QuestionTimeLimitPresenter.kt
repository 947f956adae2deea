/*
 * Builds the timed single-question exercise screen when its container view is created. It closes
 * any open dialog and inflates the exercise layout into the container. It then connects the pager
 * adapter, question index, action bar, controls and learning-time collector to the inflated views.
 */
package unnamed

import android.view.ViewGroup
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.exercise.objective.exercise.QuestionIndexUI
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.gwy.question.databinding.ExerciseActivityBinding
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitActionBarUI
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitAdapter
import com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise.QuestionTimeLimitControlUI

class QuestionTimeLimitPresenter(
    private val questionAdapter: QuestionTimeLimitAdapter,
    private val questionIndexUI: QuestionIndexUI,
    private val actionBarUI: QuestionTimeLimitActionBarUI,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val controlUI: QuestionTimeLimitControlUI,
    private val learnTimeCollecter: LearnTimeCollecter,
) : ExerciseRenderer {
    override fun onViewCreated(container: ViewGroup) {
        dialogManager.dismissCurrent()

        // Passing true attaches the inflated layout to the container directly.
        val binding = ExerciseActivityBinding.inflate(baseActivity.layoutInflater, container, true)

        questionAdapter.bindViewPager(binding.viewPager)
        questionIndexUI.attach(binding.questionIndex, true)
        // The action bar and the controls receive the same ViewPager that the adapter was just
        // bound to.
        actionBarUI.attachActionBar(binding.questionBar, binding.viewPager)
        controlUI.bind(binding.questionBar, binding.viewPager)
        controlUI.registerBackPress()
        learnTimeCollecter.attach(1)
    }
}
