package unnamed

import androidx.lifecycle.ViewModelStore
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.report.ExerciseReport

/**
 * Supplies the split exercise and, right after it and from the same ViewModelStore, the exercise's
 * report, which it keeps for the split solution entry point (ExerciseSolutionLoaderImpl): the
 * split twin of ExerciseAndReportSupplier. The report is null until an exercise has been loaded.
 */
class ExerciseAndReportSupplier2(
    private val exerciseSupplier: ArgumentResolver<Exercise>,
    private val reportSupplierCreator: (Exercise) -> ArgumentResolver<ExerciseReport>,
) : ArgumentResolver<Exercise> {

    @Volatile
    private var report: ExerciseReport? = null

    override fun get(viewModelStore: ViewModelStore): Exercise {
        val exercise = exerciseSupplier.get(viewModelStore)
        report = reportSupplierCreator(exercise).get(viewModelStore)
        return exercise
    }

    fun report(): ExerciseReport? = report
}
