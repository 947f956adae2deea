/*
 * Builds the tablet exercise screen when its container is created. It inflates the layout into the
 * container, closes any open dialog, and shows the sheet name. It then wires the bar, the question
 * list and the shared position controller, and links the index locator to the solution list
 * through two mappers. Learning-time collection, status-bar and activity setup, and intent-driven
 * events follow. Last, the call is forwarded to `postExerciseUI`, which receives the same
 * container after all of this is in place.
 */
package com.vallenix.android.exercise.objective.exercise.padmode

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.exercise.objective.exercise.ExerciseEvents
import com.vallenix.android.exercise.objective.exercise.ExerciseIndexLocator
import com.vallenix.android.exercise.timer.LearnTimeCollecter
import com.vallenix.android.gwy.question.databinding.ExercisePadActivityBinding
import unnamed.ActivityHelper
import unnamed.ExerciseRenderer
import unnamed.ExerciseUIGroup
import unnamed.PagePositionController
import unnamed.SolutionGroupList
import unnamed.StatusBarHelper

class PadExerciseUI(
    private val sheet: Sheet,
    private val uniSolutionDataSource: SolutionGroupList,
    private val questionsAdapter: PadQuestionsAdapter,
    private val positionState: PagePositionController,
    private val indexLocator: ExerciseIndexLocator,
    private val dialogManager: DialogManager,
    private val padExerciseGlobalBarUI: PadExerciseGlobalBarUI,
    private val postExerciseUI: ExerciseUIGroup,
    private val exerciseEvents: ExerciseEvents,
    private val baseActivity: BaseActivity,
    private val learnTimeCollector: LearnTimeCollecter
): ExerciseRenderer {

    override fun onViewCreated(container: ViewGroup) {
        // The third argument `true` attaches the inflated layout straight into the container.
        val binding = ExercisePadActivityBinding.inflate(LayoutInflater.from(container.context), container, true)
        // Any dialog that is still showing is closed before the new screen is wired.
        dialogManager.dismissCurrent() // 关闭窗口

        binding.questionIndex.setText(sheet.name)
        val questionBar = binding.questionBar
        padExerciseGlobalBarUI.bind(questionBar)

        questionsAdapter.setupRecyclerView(binding.recyclerView)
        // The adapter prepares the recycler view before the position controller binds to the same
        // view.
        positionState.bindRecyclerView(binding.recyclerView)

        // The first mapper turns a solution id into a list position, and the second turns a
        // position into the first solution id found from there.
        indexLocator.attachPositionStateWithMappers(positionState,
            { uniSolutionDataSource.indexOfSolutionId(it) },
            { uniSolutionDataSource.getFirstSolutionIdFrom(it) }
        )

        learnTimeCollector.attach(1)

        StatusBarHelper.setFloatingStatusBar(baseActivity, container)
        ActivityHelper.configure(baseActivity)

        val intent = baseActivity.intent
        // The extras are null when the activity has no intent.
        exerciseEvents.bind(baseActivity, intent?.extras)

        // This runs last, so the UI group sees the layout and bindings already in place.
        postExerciseUI.onViewCreated(container)
    }

}
