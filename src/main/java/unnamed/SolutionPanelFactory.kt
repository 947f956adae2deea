/*
 * Declares a component type that is itself an ExerciseComponentBase, with a nested Factory. The
 * factory's create assembles the component from an activity context, a solution list resolver, the
 * course, the exercise and an index manager, and supplies defaults for the remaining inputs.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.exercise.objective.IndexManager
import com.vallenix.android.split.exercise.objective.solution.SolutionParams

interface SolutionPanelFactory : ExerciseComponentBase {
    interface Factory {
        /**
         * Defaults are evaluated on each call that omits them. exerciseFeatures becomes a new
         * DataService for this tiCourse and exercise, with notes enabled only when
         * SubjectUtil.isNotEssaySubject(tiCourse) returns true. params wraps Bundle.EMPTY,
         * userExerciseState is a fresh SolutionSource.Default, and extraViewProvider is null.
         */
        fun create(
                module: ActivityContext,
                uniSolutionsDataModule: SolutionListResolver,
                tiCourse: String,
                exercise: Exercise,
                indexManager: IndexManager,
                exerciseFeatures: DataService = DataService(tiCourse, exercise).setNoteEnable(
                        SubjectUtil.isNotEssaySubject(
                                tiCourse
                        )
                ),
                params: SolutionParams = SolutionParams(Bundle.EMPTY),
                userExerciseState: SolutionSource = SolutionSource.Default(),
                extraViewProvider: Mapper<ViewGroup, View>? = null
        ): ExerciseComponentBase
    }
}
