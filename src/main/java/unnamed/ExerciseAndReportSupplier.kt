package unnamed

import androidx.lifecycle.ViewModelStore
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.report.ExerciseReport

/**
 * Supplies the exercise and, right after it and from the same ViewModelStore, the exercise's
 * report, which it keeps for the solution entry point (ExerciseSolutionLoaderImpl). The report is
 * null until an exercise has been loaded.
 */
class ExerciseAndReportSupplier(
    private val exerciseSupplier: ViewModelDataSupplier<Exercise>,
    private val reportSupplierCreator: (Exercise) -> ViewModelDataSupplier<ExerciseReport>,
) : ViewModelDataSupplier<Exercise> {

    @Volatile
    private var report: ExerciseReport? = null

    override fun get(viewModelStore: ViewModelStore): Exercise {
        val exercise = exerciseSupplier.get(viewModelStore)
        report = reportSupplierCreator(exercise).get(viewModelStore)
        return exercise
    }

    fun getReport(): ExerciseReport? = report
}
