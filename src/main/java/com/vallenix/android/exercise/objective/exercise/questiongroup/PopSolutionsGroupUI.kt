/*
 * Opens the same kind of paged group dialog in solution-viewing mode. Each page is a
 * PadSolutionsAdapter that builds its pages with the caller-supplied SolutionViewCreator. On
 * dismiss, the solution chosen by the dialog goes to the caller unchanged, together with whether a
 * UBB mark was set while the popup was open. Only the mark flag is tracked here; there is no
 * option-exclude check.
 */
package com.vallenix.android.exercise.objective.exercise.questiongroup

import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.exercise.objective.exercise.padmode.PadSolutionsAdapter

import unnamed.BooleanFlag
import unnamed.DataService
import unnamed.MaterialViewCreator as MaterialViewFactory
import unnamed.PagePositionController
import unnamed.PracticeEvents
import unnamed.SolutionGroupList
import unnamed.SolutionMaterialBundle
import unnamed.SolutionPagerDialog
import unnamed.SolutionViewCreator

class PopSolutionsGroupUI(
    private val exerciseFeatures: DataService,
    private val materialViewCreator: MaterialViewFactory,
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val ubbMarkSentry: BooleanFlag,
    private val practiceEvents: PracticeEvents,
) {

    fun showSolutionsPopup(
        questionGroups: List<SolutionMaterialBundle>,
        fromSolution: Solution,
        padSolutionPageCreator: SolutionViewCreator,
        dismissCallback: (ubbMarked: Boolean, targetSolution: Solution) -> Unit,
    ) {
        SolutionPagerDialog(
            questionGroups,
            exerciseFeatures,
            fromSolution,
            adapterCreator = { recyclerView, solutions ->
                val paginationHandler = PagePositionController()
                paginationHandler.bindRecyclerView(recyclerView)

                PadSolutionsAdapter(
                    exerciseFeatures,
                    SolutionGroupList(solutions, emptyList()),
                    materialViewCreator,
                    baseActivity,
                    paginationHandler,
                    padSolutionPageCreator,
                    this,
                    practiceEvents,
                ).setupRecyclerView(recyclerView)
            },
            materialViewProvider = materialViewCreator,
            baseActivity,
            dialogManager,
            dismissCallback = { _, targetSolution ->
                dismissCallback(ubbMarkSentry.isTrue(), targetSolution)
            }
        ).apply { ubbMarkSentry.setFalse() }.show()
    }
}
