/*
 * Renders the subjective solution screen. It inflates the layout into the container, connects the
 * materials and questions pagers to their adapters through one IndexAttacher, and wires the
 * control bar to switch between the two pages. Each switch hides one pager and rebinds the shared
 * index view to the visible one. Quick-ask and solution events look up question IDs by pager
 * position in questionIds.
 */
package com.vallenix.android.exercise.sujective

import android.view.LayoutInflater
import android.view.ViewGroup

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.exercise.QuickAskUI
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveActivityBinding

import unnamed.ExerciseBarBinder
import unnamed.ExerciseRenderer
import unnamed.ExerciseUIGroup
import unnamed.MaterialPagerAdapter2
import unnamed.PageTransitionAnimator
import unnamed.SolutionPagerAdapter2
import unnamed.SolutionPagerController
import unnamed.StatusBarHelper
import unnamed.ViewUtils5
import unnamed.IndexAttacher

class SubjectiveSolutionUI(
    private val exercise: Exercise,
    private val questionIds: List<Long>,
    private val materialsAdapter: MaterialPagerAdapter2,
    private val solutionsAdapter: SolutionPagerAdapter2,
    private val actionBarUI: ExerciseBarBinder,
    private val inputControlUI: PageTransitionAnimator,
    private val quickAskUI: QuickAskUI,
    private val solutionEvents: SolutionPagerController,
    private val postExerciseUI: ExerciseUIGroup,
    private val baseActivity:BaseActivity,
    private val learnTimeCollector: LearnTimeCollecter
): ExerciseRenderer {
    /**
     * Clearing the container first keeps repeated calls from stacking layouts; inflate with true
     * attaches the binding root to the container.
     */
    override fun onViewCreated(container: ViewGroup) {
        container.removeAllViews()
        val binding = ExerciseSubjectiveActivityBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            true
        )
        // Any open dialogs are dismissed before the new screen is wired up.
        baseActivity.dialogManager3.dismissAll()
        val sheet = exercise.sheet
        val indexAttach =
            IndexAttacher(
                sheet,
                materialsAdapter,
                solutionsAdapter
            )
        indexAttach.bindAdapters(
            binding.materials,
            binding.questions
        )
        // The first callback shows the questions page and the second the materials page; both
        // rebind the index view to the visible pager.
        inputControlUI.animate(binding.controlBar, binding.questions.viewPager, {
            //question page
            showQuestionsPage(binding, indexAttach)
        }, {
            // material page
            showMaterialsPage(binding, indexAttach)
        })
        actionBarUI.bindBar(
            binding.questionBar,
            binding.materials.viewPager,
            binding.questions.viewPager
        )

        // Positions index directly into questionIds, so a pager holding more pages than that list
        // has IDs would throw IndexOutOfBoundsException.
        quickAskUI.attachToViewPager(container, binding.questions.viewPager, positionIdMapper =
            { position -> questionIds[position] })

        solutionEvents.bindPager(
            binding.questions.viewPager,
            questionIds
        )
        learnTimeCollector.attach(1)
        StatusBarHelper.setFloatingStatusBar(baseActivity,container)

        // The post-exercise UI group receives the root only after all bindings are in place, so
        // its stylers see the fully wired layout.
        postExerciseUI.onViewCreated(binding.root)
    }


    companion object {
        /**
         * Visibility is switched before rebinding so that the index view never tracks a hidden
         * pager.
         */
        private fun showQuestionsPage(
            binding: ExerciseSubjectiveActivityBinding,
            indexAttach: IndexAttacher
        ) {
            ViewUtils5.setVisible(binding.materials.root, false)
            ViewUtils5.setVisible(binding.questions.root, true)
            indexAttach.bindPager(
                binding.questionIndex,
                binding.questions.viewPager
            )
        }

        private fun showMaterialsPage(
            binding: ExerciseSubjectiveActivityBinding,
            indexAttach: IndexAttacher
        ) {
            ViewUtils5.setVisible(binding.materials.root, true)
            ViewUtils5.setVisible(binding.questions.root, false)
            indexAttach.bindPager(
                binding.questionIndex,
                binding.materials.viewPager
            )
        }

    }
}
