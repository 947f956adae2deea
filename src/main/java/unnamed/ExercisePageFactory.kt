/*
 * Builds a NoteMarkFactory page for an exercise. It passes a DataService with notes disabled and
 * null for the last two arguments.
 */
package unnamed

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise

class ExercisePageFactory {
    fun createExercisePage(tiCourse: String, exercise: Exercise, baseActivity: BaseActivity): NoteMarkFactory {
        val exerciseFeatures = DataService(tiCourse, exercise).setNoteEnable(false);
        val exercisePage = NoteMarkFactory(tiCourse, baseActivity, exerciseFeatures, null, null)
        return exercisePage
    }
}
