/*
 * Supplies an ExerciseLoader that turns a loaded Exercise into a solution page component. Each
 * loader gets the exercise supplier and buildExercisePage as its page-building callback. That
 * callback marks the activity's result as OK and then assembles the component from the course, the
 * exercise, the index manager, an empty user state, empty solution params, a data service, a
 * return-page view factory and the question auth.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderImpl
import com.vallenix.android.split.exercise.objective.IndexManager
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.objective.solution.UserExerciseState
import com.vallenix.android.question.common.data.QuestionAuth

class ExerciseLoaderProvider(
    private val tiCourse: String,
    private val indexManager: IndexManager,
    private val exerciseObservableSupplier: ViewModelDataSupplier<Exercise>,
    private val questionAuth: QuestionAuth,
) {

    // A new loader is created on every access.
    val exerciseLoader: ExerciseLoader
        get() = ExerciseLoaderImpl(exerciseObservableSupplier, ::buildExercisePage)

    private fun buildExercisePage(exercise: Exercise, activity: BaseActivity): ExerciseComponent10 {
        // The activity's result is set before the page is created, so the caller gets RESULT_OK
        // even if building fails afterwards.
        activity.setResult(Activity.RESULT_OK)

        val solutionInterface = ExerciseSolutionComponent2.builder()
        return solutionInterface.create(
            ActivityContext(activity),
            tiCourse,
            exercise,
            indexManager,
            UserExerciseState.EmptyUserExerciseState(),
            SolutionParams(Bundle.EMPTY),
            DataService(tiCourse, exercise).setNoteEnable(SubjectUtil.isNotEssaySubject(tiCourse)),
            ReturnPageViewFactory(activity),
            questionAuth,
        )
    }

}
