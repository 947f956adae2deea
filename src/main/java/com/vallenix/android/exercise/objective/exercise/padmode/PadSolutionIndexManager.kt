/*
 * Restores and saves the reader's place among solution pages. attach turns the stored solution
 * index into a page position, jumps there, then saves a new index each time the selected page
 * changes. Positions are converted both ways through uniSolutionDataSource, and the stored value
 * is the count of solutions before the selected page.
 */
package com.vallenix.android.exercise.objective.exercise.padmode

import com.vallenix.android.exercise.objective.solution.ExerciseSolutionIndexManager
import com.vallenix.android.exercise.objective.solution.SolutionParams
import androidx.lifecycle.ViewModelStore as ExerciseViewModelStore
import androidx.lifecycle.LifecycleOwner as LifecycleProvider
import unnamed.PagePositionController
import unnamed.SolutionGroupList

class PadSolutionIndexManager(
    solutionParams: SolutionParams,
    viewModelStore: ExerciseViewModelStore,
    private val uniSolutionDataSource: SolutionGroupList
) {

    private val exerciseSolutionIndexManager = ExerciseSolutionIndexManager(
        solutionParams.tiCourse,
        solutionParams.exerciseId,
        solutionParams.onlyError,
        solutionParams.index,
        viewModelStore
    )

    fun attach(
        positionState: PagePositionController,
        lifecycleOwner: LifecycleProvider
    ) {
        // The initial index is chosen against the ids of the full solution list, in list order.
        val initIndex =
            exerciseSolutionIndexManager.getInitIndex(uniSolutionDataSource.getSolutions().map { it.id })

        positionState.setCurrentPosition(
            uniSolutionDataSource.indexOfQuestionPosition(initIndex),
            false
        )

        // Persist the solution index whenever the selected page changes
        positionState.selectedLiveData.observe(lifecycleOwner) {
            // The selected page position is turned into a solution index, the number of solutions
            // before it, before saving.
            exerciseSolutionIndexManager.saveIndex(
                uniSolutionDataSource.countSolutionsBefore(it)
            )
        }
    }
}
