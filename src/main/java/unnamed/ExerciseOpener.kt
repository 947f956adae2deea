/*
 * A route opener that shows the report for one exercise by passing tiCourse, the exercise id and
 * its sheet to ExerciseHelper.
 */
package unnamed

import android.content.Context
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.gwy.question.exercise.ExerciseHelper

class ExerciseOpener(private val tiCourse: String, private val exercise: Exercise) : RouteOpener {

    override fun open(context: Context) {
        ExerciseHelper.openReport(context, tiCourse, exercise.id, exercise.sheet)
    }
}
