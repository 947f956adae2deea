/*
 * Loads an exercise from a ViewModelStore and, in the same get call, fetches its report through a
 * supplier built from that exercise, keeping the report for later reads.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.report.ExerciseReport
import androidx.lifecycle.ViewModelStore

class ExerciseReportLoader2(
    private val exerciseDataSupplier: ViewModelDataSupplier<Exercise>,
    private val reportDataSupplier: (Exercise) -> ViewModelDataSupplier<ExerciseReport>,
) : ViewModelDataSupplier<Exercise> {

    private var report: ExerciseReport? = null

    override fun get(viewModelStore: ViewModelStore): Exercise {
        val exercise = exerciseDataSupplier.get(viewModelStore)
        report = reportDataSupplier(exercise).get(viewModelStore)
        return exercise
    }

    /**
     * Before the first get this returns a newly constructed empty ExerciseReport; after that, the
     * report from the latest get.
     */
    fun reportOrEmpty(): ExerciseReport {
        return report ?: ExerciseReport()
    }

}
