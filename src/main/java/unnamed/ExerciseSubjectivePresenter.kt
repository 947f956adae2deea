/*
 * Builds the screen for a subjective exercise, which has a materials pager and a questions pager,
 * only one of them visible at a time. onViewCreated clears the container, inflates the layout into
 * it and wires each collaborator to the new views: position controller, the index attacher holding
 * both adapters, the page-switch animator, action bar, learn-time collector, status bar and
 * post-exercise UI. The animator receives two Runnables that swap the visible pager and rebind the
 * question index to it. Beyond its constructor arguments the presenter keeps no state; the index
 * attacher lives only in those Runnables.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.SubjectExerciseEvents
import com.vallenix.android.exercise.sujective.SubjectExerciseActionBarUI
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveActivityBinding

class ExerciseSubjectivePresenter constructor(
        private val exercise: Exercise,
        private val actionBarUI: SubjectExerciseActionBarUI,
        materialsAdapter: MaterialPagerAdapter2,
        questionsAdapter: QuestionsAdapter2,
        private val inputControlUI: PageTransitionAnimator,
        private val exerciseEvents: SubjectExerciseEvents,
        private val positionState: PagePositionController,
        private val postExerciseUI: ExerciseUIGroup,
        private val baseActivity: BaseActivity,
        private val learnTimeCollector: LearnTimeCollecter) : ExerciseRenderer {

    /**
     * Plain copies of the constructor parameters, read only to build the IndexAttacher.
     */
    private val materialsAdapter: MaterialPagerAdapter2 = materialsAdapter
    private val questionsAdapter: QuestionsAdapter2 = questionsAdapter

    companion object {

        /**
         * 切换显示状态 显示/隐藏
         */
        private fun showQuestionsPage(binding: ExerciseSubjectiveActivityBinding,
                                      adapter: IndexAttacher) {
            // Rebinding the index after the swap keeps it tied to whichever pager is now visible.
            ViewUtils5.setVisible(binding.materials.root, false)
            ViewUtils5.setVisible(binding.questions.root, true)
            adapter.bindPager(binding.questionIndex, binding.questions.viewPager)
        }

        private fun showMaterialsPage(binding: ExerciseSubjectiveActivityBinding,
                                      adapter: IndexAttacher) {
            ViewUtils5.setVisible(binding.materials.root, true)
            ViewUtils5.setVisible(binding.questions.root, false)
            adapter.bindPager(binding.questionIndex, binding.materials.viewPager)
        }
    }


    override fun onViewCreated(container: ViewGroup) {
        // Earlier content is removed because the binding below attaches itself to this container.
        container.removeAllViews()
        val binding: ExerciseSubjectiveActivityBinding = ExerciseSubjectiveActivityBinding.inflate(LayoutInflater.from(container.context), container, true)
        baseActivity.dialogManager3.dismissAll()
        // The position controller tracks the questions pager, not the materials one.
        positionState.bindViewPager(binding.questions.viewPager)
        val pagerAdapter = IndexAttacher(exercise.sheet, materialsAdapter, questionsAdapter)
        pagerAdapter.bindAdapters(binding.materials, binding.questions)
        // The first Runnable shows questions and the second shows materials; the animator decides
        // when each runs.
        inputControlUI.animate(binding.controlBar, binding.questions.viewPager,
                Runnable { showQuestionsPage(binding, pagerAdapter) },
                Runnable { showMaterialsPage(binding, pagerAdapter) }
        )
        actionBarUI.bindActionBar(binding.questionBar, binding.materials.viewPager, binding.questions.viewPager)
        learnTimeCollector.attach(1)
        StatusBarHelper.setFloatingStatusBar(baseActivity, container)
        exerciseEvents.saveAnswersOnDestroy()
        // The post-exercise UI is wired last and gets the root of the freshly inflated layout.
        postExerciseUI.onViewCreated(binding.root)
    }

    override fun onAttach(activity: BaseActivity) {
        // Adds nothing to the ExerciseRenderer default.
        return super.onAttach(activity)
    }
}
