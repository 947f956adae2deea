/*
 * Builds a UbbMarkProcessorFactory for an exercise, backed by a DataService with notes switched
 * off and with the last two constructor arguments left null.
 */
package unnamed

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise

class ExerciseConfigFactory {
    fun createExerciseConfig(tiCourse: String, exercise: Exercise, baseActivity: BaseActivity): UbbMarkProcessorFactory {
        val supplier: DataService = DataService(tiCourse, exercise).setNoteEnable(false)
        return UbbMarkProcessorFactory(tiCourse, baseActivity, supplier, null, null)
    }
}
