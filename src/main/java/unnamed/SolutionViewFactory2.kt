/*
 * Creates the exercise solution component from an activity, the solutions, course, exercise,
 * solution params, report and downloader, wrapping each in the context, mapper or state type the
 * component factory takes.
 */
package unnamed

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.business.question.data.report.ExerciseReport
import com.vallenix.android.exercise.objective.solution.SolutionParams

object SolutionViewFactory2 {

    fun createSolutionView(
        baseActivity: BaseActivity,
        uniSolutions: UniSolutions,
        tiCourse: String,
        exercise: Exercise,
        params: SolutionParams,
        report: ExerciseReport,
        exerciseDownloader: DownloadController
    ): ExerciseComponent10 {
        // The exercise state is built from params.tiCourse rather than the tiCourse argument, so
        // the two can differ.
        return ExerciseSolutionComponent.factory().create(
            ActivityContext(baseActivity),
            QuestionSolutionMapper(uniSolutions),
            tiCourse,
            exercise,
            params,

            ReportExerciseState(params.tiCourse, exercise, report),
            AppComponent2(exerciseDownloader)
        )
    }

}
